/*
 * Binds the invoice_dedail layout, a ConstraintLayout root with seven required children: the
 * TextViews invoiceAmount, invoiceDate, invoiceID, invoiceNo, invoiceSn and runAmount, and the
 * invoiceImage CircleImageView. inflate builds the tree and passes its root to bind. bind looks
 * the children up one by one and stops at the first absent one, so only a full set reaches the
 * private constructor.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvoiceDedailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceID;

  @NonNull
  public final CircleImageView invoiceImage;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceSn;

  @NonNull
  public final TextView runAmount;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private InvoiceDedailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceDate, @NonNull TextView invoiceID,
      @NonNull CircleImageView invoiceImage, @NonNull TextView invoiceNo,
      @NonNull TextView invoiceSn, @NonNull TextView runAmount) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceID = invoiceID;
    this.invoiceImage = invoiceImage;
    this.invoiceNo = invoiceNo;
    this.invoiceSn = invoiceSn;
    this.runAmount = runAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDedailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDedailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the ConstraintLayout itself for bind to cast.
    // parent is consulted for layout params and must be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_dedail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDedailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: invoice_amount, invoice_date, invoiceID, invoice_image,
    // invoice_no, invoice_sn, run_amount. If the first three are present and invoice_image is
    // absent, the break leaves id at R.id.invoice_image, so the message names it and the last
    // three are never searched.
    missingId: {
      id = R.id.invoice_amount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoice_date;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceID;
      TextView invoiceID = ViewBindings.findChildViewById(rootView, id);
      if (invoiceID == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      CircleImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_sn;
      TextView invoiceSn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSn == null) {
        break missingId;
      }

      id = R.id.run_amount;
      TextView runAmount = ViewBindings.findChildViewById(rootView, id);
      if (runAmount == null) {
        break missingId;
      }

      // Every field is final and set once here, so the holder can be kept alongside its view and
      // reused without repeating the searches.
      return new InvoiceDedailBinding((ConstraintLayout) rootView, invoiceAmount, invoiceDate,
          invoiceID, invoiceImage, invoiceNo, invoiceSn, runAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
