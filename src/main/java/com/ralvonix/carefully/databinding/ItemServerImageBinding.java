/*
 * Wraps the item_server_image layout, a LinearLayout holding one ImageView. inflate creates the
 * tree and passes it to bind. bind finds the image by ID and either returns a binding or throws a
 * NullPointerException naming the missing ID.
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

/**
 * Constructed only through bind, after the single lookup has succeeded.
 */
public final class ItemServerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServer;

  private ItemServerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgServer) {
    this.rootView = rootView;
    this.imgServer = imgServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is attached depends on the flag
    // below.
    View root = inflater.inflate(R.layout.item_server_image, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // With one view the block has a single exit on failure, and id then holds R.id.imgServer.
    missingId: {
      id = R.id.imgServer;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemServerImageBinding((LinearLayout) rootView, imgServer);
    }
    // Builds the error from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
