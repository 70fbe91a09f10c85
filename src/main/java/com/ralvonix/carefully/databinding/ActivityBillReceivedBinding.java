/*
 * Gives typed access to the activity_bill_received layout: ten TextViews, a CircleImageView from
 * the de.hdodenhof library, a button, an inner LinearLayout and a RecyclerView, all under a
 * LinearLayoutCompat root. inflate builds the tree detached, attaches it only on request, and
 * passes the root to bind. bind resolves fourteen IDs in a fixed sequence and casts the root
 * itself for main. It either returns a fully populated instance or throws NullPointerException
 * naming the first ID it could not find.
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

public final class ActivityBillReceivedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView ShopEmail;

    @NonNull
    public final TextView ShopId;

    /**
     * Typed as CircleImageView, so the view with this ID must be that class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView ShopKeeperImage;

    @NonNull
    public final TextView ShopName;

    @NonNull
    public final TextView ShopPhone;

    @NonNull
    public final Button btnPayNow;

    @NonNull
    public final TextView createInvoice;

    @NonNull
    public final TextView invoiceAmount;

    @NonNull
    public final TextView invoiceDate;

    @NonNull
    public final TextView invoiceNo;

    @NonNull
    public final TextView invoiceSn;

    /**
     * An inner LinearLayout found by the linearLayout ID; it is distinct from main, which is the
     * root.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * This is the same object as the private rootView: bind takes it from a cast of the root, not
     * from an ID lookup.
     */
    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final RecyclerView recBillList;

    @NonNull
    public final TextView runAmount;

    private ActivityBillReceivedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView ShopEmail, @NonNull TextView ShopId,
            @NonNull CircleImageView ShopKeeperImage, @NonNull TextView ShopName,
            @NonNull TextView ShopPhone, @NonNull Button btnPayNow,
            @NonNull TextView createInvoice, @NonNull TextView invoiceAmount,
            @NonNull TextView invoiceDate, @NonNull TextView invoiceNo,
            @NonNull TextView invoiceSn, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayoutCompat main, @NonNull RecyclerView recBillList,
            @NonNull TextView runAmount) {
        this.rootView = rootView;
        this.ShopEmail = ShopEmail;
        this.ShopId = ShopId;
        this.ShopKeeperImage = ShopKeeperImage;
        this.ShopName = ShopName;
        this.ShopPhone = ShopPhone;
        this.btnPayNow = btnPayNow;
        this.createInvoice = createInvoice;
        this.invoiceAmount = invoiceAmount;
        this.invoiceDate = invoiceDate;
        this.invoiceNo = invoiceNo;
        this.invoiceSn = invoiceSn;
        this.linearLayout = linearLayout;
        this.main = main;
        this.recBillList = recBillList;
        this.runAmount = runAmount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's XML layout parameters, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent,
        // which bind requires. Attaching is done afterwards by hand, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_bill_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillReceivedBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        // Each step stores its ID in id before searching, so on a break id names exactly the
        // missing view. Views checked earlier may exist, and later ones are never searched.
        missingId: {
            id = R.id.ShopEmail;
            TextView ShopEmail = ViewBindings.findChildViewById(rootView, id);
            if (ShopEmail == null) {
                break missingId;
            }

            id = R.id.ShopId;
            TextView ShopId = ViewBindings.findChildViewById(rootView, id);
            if (ShopId == null) {
                break missingId;
            }

            id = R.id.ShopKeeperImage;
            CircleImageView ShopKeeperImage = ViewBindings.findChildViewById(rootView, id);
            if (ShopKeeperImage == null) {
                break missingId;
            }

            id = R.id.ShopName;
            TextView ShopName = ViewBindings.findChildViewById(rootView, id);
            if (ShopName == null) {
                break missingId;
            }

            id = R.id.ShopPhone;
            TextView ShopPhone = ViewBindings.findChildViewById(rootView, id);
            if (ShopPhone == null) {
                break missingId;
            }

            id = R.id.btnPayNow;
            Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }

            // Field names differ from the underscored IDs; for example, the create_invoice ID is
            // read into createInvoice. Renaming the ID in the layout also changes the R.id
            // reference here.
            id = R.id.create_invoice;
            TextView createInvoice = ViewBindings.findChildViewById(rootView, id);
            if (createInvoice == null) {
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

            // A root that is not a LinearLayoutCompat throws ClassCastException here, before
            // rec_bill_list and run_amount are checked.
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

            return new ActivityBillReceivedBinding((LinearLayoutCompat) rootView, ShopEmail, ShopId,
                    ShopKeeperImage, ShopName, ShopPhone, btnPayNow, createInvoice, invoiceAmount,
                    invoiceDate, invoiceNo, invoiceSn, linearLayout, main, recBillList, runAmount);
        }
        // With invoice_date missing, for instance, this yields a name of the form
        // package:id/invoice_date, which the message appends after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
