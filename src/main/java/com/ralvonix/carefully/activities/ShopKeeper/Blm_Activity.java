/*
 * Shows one contact, from the id, phone, name, email and image extras, and lists the bills between
 * that contact and the logged-in user. The user's own id comes from the "userData" preferences.
 * The bills are fetched from chat/get_oder.php in onResume, and Message_Model.listFromJson works
 * out the running totals. Create Invoice opens InvoiceActivity with the contact's id, phone and
 * name, and the edit button opens EditActivity with all five extras.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Adapter.ChatAdapter;
import com.ralvonix.carefully.Model.Message_Model;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.EditActivity;
import com.ralvonix.carefully.databinding.ActivityBlmBinding;

/**
 * A contact's bills with the logged-in user, with running totals. From here the user bills the
 * contact or edits the contact's details.
 */
public class Blm_Activity extends AppCompatActivity {
    ActivityBlmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityBlmBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // These extras fill the header once. Coming back from EditActivity reloads the bills but
        // does not refresh these fields.
        String id = getIntent().getStringExtra("id");
        String phone = getIntent().getStringExtra("phone");
        String name = getIntent().getStringExtra("name");
        String email = getIntent().getStringExtra("email");
        String image = getIntent().getStringExtra("image");

        binding.customerId.setText(id);
        binding.tvName.setText(name);
        binding.tvPhone.setText(phone);
        binding.MainUserEmail.setText(email);
        // The avatar shows while loading, and also when the image cannot be loaded or is missing.
        Glide.with(this)
                .load(image)
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(binding.imageMain);
        binding.recBillList.setLayoutManager(new LinearLayoutManager(this));

        binding.createInvoice.setOnClickListener(v -> {
            Intent intent = new Intent(Blm_Activity.this, InvoiceActivity.class);
            // InvoiceActivity receives the contact's id under the key "customerId".
            intent.putExtra("customerId", id);
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            startActivity(intent);
        });

        binding.etUserBTn.setOnClickListener(v -> {
            Intent intent = new Intent(Blm_Activity.this, EditActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("phone", phone);
            intent.putExtra("name", name);
            intent.putExtra("email", email);
            intent.putExtra("image", image);
            startActivity(intent);
        });
    }

    /**
     * Loads on every return too, so a bill made from here shows when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadBills();
    }

    private void loadBills() {
        SharedPreferences prefs = getSharedPreferences("userData", MODE_PRIVATE);
        // If the user's id was never stored, an empty sender is sent. Uri.encode escapes both ids,
        // so spaces or symbols in them cannot break the query string.
        String url = VolleySingleton.BASE_URL + "chat/get_oder.php"
                + "?sender=" + Uri.encode(prefs.getString("id", ""))
                + "&customer_Id=" + Uri.encode(getIntent().getStringExtra("id"));

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // A new adapter replaces the old one on every load, so a reload shows
                        // fresh running totals instead of adding to the old list.
                        binding.recBillList.setAdapter(
                                new ChatAdapter(this, Message_Model.listFromJson(response)));
                    } catch (Exception e) {
                        // If the reply does not parse, the previous list stays on screen.
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "invoices Not found", Toast.LENGTH_SHORT).show());

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
