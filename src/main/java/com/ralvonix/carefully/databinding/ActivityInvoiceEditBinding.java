/*
 * Binds the activity_invoice_edit layout. The inflate overloads build the view tree and hand its
 * root to bind, which resolves twenty child views by resource id and uses the root itself as main.
 * The twenty-one results become final public fields. A labelled block stops at the first lookup
 * that returns null and turns that id into a NullPointerException naming it. The constructor is
 * private and runs only after every lookup succeeds, so no field of a returned binding is null.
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

public final class ActivityInvoiceEditBinding implements ViewBinding {
  /**
   * Holds the same LinearLayoutCompat as main and is returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.Bar; the assignment in bind casts to ProgressBar, so another widget class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final Button billUpdate;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView inID;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recEditInvoice;

  @NonNull
  public final TextView shopAddress;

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

  /**
   * Private, so every instance comes from bind. The arguments must keep the order used by the call
   * in bind, because most of them are TextViews and a swap would compile yet bind the wrong views.
   */
  private ActivityInvoiceEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar Bar,
      @NonNull Button billUpdate, @NonNull TextView chat, @NonNull TextView customerName,
      @NonNull TextView customerPhone, @NonNull TextView inID, @NonNull LinearLayoutCompat main,
      @NonNull RecyclerView recEditInvoice, @NonNull TextView shopAddress,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView topTotal,
      @NonNull TextView txtCGST, @NonNull TextView txtGSTLabel, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNo, @NonNull TextView txtRoundOff,
      @NonNull TextView txtSGST, @NonNull TextView txtSubtotal,
      @NonNull LinearLayout updateInvoice) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.billUpdate = billUpdate;
    this.chat = chat;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.inID = inID;
    this.main = main;
    this.recEditInvoice = recEditInvoice;
    this.shopAddress = shopAddress;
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
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches the result nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so that inflate returns the
    // layout root, which is what bind must search.
    View root = inflater.inflate(R.layout.activity_invoice_edit, parent, false);
    // Attaches after inflation; parent has addView called on it, so it must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in the order written here, so with Bar and updateInvoice both missing, the
      // exception names Bar and updateInvoice is never checked.
      id = R.id.Bar;
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.billUpdate;
      Button billUpdate = ViewBindings.findChildViewById(rootView, id);
      if (billUpdate == null) {
        break missingId;
      }

      // Ids such as R.id.chat and R.id.shop_address also appear in ActivityInvoiceBinding and
      // resolve to the same integers across the app. Each lookup still finds this layout's view
      // because it searches only beneath this binding's root.
      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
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

      // main is the root itself, so it is cast rather than looked up; a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after six lookups have succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.recEditInvoice;
      RecyclerView recEditInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recEditInvoice == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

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

      // This is the last lookup, so its id is reported only when all nineteen earlier ids were
      // found.
      id = R.id.updateInvoice;
      LinearLayout updateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (updateInvoice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The root is passed both as rootView
      // and as main, so getRoot and main return the same object.
      return new ActivityInvoiceEditBinding((LinearLayoutCompat) rootView, Bar, billUpdate, chat,
          customerName, customerPhone, inID, main, recEditInvoice, shopAddress, shopName, shopPhone,
          topTotal, txtCGST, txtGSTLabel, txtGrandTotal, txtInvoiceDate, txtInvoiceNo, txtRoundOff,
          txtSGST, txtSubtotal, updateInvoice);
    }
    // Turns the numeric id into its resource name, such as "com.ralvonix.carefully:id/updateInvoice",
    // so the message names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
