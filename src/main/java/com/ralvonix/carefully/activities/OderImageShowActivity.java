/*
 * Shows one order's image full size, loaded by Glide from the image extra with banner_bg as
 * placeholder, along with the order id, customer name and phone from the other extras; the edit
 * button opens Oder_Update_ImageActivity with those values.
 */
package com.ralvonix.carefully.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityOderImageShowBinding;

import java.util.Objects;

public class OderImageShowActivity extends AppCompatActivity {
    ActivityOderImageShowBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOderImageShowBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        String id = getIntent().getStringExtra("id");
        String img = getIntent().getStringExtra("image");

        binding.inID.setText(id);
        // orderId is read back from the view once, here, so the edit button passes the id received
        // at launch.
        String orderId = binding.inID.getText().toString();

        Glide.with(this)
                .load(img)
                .placeholder(R.drawable.banner_bg)
                .into(binding.fullImage);

        String customerName = getIntent().getStringExtra("message");
        String customerPhone = getIntent().getStringExtra("message2");

        binding.name.setText(customerName);
        binding.phone.setText(customerPhone);

        // The name arrives as message and the phone as message2, but they leave as message1 and
        // message3, the keys Oder_Update_ImageActivity reads; message carries the order id
        // outward.
        binding.editOder.setOnClickListener(v -> {
            Intent i = new Intent(OderImageShowActivity.this, Oder_Update_ImageActivity.class);
            i.putExtra("message", orderId);
            i.putExtra("message1", customerName);
            i.putExtra("message3", customerPhone);

            startActivity(i);
        });

    }

}
