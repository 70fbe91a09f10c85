/*
 * Wraps the activity_banner_editor layout, whose LinearLayout root is exposed twice, as getRoot
 * and as the banner field. Alongside it sit a FrameLayout, sixteen buttons and a background
 * ImageView. inflate creates the tree without attaching it, optionally adds it to a parent, then
 * delegates to bind, the single place where views are resolved. bind sets id before each lookup,
 * so the first absent view stops the chain and its name goes into the thrown NullPointerException.
 * The constructor is private, so every instance comes from bind with all nineteen public fields
 * non-null.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityBannerEditorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is not found by ID: it is the root view cast to LinearLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout banner;

    /**
     * Looked up under the root by the bannerLayout ID; bind fails if the layout has no such view.
     */
    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final Button btnAddImage;

    @NonNull
    public final Button btnAddText;

    @NonNull
    public final Button btnBackground;

    @NonNull
    public final Button btnBlue;

    @NonNull
    public final Button btnBold;

    @NonNull
    public final Button btnDecrease;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnDuplicate;

    @NonNull
    public final Button btnGreen;

    @NonNull
    public final Button btnIncrease;

    @NonNull
    public final Button btnRed;

    @NonNull
    public final Button btnRegular;

    @NonNull
    public final Button btnSaveBanner;

    @NonNull
    public final Button btnTextDecrease;

    @NonNull
    public final Button btnTextIncrease;

    @NonNull
    public final Button btnWhite;

    @NonNull
    public final ImageView imgBackground;

    /**
     * Private so that only bind can build an instance, after it has checked each looked-up
     * argument for null.
     */
    private ActivityBannerEditorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout banner, @NonNull FrameLayout bannerLayout,
            @NonNull Button btnAddImage, @NonNull Button btnAddText, @NonNull Button btnBackground,
            @NonNull Button btnBlue, @NonNull Button btnBold, @NonNull Button btnDecrease,
            @NonNull Button btnDelete, @NonNull Button btnDuplicate, @NonNull Button btnGreen,
            @NonNull Button btnIncrease, @NonNull Button btnRed, @NonNull Button btnRegular,
            @NonNull Button btnSaveBanner, @NonNull Button btnTextDecrease,
            @NonNull Button btnTextIncrease, @NonNull Button btnWhite,
            @NonNull ImageView imgBackground) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.btnAddImage = btnAddImage;
        this.btnAddText = btnAddText;
        this.btnBackground = btnBackground;
        this.btnBlue = btnBlue;
        this.btnBold = btnBold;
        this.btnDecrease = btnDecrease;
        this.btnDelete = btnDelete;
        this.btnDuplicate = btnDuplicate;
        this.btnGreen = btnGreen;
        this.btnIncrease = btnIncrease;
        this.btnRed = btnRed;
        this.btnRegular = btnRegular;
        this.btnSaveBanner = btnSaveBanner;
        this.btnTextDecrease = btnTextDecrease;
        this.btnTextIncrease = btnTextIncrease;
        this.btnWhite = btnWhite;
        this.imgBackground = imgBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBannerEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBannerEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned View is the layout's root and not
        // parent. When attachToParent is true, the root is then added explicitly, which requires
        // parent to be non-null. In both cases bind works on that root.
        View root = inflater.inflate(R.layout.activity_banner_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBannerEditorBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // The cast comes first and nothing in the labeled block catches its failure, so a root
            // that is not a LinearLayout throws ClassCastException instead of the missing-view
            // exception.
            LinearLayout banner = (LinearLayout) rootView;

            // From here on, each lookup sets id first, and the order below decides which ID is
            // named when several are missing. For example, with btnRed and btnWhite both absent,
            // the message names btnRed.
            id = R.id.bannerLayout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btnAddImage;
            Button btnAddImage = ViewBindings.findChildViewById(rootView, id);
            if (btnAddImage == null) {
                break missingId;
            }

            id = R.id.btnAddText;
            Button btnAddText = ViewBindings.findChildViewById(rootView, id);
            if (btnAddText == null) {
                break missingId;
            }

            id = R.id.btnBackground;
            Button btnBackground = ViewBindings.findChildViewById(rootView, id);
            if (btnBackground == null) {
                break missingId;
            }

            id = R.id.btnBlue;
            Button btnBlue = ViewBindings.findChildViewById(rootView, id);
            if (btnBlue == null) {
                break missingId;
            }

            id = R.id.btnBold;
            Button btnBold = ViewBindings.findChildViewById(rootView, id);
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btnDecrease;
            Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnDecrease == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnDuplicate;
            Button btnDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (btnDuplicate == null) {
                break missingId;
            }

            id = R.id.btnGreen;
            Button btnGreen = ViewBindings.findChildViewById(rootView, id);
            if (btnGreen == null) {
                break missingId;
            }

            id = R.id.btnIncrease;
            Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnIncrease == null) {
                break missingId;
            }

            id = R.id.btnRed;
            Button btnRed = ViewBindings.findChildViewById(rootView, id);
            if (btnRed == null) {
                break missingId;
            }

            id = R.id.btnRegular;
            Button btnRegular = ViewBindings.findChildViewById(rootView, id);
            if (btnRegular == null) {
                break missingId;
            }

            id = R.id.btnSaveBanner;
            Button btnSaveBanner = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveBanner == null) {
                break missingId;
            }

            id = R.id.btnTextDecrease;
            Button btnTextDecrease = ViewBindings.findChildViewById(rootView, id);
            if (btnTextDecrease == null) {
                break missingId;
            }

            id = R.id.btnTextIncrease;
            Button btnTextIncrease = ViewBindings.findChildViewById(rootView, id);
            if (btnTextIncrease == null) {
                break missingId;
            }

            id = R.id.btnWhite;
            Button btnWhite = ViewBindings.findChildViewById(rootView, id);
            if (btnWhite == null) {
                break missingId;
            }

            // This is the last lookup: reaching the return means all eighteen ID searches found a
            // view.
            id = R.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            // rootView is cast again for the constructor's root argument, so banner and the root
            // refer to one view.
            return new ActivityBannerEditorBinding((LinearLayout) rootView, banner, bannerLayout,
                    btnAddImage, btnAddText, btnBackground, btnBlue, btnBold, btnDecrease,
                    btnDelete, btnDuplicate, btnGreen, btnIncrease, btnRed, btnRegular,
                    btnSaveBanner, btnTextDecrease, btnTextIncrease, btnWhite, imgBackground);
        }
        // Reached only by a break, so id holds the ID that was not found. getResourceName turns it
        // into a readable name such as package:id/btnBold for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
