/*
 * Gives typed access to the four text views of one item_direct_invoice row, rooted in a
 * LinearLayout. inflate builds the view tree and hands it to bind; bind can also wrap a tree
 * inflated elsewhere. The four lookups run in a fixed order and stop at the first missing ID,
 * which becomes the message of a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

/**
 * Only bind can create an instance, since the constructor is private.
 */
public final class ItemDirectInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInvoiceItemAmount;

  @NonNull
  public final TextView txtInvoiceItemName;

  @NonNull
  public final TextView txtInvoiceItemPrice;

  @NonNull
  public final TextView txtInvoiceItemQty;

  private ItemDirectInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInvoiceItemAmount, @NonNull TextView txtInvoiceItemName,
      @NonNull TextView txtInvoiceItemPrice, @NonNull TextView txtInvoiceItemQty) {
    this.rootView = rootView;
    this.txtInvoiceItemAmount = txtInvoiceItemAmount;
    this.txtInvoiceItemName = txtInvoiceItemName;
    this.txtInvoiceItemPrice = txtInvoiceItemPrice;
    this.txtInvoiceItemQty = txtInvoiceItemQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params to the root, while false keeps
    // the inflater from attaching it; the check below attaches it instead.
    View root = inflater.inflate(R.layout.item_direct_invoice, parent, false);
    // The caller must supply a parent whenever this flag is true, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // The label lets every failed lookup share one error path; id is assigned before each lookup
    // so it always names the view that was being sought.
    missingId: {
      id = R.id.txtInvoiceItemAmount;
      TextView txtInvoiceItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItemName;
      TextView txtInvoiceItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemName == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItemPrice;
      TextView txtInvoiceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemPrice == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItemQty;
      TextView txtInvoiceItemQty = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemQty == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root view to be a
      // LinearLayout.
      return new ItemDirectInvoiceBinding((LinearLayout) rootView, txtInvoiceItemAmount,
          txtInvoiceItemName, txtInvoiceItemPrice, txtInvoiceItemQty);
    }
    // For example, a layout lacking txtInvoiceItemPrice fails on the third lookup, and the message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
