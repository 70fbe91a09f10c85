/*
 * Binds the views of the activity_blm layout to typed, final fields so callers reach them without
 * their own id lookups. An instance comes only from bind, either called on a tree that already
 * exists or through inflate, which builds the tree and then hands its root to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. If every lookup succeeds, it passes all the views to the private
 * constructor, so a binding points at the same views for its whole life.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBlmBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayoutCompat; the same object is also exposed as the
   * public field main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView MainUserEmail;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final TextView createInvoice;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final Button etUserBTn;

  @NonNull
  public final CircleImageView imageMain;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceSn;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the root itself, not a child, so bind takes it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView recBillList;

  @NonNull
  public final TextView runAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes through bind, which passes a non-null value for each
   * parameter.
   */
  private ActivityBlmBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView MainUserEmail,
      @NonNull Button btnPayNow, @NonNull TextView createInvoice, @NonNull TextView customerId,
      @NonNull Button etUserBTn, @NonNull CircleImageView imageMain,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceDate, @NonNull TextView invoiceNo,
      @NonNull TextView invoiceSn, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recBillList,
      @NonNull TextView runAmount, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.MainUserEmail = MainUserEmail;
    this.btnPayNow = btnPayNow;
    this.createInvoice = createInvoice;
    this.customerId = customerId;
    this.etUserBTn = etUserBTn;
    this.imageMain = imageMain;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDate = invoiceDate;
    this.invoiceNo = invoiceNo;
    this.invoiceSn = invoiceSn;
    this.linearLayout = linearLayout;
    this.main = main;
    this.recBillList = recBillList;
    this.runAmount = runAmount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows ViewBinding's View return type so callers get a LinearLayoutCompat without casting,
   * for example for setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type while leaving the attach step to addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_blm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlmBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this block, and the only way out without a break is the
    // return at its end. If Main_UserEmail is found but btnPayNow is not, the second check breaks
    // and the message names btnPayNow. Only the first missing view in this order is reported, even
    // when several are absent.
    missingId: {
      id = R.id.Main_UserEmail;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. The result is cast to the variable's type, so a
      // view with this id but another class throws ClassCastException instead.
      TextView MainUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (MainUserEmail == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.create_invoice;
      TextView createInvoice = ViewBindings.findChildViewById(rootView, id);
      if (createInvoice == null) {
        break missingId;
      }

      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.etUserBTn;
      Button etUserBTn = ViewBindings.findChildViewById(rootView, id);
      if (etUserBTn == null) {
        break missingId;
      }

      id = R.id.imageMain;
      CircleImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No id check comes first, so a layout whose root is not a LinearLayoutCompat fails here
      // with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rec_bill_list;
      RecyclerView recBillList = ViewBindings.findChildViewById(rootView, id);
      if (recBillList == null) {
        break missingId;
      }

      id = R.id.run_amount;
      TextView runAmount = ViewBindings.findChildViewById(rootView, id);
      if (runAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; rootView is passed twice, once as
      // the root and once as main.
      return new ActivityBlmBinding((LinearLayoutCompat) rootView, MainUserEmail, btnPayNow,
          createInvoice, customerId, etUserBTn, imageMain, invoiceAmount, invoiceDate, invoiceNo,
          invoiceSn, linearLayout, main, recBillList, runAmount, tvName, tvPhone);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.ralvonix.carefully:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
