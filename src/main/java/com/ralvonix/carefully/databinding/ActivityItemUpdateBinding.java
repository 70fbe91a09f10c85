/*
 * Inflates or wraps the activity_item_update layout and exposes its views as typed final fields.
 * Both inflate overloads end in bind, and bind is also the entry point for an already inflated
 * view; it is the only caller of the private constructor. bind looks up each child ID in a fixed
 * order and either returns a fully populated binding or throws, so a returned instance never holds
 * a null view. The root must be a LinearLayout, and it is exposed both through getRoot and as the
 * public main field.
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

public final class ActivityItemUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final Button btnGoInvoice;

  @NonNull
  public final Button btnItemUpdate;

  @NonNull
  public final Button btnNewItem;

  @NonNull
  public final CircleImageView etImage;

  @NonNull
  public final Button gotoItemList;

  @NonNull
  public final TextView itemId;

  /**
   * Taken by casting the root rather than by an ID lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tmt;

  @NonNull
  public final EditText updateEdtItemName;

  @NonNull
  public final EditText updateEdtPrice;

  @NonNull
  public final EditText updateEdtQty;

  @NonNull
  public final TextView updateTotal;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references and does no
   * checks of its own.
   */
  private ActivityItemUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar Bar,
      @NonNull Button btnGoInvoice, @NonNull Button btnItemUpdate, @NonNull Button btnNewItem,
      @NonNull CircleImageView etImage, @NonNull Button gotoItemList, @NonNull TextView itemId,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBar, @NonNull TextView tmt,
      @NonNull EditText updateEdtItemName, @NonNull EditText updateEdtPrice,
      @NonNull EditText updateEdtQty, @NonNull TextView updateTotal) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.btnGoInvoice = btnGoInvoice;
    this.btnItemUpdate = btnItemUpdate;
    this.btnNewItem = btnNewItem;
    this.etImage = etImage;
    this.gotoItemList = gotoItemList;
    this.itemId = itemId;
    this.main = main;
    this.progressBar = progressBar;
    this.tmt = tmt;
    this.updateEdtItemName = updateEdtItemName;
    this.updateEdtPrice = updateEdtPrice;
    this.updateEdtQty = updateEdtQty;
    this.updateTotal = updateTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true it would return parent, and
    // bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_item_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItemUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The labeled block sends each failed lookup straight to the error path, and only the first
    // missing ID in this order is reported. Example: if btnGoInvoice is missing, Bar passes, the
    // second check breaks out with id still holding R.id.btnGoInvoice, and the later IDs are never
    // checked.
    missingId: {
      id = R.id.Bar;
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      id = R.id.btnGoInvoice;
      Button btnGoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvoice == null) {
        break missingId;
      }

      id = R.id.btnItemUpdate;
      Button btnItemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnItemUpdate == null) {
        break missingId;
      }

      id = R.id.btnNewItem;
      Button btnNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNewItem == null) {
        break missingId;
      }

      id = R.id.et_image;
      CircleImageView etImage = ViewBindings.findChildViewById(rootView, id);
      if (etImage == null) {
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

      // A root of any other type fails here with ClassCastException, not with the missing-view
      // message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tmt;
      TextView tmt = ViewBindings.findChildViewById(rootView, id);
      if (tmt == null) {
        break missingId;
      }

      id = R.id.update_edtItemName;
      EditText updateEdtItemName = ViewBindings.findChildViewById(rootView, id);
      if (updateEdtItemName == null) {
        break missingId;
      }

      id = R.id.update_edtPrice;
      EditText updateEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (updateEdtPrice == null) {
        break missingId;
      }

      id = R.id.update_edtQty;
      EditText updateEdtQty = ViewBindings.findChildViewById(rootView, id);
      if (updateEdtQty == null) {
        break missingId;
      }

      id = R.id.update_total;
      TextView updateTotal = ViewBindings.findChildViewById(rootView, id);
      if (updateTotal == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again for rootView, so getRoot
      // and main return the same object.
      return new ActivityItemUpdateBinding((LinearLayout) rootView, Bar, btnGoInvoice, btnItemUpdate,
          btnNewItem, etImage, gotoItemList, itemId, main, progressBar, tmt, updateEdtItemName,
          updateEdtPrice, updateEdtQty, updateTotal);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
