/*
 * Inflates or wraps the activity_login layout and exposes its views as typed final fields under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up four child views by
 * ID. It either returns a complete binding or throws, naming the first view it could not find.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText LoginPass;

  @NonNull
  public final EditText LoginPhone;

  @NonNull
  public final TextView etForSignUp;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText LoginPass,
      @NonNull EditText LoginPhone, @NonNull TextView etForSignUp, @NonNull Button loginBtn,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.LoginPass = LoginPass;
    this.LoginPhone = LoginPhone;
    this.etForSignUp = etForSignUp;
    this.loginBtn = loginBtn;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied against a container;
    // attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run in field order. If both Login_pass and Login_phone were absent, only Login_pass
    // would be named, because the first break ends the block.
    missingId: {
      id = R.id.Login_pass;
      EditText LoginPass = ViewBindings.findChildViewById(rootView, id);
      if (LoginPass == null) {
        break missingId;
      }

      id = R.id.Login_phone;
      EditText LoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (LoginPhone == null) {
        break missingId;
      }

      id = R.id.etForSignUp;
      TextView etForSignUp = ViewBindings.findChildViewById(rootView, id);
      if (etForSignUp == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      // The root itself becomes main. A root that is not a LinearLayoutCompat throws
      // ClassCastException here instead of the missing-view error.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityLoginBinding((LinearLayoutCompat) rootView, LoginPass, LoginPhone,
          etForSignUp, loginBtn, main);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
