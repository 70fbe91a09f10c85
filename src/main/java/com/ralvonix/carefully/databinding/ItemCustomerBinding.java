/*
 * Holds the views of the item_customer layout, whose root is a MaterialCardView: imgCustomer, a
 * CircleImageView; imgNext, an ImageView; and the TextViews txtCustomerName, txtCustomerPhone and
 * txtCustomerPlace. inflate produces the card and passes it to bind. bind checks the five children
 * in order and builds the holder only when each is found, so the root and all five fields are
 * fixed for the holder's life.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView imgCustomer;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerPhone;

  @NonNull
  public final TextView txtCustomerPlace;

  private ItemCustomerBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView imgCustomer, @NonNull ImageView imgNext,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerPhone,
      @NonNull TextView txtCustomerPlace) {
    this.rootView = rootView;
    this.imgCustomer = imgCustomer;
    this.imgNext = imgNext;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerPhone = txtCustomerPhone;
    this.txtCustomerPlace = txtCustomerPlace;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Typed as MaterialCardView, so callers get card methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is returned. addView attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgCustomer is the first lookup, so a layout missing it fails here before any other child
      // is searched.
      id = R.id.imgCustomer;
      CircleImageView imgCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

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

      // The cast requires the root to be a MaterialCardView. Any other root view throws
      // ClassCastException.
      return new ItemCustomerBinding((MaterialCardView) rootView, imgCustomer, imgNext,
          txtCustomerName, txtCustomerPhone, txtCustomerPlace);
    }
    // For an absent txtCustomerPlace, the resource name comes out in package:type/entry form
    // ending in id/txtCustomerPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
