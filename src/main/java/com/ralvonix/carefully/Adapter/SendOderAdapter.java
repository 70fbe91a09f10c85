/*
 * Shows InvoiceItem rows as editable oder_row lines where the user types a quantity and a price.
 * Each edit writes straight into the item and refreshes that row's amount. After each such edit
 * the adapter calls OnTotalChangeListener so the owner can recompute a total, and getList hands
 * back the same list holding the edited values. Each holder keeps the two TextWatchers it last
 * added so they can be removed on its next bind.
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

public class SendOderAdapter extends RecyclerView.Adapter<SendOderAdapter.OderViewHolder>{

    private final ArrayList<InvoiceItem> productList;
    private final OnTotalChangeListener listener;

    public SendOderAdapter(ArrayList<InvoiceItem> productList, OnTotalChangeListener listener) {
        this.productList = productList;
        this.listener = listener;
    }
    @NonNull
    @Override
    public SendOderAdapter.OderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.oder_row,parent,false);
        return new SendOderAdapter.OderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SendOderAdapter.OderViewHolder holder, int position) {
        InvoiceItem item=productList.get(position);

        // ✅ पहले पुराने watchers हटाओ (recycle से पहले)
        if (holder.qtyWatcher != null)
            holder.binding.edtQty.removeTextChangedListener(holder.qtyWatcher);
        // The old watchers still point at the item this holder showed before. If they were left
        // on, the setText calls below would fire them and write this row's values into that other
        // item.
        if (holder.priceWatcher != null)
            holder.binding.edtPrice.removeTextChangedListener(holder.priceWatcher);

        // सेट करो मौजूदा डाटा
        int number=position+1;
        // Position 0 shows "1." and position 9 shows "10.".
        holder.binding.txtSR.setText(number + ".");

        holder.binding.txtItem.setText(item.item_name);
        holder.binding.edtQty.setText(String.valueOf(item.qty));
        holder.binding.edtPrice.setText(String.valueOf(item.rate));
        holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));

        // The watchers are added only after the fields are filled, so binding a row does not call
        // onTotalChange.
        holder.qtyWatcher= new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as 0, and so does text that is not a whole number.
                int qty = intOrZero(editable);
                item.qty = qty;
                holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));
                // Called on every keystroke that changes the quantity, including one that empties
                // the field.
                listener.onTotalChange();
            }
        };
        holder.priceWatcher= new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as 0, and so does text that is not a number, such as ".".
                double rate = doubleOrZero(editable);
                item.rate = rate;
                holder.binding.txtAmount.setText(String.valueOf(item.getAmount()));
                listener.onTotalChange();
            }
        };

        // ✅ नए listeners लगाओ
        holder.binding.edtQty.addTextChangedListener(holder.qtyWatcher);
        holder.binding.edtPrice.addTextChangedListener(holder.priceWatcher);
    }
    /**
     * Returns the adapter's own list, not a copy, holding the quantities and rates typed so far.
     */
    public List<InvoiceItem> getList() {
        return productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class OderViewHolder extends RecyclerView.ViewHolder {
        InvoiceRowBinding binding;
        /**
         * Holds the watchers attached by the latest bind, kept so they can be detached before the
         * holder is reused.
         */
        TextWatcher qtyWatcher;
        TextWatcher priceWatcher;
        public OderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=InvoiceRowBinding.bind(itemView);
        }
    }
    /**
     * Implemented by the owner to react whenever a quantity or price edit changes an item.
     */
    public interface OnTotalChangeListener {
        void onTotalChange();
    }

}
