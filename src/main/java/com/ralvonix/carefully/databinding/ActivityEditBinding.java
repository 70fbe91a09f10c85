/*
 * Wraps the activity_edit layout, whose root is a ConstraintLayout, exposing one Button, four
 * EditTexts, one TextView, one CircleImageView and one LinearLayout as final fields. The fields
 * are camel-case forms of snake_case ids; for example R.id.et_email is stored in etEmail. inflate
 * builds the tree and delegates to bind. bind checks each id in turn and builds the binding only
 * when all eight are found, throwing a NullPointerException that names the first missing id
 * otherwise.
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

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etEmail;

  /**
   * Declared as TextView even though the other et-prefixed fields are EditTexts; the type follows
   * the view found under R.id.et_id.
   */
  @NonNull
  public final TextView etId;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so that library must be
   * on the classpath for this class to load.
   */
  @NonNull
  public final CircleImageView etImage;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTmt;

  @NonNull
  public final LinearLayout lnrName;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; instances come only from bind, so no field is ever null.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText etEmail, @NonNull TextView etId, @NonNull CircleImageView etImage,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etTmt,
      @NonNull LinearLayout lnrName, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etImage = etImage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTmt = etTmt;
    this.lnrName = lnrName;
    this.main = main;
  }

  /**
   * Narrowed override of ViewBinding.getRoot returning the ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params; false keeps the inflater from attaching, and
    // the addView below does that instead, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups are in id-name order, btn_update through lnr_name; the first one that returns null
      // is the one reported.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id;
      TextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_image;
      // The generic return type of findChildViewById is inferred from this declaration, so a view
      // of another class under et_image fails with ClassCastException instead of returning null.
      CircleImageView etImage = ViewBindings.findChildViewById(rootView, id);
      if (etImage == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tmt;
      EditText etTmt = ViewBindings.findChildViewById(rootView, id);
      if (etTmt == null) {
        break missingId;
      }

      id = R.id.lnr_name;
      LinearLayout lnrName = ViewBindings.findChildViewById(rootView, id);
      if (lnrName == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root of the wrong type is detected only when
      // every child exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityEditBinding((ConstraintLayout) rootView, btnUpdate, etEmail, etId, etImage,
          etName, etPhone, etTmt, lnrName, main);
    }
    // For example, if only et_tmt is absent, id equals R.id.et_tmt here, and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
