/*
 * Edits the line items of a direct invoice. Each row shows an item name, editable quantity and
 * price fields, and a computed amount. Typing writes the parsed value into the DirectInvoiceItem
 * at the row's current adapter position, refreshes that row's amount, and fires
 * OnItemChangeListener so the screen can recompute totals. A remove tap only reports the position
 * through OnItemRemoveListener; this adapter never deletes the item itself. The list passed in is
 * used directly, so the adapter and its caller share the same items.
 */
package com.ralvonix.carefully.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.DirectInvoiceItem;
import com.ralvonix.carefully.R;

import java.util.ArrayList;
import java.util.Locale;

public class DirectInvoiceItemAdapter
        extends RecyclerView.Adapter<DirectInvoiceItemAdapter.ViewHolder> {

    /**
     * This is the caller's own list object, not a copy; the watchers mutate its items in place.
     */
    private final ArrayList<DirectInvoiceItem> items;
    private final OnItemRemoveListener removeListener;
    private final OnItemChangeListener changeListener;

    // 🔹 Remove callback
    public interface OnItemRemoveListener {
        void onItemRemove(int position);
    }

    // 🔹 Change callback (total update)
    public interface OnItemChangeListener {
        void onItemChange();
    }

    public DirectInvoiceItemAdapter(ArrayList<DirectInvoiceItem> items,
                                    OnItemRemoveListener removeListener,
                                    OnItemChangeListener changeListener) {
        this.items = items;
        this.removeListener = removeListener;
        this.changeListener = changeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_invoice_create, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DirectInvoiceItem item = items.get(position);

        // 🔹 remove old watchers
        if (holder.qtyWatcher != null)
            holder.edtItemQty.removeTextChangedListener(holder.qtyWatcher);

        if (holder.priceWatcher != null)
            holder.edtItemPrice.removeTextChangedListener(holder.priceWatcher);

        // 🔹 item name
        holder.txtItemName.setText(item.getItemName());

        // 🔹 existing values
        holder.edtItemQty.setText(formatNumber(item.getQty()));
        holder.edtItemPrice.setText(formatPrice(item.getPrice()));

        // 🔹 amount calculate
        updateAmount(holder, item);

        // ================= QTY WATCHER =================
        holder.qtyWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The position is looked up while typing rather than captured at bind, so edits
                // land on the right item after removals shift rows. NO_POSITION means the row is
                // no longer bound to an item, and the edit is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;

                String qtyStr = s.toString().trim();

                // Clearing the field sets the quantity to 0 at once, so the amount and totals
                // follow the empty box.
                if (qtyStr.isEmpty()) {
                    items.get(pos).setQty(0);
                    updateAmount(holder, items.get(pos));
                    if (changeListener != null) changeListener.onItemChange();
                    return;
                }

                try {
                    double qty = Double.parseDouble(qtyStr);

                    // Negative input such as "-2" is ignored, and text that fails to parse, like a
                    // lone "-", is caught. In both cases the model keeps its previous quantity and
                    // no change callback fires.
                    if (qty >= 0) {
                        items.get(pos).setQty(qty);
                        updateAmount(holder, items.get(pos));
                        if (changeListener != null) changeListener.onItemChange();
                    }

                } catch (Exception e) {
                    // ye tab aata hai jab text number nahi hota
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        };

        // ================= PRICE WATCHER =================
        holder.priceWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The price watcher follows the same rules as the quantity watcher: current
                // position, empty text means 0, and negative or unparsable text is ignored.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;

                String priceStr = s.toString().trim();

                if (priceStr.isEmpty()) {
                    items.get(pos).setPrice(0);
                    updateAmount(holder, items.get(pos));
                    if (changeListener != null) changeListener.onItemChange();
                    return;
                }

                try {
                    double price = Double.parseDouble(priceStr);

                    if (price >= 0) {
                        items.get(pos).setPrice(price);
                        updateAmount(holder, items.get(pos));
                        if (changeListener != null) changeListener.onItemChange();
                    }

                } catch (Exception e) {
                }
            }
            @Override public void afterTextChanged(Editable s) {}
        };

        // Watchers are attached only after the fields are filled, so showing the stored values
        // does not itself report a change.
        holder.edtItemQty.addTextChangedListener(holder.qtyWatcher);
        holder.edtItemPrice.addTextChangedListener(holder.priceWatcher);

        // ================= REMOVE BUTTON =================
        holder.btnRemove.setOnClickListener(v -> {
            // The position is read at click time, so the listener gets the row's current index,
            // which may differ from the one it was bound at.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && removeListener != null) {
                removeListener.onItemRemove(pos);
            }
        });
    }

    // 🔹 amount update
    private void updateAmount(@NonNull ViewHolder holder, DirectInvoiceItem item) {
        // The item computes its own amount, which is shown to two decimals in the device locale.
        // For example, 12.5 becomes "₹ 12.50", and some locales use a comma instead of the dot.
        holder.txtItemAmount.setText(
                String.format(Locale.getDefault(), "₹ %.2f", item.getAmount())
        );
    }

    // 🔹 qty integer feel देता है
    private String formatNumber(double value) {
        // A value equal to its long cast has no fractional part and prints without ".0". A value
        // beyond the long range is not equal to the cast and prints in double form.
        return (value == (long) value) ? String.valueOf((long) value)
                : String.valueOf(value);
    }

    // 🔹 price always 2 decimal
    private String formatPrice(double value) {
        // Always with a dot, as the price watcher parses it: 5 becomes "5.00" in every locale.
        return String.format(Locale.US, "%.2f", value);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // ================= VIEW HOLDER =================
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtItemName, txtItemAmount, btnRemove;
        EditText edtItemQty, edtItemPrice;

        /**
         * The watchers are kept on the holder so the next bind can remove exactly the instances
         * this bind added.
         */
        TextWatcher qtyWatcher;     // 🔥 watcher store
        TextWatcher priceWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtItemName   = itemView.findViewById(R.id.txtItemName);
            edtItemQty    = itemView.findViewById(R.id.edtItemQty);
            edtItemPrice  = itemView.findViewById(R.id.edtItemPrice);
            txtItemAmount = itemView.findViewById(R.id.txtItemAmount);
            btnRemove     = itemView.findViewById(R.id.btnRemove);
        }
    }
}
