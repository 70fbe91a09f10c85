/*
 * Binds editable item rows showing name, quantity, sale price, purchase price, HSN and tax rate.
 * Edits to the name, quantity and purchase price are written straight back into the EditableItem
 * objects of the given list. Quantity and purchase-price edits also recompute a total that is
 * stored on the item and shown in the row. Each watched field keeps its current watcher in its
 * view tag so the next bind can detach it before reusing the row.
 */
package com.ralvonix.carefully.Adapter;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.EditableItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.Utility.NewTextWatcher;
import com.ralvonix.carefully.databinding.RowEditableItemBinding;

import java.util.ArrayList;

public class EditableAdapter extends RecyclerView.Adapter<EditableAdapter.ViewHolder> {

    ArrayList<EditableItem> list;

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowEditableItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowEditableItemBinding.bind(itemView);
        }
    }

    public EditableAdapter(ArrayList<EditableItem> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_editable_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EditableItem item = list.get(position);

        // ⚠️ REMOVE OLD WATCHERS (IMPORTANT)
        if (holder.binding.edtName.getTag() instanceof TextWatcher) {
            holder.binding.edtName.removeTextChangedListener(
                    (TextWatcher) holder.binding.edtName.getTag());
        }

        if (holder.binding.edQty.getTag() instanceof TextWatcher) {
            holder.binding.edQty.removeTextChangedListener(
                    (TextWatcher) holder.binding.edQty.getTag());
        }

        if (holder.binding.edPurchasePrice.getTag() instanceof TextWatcher) {
            holder.binding.edPurchasePrice.removeTextChangedListener(
                    (TextWatcher) holder.binding.edPurchasePrice.getTag());
        }

        // ================= SET DATA =================
        holder.binding.edtName.setText(item.name);
        holder.binding.edQty.setText(item.qty);
        holder.binding.edSalePrice.setText(item.SalePrice);
        holder.binding.edPurchasePrice.setText(item.purchasePrice);

        holder.binding.hsn.setText(item.hsn);
        holder.binding.taxRate.setText(item.taxRate);

        // ================= WATCHERS =================

        NewTextWatcher nameWatcher = new NewTextWatcher(text -> item.name = text);

        NewTextWatcher qtyWatcher = new NewTextWatcher(text -> {
            item.qty = text;
            updateTotal(holder, item);
        });

        NewTextWatcher priceWatcher = new NewTextWatcher(text -> {
            item.purchasePrice = text;
            updateTotal(holder, item);
        });

        holder.binding.edtName.addTextChangedListener(nameWatcher);
        holder.binding.edQty.addTextChangedListener(qtyWatcher);
        holder.binding.edPurchasePrice.addTextChangedListener(priceWatcher);

        // SAVE TAGS
        holder.binding.edtName.setTag(nameWatcher);
        holder.binding.edQty.setTag(qtyWatcher);
        holder.binding.edPurchasePrice.setTag(priceWatcher);
    }

    // ================= TOTAL UPDATE =================
    private void updateTotal(ViewHolder holder, EditableItem item) {

        try {
            // The quantity must be a whole number. A quantity of "3" with price "2.5" gives 7.5,
            // stored as "7.5". A quantity of "2.5", or an empty field, throws here; the exception
            // is swallowed and the previous total stays on the item and the screen.
            int qty = Integer.parseInt(item.qty);
            double price = Double.parseDouble(item.purchasePrice);

            double total = qty * price;
            item.total = String.valueOf(total);

            if (holder.binding.total != null) {
                holder.binding.total.setText(String.valueOf(total));
            }

        } catch (Exception ignored) {}
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the same list instance the constructor received, so it already holds every edit; no
     * copy is made.
     */
    public ArrayList<EditableItem> getUpdatedList() {
        return list;
    }
}
