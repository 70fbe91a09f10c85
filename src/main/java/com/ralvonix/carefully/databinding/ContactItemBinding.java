/*
 * Holds direct references to the six required views of the contact_item layout under a
 * ConstraintLayout root: five TextViews (contactEmail, contactID, contactTime, nameContact,
 * phoneContact) and the contactImage CircleImageView. inflate creates the view tree and hands it
 * to bind. bind resolves every child id in a fixed order and constructs the holder only when all
 * six exist, so no public field is null after construction.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactID;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView contactTime;

  @NonNull
  public final TextView nameContact;

  @NonNull
  public final TextView phoneContact;

  /**
   * Private, so bind is the only way to create an instance, which ties the six non-null fields to
   * a successful lookup.
   */
  private ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactEmail,
      @NonNull TextView contactID, @NonNull CircleImageView contactImage,
      @NonNull TextView contactTime, @NonNull TextView nameContact,
      @NonNull TextView phoneContact) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactID = contactID;
    this.contactImage = contactImage;
    this.contactTime = contactTime;
    this.nameContact = nameContact;
    this.phoneContact = phoneContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the ConstraintLayout itself, then adds it to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if contact_email is found but contact_ID is not, the exception
    // names contact_ID and the later views are never searched.
    missingId: {
      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_ID;
      TextView contactID = ViewBindings.findChildViewById(rootView, id);
      if (contactID == null) {
        break missingId;
      }

      id = R.id.contact_image;
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_Time;
      TextView contactTime = ViewBindings.findChildViewById(rootView, id);
      if (contactTime == null) {
        break missingId;
      }

      id = R.id.nameContact;
      TextView nameContact = ViewBindings.findChildViewById(rootView, id);
      if (nameContact == null) {
        break missingId;
      }

      id = R.id.phoneContact;
      TextView phoneContact = ViewBindings.findChildViewById(rootView, id);
      if (phoneContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new ContactItemBinding((ConstraintLayout) rootView, contactEmail, contactID,
          contactImage, contactTime, nameContact, phoneContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
