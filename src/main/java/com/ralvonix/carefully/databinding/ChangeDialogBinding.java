/*
 * Inflates or wraps the change_dialog layout and exposes its LinearLayout root and the edtGST
 * EditText as typed fields. Both inflate overloads end in bind, which looks up the one required
 * child by id and either builds the holder or throws an exception naming the missing id.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtGST;

  private ChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtGST) {
    this.rootView = rootView;
    this.edtGST = edtGST;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than the parent, while parent is still used to build the layout params. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtGST;
      EditText edtGST = ViewBindings.findChildViewById(rootView, id);
      if (edtGST == null) {
        break missingId;
      }

      return new ChangeDialogBinding((LinearLayout) rootView, edtGST);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
