/*
 * Gives typed access to the views of the activity_oder_image_show layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind. bind finds six
 * child views by id and wraps them, with the root, in an instance. If a child is missing, bind
 * throws a NullPointerException naming the first absent id instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityOderImageShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editOder;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final TextView inID;

  @NonNull
  public final LinearLayout lneInvoice;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ActivityOderImageShowBinding(@NonNull LinearLayout rootView, @NonNull Button editOder,
      @NonNull ImageView fullImage, @NonNull TextView inID, @NonNull LinearLayout lneInvoice,
      @NonNull LinearLayout main, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.editOder = editOder;
    this.fullImage = fullImage;
    this.inID = inID;
    this.lneInvoice = lneInvoice;
    this.main = main;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOderImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the root is added through addView below, so
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_oder_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOderImageShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Children are searched in field order (edit_oder, fullImage, inID, lneInvoice, name, phone),
    // so only the earliest missing one appears in the message.
    missingId: {
      id = R.id.edit_oder;
      Button editOder = ViewBindings.findChildViewById(rootView, id);
      if (editOder == null) {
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

      // The root is reused as main without a lookup, so this cast, not a null check, is what fails
      // if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityOderImageShowBinding((LinearLayout) rootView, editOder, fullImage, inID,
          lneInvoice, main, name, phone);
    }
    // Converts the failing int id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
