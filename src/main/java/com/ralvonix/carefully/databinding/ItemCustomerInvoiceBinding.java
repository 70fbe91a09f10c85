/*
 * Holds typed references to the six text views of the item_customer_invoice layout, whose root is
 * a CardView. Callers either inflate the layout through inflate, which then calls bind, or pass an
 * already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find, so a returned instance always
 * has every view set.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

/**
 * The constructor is private, so instances come only from bind, after all six lookups have
 * succeeded.
 */
public final class ItemCustomerInvoiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to CardView so callers need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtStatus;

  private ItemCustomerInvoiceBinding(@NonNull CardView rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtDate, @NonNull TextView txtInvoiceNo, @NonNull TextView txtShopName,
      @NonNull TextView txtSource, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtShopName = txtShopName;
    this.txtSource = txtSource;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root from the parent's layout params;
    // attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.item_customer_invoice, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing ID; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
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

      // The cast requires the layout's root to be a CardView; any other root type raises a
      // ClassCastException here.
      return new ItemCustomerInvoiceBinding((CardView) rootView, txtAmount, txtDate, txtInvoiceNo,
          txtShopName, txtSource, txtStatus);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // txtAmount is found but txtDate is not, id holds R.id.txtDate and the message ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
