/*
 * Binds the views of the activity_create_direct_invoice layout, whose root is a ScrollView, to
 * final fields. inflate creates the tree from that layout and passes its root to bind. bind looks
 * up twelve required children by id in a fixed order, casts the root, and builds the binding only
 * when every child was found. The first missing id ends the lookups and becomes the text of a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class ActivityCreateDirectInvoiceBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ScrollView; main refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddItem;

  @NonNull
  public final Button btnCreateInvoice;

  @NonNull
  public final Button btnSelectItem;

  /**
   * Typed as the Material TextInputEditText, so the view with this id in the layout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtQty;

  @NonNull
  public final RecyclerView invoiceItemsRecyclerView;

  /**
   * Not found by id: bind assigns it from rootView, because findChildViewById does not check the
   * root itself.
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
  public final TextView txtSelectedItem;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private; bind is the only caller and passes every view after checking it is non-null.
   */
  private ActivityCreateDirectInvoiceBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAddItem, @NonNull Button btnCreateInvoice, @NonNull Button btnSelectItem,
      @NonNull TextInputEditText edtPrice, @NonNull TextInputEditText edtQty,
      @NonNull RecyclerView invoiceItemsRecyclerView, @NonNull ScrollView main,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerPhone,
      @NonNull TextView txtCustomerPlace, @NonNull TextView txtSelectedItem,
      @NonNull TextView txtSubtotal, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnCreateInvoice = btnCreateInvoice;
    this.btnSelectItem = btnSelectItem;
    this.edtPrice = edtPrice;
    this.edtQty = edtQty;
    this.invoiceItemsRecyclerView = invoiceItemsRecyclerView;
    this.main = main;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPhone = txtCustomerPhone;
    this.txtCustomerPlace = txtCustomerPlace;
    this.txtSelectedItem = txtSelectedItem;
    this.txtSubtotal = txtSubtotal;
    this.txtTotal = txtTotal;
  }

  /**
   * Returns ScrollView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDirectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the new root has no parent and no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDirectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and honoured by the addView below instead, which
    // throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_direct_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDirectInvoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a check breaks out of the block it still holds the
    // failing id.
    int id;
    // Any null lookup jumps past the return to the throw below. With btnAddItem and
    // btnCreateInvoice present but btnSelectItem missing, the third check breaks and the error
    // names btnSelectItem.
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

      id = R.id.btnSelectItem;
      Button btnSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectItem == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      // The lookup result is cast to the declared type, so a plain EditText with this id would
      // throw ClassCastException rather than break to the error below.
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

      // ClassCastException if the layout's root is not a ScrollView; this cast is not guarded by
      // the missing-id path.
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

      id = R.id.txtSelectedItem;
      TextView txtSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedItem == null) {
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

      // All twelve children were found; rootView fills both the root slot and main.
      return new ActivityCreateDirectInvoiceBinding((ScrollView) rootView, btnAddItem,
          btnCreateInvoice, btnSelectItem, edtPrice, edtQty, invoiceItemsRecyclerView, main,
          txtCustomerName, txtCustomerPhone, txtCustomerPlace, txtSelectedItem, txtSubtotal,
          txtTotal);
    }
    // Converts the numeric id to its name for the message, e.g. "com.ralvonix.carefully:id/txtTotal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
