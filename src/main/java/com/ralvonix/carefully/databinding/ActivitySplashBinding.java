/*
 * Binds the activity_splash layout, whose root is a LinearLayout, to a single looked-up ImageView,
 * logo, plus the root itself. inflate builds the layout and delegates to bind, which throws a
 * NullPointerException naming the id when logo is absent.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout main;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.logo = logo;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root, not parent, is returned; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Cast after logo is found, so with logo missing the NullPointerException comes first even
      // if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // rootView is passed twice, as the root and as main, so both fields reference the same
      // layout.
      return new ActivitySplashBinding((LinearLayout) rootView, logo, main);
    }
    // With logo absent, the message ends in "com.ralvonix.carefully:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
