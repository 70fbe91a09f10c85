/*
 * Exposes the dialog_preview layout as typed references: the LinearLayout root, the btnDone Button
 * and the recyclerEdit RecyclerView. Both inflate overloads end in bind, which requires both
 * children and fails with the name of whichever one is found absent first.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class DialogPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView recyclerEdit;

  private DialogPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull RecyclerView recyclerEdit) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.recyclerEdit = recyclerEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind casts. When
    // attaching, addView then puts that root into parent.
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnDone is checked before recyclerEdit, so if both are missing only btnDone is reported.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.recyclerEdit;
      RecyclerView recyclerEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEdit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast expects the root to be a LinearLayout.
      return new DialogPreviewBinding((LinearLayout) rootView, btnDone, recyclerEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
