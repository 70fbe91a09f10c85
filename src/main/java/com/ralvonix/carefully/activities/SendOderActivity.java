/*
 * Shows one customer's details, passed in as intent extras, and lists the orders or invoices
 * between the logged-in user and that customer, fetched from the server. The user's id comes from
 * the "userData" preferences and the customer's from the "id" extra; loadOder builds the GET
 * request from both and puts the parsed list into a new adapter. loadOder runs from onCreate and
 * again from onResume, so the list reloads when the user comes back from the invoice or edit
 * screen. The stored role decides which of the Send Order and Order to Bill buttons is shown.
 */
package com.ralvonix.carefully.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Adapter.OderChatAdapter;
import com.ralvonix.carefully.Model.Message_Model;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.InvoiceActivity;
import com.ralvonix.carefully.databinding.ActivitySendOderBinding;

import java.util.ArrayList;
import java.util.Objects;

public class SendOderActivity extends AppCompatActivity {
    ActivitySendOderBinding binding;
    ArrayList<Message_Model> models;
    OderChatAdapter chatAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        binding = ActivitySendOderBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // requireNonNull throws if the activity has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("SendOderActivity");

        loadOder();
        SharedPreferences prefs = getSharedPreferences("userData", MODE_PRIVATE);
        boolean isLogin = prefs.getBoolean("isLogin", false);

        // If the user is not logged in, or the role is neither value, both buttons keep the
        // visibility set in the layout.
        if (isLogin) {

            String role = prefs.getString("role", "");

            if (role.equals("customer")) {

                // Customer login → Send Order visible
                binding.SendOder.setVisibility(View.VISIBLE);
                binding.OderToBill.setVisibility(View.GONE);


            } else if (role.equals("shopkeeper")) {

                // Shopkeeper login → Order to Bill visible
                binding.SendOder.setVisibility(View.GONE);
                binding.OderToBill.setVisibility(View.VISIBLE);

            }
        }



        // Id of the logged-in user; empty if none is stored.
        String Sender_id = prefs.getString("id", "");
        String id = getIntent().getStringExtra("id");
        String phone = getIntent().getStringExtra("phone");
        String name = getIntent().getStringExtra("name");
        String email = getIntent().getStringExtra("email");
        String image = getIntent().getStringExtra("image");

        // UI set
        binding.customerId.setText(id +"My Oder List");
        binding.tvPhone.setText(phone);
        binding.tvName.setText(name);
        binding.MainUserEmail.setText(email);
        binding.senderId.setText(Sender_id);


        // Glide shows the avatar while loading and if loading fails; with no image URL, the avatar
        // is set directly.
        if (image != null && !image.isEmpty()) {
            Glide.with(this)
                    .load(image)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(binding.imageMain);
        } else {
            binding.imageMain.setImageResource(R.drawable.avatar);
        }

        // The invoice screen receives the two ids as "SenderId" and "customerId", not as "id".
        binding.SendOder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendOderActivity.this, InvoiceActivity.class);

                intent.putExtra("phone", phone);
                intent.putExtra("name", name);
                intent.putExtra("SenderId", Sender_id);
                intent.putExtra("customerId", id);

                startActivity(intent);
            }
        });
        // Passes on the same five extras this screen received, so the edit screen opens with the
        // current values.
        binding.etUserBTn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SendOderActivity.this, EditActivity.class);

                intent.putExtra("id", id);
                intent.putExtra("phone", phone);
                intent.putExtra("name", name);
                intent.putExtra("email", email);
                intent.putExtra("image", image);

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOder();
    }

    private void loadOder() {

        SharedPreferences prefs = getSharedPreferences("userData", MODE_PRIVATE);
        String sender = prefs.getString("id", "");

        // The customer id is read from the intent on every call, so each refresh asks for the same
        // customer.
        String receiver = getIntent().getStringExtra("id");

        binding.senderId.setText(sender);

        // Uri.encode escapes both ids so that characters such as & or spaces cannot break the
        // query string.
        String url = VolleySingleton.BASE_URL + "chat/get_oder.php"
                + "?sender=" + Uri.encode(sender)
                + "&customer_Id=" + Uri.encode(receiver);

        // A network error and a response that cannot be parsed show the same toast and leave the
        // current list in place.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                url,
                response -> {

                    Log.d("API_RESPONSE", response);
                    Log.d("FINAL_URL", url);

                    try {

                        // Any missing key or a non-numeric "amt" throws, and the whole result is
                        // discarded.
                        models = Message_Model.listFromJson(response);

                        // Each successful response builds a new adapter that replaces the old one,
                        // so the list is never added to in place.
                        chatAdapter = new OderChatAdapter(this, models);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        binding.recBillList.setLayoutManager(layoutManager);

                        binding.recBillList.setAdapter(chatAdapter);
                        chatAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "invoices Not found", Toast.LENGTH_SHORT).show();
                    }

                },
                error -> Toast.makeText(this, "invoices Not found", Toast.LENGTH_SHORT).show()
        );

        // The request goes through the app-wide Volley queue; its callbacks run on the main
        // thread, so they may touch views.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation closes this screen and returns to whatever opened it.
        finish();
        return super.onSupportNavigateUp();
    }
}
