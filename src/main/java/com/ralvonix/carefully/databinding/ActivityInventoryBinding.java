/*
 * Wraps the inflated activity_inventory layout and exposes each of its id-bearing views as a final
 * public field, so callers need no repeated findViewById calls. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks the views up one after another and either builds
 * the binding or throws, naming the first id it could not find. The constructor is private and
 * bind calls it only after every lookup has succeeded, so each field of a returned binding is
 * non-null.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInventoryBinding implements ViewBinding {
  /**
   * Holds the same object as the public main field and is kept as the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.Bar. The generic lookup in bind is cast to ProgressBar at the assignment, so
   * a view of another class under that id throws ClassCastException and never reaches this field.
   */
  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final Button btnCreateItem;

  @NonNull
  public final Button btnGoInvoice;

  @NonNull
  public final Button btnScanText;

  @NonNull
  public final EditText edtItemName;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final Button gotoItemList;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tmt;

  @NonNull
  public final TextView total;

  private ActivityInventoryBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar Bar,
      @NonNull Button btnCreateItem, @NonNull Button btnGoInvoice, @NonNull Button btnScanText,
      @NonNull EditText edtItemName, @NonNull EditText edtPrice, @NonNull EditText edtQty,
      @NonNull Button gotoItemList, @NonNull TextView itemId, @NonNull CircleImageView itemImage,
      @NonNull LinearLayout main, @NonNull TextView tmt, @NonNull TextView total) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.btnCreateItem = btnCreateItem;
    this.btnGoInvoice = btnGoInvoice;
    this.btnScanText = btnScanText;
    this.edtItemName = edtItemName;
    this.edtPrice = edtPrice;
    this.edtQty = edtQty;
    this.gotoItemList = gotoItemList;
    this.itemId = itemId;
    this.itemImage = itemImage;
    this.main = main;
    this.tmt = tmt;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attachToRoot is
    // always false. With true, inflate would return the parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_inventory, parent, false);
    // The root is attached only after inflation, and parent must be non-null here because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several views are missing only the first is
      // reported: with both edtPrice and total absent, the exception names edtPrice.
      id = R.id.Bar;
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.btnCreateItem;
      Button btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      id = R.id.btnGoInvoice;
      Button btnGoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvoice == null) {
        break missingId;
      }

      id = R.id.btnScanText;
      Button btnScanText = ViewBindings.findChildViewById(rootView, id);
      if (btnScanText == null) {
        break missingId;
      }

      id = R.id.edtItemName;
      EditText edtItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtItemName == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtQty;
      EditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.goto_item_list;
      Button gotoItemList = ViewBindings.findChildViewById(rootView, id);
      if (gotoItemList == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_image;
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // main is the root itself rather than one of its children, so it is taken by a cast and not
      // by a child lookup. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tmt;
      TextView tmt = ViewBindings.findChildViewById(rootView, id);
      if (tmt == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view, which lets each constructor argument be
      // non-null.
      return new ActivityInventoryBinding((LinearLayout) rootView, Bar, btnCreateItem, btnGoInvoice,
          btnScanText, edtItemName, edtPrice, edtQty, gotoItemList, itemId, itemImage, main, tmt,
          total);
    }
    // Turns the numeric id into its resource name, such as "com.ralvonix.carefully:id/total", so the
    // message names the absent layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
