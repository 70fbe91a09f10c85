/*
 * Shows a bill from its launching intent: the "id" extra becomes the inID text and the "image"
 * extra is loaded into fullImage. The edit button passes the current texts of inID, name and phone
 * to Invoice_Edit as "message", "message1" and "message3". This class sets only inID, so name and
 * phone carry whatever the layout holds.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.Invoice_Edit;
import com.ralvonix.carefully.databinding.ActivityFullImageBinding;

import java.util.Objects;

/**
 * Shows a bill's image with its id, and opens Invoice_Edit for editing.
 */
public class FullImageActivity extends AppCompatActivity {
    ActivityFullImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityFullImageBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Throws NullPointerException if the theme gives the activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        binding.inID.setText(getIntent().getStringExtra("id"));

        // The banner placeholder shows while the image loads.
        Glide.with(this)
                .load(getIntent().getStringExtra("image"))
                .placeholder(R.drawable.banner_bg)
                .into(binding.fullImage);

        binding.editInvoice.setOnClickListener(v -> {
            Intent i = new Intent(FullImageActivity.this, Invoice_Edit.class);
            // These are read when the button is clicked, so the extras carry the text shown at
            // that moment.
            i.putExtra("message", binding.inID.getText().toString());
            i.putExtra("message1", binding.name.getText().toString());
            i.putExtra("message3", binding.phone.getText().toString());
            startActivity(i);
        });
    }
}
