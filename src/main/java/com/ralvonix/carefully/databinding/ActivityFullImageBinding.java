/*
 * Binds the activity_full_image layout, whose root is a LinearLayoutCompat, to final fields for a
 * Button, an ImageView, three TextViews and a LinearLayout. inflate creates the view tree and
 * passes its root to bind, with optional attachment to a parent. bind searches the children by id,
 * one at a time. It builds the binding only when all six are present, and otherwise throws a
 * NullPointerException naming the first id that was not found.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityFullImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button editInvoice;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final TextView inID;

  /**
   * The container found under R.id.lneInvoice; it is fetched as a plain LinearLayout, while the
   * root uses the AppCompat LinearLayoutCompat class.
   */
  @NonNull
  public final LinearLayout lneInvoice;

  /**
   * Same LinearLayoutCompat instance as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Private; bind calls it only after every lookup has produced a non-null view.
   */
  private ActivityFullImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button editInvoice, @NonNull ImageView fullImage, @NonNull TextView inID,
      @NonNull LinearLayout lneInvoice, @NonNull LinearLayoutCompat main, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.editInvoice = editInvoice;
    this.fullImage = fullImage;
    this.inID = inID;
    this.lneInvoice = lneInvoice;
    this.main = main;
    this.name = name;
    this.phone = phone;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning the LinearLayoutCompat root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false tells the inflater not to attach, though parent still shapes the layout params; the
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // edit_invoice is checked first, so if it and phone are both absent, the message names
      // edit_invoice.
      id = R.id.edit_invoice;
      Button editInvoice = ViewBindings.findChildViewById(rootView, id);
      if (editInvoice == null) {
        break missingId;
      }

      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.inID;
      TextView inID = ViewBindings.findChildViewById(rootView, id);
      if (inID == null) {
        break missingId;
      }

      id = R.id.lneInvoice;
      LinearLayout lneInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lneInvoice == null) {
        break missingId;
      }

      // The cast runs after four lookups; a root of another type then throws ClassCastException
      // instead of the missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only after name and phone are also found; the root field and main receive the same
      // rootView.
      return new ActivityFullImageBinding((LinearLayoutCompat) rootView, editInvoice, fullImage,
          inID, lneInvoice, main, name, phone);
    }
    // The message names the resource as package:type/entry, for example
    // "com.ralvonix.carefully:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
