/*
 * Lists invoice line items with name, quantity, unit price and amount, formatting numbers with dot
 * decimals, and lets each row be removed. Removal edits the caller's list directly, updates the
 * RecyclerView for that one row, then calls the optional listener so the host can react to the
 * changed list.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.CreateInvoiceItemModel;
import com.ralvonix.carefully.R;

import java.util.ArrayList;
import java.util.Locale;

public class CreateInvoiceItemAdapter
        extends RecyclerView.Adapter<CreateInvoiceItemAdapter.ItemViewHolder> {

    private final Context context;
    /**
     * The caller's list, not a copy; removing a row here removes it from the caller's data.
     */
    private final ArrayList<CreateInvoiceItemModel> itemList;
    private final OnItemChangedListener listener;

    public interface OnItemChangedListener {
        void onItemChanged();
    }

    // =====================================================
    // CONSTRUCTOR
    // =====================================================
    public CreateInvoiceItemAdapter(Context context,
                                    ArrayList<CreateInvoiceItemModel> itemList,
                                    OnItemChangedListener listener) {
        this.context = context;
        this.itemList = itemList;
        this.listener = listener;
    }

    // =====================================================
    // VIEW HOLDER
    // =====================================================
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The quantity and price fields are looked up by their edtItem ids and held as TextView,
         * and this adapter only sets their text.
         */
        TextView txtItemName, txtItemQty, txtItemPrice,
                txtItemAmount, btnRemove;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            txtItemName = itemView.findViewById(R.id.txtItemName);
            txtItemQty = itemView.findViewById(R.id.edtItemQty);
            txtItemPrice = itemView.findViewById(R.id.edtItemPrice);
            txtItemAmount = itemView.findViewById(R.id.txtItemAmount);
            btnRemove = itemView.findViewById(R.id.btnRemove);
        }
    }

    // =====================================================
    // CREATE VIEW
    // =====================================================
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_invoice_create, parent, false);

        return new ItemViewHolder(view);
    }

    // =====================================================
    // BIND DATA
    // =====================================================
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        CreateInvoiceItemModel item = itemList.get(position);

        holder.txtItemName.setText(item.getItemName());
        // Quantity drops the decimals when whole: 3.0 shows "Qty: 3" and 2.5 shows "Qty: 2.50".
        holder.txtItemQty.setText("Qty: " + formatNumber(item.getQty()));
        holder.txtItemPrice.setText("₹ " + formatMoney(item.getPrice()));
        holder.txtItemAmount.setText("₹ " + formatMoney(item.getAmount()));

        holder.btnRemove.setOnClickListener(v -> {

            // The position is read at click time because rows below a removed item move up without
            // being rebound, so a position captured at bind time would point at the wrong item.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;

            itemList.remove(pos);
            notifyItemRemoved(pos);

            // The listener may be null, in which case the removal still happens without
            // notification.
            if (listener != null)
                listener.onItemChanged();
        });
    }

    // =====================================================
    // ITEM COUNT
    // =====================================================
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // =====================================================
    // MONEY FORMAT
    // =====================================================
    private String formatMoney(double value) {
        // Two decimals with a dot separator regardless of device locale; for example 12.5 becomes
        // "12.50".
        return String.format(Locale.US, "%.2f", value);
    }

    private String formatNumber(double value) {
        // Whole values print without decimals and others with two, so 4.0 gives "4" and 0.333
        // gives "0.33".
        if (value == Math.floor(value))
            return String.format(Locale.US, "%.0f", value);
        else
            return String.format(Locale.US, "%.2f", value);
    }
}
