/*
 * Binds the activity_invoice layout. The inflate overloads build its view tree and pass the root
 * to bind, which resolves twenty-two child views by resource id and takes the root itself as main.
 * Together with the root, these views are stored in final public fields. The lookups run in
 * sequence inside a labelled block, and the first one that returns null skips the rest and ends in
 * a NullPointerException naming that id. The constructor is private and is called only after every
 * lookup succeeds, so a returned binding never holds a null field. The root must be a
 * LinearLayoutCompat, and the casts in bind enforce that.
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

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Holds the same object as main; getRoot returns it typed as LinearLayoutCompat rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.btnAdd_row. The field name and the id differ in form, so when tracing it into
   * the layout, search for the id and not the field name.
   */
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

  /**
   * Filled from R.id.image_invoice and typed Button. The assignment in bind casts to Button, so a
   * different widget class under that id fails with ClassCastException.
   */
  @NonNull
  public final Button imageInvoice;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayout pdfLnr;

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
   * Private, so bind is the only way to build an instance, and its null checks cover every
   * argument. The parameter order must match the call in bind: many neighbouring parameters are
   * TextViews, and swapping two of them would still compile while wiring the wrong views.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAddRow,
      @NonNull Button btnPdf, @NonNull Button btnSaveBill, @NonNull TextView chat,
      @NonNull TextView customerId, @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull Button imageInvoice, @NonNull LinearLayoutCompat main, @NonNull LinearLayout pdfLnr,
      @NonNull RecyclerView recyclerInvoice, @NonNull TextView shopAddress,
      @NonNull TextView shopName, @NonNull TextView shopPhone, @NonNull TextView topTotal,
      @NonNull TextView txtCGST, @NonNull TextView txtGSTLabel, @NonNull TextView txtGrandTotal,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNo, @NonNull TextView txtRoundOff,
      @NonNull TextView txtSGST, @NonNull TextView txtSubtotal) {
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
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent instead of
    // the layout root. The parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // addView is called on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups follow the order written here, and only the first failure is reported: if
      // image_invoice and txtSubtotal were both missing, the message would name image_invoice
      // alone.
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

      // main is the root, not a descendant, so it comes from a cast instead of a lookup. A root of
      // any other class throws ClassCastException at this point, after the eight lookups above
      // have already succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // A nested LinearLayout found by id like any leaf view; bind checks only the ids listed in
      // this block and nothing inside it.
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

      // Reached only when all twenty-two lookups returned views. The root is cast a second time
      // here and also passed as main, so both fields refer to one object.
      return new ActivityInvoiceBinding((LinearLayoutCompat) rootView, btnAddRow, btnPdf, btnSaveBill,
          chat, customerId, customerName, customerPhone, imageInvoice, main, pdfLnr, recyclerInvoice,
          shopAddress, shopName, shopPhone, topTotal, txtCGST, txtGSTLabel, txtGrandTotal,
          txtInvoiceDate, txtInvoiceNo, txtRoundOff, txtSGST, txtSubtotal);
    }
    // Turns the numeric id into its resource name, such as "com.ralvonix.carefully:id/txtSubtotal", so
    // the message names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
