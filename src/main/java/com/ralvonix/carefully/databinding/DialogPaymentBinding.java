/*
 * Binds the dialog_payment layout: a LinearLayout root holding two EditTexts, edtAmount and
 * edtTxn, and the spPaymentMode Spinner. Either inflate overload builds the tree and defers to
 * bind, which finds the three children in order and returns a holder or throws.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtTxn;

  @NonNull
  public final Spinner spPaymentMode;

  private DialogPaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAmount,
      @NonNull EditText edtTxn, @NonNull Spinner spPaymentMode) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtTxn = edtTxn;
    this.spPaymentMode = spPaymentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. A break skips the constructor
    // and falls through to the code that turns the last assigned id into its resource name.
    missingId: {
      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtTxn;
      EditText edtTxn = ViewBindings.findChildViewById(rootView, id);
      if (edtTxn == null) {
        break missingId;
      }

      id = R.id.spPaymentMode;
      Spinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      return new DialogPaymentBinding((LinearLayout) rootView, edtAmount, edtTxn, spPaymentMode);
    }
    // getResourceName returns the full package:type/entry form, so when only the spinner is absent
    // the message ends in id/spPaymentMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
