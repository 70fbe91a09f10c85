/*
 * Lists Contact_Model entries as oder_item rows, filters them by a search query, and paints the
 * matching part of a name or phone green. Two lists are kept: the caller's list, which is what is
 * shown and is cleared and refilled in place on each filter pass, and fullList, a backup that each
 * filter pass searches. The query reaches onBindViewHolder through the searchText field, which
 * performFiltering sets and highlightText reads. Tapping a row opens SendOderActivity with the
 * contact's id, phone, name, email and image.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.Contact_Model;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.SendOderActivity;
import com.ralvonix.carefully.databinding.OderItemBinding;

import java.util.ArrayList;

public class OderContactAdapter extends RecyclerView.Adapter<OderContactAdapter.OderContactViewHolder> implements Filterable {
    /**
     * This is the shown list and the caller's own object, so publishResults changes the caller's
     * list too.
     */
    private final ArrayList<Contact_Model> contactModelArrayList;
    private final ArrayList<Contact_Model> fullList; // ✅ backup
    private final Context context;
    /**
     * Holds the last query given to the filter, untrimmed. While it is empty, no highlighting is
     * done.
     */
    String searchText = "";

    public OderContactAdapter(Context context, ArrayList<Contact_Model> contactModelArrayList) {
        this.context = context;
        this.contactModelArrayList = contactModelArrayList;
        this.fullList = new ArrayList<>(contactModelArrayList); // ✅ deep copy nahi, just copy reference list
    }

    @NonNull
    @Override
    public OderContactAdapter.OderContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.oder_item,parent,false);
        return new OderContactAdapter.OderContactViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull OderContactAdapter.OderContactViewHolder holder, int position) {
        Contact_Model contactModel=contactModelArrayList.get(position);

        holder.binding.OderContactID.setText(contactModel.getId());
        holder.binding.OderContactPhone.setText(contactModel.getPhone());
        holder.binding.OderContactName.setText(contactModel.getName());
        holder.binding.OderContactEmail.setText(contactModel.getEmail());
        holder.binding.OderContactTime.setText(contactModel.getTime());

        Glide.with(context).load(contactModel.image).placeholder(R.drawable.avatar).into(holder.binding.OderContactImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, SendOderActivity.class);
                i.putExtra("id",contactModel.getId());
                i.putExtra("phone",contactModel.getPhone());
                i.putExtra("name",contactModel.getName());
                i.putExtra("email",contactModel.getEmail());
                i.putExtra("image",contactModel.getImage());
                context.startActivity(i);
            }
        });

        // highlight for name & phone
        highlightText(holder.binding.OderContactName, contactModel.getName());
        // These calls replace the plain name and phone text set above, using a highlighted version
        // when the query is found in them.
        highlightText(holder.binding.OderContactPhone, contactModel.getPhone());

    }
    /**
     * Finds the first case-insensitive occurrence of searchText in fullText and paints a green
     * background over it; otherwise the text is shown plain. For example, with the query "kum" and
     * the name "Ravi Kumar", the match starts at 5 and the span runs from 5 to 8, so "Kum" is
     * highlighted.
     */
    private void highlightText(TextView textView, String fullText) {
        if (searchText.isEmpty()) {
            textView.setText(fullText);
            return;
        }

        int startIndex = fullText.toLowerCase().indexOf(searchText.toLowerCase());
        if (startIndex >= 0) {
            SpannableString spannable = new SpannableString(fullText);
            BackgroundColorSpan highlightSpan = new BackgroundColorSpan(Color.GREEN);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the highlight from growing if text is inserted at
            // either of its edges.
            spannable.setSpan(highlightSpan, startIndex, startIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(fullText);
        }
    }
    @Override
    public int getItemCount() {
        return contactModelArrayList.size();
    }
    public static class OderContactViewHolder extends RecyclerView.ViewHolder{
        OderItemBinding binding;
        public OderContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding=OderItemBinding.bind(itemView);
        }
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }
    private final Filter contactFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            searchText = constraint == null ? "" : constraint.toString(); // <-- store search query
            ArrayList<Contact_Model> filteredList = new ArrayList<>();

            // A null or empty query restores every entry from the backup.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                // Names are lowered before comparing, but phone numbers are compared as given,
                // against the lowered and trimmed query.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Contact_Model model : fullList) {
                    if (model.getName().toLowerCase().contains(filterPattern) ||
                            model.getPhone().contains(filterPattern)) {
                        filteredList.add(model);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling the same list object, rather than replacing it, keeps the
            // caller's reference pointing at the rows that are shown.
            contactModelArrayList.clear();
            contactModelArrayList.addAll((ArrayList<Contact_Model>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Replaces only the backup that filtering searches. The shown list is not touched, and nothing
     * is redrawn until the filter runs again.
     */
    public void updateFullList(ArrayList<Contact_Model> newList) {
        fullList.clear();
        fullList.addAll(newList);
    }
}
