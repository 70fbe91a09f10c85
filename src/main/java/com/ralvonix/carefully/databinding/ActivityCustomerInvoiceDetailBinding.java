/*
 * Binds the activity_customer_invoice_detail layout: a ScrollView root, one Button and twelve
 * TextViews, all exposed as final fields. inflate creates the tree and hands its root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind fetches the thirteen
 * children in a fixed order, reusing one id variable for each lookup. The first lookup that
 * returns null ends the search, so at most one id is reported. Only when all lookups succeed does
 * bind call the private constructor, which just stores the references.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityCustomerInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Refers to the same ScrollView as rootView; bind derives it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtPaid;

  @NonNull
  public final TextView txtRemaining;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopPhone;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already passed a null check.
   */
  private ActivityCustomerInvoiceDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnPay,
      @NonNull ScrollView main, @NonNull TextView txtDate, @NonNull TextView txtInvoiceNo,
      @NonNull TextView txtItems, @NonNull TextView txtPaid, @NonNull TextView txtRemaining,
      @NonNull TextView txtShopAddress, @NonNull TextView txtShopName,
      @NonNull TextView txtShopPhone, @NonNull TextView txtSource, @NonNull TextView txtStatus,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.main = main;
    this.txtDate = txtDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtItems = txtItems;
    this.txtPaid = txtPaid;
    this.txtRemaining = txtRemaining;
    this.txtShopAddress = txtShopAddress;
    this.txtShopName = txtShopName;
    this.txtShopPhone = txtShopPhone;
    this.txtSource = txtSource;
    this.txtStatus = txtStatus;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  /**
   * Covariant override of ViewBinding.getRoot; the returned ScrollView is the object also held in
   * main.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout width and height attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching, if requested, is done by the explicit
    // addView below so that bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_customer_invoice_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerInvoiceDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btnPay first and then the TextViews in name order; if both txtDate and
      // txtTotal are absent, only txtDate is reported because its check comes first.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, but only after btnPay has
      // been found.
      ScrollView main = (ScrollView) rootView;

      id = R.id.txtDate;
      // Each step overwrites id before searching, so after a break id holds exactly the id whose
      // lookup returned null.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtItems;
      TextView txtItems = ViewBindings.findChildViewById(rootView, id);
      if (txtItems == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      TextView txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      TextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      id = R.id.txtShopAddress;
      TextView txtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtShopPhone;
      TextView txtShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhone == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the second cast of rootView
      // yields the same object as main.
      return new ActivityCustomerInvoiceDetailBinding((ScrollView) rootView, btnPay, main, txtDate,
          txtInvoiceNo, txtItems, txtPaid, txtRemaining, txtShopAddress, txtShopName, txtShopPhone,
          txtSource, txtStatus, txtSubtotal, txtTotal);
    }
    // getResourceName gives package:type/entry. For example, if only txtTotal is absent, the
    // message ends in "com.ralvonix.carefully:id/txtTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
