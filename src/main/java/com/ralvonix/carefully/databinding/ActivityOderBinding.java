/*
 * Binds the activity_oder layout beneath a LinearLayoutCompat root. Twenty-two child views are
 * found by ID and stored as final fields: four buttons, a RecyclerView, a nested LinearLayout and
 * sixteen text views. The inflate overloads create the hierarchy and pass it to bind. bind checks
 * each ID in a fixed order and either builds the binding or throws, naming the first view it could
 * not find. The root is shared by getRoot and the main field.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityOderBinding implements ViewBinding {
  /**
   * Same object as main; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAddRow;

  @NonNull
  public final Button btnPdf;

  @NonNull
  public final Button btnSaveBill;

  @NonNull
  public final TextView chat;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final Button imageInvoice;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * A LinearLayout found by ID among the root's children, unlike main, which is the root itself.
   */
  @NonNull
  public final LinearLayout pdfLnr;

  /**
   * Bound only as a view; no adapter or layout manager is set here, so it shows no items until the
   * caller attaches them.
   */
  @NonNull
  public final RecyclerView recyclerInvoice;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopPhone;

  @NonNull
  public final TextView topTotal;

  @NonNull
  public final TextView txtCGST;

  @NonNull
  public final TextView txtGSTLabel;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtRoundOff;

  @NonNull
  public final TextView txtSGST;

  @NonNull
  public final TextView txtSubtotal;

  /**
   * Takes twenty-four parameters in one fixed order; bind is the only caller, and only after every
   * lookup succeeded.
   */
  private ActivityOderBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAddRow,
      @NonNull Button btnPdf, @NonNull Button btnSaveBill, @NonNull TextView chat,
      @NonNull TextView customerId, @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull Button imageInvoice, @NonNull LinearLayoutCompat main, @NonNull LinearLayout pdfLnr,
      @NonNull RecyclerView recyclerInvoice, @NonNull TextView shopAddress,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView topTotal,
      @NonNull TextView txtCGST, @NonNull TextView txtGSTLabel, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNo,
      @NonNull TextView txtRoundOff, @NonNull TextView txtSGST, @NonNull TextView txtSubtotal) {
    this.rootView = rootView;
    this.btnAddRow = btnAddRow;
    this.btnPdf = btnPdf;
    this.btnSaveBill = btnSaveBill;
    this.chat = chat;
    this.customerId = customerId;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.imageInvoice = imageInvoice;
    this.main = main;
    this.pdfLnr = pdfLnr;
    this.recyclerInvoice = recyclerInvoice;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.shopPhone = shopPhone;
    this.topTotal = topTotal;
    this.txtCGST = txtCGST;
    this.txtGSTLabel = txtGSTLabel;
    this.txtGrandTotal = txtGrandTotal;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtRoundOff = txtRoundOff;
    this.txtSGST = txtSGST;
    this.txtSubtotal = txtSubtotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the attach flag must be false, since the two-argument path never
    // dereferences parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.activity_oder, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws from bind after root was created and possibly attached, so a failed
    // call can still leave root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Order of checks decides what is reported. If only txtCGST were missing, fourteen lookups
    // would succeed first, the fifteenth would break with id = R.id.txtCGST, and the remaining
    // seven IDs would go unchecked.
    missingId: {
      id = R.id.btnAdd_row;
      Button btnAddRow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRow == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      Button btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnSaveBill;
      Button btnSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBill == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.image_invoice;
      Button imageInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imageInvoice == null) {
        break missingId;
      }

      // No lookup is needed for the root; if it is not a LinearLayoutCompat, this cast throws
      // ClassCastException before the later lookups run.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pdfLnr;
      LinearLayout pdfLnr = ViewBindings.findChildViewById(rootView, id);
      if (pdfLnr == null) {
        break missingId;
      }

      id = R.id.recyclerInvoice;
      RecyclerView recyclerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoice == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_phone;
      TextView shopPhone = ViewBindings.findChildViewById(rootView, id);
      if (shopPhone == null) {
        break missingId;
      }

      id = R.id.top_total;
      TextView topTotal = ViewBindings.findChildViewById(rootView, id);
      if (topTotal == null) {
        break missingId;
      }

      id = R.id.txtCGST;
      TextView txtCGST = ViewBindings.findChildViewById(rootView, id);
      if (txtCGST == null) {
        break missingId;
      }

      id = R.id.txtGSTLabel;
      TextView txtGSTLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGSTLabel == null) {
        break missingId;
      }

      id = R.id.txtGrandTotal;
      TextView txtGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtGrandTotal == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtRoundOff;
      TextView txtRoundOff = ViewBindings.findChildViewById(rootView, id);
      if (txtRoundOff == null) {
        break missingId;
      }

      id = R.id.txtSGST;
      TextView txtSGST = ViewBindings.findChildViewById(rootView, id);
      if (txtSGST == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so getRoot and main return the same
      // LinearLayoutCompat. Argument order follows the constructor, and adjacent TextView
      // arguments could be swapped without a compile error.
      return new ActivityOderBinding((LinearLayoutCompat) rootView, btnAddRow, btnPdf, btnSaveBill,
          chat, customerId, customerName, customerPhone, imageInvoice, main, pdfLnr,
          recyclerInvoice, shopAddress, shopName, shopPhone, topTotal, txtCGST, txtGSTLabel,
          txtGrandTotal, txtInvoiceDate, txtInvoiceNo, txtRoundOff, txtSGST, txtSubtotal);
    }
    // id holds the ID of the lookup that broke out, and getResourceName makes the message name
    // that view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
