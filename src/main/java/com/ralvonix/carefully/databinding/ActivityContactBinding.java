/*
 * Binds the activity_contact layout's text views, button, list and edit field to final fields,
 * with a LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id and either returns a complete binding or throws for the first id it
 * cannot find.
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

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final TextView conId;

  @NonNull
  public final Button createCustomer;

  @NonNull
  public final RecyclerView customerList;

  /**
   * Same object as rootView, taken by cast because the lookups only search beneath the root.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final EditText search;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ActivityContactBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView abc,
      @NonNull TextView conId, @NonNull Button createCustomer, @NonNull RecyclerView customerList,
      @NonNull LinearLayoutCompat main, @NonNull EditText search) {
    this.rootView = rootView;
    this.abc = abc;
    this.conId = conId;
    this.createCustomer = createCustomer;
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
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached below by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order abc, conId, createCustomer, customer_list, search. If abc and
    // search are both missing, the first check breaks and only abc is named.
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

      // Throws ClassCastException if the layout's root is of another type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Only returned when all five child lookups found a view.
      return new ActivityContactBinding((LinearLayoutCompat) rootView, abc, conId, createCustomer,
          customerList, main, search);
    }
    // e.g. "com.ralvonix.carefully:id/search" when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
