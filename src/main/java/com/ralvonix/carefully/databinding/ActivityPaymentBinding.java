/*
 * Gives typed, final references to sixteen views of the payment layout, found once when the
 * binding is created. An instance comes only from bind, either called directly on an existing view
 * tree or reached through inflate, which builds the layout and then calls bind on its top view.
 * bind looks the views up in a fixed order, stops at the first one that is absent and throws with
 * that view's resource name. If all are present, it casts the root to ScrollView and hands
 * everything to the private constructor.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this class.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it was given to ScrollView, so a
   * root of any other type throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final Button btnSelectScreenshot;

  @NonNull
  public final Button btnSubmitPaymentProof;

  @NonNull
  public final ImageView imgPaymentScreenshot;

  @NonNull
  public final LinearLayout layoutPaymentProof;

  /**
   * Found by id below the root like the other views, so in this layout main lies inside the
   * ScrollView rather than being the root itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressOCR;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDetectedAmount;

  @NonNull
  public final TextView txtDetectedUpi;

  @NonNull
  public final TextView txtOcrResult;

  @NonNull
  public final TextView txtPaymentInfo;

  @NonNull
  public final TextView txtPaymentStatus;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtUpiId;

  /**
   * Private, so every instance comes from bind, which reaches this call only after no lookup
   * returned null; that is why the NonNull marks on the fields hold.
   */
  private ActivityPaymentBinding(@NonNull ScrollView rootView, @NonNull Button btnPayNow,
      @NonNull Button btnSelectScreenshot, @NonNull Button btnSubmitPaymentProof,
      @NonNull ImageView imgPaymentScreenshot, @NonNull LinearLayout layoutPaymentProof,
      @NonNull LinearLayout main, @NonNull ProgressBar progressOCR, @NonNull TextView txtAmount,
      @NonNull TextView txtDetectedAmount, @NonNull TextView txtDetectedUpi,
      @NonNull TextView txtOcrResult, @NonNull TextView txtPaymentInfo,
      @NonNull TextView txtPaymentStatus, @NonNull TextView txtShopName,
      @NonNull TextView txtTransactionId, @NonNull TextView txtUpiId) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.btnSelectScreenshot = btnSelectScreenshot;
    this.btnSubmitPaymentProof = btnSubmitPaymentProof;
    this.imgPaymentScreenshot = imgPaymentScreenshot;
    this.layoutPaymentProof = layoutPaymentProof;
    this.main = main;
    this.progressOCR = progressOCR;
    this.txtAmount = txtAmount;
    this.txtDetectedAmount = txtDetectedAmount;
    this.txtDetectedUpi = txtDetectedUpi;
    this.txtOcrResult = txtOcrResult;
    this.txtPaymentInfo = txtPaymentInfo;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtShopName = txtShopName;
    this.txtTransactionId = txtTransactionId;
    this.txtUpiId = txtUpiId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are not turned into params and the view stays detached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes become params of the parent's type, while
    // false keeps the inflater from attaching. Attaching happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnPayNow;
      // ViewBindings.findChildViewById searches inside each direct child of rootView, not rootView
      // itself, and returns null for a root that is not a ViewGroup. Such a root therefore fails
      // at this first lookup, and the error names btnPayNow.
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btnSelectScreenshot;
      Button btnSelectScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectScreenshot == null) {
        break missingId;
      }

      id = R.id.btnSubmitPaymentProof;
      Button btnSubmitPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPaymentProof == null) {
        break missingId;
      }

      id = R.id.imgPaymentScreenshot;
      ImageView imgPaymentScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentScreenshot == null) {
        break missingId;
      }

      id = R.id.layoutPaymentProof;
      LinearLayout layoutPaymentProof = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentProof == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressOCR;
      ProgressBar progressOCR = ViewBindings.findChildViewById(rootView, id);
      if (progressOCR == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDetectedAmount;
      TextView txtDetectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDetectedAmount == null) {
        break missingId;
      }

      id = R.id.txtDetectedUpi;
      TextView txtDetectedUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtDetectedUpi == null) {
        break missingId;
      }

      id = R.id.txtOcrResult;
      TextView txtOcrResult = ViewBindings.findChildViewById(rootView, id);
      if (txtOcrResult == null) {
        break missingId;
      }

      id = R.id.txtPaymentInfo;
      TextView txtPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentInfo == null) {
        break missingId;
      }

      id = R.id.txtPaymentStatus;
      TextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtUpiId;
      TextView txtUpiId = ViewBindings.findChildViewById(rootView, id);
      if (txtUpiId == null) {
        break missingId;
      }

      // The root cast runs last, so a missing view is always reported before a wrong root type
      // could be.
      return new ActivityPaymentBinding((ScrollView) rootView, btnPayNow, btnSelectScreenshot,
          btnSubmitPaymentProof, imgPaymentScreenshot, layoutPaymentProof, main, progressOCR,
          txtAmount, txtDetectedAmount, txtDetectedUpi, txtOcrResult, txtPaymentInfo,
          txtPaymentStatus, txtShopName, txtTransactionId, txtUpiId);
    }
    // getResourceName returns the package:type/entry form, so a missing txtUpiId gives a message
    // ending in id/txtUpiId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
