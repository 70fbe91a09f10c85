/*
 * Gives typed access to the views of the activity_oder_update_image layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the view tree and pass it to bind. bind
 * resolves twenty-one child views in a fixed order and stops at the first one that is missing,
 * raising a NullPointerException that names it. When every lookup succeeds, the private
 * constructor fills the public final fields. rootView and main then hold the same root, and
 * getRoot returns it.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityOderUpdateImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final TextView MainUserPlace;

  @NonNull
  public final Button OderUpdate;

  @NonNull
  public final RecyclerView UpdateRec;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView inID;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPhone;

  @NonNull
  public final TextView topTotal;

  @NonNull
  public final TextView txtCGST;

  @NonNull
  public final TextView txtGSTLabel;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtRoundOff;

  @NonNull
  public final TextView txtSGST;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final LinearLayout updateInvoice;

  @NonNull
  public final TextView userId;

  /**
   * Twenty-two positional arguments, most of them TextView; the order in bind's call must match
   * this list, since a swapped pair of TextViews compiles and silently binds the wrong views.
   */
  private ActivityOderUpdateImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar Bar, @NonNull TextView MainUserPlace, @NonNull Button OderUpdate,
      @NonNull RecyclerView UpdateRec, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView inID, @NonNull LinearLayoutCompat main,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView topTotal,
      @NonNull TextView txtCGST, @NonNull TextView txtGSTLabel, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNo,
      @NonNull TextView txtRoundOff, @NonNull TextView txtSGST, @NonNull TextView txtSubtotal,
      @NonNull LinearLayout updateInvoice, @NonNull TextView userId) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.MainUserPlace = MainUserPlace;
    this.OderUpdate = OderUpdate;
    this.UpdateRec = UpdateRec;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.inID = inID;
    this.main = main;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.topTotal = topTotal;
    this.txtCGST = txtCGST;
    this.txtGSTLabel = txtGSTLabel;
    this.txtGrandTotal = txtGrandTotal;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtRoundOff = txtRoundOff;
    this.txtSGST = txtSGST;
    this.txtSubtotal = txtSubtotal;
    this.updateInvoice = updateInvoice;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOderUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and its own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oder_update_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOderUpdateImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go in ASCII order of the field names, so with both MainUserPlace and userId absent
    // the exception names MainUserPlace.
    missingId: {
      id = R.id.Bar;
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.MainUserPlace;
      TextView MainUserPlace = ViewBindings.findChildViewById(rootView, id);
      if (MainUserPlace == null) {
        break missingId;
      }

      id = R.id.OderUpdate;
      Button OderUpdate = ViewBindings.findChildViewById(rootView, id);
      if (OderUpdate == null) {
        break missingId;
      }

      // Resource id and field name differ here (Update_rec becomes UpdateRec), as with
      // customer_phone, shop_phone and top_total, so renaming an id in the layout changes the
      // field name.
      id = R.id.Update_rec;
      RecyclerView UpdateRec = ViewBindings.findChildViewById(rootView, id);
      if (UpdateRec == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.inID;
      TextView inID = ViewBindings.findChildViewById(rootView, id);
      if (inID == null) {
        break missingId;
      }

      // main is the cast root, not a child lookup; a root of another type throws
      // ClassCastException at this point.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      TextView shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.top_total;
      TextView topTotal = ViewBindings.findChildViewById(rootView, id);
      if (topTotal == null) {
        break missingId;
      }

      id = R.id.txtCGST;
      TextView txtCGST = ViewBindings.findChildViewById(rootView, id);
      if (txtCGST == null) {
        break missingId;
      }

      id = R.id.txtGSTLabel;
      TextView txtGSTLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTLabel == null) {
        break missingId;
      }

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtRoundOff;
      TextView txtRoundOff = ViewBindings.findChildViewById(rootView, id);
      if (txtRoundOff == null) {
        break missingId;
      }

      id = R.id.txtSGST;
      TextView txtSGST = ViewBindings.findChildViewById(rootView, id);
      if (txtSGST == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.updateInvoice;
      LinearLayout updateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (updateInvoice == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor below means none of the twenty-one children came
      // back null.
      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what the NonNull fields rely on.
      return new ActivityOderUpdateImageBinding((LinearLayoutCompat) rootView, Bar, MainUserPlace,
          OderUpdate, UpdateRec, customerName, customerPhone, inID, main, shopName, shopPhone,
          topTotal, txtCGST, txtGSTLabel, txtGrandTotal, txtInvoiceDate, txtInvoiceNo, txtRoundOff,
          txtSGST, txtSubtotal, updateInvoice, userId);
    }
    // id still holds the failing lookup's resource, so the message gives its name, such as
    // package:id/updateInvoice when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
