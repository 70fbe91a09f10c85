/*
 * Gives typed access to the views of the activity_send_oder layout, which has a LinearLayoutCompat
 * root. Instances come from inflate, which builds the tree and passes it to bind, or from bind on
 * an existing tree. The private constructor makes bind the only way to get one. bind checks
 * sixteen ids in the order listed and stops at the first view that is absent, throwing with that
 * view's resource name, so no field of a returned instance is null. main is the root itself, the
 * same object getRoot returns.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views it was built with for its whole life.
 */
public final class ActivitySendOderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView MainUserEmail;

  @NonNull
  public final TextView OderAmt;

  @NonNull
  public final TextView OderNo;

  @NonNull
  public final TextView OderToBill;

  @NonNull
  public final TextView OrderDate;

  @NonNull
  public final TextView SendOder;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final Button etUserBTn;

  @NonNull
  public final CircleImageView imageMain;

  /**
   * A child found by the id linearLayout. It is a separate view from main, which is the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled by casting the root in bind, so it is the same LinearLayoutCompat that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView oderSn;

  @NonNull
  public final RecyclerView recBillList;

  @NonNull
  public final TextView runAmount;

  @NonNull
  public final TextView senderId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Copies each view into its field with no checks; bind has already rejected every null before
   * calling it.
   */
  private ActivitySendOderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView MainUserEmail, @NonNull TextView OderAmt, @NonNull TextView OderNo,
      @NonNull TextView OderToBill, @NonNull TextView OrderDate, @NonNull TextView SendOder,
      @NonNull TextView customerId, @NonNull Button etUserBTn, @NonNull CircleImageView imageMain,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat main,
      @NonNull TextView oderSn, @NonNull RecyclerView recBillList, @NonNull TextView runAmount,
      @NonNull TextView senderId, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.MainUserEmail = MainUserEmail;
    this.OderAmt = OderAmt;
    this.OderNo = OderNo;
    this.OderToBill = OderToBill;
    this.OrderDate = OrderDate;
    this.SendOder = SendOder;
    this.customerId = customerId;
    this.etUserBTn = etUserBTn;
    this.imageMain = imageMain;
    this.linearLayout = linearLayout;
    this.main = main;
    this.oderSn = oderSn;
    this.recBillList = recBillList;
    this.runAmount = runAmount;
    this.senderId = senderId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own root and not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_send_oder, parent, false);
    // Attaching here needs a non-null parent; calling with a null parent and true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // view. For example, if Oder_amt is absent, only Main_UserEmail was found before the block is
    // left.
    missingId: {
      // Field names follow the ids in camelCase and keep their first letter's case: Main_UserEmail
      // gives MainUserEmail, and Oder_amt gives OderAmt.
      id = R.id.Main_UserEmail;
      TextView MainUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (MainUserEmail == null) {
        break missingId;
      }

      id = R.id.Oder_amt;
      TextView OderAmt = ViewBindings.findChildViewById(rootView, id);
      if (OderAmt == null) {
        break missingId;
      }

      id = R.id.Oder_no;
      TextView OderNo = ViewBindings.findChildViewById(rootView, id);
      if (OderNo == null) {
        break missingId;
      }

      id = R.id.OderToBill;
      TextView OderToBill = ViewBindings.findChildViewById(rootView, id);
      if (OderToBill == null) {
        break missingId;
      }

      id = R.id.Order_date;
      TextView OrderDate = ViewBindings.findChildViewById(rootView, id);
      if (OrderDate == null) {
        break missingId;
      }

      id = R.id.SendOder;
      TextView SendOder = ViewBindings.findChildViewById(rootView, id);
      if (SendOder == null) {
        break missingId;
      }

      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.etUserBTn;
      Button etUserBTn = ViewBindings.findChildViewById(rootView, id);
      if (etUserBTn == null) {
        break missingId;
      }

      id = R.id.imageMain;
      // findChildViewById returns the view as the declared type, so a view with this id that is
      // not a CircleImageView throws ClassCastException instead of being reported missing.
      CircleImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so it is never reported missing; a root of another
      // type throws ClassCastException here, after ten lookups have succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.oder_sn;
      TextView oderSn = ViewBindings.findChildViewById(rootView, id);
      if (oderSn == null) {
        break missingId;
      }

      id = R.id.rec_bill_list;
      RecyclerView recBillList = ViewBindings.findChildViewById(rootView, id);
      if (recBillList == null) {
        break missingId;
      }

      id = R.id.run_amount;
      TextView runAmount = ViewBindings.findChildViewById(rootView, id);
      if (runAmount == null) {
        break missingId;
      }

      id = R.id.senderId;
      TextView senderId = ViewBindings.findChildViewById(rootView, id);
      if (senderId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again for rootView,
      // which therefore matches main.
      return new ActivitySendOderBinding((LinearLayoutCompat) rootView, MainUserEmail, OderAmt,
          OderNo, OderToBill, OrderDate, SendOder, customerId, etUserBTn, imageMain, linearLayout,
          main, oderSn, recBillList, runAmount, senderId, tvName, tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with the layout's own id name, such as id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
