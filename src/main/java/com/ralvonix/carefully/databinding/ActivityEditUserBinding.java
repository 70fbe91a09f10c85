/*
 * Binds the activity_edit_user layout to final fields on a ConstraintLayout root: four EditTexts,
 * a Button, a TextView, a CircleImageView and a LinearLayout. Either inflate overload produces the
 * root and passes it to bind. bind casts the root to obtain main and looks up the other nine views
 * by id in a fixed order. It constructs the binding only if every lookup returns non-null. On the
 * first null it throws a NullPointerException naming that id.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailDisplay;

  /**
   * Found under R.id.lnr_name, the same id name that ActivityEditBinding uses for its lnrName
   * field.
   */
  @NonNull
  public final LinearLayout lnrName;

  /**
   * Same object as rootView, obtained by casting instead of by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText nameDis;

  @NonNull
  public final EditText phoneDisplay;

  @NonNull
  public final EditText placeDisplay;

  @NonNull
  public final EditText tmt;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView userId;

  /**
   * CircleImageView is from the de.hdodenhof circleimageview library; the lookup of R.id.userImage
   * must yield that class.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * Private, so the only caller is bind, which passes this constructor only views that were all
   * found.
   */
  private ActivityEditUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailDisplay, @NonNull LinearLayout lnrName, @NonNull ConstraintLayout main,
      @NonNull EditText nameDis, @NonNull EditText phoneDisplay, @NonNull EditText placeDisplay,
      @NonNull EditText tmt, @NonNull Button updateBtn, @NonNull TextView userId,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.emailDisplay = emailDisplay;
    this.lnrName = lnrName;
    this.main = main;
    this.nameDis = nameDis;
    this.phoneDisplay = phoneDisplay;
    this.placeDisplay = placeDisplay;
    this.tmt = tmt;
    this.updateBtn = updateBtn;
    this.userId = userId;
    this.userImage = userImage;
  }

  /**
   * Overrides ViewBinding.getRoot, returning the ConstraintLayout passed to or created for bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params from a container are not computed
    // in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and false for attaching; the explicit
    // addView follows, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in name order, with main taken between lnr_name and nameDis. If nameDis and
      // userId are both absent, nameDis is reported because its check runs first.
      id = R.id.emailDisplay;
      EditText emailDisplay = ViewBindings.findChildViewById(rootView, id);
      if (emailDisplay == null) {
        break missingId;
      }

      id = R.id.lnr_name;
      LinearLayout lnrName = ViewBindings.findChildViewById(rootView, id);
      if (lnrName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after emailDisplay
      // and lnrName have been found but before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nameDis;
      EditText nameDis = ViewBindings.findChildViewById(rootView, id);
      if (nameDis == null) {
        break missingId;
      }

      id = R.id.phoneDisplay;
      EditText phoneDisplay = ViewBindings.findChildViewById(rootView, id);
      if (phoneDisplay == null) {
        break missingId;
      }

      id = R.id.placeDisplay;
      EditText placeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (placeDisplay == null) {
        break missingId;
      }

      id = R.id.tmt;
      // tmt shares its name with its id, R.id.tmt; the field name is taken directly from the id.
      EditText tmt = ViewBindings.findChildViewById(rootView, id);
      if (tmt == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the root field and main are the same cast
      // rootView.
      return new ActivityEditUserBinding((ConstraintLayout) rootView, emailDisplay, lnrName, main,
          nameDis, phoneDisplay, placeDisplay, tmt, updateBtn, userId, userImage);
    }
    // For example, if only userImage is absent, the message ends in
    // "com.ralvonix.carefully:id/userImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
