/*
 * Resolves the views of the activity_sign_up layout into typed final fields, with a
 * LinearLayoutCompat as root. The inflate overloads inflate the layout and pass its root to bind;
 * bind may also be called on a root inflated elsewhere. bind checks fourteen child ids one after
 * another and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind can create an instance, since the constructor is private, and it does so after every
 * lookup has returned non-null.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar Bar;

  /**
   * Field names come from ids by dropping underscores and capitalising the following letter, so
   * Image_otp_SignUp becomes ImageOtpSignUp and continue_register becomes continueRegister.
   */
  @NonNull
  public final CircleImageView ImageOtpSignUp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button continueRegister;

  @NonNull
  public final TextView etForLogin;

  /**
   * The root layout itself, identical to the object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final EditText passSignUp;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The two radio buttons and radioGroup are looked up separately; bind checks only that each id
   * exists below the root, not that the buttons sit inside the group.
   */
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
   * Arguments arrive in the order bind passes them; six parameters are EditText, so a swapped pair
   * would compile and bind a field to the wrong input.
   */
  private ActivitySignUpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar Bar,
      @NonNull CircleImageView ImageOtpSignUp, @NonNull CardView cardView,
      @NonNull Button continueRegister, @NonNull TextView etForLogin,
      @NonNull LinearLayoutCompat main, @NonNull EditText passSignUp,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbCustomer,
      @NonNull RadioButton rbShopkeeper, @NonNull EditText signUpEmail, @NonNull EditText signUpName,
      @NonNull EditText signUpPhone, @NonNull EditText signUpPlace, @NonNull EditText tmt) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.ImageOtpSignUp = ImageOtpSignUp;
    this.cardView = cardView;
    this.continueRegister = continueRegister;
    this.etForLogin = etForLogin;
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
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing false keeps the returned view the layout root, and the
    // optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.Bar;
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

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

      id = R.id.etForLogin;
      // Assigned as a TextView; since EditText extends TextView, either kind under this id passes
      // the cast.
      TextView etForLogin = ViewBindings.findChildViewById(rootView, id);
      if (etForLogin == null) {
        break missingId;
      }

      // Cast only after the first five lookups succeed; a root of another class then throws
      // ClassCastException, not the missing-view exception.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pass_signUp;
      // Typed as EditText, so a plain TextView carrying this id throws ClassCastException on
      // assignment.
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

      // Reached only after all 14 lookups found a view; the same cast root fills both rootView and
      // main.
      return new ActivitySignUpBinding((LinearLayoutCompat) rootView, Bar, ImageOtpSignUp, cardView,
          continueRegister, etForLogin, main, passSignUp, radioGroup, rbCustomer, rbShopkeeper,
          signUpEmail, signUpName, signUpPhone, signUpPlace, tmt);
    }
    // The message reads for example "Missing required view with ID:
    // com.ralvonix.carefully:id/pass_signUp". Only the first absent view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
