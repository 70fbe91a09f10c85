/*
 * Wraps the views of the activity_recieve_oder layout in typed final fields, so callers don't
 * repeat id lookups. A caller gets an instance from inflate, which builds the view tree from the
 * layout and hands it to bind, or calls bind directly on a tree it already has. bind looks up
 * twenty-three required children by id in a fixed order and fails on the first one that is absent,
 * so any instance it returns holds every view. The root is a LinearLayoutCompat, exposed both by
 * getRoot and by the main field.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

/**
 * The constructor is private, so instances come only from bind, and that is what keeps every field
 * non-null.
 */
public final class ActivityRecieveOderBinding implements ViewBinding {
  /**
   * The same object as main; getRoot returns it to callers that only know the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar Bar;

  @NonNull
  public final Button btnAddRow;

  @NonNull
  public final Button btnPdf;

  @NonNull
  public final Button btnSaveBill;

  @NonNull
  public final TextView chat;

  /**
   * Not looked up by id: bind casts the root itself to fill this field, so main and getRoot()
   * return the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayout pdfLnr;

  @NonNull
  public final TextView receiverId;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverOderNo;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final RecyclerView recyclerInvoice;

  @NonNull
  public final Button sendInvoice;

  @NonNull
  public final TextView senderAddress;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderPhone;

  @NonNull
  public final TextView topTotal;

  @NonNull
  public final TextView txtCGST;

  @NonNull
  public final TextView txtGSTLabel;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtOderDate;

  @NonNull
  public final TextView txtRoundOff;

  @NonNull
  public final TextView txtSGST;

  @NonNull
  public final TextView txtSubtotal;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so it relies on bind
   * having already rejected every null.
   */
  private ActivityRecieveOderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ProgressBar Bar,
      @NonNull Button btnAddRow, @NonNull Button btnPdf, @NonNull Button btnSaveBill,
      @NonNull TextView chat, @NonNull LinearLayoutCompat main, @NonNull LinearLayout pdfLnr,
      @NonNull TextView receiverId, @NonNull TextView receiverName,
      @NonNull TextView receiverOderNo, @NonNull TextView receiverPhone,
      @NonNull RecyclerView recyclerInvoice, @NonNull Button sendInvoice,
      @NonNull TextView senderAddress, @NonNull TextView senderName, @NonNull TextView senderPhone,
      @NonNull TextView topTotal, @NonNull TextView txtCGST, @NonNull TextView txtGSTLabel,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtOderDate, @NonNull TextView txtRoundOff,
      @NonNull TextView txtSGST, @NonNull TextView txtSubtotal) {
    this.rootView = rootView;
    this.Bar = Bar;
    this.btnAddRow = btnAddRow;
    this.btnPdf = btnPdf;
    this.btnSaveBill = btnSaveBill;
    this.chat = chat;
    this.main = main;
    this.pdfLnr = pdfLnr;
    this.receiverId = receiverId;
    this.receiverName = receiverName;
    this.receiverOderNo = receiverOderNo;
    this.receiverPhone = receiverPhone;
    this.recyclerInvoice = recyclerInvoice;
    this.sendInvoice = sendInvoice;
    this.senderAddress = senderAddress;
    this.senderName = senderName;
    this.senderPhone = senderPhone;
    this.topTotal = topTotal;
    this.txtCGST = txtCGST;
    this.txtGSTLabel = txtGSTLabel;
    this.txtGrandTotal = txtGrandTotal;
    this.txtOderDate = txtOderDate;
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
  public static ActivityRecieveOderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecieveOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, because an attaching inflate
    // would return the parent rather than the layout's root. A non-null parent still lends its
    // layout params to the root, and the root is then attached by hand below.
    View root = inflater.inflate(R.layout.activity_recieve_oder, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the inflated layout, the exception thrown by bind passes
    // straight through to the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityRecieveOderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in id before the null check. When a break leaves the block, id still
    // names the view that failed. The return at the end of the block is reached only when every
    // lookup succeeded.
    missingId: {
      id = R.id.Bar;
      // findChildViewById returns the view as the declared type, so a view with this id but of
      // another class throws ClassCastException instead of being reported missing.
      ProgressBar Bar = ViewBindings.findChildViewById(rootView, id);
      if (Bar == null) {
        break missingId;
      }

      // Field names are the ids in camelCase: R.id.btnAdd_row gives btnAddRow, and
      // R.id.receiver_phone gives receiverPhone.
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

      // The root is cast instead of looked up, so it can never be reported missing. A root of any
      // other type throws ClassCastException here, after the five lookups above have already
      // succeeded.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.pdfLnr;
      LinearLayout pdfLnr = ViewBindings.findChildViewById(rootView, id);
      if (pdfLnr == null) {
        break missingId;
      }

      id = R.id.receiverId;
      TextView receiverId = ViewBindings.findChildViewById(rootView, id);
      if (receiverId == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiverOderNo;
      TextView receiverOderNo = ViewBindings.findChildViewById(rootView, id);
      if (receiverOderNo == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.recyclerInvoice;
      RecyclerView recyclerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoice == null) {
        break missingId;
      }

      id = R.id.send_invoice;
      Button sendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (sendInvoice == null) {
        break missingId;
      }

      id = R.id.sender_address;
      TextView senderAddress = ViewBindings.findChildViewById(rootView, id);
      if (senderAddress == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_phone;
      TextView senderPhone = ViewBindings.findChildViewById(rootView, id);
      if (senderPhone == null) {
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

      id = R.id.txtOderDate;
      TextView txtOderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOderDate == null) {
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

      // The root is cast again for the private rootView field, so rootView and main end up as the
      // same object.
      return new ActivityRecieveOderBinding((LinearLayoutCompat) rootView, Bar, btnAddRow, btnPdf,
          btnSaveBill, chat, main, pdfLnr, receiverId, receiverName, receiverOderNo, receiverPhone,
          recyclerInvoice, sendInvoice, senderAddress, senderName, senderPhone, topTotal, txtCGST,
          txtGSTLabel, txtGrandTotal, txtOderDate, txtRoundOff, txtSGST, txtSubtotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if Bar
    // and btnAdd_row are found but btnPdf is absent, the message ends in id/btnPdf.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a partial binding being returned, so callers never see a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
