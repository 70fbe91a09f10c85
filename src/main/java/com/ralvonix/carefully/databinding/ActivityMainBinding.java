/*
 * Binds the activity_main layout to typed final fields under a LinearLayoutCompat root: text
 * views, two buttons, a plain ImageView and a CircleImageView. inflate creates the hierarchy and
 * hands it to bind, and bind can also be called directly on a view inflated elsewhere. Each lookup
 * searches the root's children for one ID. The binding is built only when all fifteen child
 * lookups succeed; otherwise bind throws and no instance exists.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView CreateItem;

  @NonNull
  public final Button LogUt;

  @NonNull
  public final TextView MainUserEmail;

  @NonNull
  public final TextView MainUserName;

  @NonNull
  public final TextView MainUserPhone;

  @NonNull
  public final TextView MainUserPlace;

  @NonNull
  public final TextView PurchaseBook;

  @NonNull
  public final TextView ReceiveOder;

  @NonNull
  public final TextView createContact;

  @NonNull
  public final Button etUserBTn;

  @NonNull
  public final ImageView getShopImg;

  @NonNull
  public final CircleImageView imageMain;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView sendOder;

  @NonNull
  public final TextView txtKhataBook;

  @NonNull
  public final TextView userId;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView CreateItem,
      @NonNull Button LogUt, @NonNull TextView MainUserEmail, @NonNull TextView MainUserName,
      @NonNull TextView MainUserPhone, @NonNull TextView MainUserPlace,
      @NonNull TextView PurchaseBook, @NonNull TextView ReceiveOder, @NonNull TextView createContact,
      @NonNull Button etUserBTn, @NonNull ImageView getShopImg, @NonNull CircleImageView imageMain,
      @NonNull LinearLayoutCompat main, @NonNull TextView sendOder, @NonNull TextView txtKhataBook,
      @NonNull TextView userId) {
    this.rootView = rootView;
    this.CreateItem = CreateItem;
    this.LogUt = LogUt;
    this.MainUserEmail = MainUserEmail;
    this.MainUserName = MainUserName;
    this.MainUserPhone = MainUserPhone;
    this.MainUserPlace = MainUserPlace;
    this.PurchaseBook = PurchaseBook;
    this.ReceiveOder = ReceiveOder;
    this.createContact = createContact;
    this.etUserBTn = etUserBTn;
    this.getShopImg = getShopImg;
    this.imageMain = imageMain;
    this.main = main;
    this.sendOder = sendOder;
    this.txtKhataBook = txtKhataBook;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the attach flag is fixed at false and addView is never called
    // on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and attaching stays under this method's
    // control, so addView runs at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id pointing at the view that
    // failed. Example: if Main_UserName is missing, the first three lookups succeed, the fourth
    // returns null, the exception names Main_UserName, and later IDs such as userId are never
    // checked.
    missingId: {
      id = R.id.CreateItem;
      TextView CreateItem = ViewBindings.findChildViewById(rootView, id);
      if (CreateItem == null) {
        break missingId;
      }

      id = R.id.Log_ut;
      Button LogUt = ViewBindings.findChildViewById(rootView, id);
      if (LogUt == null) {
        break missingId;
      }

      id = R.id.Main_UserEmail;
      TextView MainUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (MainUserEmail == null) {
        break missingId;
      }

      id = R.id.Main_UserName;
      TextView MainUserName = ViewBindings.findChildViewById(rootView, id);
      if (MainUserName == null) {
        break missingId;
      }

      id = R.id.Main_UserPhone;
      TextView MainUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (MainUserPhone == null) {
        break missingId;
      }

      id = R.id.Main_UserPlace;
      TextView MainUserPlace = ViewBindings.findChildViewById(rootView, id);
      if (MainUserPlace == null) {
        break missingId;
      }

      id = R.id.Purchase_book;
      TextView PurchaseBook = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseBook == null) {
        break missingId;
      }

      id = R.id.Receive_oder;
      TextView ReceiveOder = ViewBindings.findChildViewById(rootView, id);
      if (ReceiveOder == null) {
        break missingId;
      }

      id = R.id.createContact;
      TextView createContact = ViewBindings.findChildViewById(rootView, id);
      if (createContact == null) {
        break missingId;
      }

      id = R.id.etUserBTn;
      Button etUserBTn = ViewBindings.findChildViewById(rootView, id);
      if (etUserBTn == null) {
        break missingId;
      }

      id = R.id.getShop_img;
      ImageView getShopImg = ViewBindings.findChildViewById(rootView, id);
      if (getShopImg == null) {
        break missingId;
      }

      id = R.id.imageMain;
      CircleImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      // main needs no null check because it is the root itself; this cast is what fails if the
      // root's type changes.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.send_oder;
      TextView sendOder = ViewBindings.findChildViewById(rootView, id);
      if (sendOder == null) {
        break missingId;
      }

      id = R.id.txtKhataBook;
      TextView txtKhataBook = ViewBindings.findChildViewById(rootView, id);
      if (txtKhataBook == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextView, so two
      // swapped neighbours would still compile and silently bind the wrong views.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, CreateItem, LogUt, MainUserEmail,
          MainUserName, MainUserPhone, MainUserPlace, PurchaseBook, ReceiveOder, createContact,
          etUserBTn, getShopImg, imageMain, main, sendOder, txtKhataBook, userId);
    }
    // Resolving the name needs the root's Resources. An ID those resources cannot name would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
