/*
 * Gives typed, final references to the fourteen views of the activity_pules layout, among them a
 * CircleImageView, a CardView, a RadioGroup with two RadioButtons, and six EditText fields.
 * inflate builds the layout and passes its top view to bind. bind checks thirteen ids in a fixed
 * order and throws naming the first one absent. main is not searched for but taken from the root
 * itself, since the lookup helper only looks below the root. The private constructor just stores
 * what bind found.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPulesBinding implements ViewBinding {
  /**
   * The same object as main; both come from casting the view handed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final CircleImageView ImageOtpSignUp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button continueRegister;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final EditText passSignUp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCustomer;

  @NonNull
  public final RadioButton rbShopkeeper;

  @NonNull
  public final EditText signUpEmail;

  @NonNull
  public final EditText signUpName;

  @NonNull
  public final EditText signUpPhone;

  @NonNull
  public final EditText signUpPlace;

  @NonNull
  public final EditText tmt;

  /**
   * Private; bind calls it only once all thirteen lookups have returned views, so no argument is
   * null.
   */
  private ActivityPulesBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar Bar,
      @NonNull CircleImageView ImageOtpSignUp, @NonNull CardView cardView,
      @NonNull Button continueRegister, @NonNull LinearLayoutCompat main,
      @NonNull EditText passSignUp, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbCustomer, @NonNull RadioButton rbShopkeeper,
      @NonNull EditText signUpEmail, @NonNull EditText signUpName, @NonNull EditText signUpPhone,
      @NonNull EditText signUpPlace, @NonNull EditText tmt) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.ImageOtpSignUp = ImageOtpSignUp;
    this.cardView = cardView;
    this.continueRegister = continueRegister;
    this.main = main;
    this.passSignUp = passSignUp;
    this.radioGroup = radioGroup;
    this.rbCustomer = rbCustomer;
    this.rbShopkeeper = rbShopkeeper;
    this.signUpEmail = signUpEmail;
    this.signUpName = signUpName;
    this.signUpPhone = signUpPhone;
    this.signUpPlace = signUpPlace;
    this.tmt = tmt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The later addView does the attaching,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_pules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.Bar;
      // A root that is not a ViewGroup makes the helper return null, so that case is reported as a
      // missing Bar.
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      // The resource id keeps its underscores while the field is camel-cased. Errors use the
      // resource name, so this one would end in id/Image_otp_SignUp.
      id = R.id.Image_otp_SignUp;
      CircleImageView ImageOtpSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ImageOtpSignUp == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continue_register;
      Button continueRegister = ViewBindings.findChildViewById(rootView, id);
      if (continueRegister == null) {
        break missingId;
      }

      // Cast instead of looked up, so it needs no null check. A root of another type throws
      // ClassCastException here, but only after the first four lookups have passed, so a missing
      // view among those is reported first.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pass_signUp;
      EditText passSignUp = ViewBindings.findChildViewById(rootView, id);
      if (passSignUp == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbCustomer;
      RadioButton rbCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomer == null) {
        break missingId;
      }

      id = R.id.rbShopkeeper;
      RadioButton rbShopkeeper = ViewBindings.findChildViewById(rootView, id);
      if (rbShopkeeper == null) {
        break missingId;
      }

      id = R.id.signUp_email;
      EditText signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.signUp_name;
      EditText signUpName = ViewBindings.findChildViewById(rootView, id);
      if (signUpName == null) {
        break missingId;
      }

      id = R.id.signUp_phone;
      EditText signUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (signUpPhone == null) {
        break missingId;
      }

      id = R.id.signUp_place;
      EditText signUpPlace = ViewBindings.findChildViewById(rootView, id);
      if (signUpPlace == null) {
        break missingId;
      }

      id = R.id.tmt;
      EditText tmt = ViewBindings.findChildViewById(rootView, id);
      if (tmt == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held as main, so the root and main
      // fields always match.
      return new ActivityPulesBinding((LinearLayoutCompat) rootView, Bar, ImageOtpSignUp, cardView,
          continueRegister, main, passSignUp, radioGroup, rbCustomer, rbShopkeeper, signUpEmail,
          signUpName, signUpPhone, signUpPlace, tmt);
    }
    // The message is built from the id of the failed lookup; for example, a missing tmt gives one
    // ending in id/tmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
