/*
 * Gives typed access to the invoice_row layout: a LinearLayout root with the edtPrice and edtQty
 * EditTexts and the txtAmount, txtItem and txtSR TextViews. inflate builds the view tree and
 * passes it to bind. bind resolves the five children in order and either returns the holder or
 * throws with the resource name of the first missing id.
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

public final class InvoiceRowBinding implements ViewBinding {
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

  /**
   * Private, so bind is the single path that fills these fields.
   */
  private InvoiceRowBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPrice,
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
  public static InvoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself comes back. parent, when given, supplies
    // the layout params.
    View root = inflater.inflate(R.layout.invoice_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. If edtPrice and edtQty are
    // found but txtAmount is not, the message names txtAmount and txtItem and txtSR are never
    // searched.
    missingId: {
      id = R.id.edtPrice;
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

      return new InvoiceRowBinding((LinearLayout) rootView, edtPrice, edtQty, txtAmount, txtItem,
          txtSR);
    }
    // Only reached through a break, so id is always one of the five ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
