/*
 * Binds the views of the activity_cus layout, which has a LinearLayoutCompat root, to final
 * fields. inflate builds the layout and passes its root to bind. bind looks up nine required
 * children by id, then builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCusBinding implements ViewBinding {
  /**
   * The root passed to bind; main below is the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView BillBook;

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
  public final Button etUserBTn;

  @NonNull
  public final CircleImageView imageMain;

  /**
   * Taken by casting the root, since the id lookups in bind do not match the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView txtSendOder;

  /**
   * Private so that bind, which checks each view for null, is the only way to create an instance.
   */
  private ActivityCusBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView BillBook,
      @NonNull TextView CreateItem, @NonNull Button LogUt, @NonNull TextView MainUserEmail,
      @NonNull TextView MainUserName, @NonNull TextView MainUserPhone, @NonNull Button etUserBTn,
      @NonNull CircleImageView imageMain, @NonNull LinearLayoutCompat main,
      @NonNull TextView txtSendOder) {
    this.rootView = rootView;
    this.BillBook = BillBook;
    this.CreateItem = CreateItem;
    this.LogUt = LogUt;
    this.MainUserEmail = MainUserEmail;
    this.MainUserName = MainUserName;
    this.MainUserPhone = MainUserPhone;
    this.etUserBTn = etUserBTn;
    this.imageMain = imageMain;
    this.main = main;
    this.txtSendOder = txtSendOder;
  }

  /**
   * Returns LinearLayoutCompat instead of View so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView needs a non-null parent; otherwise the returned root has
    // no parent.
    View root = inflater.inflate(R.layout.activity_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is Bill_book, CreateItem, Log_ut, Main_UserEmail, Main_UserName,
    // Main_UserPhone, etUserBTn, imageMain, txtSendOder. With Bill_book present and CreateItem
    // missing, the second check breaks and the message names CreateItem.
    missingId: {
      id = R.id.Bill_book;
      // findChildViewById returns null when no descendant has the id; a match of the wrong class
      // throws ClassCastException at this assignment.
      TextView BillBook = ViewBindings.findChildViewById(rootView, id);
      if (BillBook == null) {
        break missingId;
      }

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

      id = R.id.etUserBTn;
      Button etUserBTn = ViewBindings.findChildViewById(rootView, id);
      if (etUserBTn == null) {
        break missingId;
      }

      id = R.id.imageMain;
      CircleImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat, before txtSendOder
      // is looked up.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.txtSendOder;
      TextView txtSendOder = ViewBindings.findChildViewById(rootView, id);
      if (txtSendOder == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned a view.
      return new ActivityCusBinding((LinearLayoutCompat) rootView, BillBook, CreateItem, LogUt,
          MainUserEmail, MainUserName, MainUserPhone, etUserBTn, imageMain, main, txtSendOder);
    }
    // e.g. "com.ralvonix.carefully:id/Log_ut" if the logout button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
