/*
 * Holds typed references to the views of the activity_banner layout: three buttons, four
 * EditTexts, two ImageViews and a TextView, plus the LinearLayoutCompat root. Both inflate
 * overloads lead into bind, which resolves each view by ID in a fixed order and builds the
 * instance only when all are present. If a lookup fails, bind turns the failed ID into its
 * resource name and throws NullPointerException. A layout edit that drops or renames an ID
 * therefore shows up as a crash at bind time rather than as a null field later.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnPreview;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSelectLogo;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtOffer;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final EditText edtShopName;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgPreview;

    /**
     * This field is not looked up by ID: bind casts the root view itself, so this field and
     * getRoot return the same object.
     */
    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final TextView userId;

    private ActivityBannerBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnPreview,
            @NonNull Button btnSave, @NonNull Button btnSelectLogo, @NonNull EditText edtAddress,
            @NonNull EditText edtOffer, @NonNull EditText edtPhone, @NonNull EditText edtShopName,
            @NonNull ImageView imgLogo, @NonNull ImageView imgPreview,
            @NonNull LinearLayoutCompat main, @NonNull TextView userId) {
        this.rootView = rootView;
        this.btnPreview = btnPreview;
        this.btnSave = btnSave;
        this.btnSelectLogo = btnSelectLogo;
        this.edtAddress = edtAddress;
        this.edtOffer = edtOffer;
        this.edtPhone = edtPhone;
        this.edtShopName = edtShopName;
        this.imgLogo = imgLogo;
        this.imgPreview = imgPreview;
        this.main = main;
        this.userId = userId;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root that bind received, typed as LinearLayoutCompat.
        return rootView;
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the view detached, and LayoutInflater
        // gives the root no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned View is the layout root, not parent.
        // When attachToParent is true, the root is added explicitly afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBannerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.btnPreview;
            Button btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSelectLogo;
            Button btnSelectLogo = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectLogo == null) {
                break missingId;
            }

            id = R.id.edtAddress;
            EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edtOffer;
            EditText edtOffer = ViewBindings.findChildViewById(rootView, id);
            if (edtOffer == null) {
                break missingId;
            }

            id = R.id.edtPhone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.edtShopName;
            EditText edtShopName = ViewBindings.findChildViewById(rootView, id);
            if (edtShopName == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the passed view is not a LinearLayoutCompat,
            // so bind expects the layout root and not an inner view.
            LinearLayoutCompat main = (LinearLayoutCompat) rootView;

            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            return new ActivityBannerBinding((LinearLayoutCompat) rootView, btnPreview, btnSave,
                    btnSelectLogo, edtAddress, edtOffer, edtPhone, edtShopName, imgLogo, imgPreview,
                    main, userId);
        }
        // id still holds the ID whose lookup failed, because each step assigns it before
        // searching. getResourceName yields a name like package:id/edtPhone for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
