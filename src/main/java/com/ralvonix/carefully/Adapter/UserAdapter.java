/*
 * Lists User records as user_item rows and lets the user narrow them with a multi-word search. A
 * tap on the add button sends a request to add that user as a contact of the logged-in user. The
 * shown list is the caller's own, and each filter pass clears and refills it from backup_userList,
 * a snapshot taken in the constructor. A row's add button is disabled once the user's added flag
 * is "1"; addContact sets that flag after the server answers success and then redraws the row.
 * Tapping elsewhere on a row opens Blm_Activity with the user's id, phone, name, email and image.
 */
package com.ralvonix.carefully.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.User;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.Blm_Activity;
import com.ralvonix.carefully.databinding.UserItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> implements Filterable {
    /**
     * This is the shown list and the caller's own object, so filtering changes its contents.
     */
    private final ArrayList<User> userArrayList;
    /**
     * Filtering reads only this snapshot, so users added to the caller's list after construction
     * are not searched.
     */
    private final ArrayList<User> backup_userList; // ✅ Backup of all users
    private final Context context;
    //current logged user id
    String loggedUserId;

    public UserAdapter(Context context, ArrayList<User> userArrayList,String loggedUserId) {
        this.context = context;
        this.userArrayList = userArrayList;
        this.loggedUserId = loggedUserId;
        this.backup_userList = new ArrayList<>(userArrayList); // Shallow copy
    }

    @NonNull
    @Override
    public UserAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item,parent,false);
        return new UserAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAdapter.UserViewHolder holder, int position) {
        User user=userArrayList.get(position);

        holder.binding.userID.setText(user.getId());
        holder.binding.userPhone.setText(user.getPhone());
        holder.binding.userName.setText(user.getName());
        holder.binding.userEmail.setText(user.getEmail());
        holder.binding.userTime.setText(user.getTime());
        // Any added value other than "1", including null, leaves the button enabled.
        holder.binding.btnAdd.setEnabled(!"1".equals(user.getAdded()));

        String image=user.getImage();
        Glide.with(context).load(image).placeholder(R.drawable.avatar).into(holder.binding.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, Blm_Activity.class);
                i.putExtra("id",user.getId());
                i.putExtra("phone",user.getPhone());
                i.putExtra("name",user.getName());
                i.putExtra("email",user.getEmail());
                i.putExtra("image",user.getImage());
                context.startActivity(i);
            }
        });
        holder.binding.btnAdd.setOnClickListener(v-> {
            // The button sends the row's user id and position. The position is used to mark and
            // redraw that row on success.
            addContact(user.getId(),position); //current logged user&adding user_id and user_id send chat db from add_contact.php
        });

    }
    /**
     * Posts the logged-in user as user_id and the tapped user as contact_user_id. On "success" the
     * user is marked added and only that row is redrawn, with its add button off. On "exists" only a
     * toast shows, and any other status shows nothing.
     */
    private void addContact(String contactUserId, int position) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                VolleySingleton.BASE_URL + "chat/add_contact.php",
                response -> {
                    // A reply that is not JSON or has no "status" throws here and falls to the
                    // catch, which shows the same "Error" toast as a network failure.
                    try {
                        JSONObject obj = new JSONObject(response);
                        String status = obj.getString("status");

                        if (status.equals("success")) {
                            // The flag is set before notifyItemChanged so that the rebind disables
                            // the button.
                            userArrayList.get(position).setAdded("1");

                            // ✅ Only once - refresh the specific row
                            notifyItemChanged(position);

                            Toast.makeText(context, "Contact Added", Toast.LENGTH_SHORT).show();
                        } else if (status.equals("exists")) {
                            Toast.makeText(context, "Already Added", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
        ) {
            // Volley sends these pairs as the form-encoded POST body.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("user_id", loggedUserId);
                map.put("contact_user_id", contactUserId);
                return map;
            }
        };

        // The request runs on Volley's queue, and both callbacks are delivered on the main thread,
        // so they may touch the adapter and show toasts.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
    @Override
    public int getItemCount() {
        return userArrayList.size();
    }
    public static class UserViewHolder extends RecyclerView.ViewHolder{

        UserItemBinding binding;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
             binding=UserItemBinding.bind(itemView);
        }
    }

    @Override
    public Filter getFilter() {
        return multiFilter;
    }

    private final Filter multiFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<User> filteredList = new ArrayList<>();

            // A query of only spaces counts as empty and shows every backed-up user.
            if (constraint == null || constraint.toString().trim().isEmpty()) {
                filteredList.addAll(backup_userList);
            } else {
                // Trimming first keeps split from yielding an empty leading word, so "ravi  98"
                // becomes ["ravi", "98"].
                String[] filterWords = constraint.toString().toLowerCase().trim().split("\\s+");

                for (User user : backup_userList) {
                    String userText = user.getSearchText();

                    // A user passes only if every word appears in the user's search text, in any
                    // order. With ["ravi", "98"], text holding "ravi" but not "98" fails at the
                    // second word, and the loop stops early.
                    boolean matchAll = true;
                    for (String word : filterWords) {
                        if (!userText.contains(word)) {
                            matchAll = false;
                            break;
                        }
                    }

                    if (matchAll) {
                        filteredList.add(user);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is refilled in place because the field is final and shared with the caller.
            // notifyDataSetChanged then redraws all rows.
            userArrayList.clear();
            userArrayList.addAll((ArrayList<User>) results.values);
            notifyDataSetChanged();
        }
    };

}
