/*
 * Gives typed access to the five views of one oder_row in a LinearLayout: two EditText inputs for
 * price and quantity, and three TextViews. inflate builds the tree and passes it to bind, which
 * checks each ID in turn. bind throws a NullPointerException naming the first missing ID, so a
 * returned binding always has every view set.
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
 * Creation goes only through bind; the constructor is private.
 */
public final class OderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtSR;

  private OderRowBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPrice,
      @NonNull EditText edtQty, @NonNull TextView txtAmount, @NonNull TextView txtItem,
      @NonNull TextView txtSR) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.edtQty = edtQty;
    this.txtAmount = txtAmount;
    this.txtItem = txtItem;
    this.txtSR = txtSR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only and is told not to attach; the flag
    // below controls attaching.
    View root = inflater.inflate(R.layout.oder_row, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // All failed lookups share the single error path after this block, with id naming the view
    // that was missing.
    missingId: {
      id = R.id.edtPrice;
      // The view with this ID must be an EditText, since the result is held in an EditText local.
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQty;
      EditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtItem;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txtSR;
      TextView txtSR = ViewBindings.findChildViewById(rootView, id);
      if (txtSR == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OderRowBinding((LinearLayout) rootView, edtPrice, edtQty, txtAmount, txtItem,
          txtSR);
    }
    // For example, a row that lacks txtSR fails on the last lookup, and the message gives that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
