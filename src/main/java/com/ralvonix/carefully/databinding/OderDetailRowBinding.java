/*
 * Holds typed references to the eight views of one oder_detail_row, rooted in a LinearLayout: a
 * CircleImageView and seven TextViews. inflate builds the tree and passes it to bind, which
 * resolves each ID in order and stops at the first missing one. Several IDs are spelled with
 * underscores, such as oder_amount and bill_Image, while the fields use the camel-case form, so an
 * error message shows the ID name, not the field name. A returned binding always has all eight
 * views set.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private; bind is the only path to an instance.
 */
public final class OderDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.bill_Image, whose spelling differs from this field's name.
   */
  @NonNull
  public final CircleImageView billImage;

  @NonNull
  public final TextView btnOder;

  @NonNull
  public final TextView oderAmount;

  @NonNull
  public final TextView oderDate;

  @NonNull
  public final TextView oderID;

  @NonNull
  public final TextView oderNo;

  @NonNull
  public final TextView oderSn;

  @NonNull
  public final TextView runAmount;

  private OderDetailRowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView billImage,
      @NonNull TextView btnOder, @NonNull TextView oderAmount, @NonNull TextView oderDate,
      @NonNull TextView oderID, @NonNull TextView oderNo, @NonNull TextView oderSn,
      @NonNull TextView runAmount) {
    this.rootView = rootView;
    this.billImage = billImage;
    this.btnOder = btnOder;
    this.oderAmount = oderAmount;
    this.oderDate = oderDate;
    this.oderID = oderID;
    this.oderNo = oderNo;
    this.oderSn = oderSn;
    this.runAmount = runAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OderDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OderDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout params; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.oder_detail_row, parent, false);
    // This path calls addView on the parent, so the parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OderDetailRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.bill_Image;
      // The view with this ID must be a CircleImageView, since the result is returned as the
      // declared local type.
      CircleImageView billImage = ViewBindings.findChildViewById(rootView, id);
      if (billImage == null) {
        break missingId;
      }

      id = R.id.btnOder;
      TextView btnOder = ViewBindings.findChildViewById(rootView, id);
      if (btnOder == null) {
        break missingId;
      }

      // Looked up under its underscore ID oder_amount; the same holds for oder_date, oder_no,
      // oder_sn and run_amount below.
      id = R.id.oder_amount;
      TextView oderAmount = ViewBindings.findChildViewById(rootView, id);
      if (oderAmount == null) {
        break missingId;
      }

      id = R.id.oder_date;
      TextView oderDate = ViewBindings.findChildViewById(rootView, id);
      if (oderDate == null) {
        break missingId;
      }

      id = R.id.oderID;
      TextView oderID = ViewBindings.findChildViewById(rootView, id);
      if (oderID == null) {
        break missingId;
      }

      id = R.id.oder_no;
      TextView oderNo = ViewBindings.findChildViewById(rootView, id);
      if (oderNo == null) {
        break missingId;
      }

      id = R.id.oder_sn;
      TextView oderSn = ViewBindings.findChildViewById(rootView, id);
      if (oderSn == null) {
        break missingId;
      }

      id = R.id.run_amount;
      TextView runAmount = ViewBindings.findChildViewById(rootView, id);
      if (runAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout for the cast.
      return new OderDetailRowBinding((LinearLayout) rootView, billImage, btnOder, oderAmount,
          oderDate, oderID, oderNo, oderSn, runAmount);
    }
    // For example, if oder_sn is absent after the first six views are found, id holds R.id.oder_sn
    // and the message names oder_sn rather than oderSn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
