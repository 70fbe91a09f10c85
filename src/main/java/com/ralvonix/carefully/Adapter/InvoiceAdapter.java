/*
 * Edits invoice line items. Each row shows a serial number, item name, quantity, rate and amount.
 * Typing a quantity or rate writes the new value into that row's InvoiceItem, refreshes the row's
 * amount, and calls OnTotalChangeListener so the owner can recompute the invoice total. Watchers
 * are kept on the view holder and swapped on every bind. The list is the caller's own, and getList
 * hands it back.
 */
package com.ralvonix.carefully.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.Utility.SimpleTextWatcher;
import com.ralvonix.carefully.databinding.InvoiceRowBinding;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {

    private final ArrayList<InvoiceItem> productList;
    private final OnTotalChangeListener listener;

    public interface OnTotalChangeListener {
        void onTotalChange();
    }

    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        InvoiceRowBinding binding;

        /**
         * Stored per holder so a rebind can detach the watchers added for the previous item.
         */
        TextWatcher qtyWatcher;
        TextWatcher priceWatcher;

        public InvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = InvoiceRowBinding.bind(itemView);
        }
    }

    public InvoiceAdapter(ArrayList<InvoiceItem> productList, OnTotalChangeListener listener) {
        this.productList = productList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.invoice_row, parent, false);
        return new InvoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceViewHolder holder, int position) {

        InvoiceItem item = productList.get(position);

        // 🔥 REMOVE OLD WATCHERS (IMPORTANT)
        if (holder.qtyWatcher != null)
            holder.binding.edtQty.removeTextChangedListener(holder.qtyWatcher);

        if (holder.priceWatcher != null)
            holder.binding.edtPrice.removeTextChangedListener(holder.priceWatcher);

        // SET DATA
        holder.binding.txtSR.setText((position + 1) + ".");
        holder.binding.txtItem.setText(item.item_name);
        holder.binding.edtQty.setText(String.valueOf(item.qty));
        holder.binding.edtPrice.setText(String.valueOf(item.rate));
        // The amount is shown with String.valueOf, so there is no rounding or currency sign.
        holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));

        // CREATE NEW WATCHERS
        holder.qtyWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Empty text counts as 0. Any other quantity text is parsed as a whole number, and
                // one too long for an int also counts as 0.
                int qty = intOrZero(s);
                item.qty = qty;

                holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));
                // The listener runs on every keystroke, so the owner recomputes the total as the
                // user types.
                listener.onTotalChange();
            }
        };

        holder.priceWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // A lone "." while the rate is typed counts as 0, as empty text does.
                double price = doubleOrZero(s);
                item.rate = price;

                holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));
                listener.onTotalChange();
            }
        };

        // ADD WATCHERS
        holder.binding.edtQty.addTextChangedListener(holder.qtyWatcher);
        holder.binding.edtPrice.addTextChangedListener(holder.priceWatcher);
    }

    /**
     * Returns the same list the constructor received, now holding the edited qty and rate values.
     */
    public List<InvoiceItem> getList() {
        return productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }
}
