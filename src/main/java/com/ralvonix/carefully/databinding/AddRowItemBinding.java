/*
 * Binds the add_row_item layout, a ConstraintLayout root, to a Button, a CircleImageView and five
 * TextViews. Both inflate overloads hand the inflated root to bind, which resolves seven ids in a
 * fixed order. It either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means bind is the only way to obtain an instance, and bind calls it only
 * with non-null views.
 */
public final class AddRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so bind's assignment accepts any view under checkSelect that is a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button checkSelect;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView total;

  private AddRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkSelect,
      @NonNull CircleImageView itemImage, @NonNull TextView itemName, @NonNull TextView itemQty,
      @NonNull TextView itemRate, @NonNull TextView time, @NonNull TextView total) {
    this.rootView = rootView;
    this.checkSelect = checkSelect;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemQty = itemQty;
    this.itemRate = itemRate;
    this.time = time;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; parent, when given, only supplies layout
    // parameters unless attachToParent triggers addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.add_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkSelect;
      Button checkSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkSelect == null) {
        break missingId;
      }

      id = R.id.item_image;
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // item_name and item_Qty are also ids in AddRowBlBinding; lookups stay below rootView, so
      // each binding finds the views of its own inflated layout.
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_Qty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the ConstraintLayout cast happens only now, so an
      // absent child is reported before a wrongly typed root.
      return new AddRowItemBinding((ConstraintLayout) rootView, checkSelect, itemImage, itemName,
          itemQty, itemRate, time, total);
    }
    // Gives a message such as "Missing required view with ID: com.ralvonix.carefully:id/checkSelect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
