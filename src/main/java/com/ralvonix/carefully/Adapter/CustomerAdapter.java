/*
 * Shows a list of customers in a RecyclerView and supports live searching over them. The adapter
 * keeps two private lists. fullList holds every customer last supplied through the constructor or
 * updateList. customerList holds the rows on screen, and filter rebuilds it from fullList.
 * onBindViewHolder reads only customerList, so each change to it is followed by
 * notifyDataSetChanged, as both public mutators do. Taps on a row or its arrow icon go to the
 * optional OnCustomerClickListener with the bound customer.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.CustomerModel;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder> {

    private final Context context;
    /**
     * Rows currently displayed; positions passed in by RecyclerView index into this list, not into
     * fullList.
     */
    private final ArrayList<CustomerModel> customerList;
    /**
     * Master copy that filter searches; only updateList replaces its contents, so a search never
     * loses customers.
     */
    private final ArrayList<CustomerModel> fullList;
    private final OnCustomerClickListener listener;

    public interface OnCustomerClickListener {
        void onCustomerClick(CustomerModel customer);
    }

    public CustomerAdapter(Context context,
                           ArrayList<CustomerModel> customerList,
                           OnCustomerClickListener listener) {
        this.context = context;
        // Both lists are fresh copies, so later changes to the caller's list are not seen until
        // updateList, and filtering one never alters the other.
        this.customerList = new ArrayList<>(customerList);
        this.fullList = new ArrayList<>(customerList);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomerViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerViewHolder holder, int position) {

        CustomerModel customer = customerList.get(position);

        // --------- Name & Phone ----------
        holder.txtCustomerName.setText(customer.getCustomerName());
        holder.txtCustomerPhone.setText(customer.getCustomerPhone());

        // --------- Place (show only if available) ----------
        String place = customer.getCustomerPlace();
        // A place made only of spaces counts as absent, and the view is hidden so the row
        // collapses instead of leaving a blank line.
        if (place != null && !place.trim().isEmpty()) {
            holder.txtCustomerPlace.setText(place);
            holder.txtCustomerPlace.setVisibility(View.VISIBLE);
        } else {
            // Text is cleared as well as hidden because holders are recycled, and a row for a
            // customer without a place would otherwise keep the previous customer's text.
            holder.txtCustomerPlace.setText("");
            holder.txtCustomerPlace.setVisibility(View.GONE);
        }

        // --------- Image (Glide via URL) ----------
        String fileName = customer.getCustomerImage();
        if (fileName != null && !fileName.trim().isEmpty()) {
            // The stored value is a bare file name appended to the upload path, e.g. " ab.jpg "
            // becomes BASE_URL + "api/uploads/users/ab.jpg" after trimming.
            String imageUrl = VolleySingleton.BASE_URL + "api/uploads/users/" + fileName.trim();

            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.avatar)   // image loading hone ke time
                    .error(R.drawable.avatar)         // galat URL / fail
                    .into(holder.imgCustomer);
        } else {
            // Setting the default avatar explicitly stops a recycled row from showing the previous
            // customer's photo.
            holder.imgCustomer.setImageResource(R.drawable.avatar);
        }

        // The row and the arrow icon both deliver the customer captured at this bind;
        // setOnClickListener replaces the earlier bind's listener rather than adding one.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCustomerClick(customer);
            }
        });
        holder.imgNext.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCustomerClick(customer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    // 🔹 List update karne ke liye
    public void updateList(ArrayList<CustomerModel> newList) {
        // Both lists take the new data, so any active search is dropped and all given customers
        // show; a null list empties the adapter.
        customerList.clear();
        if (newList != null) {
            customerList.addAll(newList);
        }
        fullList.clear();
        if (newList != null) {
            fullList.addAll(newList);
        }
        notifyDataSetChanged();
    }

    // 🔍 Search filter
    public void filter(String keyword) {
        customerList.clear();

        // A null or blank keyword restores the full list, as when the search box is cleared.
        if (keyword == null || keyword.trim().isEmpty()) {
            customerList.addAll(fullList);
        } else {
            // The keyword is trimmed and lower-cased once; names and emails are lower-cased before
            // comparing, so "ALI" matches "Alina".
            String k = keyword.trim().toLowerCase();

            for (CustomerModel model : fullList) {
                String name = model.getCustomerName();
                String phone = model.getCustomerPhone();
                String email = model.getCustomerEmail();

                boolean match = false;
                if (name != null && name.toLowerCase().contains(k)) match = true;
                // Phone is compared as stored, without lower-casing, so a digit search like "987"
                // matches any number containing that run.
                if (phone != null && phone.contains(k)) match = true;
                if (email != null && email.toLowerCase().contains(k)) match = true;

                // A customer matching on several fields is still added once, and results keep
                // fullList's order.
                if (match) customerList.add(model);
            }
        }
        notifyDataSetChanged();
    }

    public static class CustomerViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imgCustomer;
        TextView txtCustomerName, txtCustomerPhone, txtCustomerPlace;
        ImageView imgNext;

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCustomer = itemView.findViewById(R.id.imgCustomer);
            txtCustomerName = itemView.findViewById(R.id.txtCustomerName);
            txtCustomerPhone = itemView.findViewById(R.id.txtCustomerPhone);
            txtCustomerPlace = itemView.findViewById(R.id.txtCustomerPlace);
            imgNext = itemView.findViewById(R.id.imgNext);
        }
    }
}
