/*
 * Gives typed access to the views of the activity_oder_contact layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it returns an
 * instance whose public final fields point at those views, with the root ConstraintLayout kept
 * both as rootView and as main.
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

public final class ActivityOderContactBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind; the arguments are positional and several share a
   * type, so swapping two TextView arguments would still compile.
   */
  private ActivityOderContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abc,
      @NonNull TextView conId, @NonNull Button createCustomer,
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
  public static ActivityOderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand below, so parent must be
    // non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_oder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOderContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both conId and search are absent the message names conId,
    // because the break happens before search is tried.
    missingId: {
      id = R.id.abc;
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

      // main is the root itself rather than a child, so it gets no lookup or null check; a root of
      // another type fails this cast with a ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityOderContactBinding((ConstraintLayout) rootView, abc, conId, createCustomer,
          customerList, linearLayout2, main, search);
    }
    // getResourceName turns the int still held in id into a name of the form package:id/entry, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
