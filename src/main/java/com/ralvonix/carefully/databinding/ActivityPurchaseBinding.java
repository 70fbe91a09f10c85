/*
 * Gives typed, final references to the six views of the activity_purchase layout, whose
 * LinearLayoutCompat root is also exposed as main. inflate creates the tree and passes its top
 * view to bind. bind looks up five children by id in a fixed order, throws naming the first one
 * absent, and otherwise stores them through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final Button addContact;

  @NonNull
  public final TextView conId;

  @NonNull
  public final RecyclerView customerList;

  /**
   * Same object as the private root: bind gets it by casting the root, because the lookup helper
   * only searches below the root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final EditText search;

  private ActivityPurchaseBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView abc,
      @NonNull Button addContact, @NonNull TextView conId, @NonNull RecyclerView customerList,
      @NonNull LinearLayoutCompat main, @NonNull EditText search) {
    this.rootView = rootView;
    this.abc = abc;
    this.addContact = addContact;
    this.conId = conId;
    this.customerList = customerList;
    this.main = main;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.abc;
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.addContact;
      Button addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.conId;
      TextView conId = ViewBindings.findChildViewById(rootView, id);
      if (conId == null) {
        break missingId;
      }

      // The field is customerList but the resource id is customer_list; a failure here reports the
      // latter.
      id = R.id.customer_list;
      RecyclerView customerList = ViewBindings.findChildViewById(rootView, id);
      if (customerList == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after abc, addContact, conId and
      // customer_list were already found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityPurchaseBinding((LinearLayoutCompat) rootView, abc, addContact, conId,
          customerList, main, search);
    }
    // getResourceName gives the package:type/entry form, so a missing search ends the message with
    // id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
