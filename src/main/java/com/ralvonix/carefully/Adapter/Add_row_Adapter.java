/*
 * Shows item rows, each with name, quantity, rate, total, time and a Glide-loaded image, and lets
 * the user add an item once through a callback. Tapping a row opens ItemUpdateActivity with the
 * item's fields as extras. The displayed list is the caller's own list, which the multi-word
 * filter empties and refills from a private snapshot taken at construction. The caller's list of
 * added ids is read during binding and appended to when an item is added, so the Added state
 * survives rebinding and filtering.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.item_model;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ItemUpdateActivity;
import com.ralvonix.carefully.databinding.AddRowItemBinding;

import java.util.ArrayList;

public class Add_row_Adapter
        extends RecyclerView.Adapter<Add_row_Adapter.Add_row_ViewHolder>
        implements Filterable {

    private final Context context;
    /**
     * The caller's list, used as the displayed rows; filtering clears and refills it in place, so
     * the caller sees the filtered contents too.
     */
    private final ArrayList<item_model> itemModelArrayList;
    /**
     * Snapshot of the list at construction time and the source for every filter pass; later
     * changes to the caller's list are not seen by searches.
     */
    private final ArrayList<item_model> fullList;
    /**
     * Ids already added, shared with the caller; binding reads it and the add button writes to it.
     */
    private final ArrayList<String> addedIds;
    private final OnAddItemClick listener;

    // ================= CONSTRUCTOR =================
    public Add_row_Adapter(Context context,
                           ArrayList<item_model> list,
                           ArrayList<String> addedIds,
                           OnAddItemClick listener) {
        this.context = context;
        this.itemModelArrayList = list;
        this.fullList = new ArrayList<>(list);
        this.addedIds = addedIds;
        this.listener = listener;
    }

    // ================= VIEW HOLDER =================
    public static class Add_row_ViewHolder extends RecyclerView.ViewHolder {

        AddRowItemBinding binding;

        public Add_row_ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AddRowItemBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public Add_row_Adapter.Add_row_ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_row_item, parent, false);

        return new Add_row_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Add_row_Adapter.Add_row_ViewHolder holder,
                                 int position) {

        item_model model = itemModelArrayList.get(position);

        holder.binding.itemName.setText(model.getItem_name());
        holder.binding.itemQty.setText(model.getQty());
        holder.binding.itemRate.setText(model.getRate());
        holder.binding.total.setText(model.getTotal());
        holder.binding.time.setText(model.getTime());

        String imageUrl = model.getImage();
        Log.d("IMAGE_CHECK","Image = "+model.getImage());

        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.avatar)
                .into(holder.binding.itemImage);

        // ================= CLICK OPEN ITEM =================
        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(context, ItemUpdateActivity.class);

            intent.putExtra("id", model.getId());
            intent.putExtra("item_name", model.getItem_name());
            intent.putExtra("QTY", model.getQty());
            intent.putExtra("rate", model.getRate());
            intent.putExtra("image", model.getImage());

            context.startActivity(intent);
        });

        // ================= CHECK IF ALREADY ADDED =================
        if (addedIds.contains(model.id)) {

            holder.binding.checkSelect.setText("Added");
            holder.binding.checkSelect.setEnabled(false);

        } else {

            holder.binding.checkSelect.setText("Add Item");
            holder.binding.checkSelect.setEnabled(true);

            holder.binding.checkSelect.setOnClickListener(v -> {

                // The callback runs before the id is recorded, and the button is disabled right
                // away so a second tap cannot add the same item again.
                listener.onAdd(model);

                addedIds.add(model.id);   // mark as added
                holder.binding.checkSelect.setText("Added");
                holder.binding.checkSelect.setEnabled(false);
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemModelArrayList.size();
    }

    // ================= MULTI WORD FILTER =================
    @Override
    public Filter getFilter() {
        return multiFilter;
    }

    private final Filter multiFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence query) {

            ArrayList<item_model> filteredList = new ArrayList<>();

            // A null, empty or blank query shows every item from the snapshot.
            if (query == null || query.toString().trim().isEmpty()) {
                filteredList.addAll(fullList);
            } else {

                // Example: "  Red  Shirt " becomes the words "red" and "shirt"; the words are
                // lowercased, while the item's search text is compared exactly as getSearchText
                // returns it.
                String[] words = query.toString()
                        .toLowerCase()
                        .trim()
                        .split("\\s+");

                // An item is kept only if its search text contains every word, in any order; the
                // first missing word ends the check for that item.
                for (item_model item : fullList) {

                    String searchText = item.getSearchText();
                    boolean match = true;

                    for (String word : words) {
                        if (!searchText.contains(word)) {
                            match = false;
                            break;
                        }
                    }

                    if (match) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling keeps the same list object that the adapter and the caller
            // hold, and then all rows are rebound.
            itemModelArrayList.clear();
            itemModelArrayList.addAll((ArrayList<item_model>) results.values);
            notifyDataSetChanged();
        }
    };

    // ================= LISTENER =================
    public interface OnAddItemClick {
        void onAdd(item_model item);
    }

    // ================= GET SELECTED ITEMS =================
    public ArrayList<item_model> getSelectedItems() {

        ArrayList<item_model> list = new ArrayList<>();

        for (item_model item : fullList) {
            if (item.isSelected) {
                list.add(item);
            }
        }

        return list;
    }
}
