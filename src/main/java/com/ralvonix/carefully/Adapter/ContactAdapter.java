/*
 * Shows contacts with id, phone, name, email, time and a Glide-loaded photo, highlights the
 * current search text in the name and phone, and opens Blm_Activity with the contact's details on
 * tap. A long press asks for confirmation and then posts a delete request with the stored user id
 * and the contact id; on a true status the contact is removed from both the displayed list and the
 * search snapshot. Filtering rebuilds the displayed list, which is the caller's own list, from the
 * snapshot and records the query so binding can highlight it.
 */
package com.ralvonix.carefully.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.Contact_Model;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.Blm_Activity;
import com.ralvonix.carefully.databinding.ContactItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements Filterable {

    private final Context context;
    private final ArrayList<Contact_Model> contactModelArrayList;
    /**
     * Search source copied from the caller's list at construction; updateFullList must be called
     * to make new data searchable, and deletes remove from it too so a removed contact does not
     * return when the filter is cleared.
     */
    private final ArrayList<Contact_Model> fullList;
    /**
     * Last query handed to the filter, written in performFiltering and read by highlightText while
     * rows bind; empty means no highlight.
     */
    String searchText = "";

    // ================= CONSTRUCTOR =================
    public ContactAdapter(Context context, ArrayList<Contact_Model> list) {
        this.context = context;
        this.contactModelArrayList = list;
        this.fullList = new ArrayList<>(list); // copy for search
    }

    // ================= VIEW HOLDER =================
    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        ContactItemBinding binding;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ContactItemBinding.bind(itemView);
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_item, parent, false);

        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {

        Contact_Model model = contactModelArrayList.get(position);

        holder.binding.contactID.setText(model.getId());
        holder.binding.phoneContact.setText(model.getPhone());
        holder.binding.nameContact.setText(model.getName());
        holder.binding.contactEmail.setText(model.getEmail());
        holder.binding.contactTime.setText(model.getTime());

        Glide.with(context)
                .load(model.image)
                .placeholder(R.drawable.avatar)
                .into(holder.binding.contactImage);

        // ================= CLICK =================
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, Blm_Activity.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("phone", model.getPhone());
            intent.putExtra("name", model.getName());
            intent.putExtra("email", model.getEmail());
            intent.putExtra("image", model.getImage());

            context.startActivity(intent);
        });
        // These calls replace the plain name and phone text set above, with the matched part
        // highlighted when a search is active.
        highlightText(holder.binding.nameContact, model.getName());
        highlightText(holder.binding.phoneContact, model.getPhone());

        holder.itemView.setOnLongClickListener(v -> {

            // The position is taken at long-press time because the bound position goes stale after
            // earlier removals or a new filter result.
            int currentPos = holder.getBindingAdapterPosition();
            if (currentPos == RecyclerView.NO_POSITION) return true;

            // The contact is captured now so the delete request and the later lookup refer to it
            // even if the list changes while the dialog is open or the request runs.
            Contact_Model removeUser = contactModelArrayList.get(currentPos);

            new AlertDialog.Builder(context)
                    .setTitle("Remove User")
                    .setMessage("Do you want to remove this user from the list?")
                    .setCancelable(false)

                    .setPositiveButton("Remove", (dialog, which) -> {

                        StringRequest request = new StringRequest(
                                Request.Method.POST,
                                VolleySingleton.BASE_URL + "chat/delete_contact.php",

                                response -> {

                                    Log.d("DELETE_RESPONSE", response);

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);

                                        // Only a true status removes the contact; otherwise the
                                        // server's message field is shown.
                                        if (jsonObject.getBoolean("status")) {

                                            // ---- FIND POSITION IN MAIN LIST ----
                                            int mainPos = -1;
                                            for (int i = 0; i < contactModelArrayList.size(); i++) {
                                                if (contactModelArrayList.get(i).getId().equals(removeUser.getId())) {
                                                    mainPos = i;
                                                    break;
                                                }
                                            }

                                            if (mainPos != -1) {

                                                // ---- REMOVE FROM MAIN LIST ----
                                                contactModelArrayList.remove(mainPos);

                                                // ---- REMOVE FROM FULL LIST ----
                                                for (int i = 0; i < fullList.size(); i++) {
                                                    if (fullList.get(i).getId().equals(removeUser.getId())) {
                                                        fullList.remove(i);
                                                        break;
                                                    }
                                                }

                                                notifyItemRemoved(mainPos);
                                                // notifyItemRemoved animates the single removal, and
                                                // the range change then rebinds the rows from that
                                                // position on.
                                                notifyItemRangeChanged(mainPos, contactModelArrayList.size());
                                            }

                                            Toast.makeText(context, "Contact Deleted", Toast.LENGTH_SHORT).show();

                                        } else {

                                            Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                },

                                error -> {
                                    Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
                                }) {

                            @Override
                            protected Map<String, String> getParams() {

                                SharedPreferences prefs =
                                        context.getSharedPreferences("userData", Context.MODE_PRIVATE);

                                String userId = prefs.getString("id", "");

                                Map<String, String> p = new HashMap<>();
                                p.put("user_id", userId);
                                p.put("contact_id", removeUser.getId());

                                Log.d("DELETE_PARAMS", p.toString());

                                return p;
                            }
                        };

                        VolleySingleton.getInstance(context).addToRequestQueue(request);
                    })

                    .setNegativeButton("Cancel", (dialog, which) -> {
                        // Cancel rebinds the pressed row at its long-press position and closes the
                        // dialog without sending any request.
                        notifyItemChanged(currentPos);
                        dialog.dismiss();
                    })

                    .show();

            // Returning true consumes the long press so the row's click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return contactModelArrayList.size();
    }

    /**
     * Highlights only the first case-insensitive match. Example: original "Ravi Kumar" with search
     * text "kum" lowercases to "ravi kumar", finds index 5 and colours characters 5 to 8 green.
     * The raw query is used, not the trimmed pattern the filter uses, so surrounding spaces count
     * when looking for the match.
     */
    private void highlightText(TextView textView, String original) {
        if (searchText.isEmpty()) {
            textView.setText(original);
            return;
        }

        String lowerOriginal = original.toLowerCase();
        String lowerQuery = searchText.toLowerCase();

        int start = lowerOriginal.indexOf(lowerQuery);
        if (start >= 0) {
            SpannableString spannable = new SpannableString(original);
            spannable.setSpan(new BackgroundColorSpan(Color.GREEN),
                    start, start + searchText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(original);
        }
    }
    // ================= FILTER =================
    private final Filter contactFilter = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence query) {

            // The raw query is stored before filtering so rows bound after publishResults
            // highlight the same text.
            searchText = query == null ? "" : query.toString();

            ArrayList<Contact_Model> filteredList = new ArrayList<>();

            // Only a null or zero-length query returns the full snapshot; a blank query like "  "
            // trims to an empty pattern, which every name contains, so all contacts match as well.
            if (query == null || query.length() == 0) {
                filteredList.addAll(fullList);
            } else {

                String filterPattern = query.toString().toLowerCase().trim();

                for (Contact_Model c : fullList) {
                    // Names are matched case-insensitively; phone numbers are matched as stored,
                    // against the lowercased pattern.
                    if (c.getName().toLowerCase().contains(filterPattern) ||
                            c.getPhone().contains(filterPattern)) {

                        filteredList.add(c);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the main thread and refills the caller's list in place before rebinding
            // every row.
            contactModelArrayList.clear();
            contactModelArrayList.addAll((ArrayList<Contact_Model>) results.values);
            notifyDataSetChanged();
        }
    };
    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    // ================= UPDATE MASTER LIST =================
    public void updateFullList(ArrayList<Contact_Model> newList) {
        fullList.clear();
        fullList.addAll(newList);
    }
}
