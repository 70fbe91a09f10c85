/*
 * Gives typed access to a user_item view tree: a row with an add button, a circular image and five
 * text fields. inflate inflates without attaching, adds the root itself when asked, and passes it
 * to bind. bind checks all seven views in a fixed order and throws a NullPointerException naming
 * the first one missing. Unlike the editable-item binding, no view here is optional.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views of the user_item layout: one user with an add-contact button.
 */
public final class UserItemBinding implements ViewBinding {
  /**
   * The row's root; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userID;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userTime;

  /**
   * Private, so only bind builds instances, and only once all seven views are non-null.
   */
  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull CircleImageView image, @NonNull TextView userEmail, @NonNull TextView userID,
      @NonNull TextView userName, @NonNull TextView userPhone, @NonNull TextView userTime) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.image = image;
    this.userEmail = userEmail;
    this.userID = userID;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // Tracks the id looked up last, which is the one reported when a break skips to the throw.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Resource names are snake case (user_email) while the fields are camel case (userEmail);
      // the lookup goes by resource id.
      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_ID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_Time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      // A root of any other view type fails this cast with ClassCastException.
      return new UserItemBinding((LinearLayout) rootView, btnAdd, image, userEmail, userID,
          userName, userPhone, userTime);
    }
    // Names the missing view in full resource form, such as one ending in id/user_Time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
