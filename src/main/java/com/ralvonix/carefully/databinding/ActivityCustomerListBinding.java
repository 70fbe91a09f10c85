/*
 * Binds the activity_customer_list layout to final fields: a LinearLayout root, an ImageButton, a
 * RecyclerView, an EditText and three TextViews. The inflate overloads create the tree, optionally
 * attach it to a parent, and pass the root to bind. bind fills the fields one id lookup at a time
 * and stops at the first child that cannot be found. If that happens it throws a
 * NullPointerException naming the id.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddCustomer;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final EditText edtSearch;

  /**
   * main is rootView itself after a cast, so main and getRoot refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtCustomerCount;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after all six child lookups have returned non-null.
   */
  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddCustomer, @NonNull RecyclerView customerRecyclerView,
      @NonNull EditText edtSearch, @NonNull LinearLayout main, @NonNull TextView txtCustomerCount,
      @NonNull TextView txtEmpty, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.customerRecyclerView = customerRecyclerView;
    this.edtSearch = edtSearch;
    this.main = main;
    this.txtCustomerCount = txtCustomerCount;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  /**
   * Overrides ViewBinding.getRoot, narrowing the return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params; false stops it from adding the
    // view, leaving that to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters, so when several ids are absent
      // the earliest one in that order is the one reported.
      id = R.id.btnAddCustomer;
      ImageButton btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.customerRecyclerView;
      // findChildViewById searches only the children of rootView, not rootView itself, so the
      // root's own id would not match here.
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // This cast runs after three successful lookups; a non-LinearLayout root therefore throws
      // ClassCastException only when btnAddCustomer, customerRecyclerView and edtSearch are all
      // present.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txtCustomerCount;
      TextView txtCustomerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCount == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both the root field and main receive the same cast rootView.
      return new ActivityCustomerListBinding((LinearLayout) rootView, btnAddCustomer,
          customerRecyclerView, edtSearch, main, txtCustomerCount, txtEmpty, txtTitle);
    }
    // The message names the id as package:type/entry, for example "com.ralvonix.carefully:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
