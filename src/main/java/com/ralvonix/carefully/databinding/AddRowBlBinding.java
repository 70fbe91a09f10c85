/*
 * Binds the add_row_bl layout, a LinearLayout root holding four TextViews. Both inflate overloads
 * delegate to bind, which resolves invoice_amount, item_name, item_Qty and rate in that order and
 * throws a NullPointerException for the first one absent.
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
 * No field exposes the root besides getRoot; there is no separate main field here.
 */
public final class AddRowBlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView rate;

  private AddRowBlBinding(@NonNull LinearLayout rootView, @NonNull TextView invoiceAmount,
      @NonNull TextView itemName, @NonNull TextView itemQty, @NonNull TextView rate) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRowBlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRowBlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and attachToParent false gives the row layout parameters from parent
    // without adding it; true adds it at once via addView.
    View root = inflater.inflate(R.layout.add_row_bl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRowBlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The id item_Qty maps to the field itemQty: the underscore is dropped and the next letter,
      // already capital, is kept.
      id = R.id.item_Qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new AddRowBlBinding((LinearLayout) rootView, invoiceAmount, itemName, itemQty, rate);
    }
    // Only the first absent view in lookup order is named, for example
    // "com.ralvonix.carefully:id/invoice_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
