/*
 * Gives typed, final references to the seven views of the activity_received_oder_contact layout,
 * whose ConstraintLayout root is also exposed as main. inflate creates the tree and hands its top
 * view to bind. bind searches for six children by id in a fixed order, throws naming the first one
 * absent, and on success passes them to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityReceivedOderContactBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same ConstraintLayout that main holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final TextView conId;

  @NonNull
  public final Button createCustomer;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText search;

  private ActivityReceivedOderContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abc, @NonNull TextView conId, @NonNull Button createCustomer,
      @NonNull RecyclerView customerList, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout main, @NonNull EditText search) {
    this.rootView = rootView;
    this.abc = abc;
    this.conId = conId;
    this.createCustomer = createCustomer;
    this.customerList = customerList;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedOderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedOderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_received_oder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedOderContactBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.abc;
      // The lookup helper returns null when the root is not a ViewGroup, so such a root is
      // reported as a missing abc.
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.conId;
      TextView conId = ViewBindings.findChildViewById(rootView, id);
      if (conId == null) {
        break missingId;
      }

      id = R.id.createCustomer;
      Button createCustomer = ViewBindings.findChildViewById(rootView, id);
      if (createCustomer == null) {
        break missingId;
      }

      id = R.id.customer_list;
      RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Taken by cast because the helper never matches the root itself. A root of another type
      // throws ClassCastException here, after five views were already found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The second cast yields the object already held as main, so the private root and main
      // always match.
      return new ActivityReceivedOderContactBinding((ConstraintLayout) rootView, abc, conId,
          createCustomer, customerList, linearLayout2, main, search);
    }
    // The message carries the id of the failed lookup; for example, a missing createCustomer gives
    // one ending in id/createCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
