/*
 * Binds the six views of the oder_item layout, whose root is a ConstraintLayout: five TextViews
 * and one CircleImageView. inflate creates the tree and passes it to bind, which looks up each ID
 * in a fixed order. bind throws a NullPointerException naming the first missing ID, so a returned
 * binding never holds a null view. Fields keep the capitalised names of their IDs, except the
 * image, whose ID is OderContact_image.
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

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class OderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView OderContactEmail;

  @NonNull
  public final TextView OderContactID;

  /**
   * Comes from R.id.OderContact_image, so a lookup failure for it names that ID rather than this
   * field.
   */
  @NonNull
  public final CircleImageView OderContactImage;

  @NonNull
  public final TextView OderContactName;

  @NonNull
  public final TextView OderContactPhone;

  @NonNull
  public final TextView OderContactTime;

  private OderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView OderContactEmail,
      @NonNull TextView OderContactID, @NonNull CircleImageView OderContactImage,
      @NonNull TextView OderContactName, @NonNull TextView OderContactPhone,
      @NonNull TextView OderContactTime) {
    this.rootView = rootView;
    this.OderContactEmail = OderContactEmail;
    this.OderContactID = OderContactID;
    this.OderContactImage = OderContactImage;
    this.OderContactName = OderContactName;
    this.OderContactPhone = OderContactPhone;
    this.OderContactTime = OderContactTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent only shapes the root's layout params; the check below decides whether
    // it is attached.
    View root = inflater.inflate(R.layout.oder_item, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // A break from any lookup leaves the block with id set to the ID being sought, and control
    // falls to the error code after it.
    missingId: {
      id = R.id.OderContactEmail;
      TextView OderContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (OderContactEmail == null) {
        break missingId;
      }

      id = R.id.OderContactID;
      TextView OderContactID = ViewBindings.findChildViewById(rootView, id);
      if (OderContactID == null) {
        break missingId;
      }

      id = R.id.OderContact_image;
      // The view with this ID must be a CircleImageView, or the assignment to this typed local
      // fails with a ClassCastException.
      CircleImageView OderContactImage = ViewBindings.findChildViewById(rootView, id);
      if (OderContactImage == null) {
        break missingId;
      }

      id = R.id.OderContactName;
      TextView OderContactName = ViewBindings.findChildViewById(rootView, id);
      if (OderContactName == null) {
        break missingId;
      }

      id = R.id.OderContactPhone;
      TextView OderContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (OderContactPhone == null) {
        break missingId;
      }

      id = R.id.OderContactTime;
      TextView OderContactTime = ViewBindings.findChildViewById(rootView, id);
      if (OderContactTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new OderItemBinding((ConstraintLayout) rootView, OderContactEmail, OderContactID,
          OderContactImage, OderContactName, OderContactPhone, OderContactTime);
    }
    // For example, if the first two views are found but the image is not, id holds
    // R.id.OderContact_image and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
