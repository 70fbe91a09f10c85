/*
 * Binds the views of the activity_create_invoice layout, under a ScrollView root, to final fields.
 * inflate builds the tree and passes the root to bind. bind checks eleven required children in a
 * fixed order, starting with btnAddItem and ending with txtTotal, and only then creates the
 * binding. It stops at the first child it cannot find and throws with that child's resource name,
 * so callers never get a binding with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvonix.carefully.R;

public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public field main holds the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddItem;

  @NonNull
  public final Button btnCreateInvoice;

  /**
   * Like edtPrice and edtQty, bind requires this to be a TextInputEditText in the layout.
   */
  @NonNull
  public final TextInputEditText edtItemName;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtQty;

  @NonNull
  public final RecyclerView invoiceItemsRecyclerView;

  /**
   * Assigned from rootView in bind, not through an id lookup, because the lookups search only the
   * root's descendants.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerPhone;

  @NonNull
  public final TextView txtCustomerPlace;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only bind calls this, and only after all eleven lookups returned a view.
   */
  private ActivityCreateInvoiceBinding(@NonNull ScrollView rootView, @NonNull Button btnAddItem,
      @NonNull Button btnCreateInvoice, @NonNull TextInputEditText edtItemName,
      @NonNull TextInputEditText edtPrice, @NonNull TextInputEditText edtQty,
      @NonNull RecyclerView invoiceItemsRecyclerView, @NonNull ScrollView main,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerPhone,
      @NonNull TextView txtCustomerPlace, @NonNull TextView txtSubtotal,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnCreateInvoice = btnCreateInvoice;
    this.edtItemName = edtItemName;
    this.edtPrice = edtPrice;
    this.edtQty = edtQty;
    this.invoiceItemsRecyclerView = invoiceItemsRecyclerView;
    this.main = main;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPhone = txtCustomerPhone;
    this.txtCustomerPlace = txtCustomerPlace;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  /**
   * Covariant return so callers get the ScrollView directly.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // After a break, this is the id of the lookup that returned null.
    int id;
    // Lookups run in declaration order. If edtItemName is the first one missing, the checks for
    // btnAddItem and btnCreateInvoice pass, the third breaks, and edtPrice and later ids are never
    // looked up.
    missingId: {
      id = R.id.btnAddItem;
      Button btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnCreateInvoice;
      Button btnCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoice == null) {
        break missingId;
      }

      id = R.id.edtItemName;
      TextInputEditText edtItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtItemName == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      TextInputEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQty;
      TextInputEditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.invoiceItemsRecyclerView;
      RecyclerView invoiceItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceItemsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ScrollView root, outside the missing-id path.
      ScrollView main = (ScrollView) rootView;

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerPhone;
      TextView txtCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerPhone == null) {
        break missingId;
      }

      id = R.id.txtCustomerPlace;
      TextView txtCustomerPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerPlace == null) {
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

      // rootView is given twice: as the root and as main.
      return new ActivityCreateInvoiceBinding((ScrollView) rootView, btnAddItem, btnCreateInvoice,
          edtItemName, edtPrice, edtQty, invoiceItemsRecyclerView, main, txtCustomerName,
          txtCustomerPhone, txtCustomerPlace, txtSubtotal, txtTotal);
    }
    // Only a break reaches here. The resource name, e.g. "com.ralvonix.carefully:id/edtQty", is clearer
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
