/*
 * Gives typed access to a row_editable_item view tree. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and hands the root to bind. bind looks up the six
 * required views in a fixed order and stops at the first missing one with a NullPointerException
 * naming its resource. The root must be a LinearLayout.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

/**
 * Typed references to the views of the row_editable_item layout. total is the one view that may
 * be absent, so it is looked up without the missing-view check.
 */
public final class RowEditableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPurchasePrice;

  @NonNull
  public final EditText edQty;

  @NonNull
  public final EditText edSalePrice;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView hsn;

  @NonNull
  public final TextView taxRate;

  @Nullable
  public final TextView total;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private RowEditableItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edPurchasePrice,
      @NonNull EditText edQty, @NonNull EditText edSalePrice, @NonNull EditText edtName,
      @NonNull TextView hsn, @NonNull TextView taxRate, @Nullable TextView total) {
    this.rootView = rootView;
    this.edPurchasePrice = edPurchasePrice;
    this.edQty = edQty;
    this.edSalePrice = edSalePrice;
    this.edtName = edtName;
    this.hsn = hsn;
    this.taxRate = taxRate;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEditableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps one path for both cases; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_editable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEditableItemBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break the throw below can name the view that was
    // missing.
    int id;
    // Each break leaves this block and skips the return, falling through to the throw; reaching
    // the return means all required views were found.
    missingId: {
      id = R.id.edPurchasePrice;
      EditText edPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (edPurchasePrice == null) {
        break missingId;
      }

      id = R.id.edQty;
      EditText edQty = ViewBindings.findChildViewById(rootView, id);
      if (edQty == null) {
        break missingId;
      }

      id = R.id.edSalePrice;
      EditText edSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (edSalePrice == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.hsn;
      TextView hsn = ViewBindings.findChildViewById(rootView, id);
      if (hsn == null) {
        break missingId;
      }

      id = R.id.taxRate;
      TextView taxRate = ViewBindings.findChildViewById(rootView, id);
      if (taxRate == null) {
        break missingId;
      }

      // Optional: null when the layout has no total view.
      TextView total = ViewBindings.findChildViewById(rootView, R.id.total);

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new RowEditableItemBinding((LinearLayout) rootView, edPurchasePrice, edQty,
          edSalePrice, edtName, hsn, taxRate, total);
    }
    // getResourceName gives the full "package:id/name" form, for example one ending in id/edQty
    // when the quantity field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
