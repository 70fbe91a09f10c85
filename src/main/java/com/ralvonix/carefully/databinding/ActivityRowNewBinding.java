/*
 * Holds typed references to the views of the activity_row_new layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout and passes it to bind. bind finds each
 * required child by id in order and throws on the first one that is missing, so any instance it
 * returns has all seven views. The main field is the root itself, not a looked-up child.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button AddItemBtn;

  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final Button btnCreateItem;

  @NonNull
  public final Button btnScanText;

  @NonNull
  public final CircleImageView itemImage;

  /**
   * The same object as rootView and getRoot(), filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recNewItemList;

  private ActivityRowNewBinding(@NonNull LinearLayout rootView, @NonNull Button AddItemBtn,
      @NonNull ProgressBar Bar, @NonNull Button btnCreateItem, @NonNull Button btnScanText,
      @NonNull CircleImageView itemImage, @NonNull LinearLayout main,
      @NonNull RecyclerView recNewItemList) {
    this.rootView = rootView;
    this.AddItemBtn = AddItemBtn;
    this.Bar = Bar;
    this.btnCreateItem = btnCreateItem;
    this.btnScanText = btnScanText;
    this.itemImage = itemImage;
    this.main = main;
    this.recNewItemList = recNewItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root. A given parent
    // only lends its layout params, and the root is added by hand when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRowNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id. For example, if
    // item_image is absent, the four views before it were found and the message names item_image.
    missingId: {
      id = R.id.AddItem_btn;
      Button AddItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (AddItemBtn == null) {
        break missingId;
      }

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

      id = R.id.btnScanText;
      Button btnScanText = ViewBindings.findChildViewById(rootView, id);
      if (btnScanText == null) {
        break missingId;
      }

      id = R.id.item_image;
      // A view with this id that is not a CircleImageView throws ClassCastException rather than
      // being reported missing.
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Cast, not found by id, so it is never reported missing; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rec_New_Item_list;
      RecyclerView recNewItemList = ViewBindings.findChildViewById(rootView, id);
      if (recNewItemList == null) {
        break missingId;
      }

      return new ActivityRowNewBinding((LinearLayout) rootView, AddItemBtn, Bar, btnCreateItem,
          btnScanText, itemImage, main, recNewItemList);
    }
    // getResourceName gives the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
