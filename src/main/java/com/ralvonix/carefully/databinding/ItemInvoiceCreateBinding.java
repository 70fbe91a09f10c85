/*
 * Binds the five views of the item_invoice_create card, whose root is a MaterialCardView. These
 * comprise two EditText inputs for price and quantity, two TextViews for name and amount, and
 * btnRemove, which is also typed as a TextView. inflate creates the tree and passes it to bind,
 * which resolves each ID in turn and throws a NullPointerException naming the first missing one.
 * The returned object keeps the views so later code reads and writes them without searching again.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvonix.carefully.R;

/**
 * Instances are created only in bind, so every public field is non-null once one is returned.
 */
public final class ItemInvoiceCreateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnRemove;

  /**
   * The two EditText fields are the editable inputs of this card; the other views are TextViews.
   */
  @NonNull
  public final EditText edtItemPrice;

  @NonNull
  public final EditText edtItemQty;

  @NonNull
  public final TextView txtItemAmount;

  @NonNull
  public final TextView txtItemName;

  private ItemInvoiceCreateBinding(@NonNull MaterialCardView rootView, @NonNull TextView btnRemove,
      @NonNull EditText edtItemPrice, @NonNull EditText edtItemQty,
      @NonNull TextView txtItemAmount, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.edtItemPrice = edtItemPrice;
    this.edtItemQty = edtItemQty;
    this.txtItemAmount = txtItemAmount;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below under the caller's
    // flag.
    View root = inflater.inflate(R.layout.item_invoice_create, parent, false);
    // With a null parent and a true flag, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Each step sets id, looks the view up under rootView and breaks out on null, so id names the
    // first missing view.
    missingId: {
      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.edtItemPrice;
      // The lookup returns the type the local variable declares, so the layout's view with this ID
      // must be an EditText or a ClassCastException follows.
      EditText edtItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtItemPrice == null) {
        break missingId;
      }

      id = R.id.edtItemQty;
      EditText edtItemQty = ViewBindings.findChildViewById(rootView, id);
      if (edtItemQty == null) {
        break missingId;
      }

      id = R.id.txtItemAmount;
      TextView txtItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAmount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemInvoiceCreateBinding((MaterialCardView) rootView, btnRemove, edtItemPrice,
          edtItemQty, txtItemAmount, txtItemName);
    }
    // The ID is turned into its resource name so the exception shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
