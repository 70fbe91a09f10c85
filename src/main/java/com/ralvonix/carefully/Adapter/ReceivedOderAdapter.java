/*
 * Presents Contact_Model entries as oder_item rows that a search query can narrow, highlighting in
 * green where the query appears in a name or phone. The caller's list is the one shown. Each
 * filter pass searches fullList, a backup copied at construction, and then refills the shown list
 * in place. performFiltering stores the query in searchText so the binds that follow can highlight
 * it. A tap on a row starts SendOderActivity with the contact's id, phone, name, email and image.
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

public class ReceivedOderAdapter  extends RecyclerView.Adapter<ReceivedOderAdapter.ReceivedOdrViewHolder> implements Filterable {
    /**
     * This is the same object the caller passed in, so filtering rewrites the caller's list as
     * well.
     */
    private final ArrayList<Contact_Model> contactModelArrayList;
    private final ArrayList<Contact_Model> fullList; // ✅ Backup
    private final Context context;
    /**
     * Holds the query from the latest filter pass as typed, not trimmed. highlightText skips
     * highlighting while it is empty.
     */
    String searchText = "";

    public ReceivedOderAdapter(Context context, ArrayList<Contact_Model> contactModelArrayList) {
        this.context = context;
        this.contactModelArrayList = contactModelArrayList;
        this.fullList = new ArrayList<>(contactModelArrayList);
    }

    @NonNull
    @Override
    public ReceivedOdrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oder_item,parent,false);
        return new ReceivedOdrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceivedOdrViewHolder holder, int position) {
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
        // Overwrites the name and phone set above with highlighted text when they contain the
        // query, and with the same plain text otherwise.
        highlightText(holder.binding.OderContactPhone, contactModel.getPhone());

    }
    /**
     * Looks for searchText in fullText ignoring case. At the first hit it sets a green background
     * span as long as the query; with no hit or an empty query, the text is shown unmarked. With
     * the query "98" and the phone "7798012345", the hit is at index 2 and characters 2 and 3 are
     * marked.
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

    @Override
    public Filter getFilter() {
        return contactFilter;
    }
    private final Filter contactFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            searchText = constraint == null ? "" : constraint.toString(); // <-- store search query
            ArrayList<Contact_Model> filteredList = new ArrayList<>();

            // No query, or an empty one, shows the whole backup again.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                // The name is lowered before matching and the phone is not, so only the name match
                // ignores case. A query with surrounding spaces is trimmed here before matching.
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
            // The list is refilled rather than swapped because the field is final and is the
            // caller's list. notifyDataSetChanged then redraws every row.
            contactModelArrayList.clear();
            contactModelArrayList.addAll((ArrayList<Contact_Model>) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Only the backup changes here; run the filter afterwards to show the new entries.
     */
    public void updateFullList(ArrayList<Contact_Model> newList) {
        fullList.clear();
        fullList.addAll(newList);
    }

    public static class ReceivedOdrViewHolder extends RecyclerView.ViewHolder {
        OderItemBinding binding;
        public ReceivedOdrViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = OderItemBinding.bind(itemView);
        }
    }
}
