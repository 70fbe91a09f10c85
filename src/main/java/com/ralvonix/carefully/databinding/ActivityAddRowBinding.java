/*
 * Binds the activity_add_row layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up two buttons and a RecyclerView by ID and casts the root itself to
 * LinearLayout. A binding exists only once every required view is found; otherwise bind throws
 * before the private constructor runs, so callers never get a partly filled instance.
 */
package com.ralvonix.carefully.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvonix.carefully.R;

public final class ActivityAddRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button AddItemBtn;

    @NonNull
    public final Button btnGoInvoice;

    /**
     * This is the same object as the private rootView, because bind casts the root for both.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerItemList;

    private ActivityAddRowBinding(@NonNull LinearLayout rootView, @NonNull Button AddItemBtn,
            @NonNull Button btnGoInvoice, @NonNull LinearLayout main,
            @NonNull RecyclerView recyclerItemList) {
        this.rootView = rootView;
        this.AddItemBtn = AddItemBtn;
        this.btnGoInvoice = btnGoInvoice;
        this.main = main;
        this.recyclerItemList = recyclerItemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than parent, and bind needs that root. The parent still supplies layout
        // parameters. Attaching is then done by hand, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_add_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddRowBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.AddItem_btn;
            Button AddItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (AddItemBtn == null) {
                break missingId;
            }

            id = R.id.btnGoInvoice;
            Button btnGoInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnGoInvoice == null) {
                break missingId;
            }

            LinearLayout main = (LinearLayout) rootView;

            // Checks run in this order, so if both btnGoInvoice and this list are absent, the
            // exception names btnGoInvoice.
            id = R.id.recycler_Item_list;
            RecyclerView recyclerItemList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerItemList == null) {
                break missingId;
            }

            return new ActivityAddRowBinding((LinearLayout) rootView, AddItemBtn, btnGoInvoice,
                    main, recyclerItemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
