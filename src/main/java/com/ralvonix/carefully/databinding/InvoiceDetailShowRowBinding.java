/*
 * Binds the invoice_detail_show_row layout: a LinearLayout root with eight required children, the
 * billImage CircleImageView, the btnPay TextView and six more TextViews for the invoice values.
 * Both inflate overloads end in bind, which searches the ids in the order the fields are declared.
 * It builds the holder only when all eight exist and otherwise throws naming the first missing id.
 * Six of these ids (invoice_amount, invoice_date, invoiceID, invoice_no, invoice_sn, run_amount)
 * are the same R.id values InvoiceDedailBinding looks up, there under a ConstraintLayout root.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InvoiceDetailShowRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView billImage;

  /**
   * Typed as TextView rather than Button, so only TextView methods are available through this
   * field without a cast.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceID;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceSn;

  @NonNull
  public final TextView runAmount;

  private InvoiceDetailShowRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView billImage, @NonNull TextView btnPay, @NonNull TextView invoiceAmount,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceID, @NonNull TextView invoiceNo,
      @NonNull TextView invoiceSn, @NonNull TextView runAmount) {
    this.rootView = rootView;
    this.billImage = billImage;
    this.btnPay = btnPay;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceID = invoiceID;
    this.invoiceNo = invoiceNo;
    this.invoiceSn = invoiceSn;
    this.runAmount = runAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailShowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailShowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the row's own LinearLayout. Attaching then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.invoice_detail_show_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailShowRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_Image;
      CircleImageView billImage = ViewBindings.findChildViewById(rootView, id);
      if (billImage == null) {
        break missingId;
      }

      // Each id is stored before its lookup so a break carries the failing id out. For example, a
      // layout that has bill_Image but lacks btnPay stops here with id equal to R.id.btnPay.
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root. A view of another type throws ClassCastException
      // here even when all eight children were found.
      return new InvoiceDetailShowRowBinding((LinearLayout) rootView, billImage, btnPay,
          invoiceAmount, invoiceDate, invoiceID, invoiceNo, invoiceSn, runAmount);
    }
    // The resource name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
