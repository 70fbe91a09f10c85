/*
 * Gives typed, non-null references to the views of the activity_shop layout so an activity can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and then hand its
 * root to bind, which can also be called directly on a root that is already inflated. bind
 * resolves each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. The first id that finds nothing aborts with a NullPointerException naming that
 * resource. Once built, the binding holds only final fields, so it keeps pointing at the same
 * views for its lifetime.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and bind reaches it only after
 * checking each looked-up view for null; every field is therefore set to a real view.
 */
public final class ActivityShopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast rootView here and as main, so the two always
   * reference one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the view found under R.id.Log_ut; the field name drops the underscore, so searching for
   * the id text will not find this field.
   */
  @NonNull
  public final Button LogUt;

  @NonNull
  public final MaterialCardView btnCreateInvoice;

  @NonNull
  public final MaterialCardView btnCustomers;

  @NonNull
  public final MaterialCardView btnOrders;

  @NonNull
  public final MaterialCardView btnProducts;

  @NonNull
  public final ImageButton btnShopProfile;

  @NonNull
  public final MaterialCardView cardCustomers;

  @NonNull
  public final MaterialCardView cardOrders;

  @NonNull
  public final MaterialCardView cardSales;

  /**
   * Not a child found by id but the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final MaterialCardView recentActivityCard;

  @NonNull
  public final MaterialCardView shopProfileCard;

  @NonNull
  public final CircleImageView shopProfileImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtDashboardSubtitle;

  @NonNull
  public final TextView txtNoRecentActivity;

  @NonNull
  public final TextView txtPendingOrders;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtShopPhone;

  @NonNull
  public final TextView txtTodaySales;

  @NonNull
  public final TextView txtTotalCustomers;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final TextView userId;

  /**
   * bind passes arguments in exactly this order; several parameters share a type, so swapping two
   * of them would still compile and silently attach a field to the wrong view.
   */
  private ActivityShopBinding(@NonNull CoordinatorLayout rootView, @NonNull Button LogUt,
      @NonNull MaterialCardView btnCreateInvoice, @NonNull MaterialCardView btnCustomers,
      @NonNull MaterialCardView btnOrders, @NonNull MaterialCardView btnProducts,
      @NonNull ImageButton btnShopProfile, @NonNull MaterialCardView cardCustomers,
      @NonNull MaterialCardView cardOrders, @NonNull MaterialCardView cardSales,
      @NonNull CoordinatorLayout main, @NonNull MaterialCardView recentActivityCard,
      @NonNull MaterialCardView shopProfileCard, @NonNull CircleImageView shopProfileImage,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txtDashboardSubtitle,
      @NonNull TextView txtNoRecentActivity, @NonNull TextView txtPendingOrders,
      @NonNull TextView txtShopAddress, @NonNull TextView txtShopName, @NonNull TextView txtShopPhone,
      @NonNull TextView txtTodaySales, @NonNull TextView txtTotalCustomers,
      @NonNull TextView txtWelcome, @NonNull TextView userId) {
    this.rootView = rootView;
    this.LogUt = LogUt;
    this.btnCreateInvoice = btnCreateInvoice;
    this.btnCustomers = btnCustomers;
    this.btnOrders = btnOrders;
    this.btnProducts = btnProducts;
    this.btnShopProfile = btnShopProfile;
    this.cardCustomers = cardCustomers;
    this.cardOrders = cardOrders;
    this.cardSales = cardSales;
    this.main = main;
    this.recentActivityCard = recentActivityCard;
    this.shopProfileCard = shopProfileCard;
    this.shopProfileImage = shopProfileImage;
    this.toolbar = toolbar;
    this.txtDashboardSubtitle = txtDashboardSubtitle;
    this.txtNoRecentActivity = txtNoRecentActivity;
    this.txtPendingOrders = txtPendingOrders;
    this.txtShopAddress = txtShopAddress;
    this.txtShopName = txtShopName;
    this.txtShopPhone = txtShopPhone;
    this.txtTodaySales = txtTodaySales;
    this.txtTotalCustomers = txtTotalCustomers;
    this.txtWelcome = txtWelcome;
    this.userId = userId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout parameters from, so the
    // layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root instead of parent,
    // while a non-null parent still supplies layout parameters; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown while the
    // root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.Log_ut;
      // findChildViewById is generic, so the result is cast to Button on assignment; a view with
      // this id of another class throws ClassCastException rather than breaking out.
      Button LogUt = ViewBindings.findChildViewById(rootView, id);
      if (LogUt == null) {
        break missingId;
      }

      id = R.id.btnCreateInvoice;
      MaterialCardView btnCreateInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateInvoice == null) {
        break missingId;
      }

      id = R.id.btnCustomers;
      MaterialCardView btnCustomers = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomers == null) {
        break missingId;
      }

      id = R.id.btnOrders;
      MaterialCardView btnOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnOrders == null) {
        break missingId;
      }

      id = R.id.btnProducts;
      MaterialCardView btnProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnProducts == null) {
        break missingId;
      }

      id = R.id.btnShopProfile;
      ImageButton btnShopProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnShopProfile == null) {
        break missingId;
      }

      id = R.id.cardCustomers;
      MaterialCardView cardCustomers = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomers == null) {
        break missingId;
      }

      id = R.id.cardOrders;
      MaterialCardView cardOrders = ViewBindings.findChildViewById(rootView, id);
      if (cardOrders == null) {
        break missingId;
      }

      id = R.id.cardSales;
      MaterialCardView cardSales = ViewBindings.findChildViewById(rootView, id);
      if (cardSales == null) {
        break missingId;
      }

      // The root is cast, not looked up; this cast runs only after the first nine lookups succeed,
      // so a root of the wrong class surfaces as ClassCastException only when those views exist.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.recentActivityCard;
      MaterialCardView recentActivityCard = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityCard == null) {
        break missingId;
      }

      id = R.id.shopProfileCard;
      MaterialCardView shopProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (shopProfileCard == null) {
        break missingId;
      }

      id = R.id.shopProfileImage;
      CircleImageView shopProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (shopProfileImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDashboardSubtitle;
      TextView txtDashboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDashboardSubtitle == null) {
        break missingId;
      }

      id = R.id.txtNoRecentActivity;
      TextView txtNoRecentActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecentActivity == null) {
        break missingId;
      }

      id = R.id.txtPendingOrders;
      TextView txtPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingOrders == null) {
        break missingId;
      }

      id = R.id.txtShopAddress;
      TextView txtShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtShopAddress == null) {
        break missingId;
      }

      id = R.id.txtShopName;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtShopPhone;
      TextView txtShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtShopPhone == null) {
        break missingId;
      }

      id = R.id.txtTodaySales;
      TextView txtTodaySales = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaySales == null) {
        break missingId;
      }

      id = R.id.txtTotalCustomers;
      TextView txtTotalCustomers = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCustomers == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; rootView is cast again and passed both
      // as the root and as main.
      return new ActivityShopBinding((CoordinatorLayout) rootView, LogUt, btnCreateInvoice,
          btnCustomers, btnOrders, btnProducts, btnShopProfile, cardCustomers, cardOrders,
          cardSales, main, recentActivityCard, shopProfileCard, shopProfileImage, toolbar,
          txtDashboardSubtitle, txtNoRecentActivity, txtPendingOrders, txtShopAddress, txtShopName,
          txtShopPhone, txtTodaySales, txtTotalCustomers, txtWelcome, userId);
    }
    // getResourceName yields "package:type/entry", giving for example "Missing required view with
    // ID: com.ralvonix.carefully:id/Log_ut". Lookups run in a fixed order, so only the first absent
    // view is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null return true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
