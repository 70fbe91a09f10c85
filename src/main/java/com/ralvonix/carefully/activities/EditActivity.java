/*
 * Lets the user edit a contact's name, phone and email and posts them to chat/update_user.php. The
 * contact's id goes along unchanged, with a time stamp taken when the screen opens. The fields are
 * filled from the extras that Blm_Activity passes. On a reply the server's text is shown and the
 * screen closes; on an error it stays open so the user can try again.
 */
package com.ralvonix.carefully.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityEditBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Edits a contact's name, phone and email and sends them to the server with the time of the edit.
 */
public class EditActivity extends AppCompatActivity {

    private static final String URL = VolleySingleton.BASE_URL + "chat/update_user.php";
    ActivityEditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.etId.setText(getIntent().getStringExtra("id"));
        binding.etName.setText(getIntent().getStringExtra("name"));
        binding.etPhone.setText(getIntent().getStringExtra("phone"));
        binding.etEmail.setText(getIntent().getStringExtra("email"));
        // Pattern: day/month/year, a comma, then the 12-hour hour and minutes, and the am/pm
        // marker after a colon. It is formatted when the screen opens, not when Update is tapped.
        binding.etTmt.setText(new SimpleDateFormat("dd/MM/yyyy, h:mm:a", Locale.getDefault())
                .format(new Date()));
        Glide.with(this)
                .load(getIntent().getStringExtra("image"))
                .placeholder(R.drawable.avatar)
                .into(binding.etImage);

        binding.btnUpdate.setOnClickListener(v -> updateUser());
    }

    private void updateUser() {
        Map<String, String> params = new HashMap<>();
        // The id is sent as shown, while name, phone and email are trimmed of surrounding spaces.
        params.put("id", binding.etId.getText().toString());
        params.put("name", binding.etName.getText().toString().trim());
        params.put("phone", binding.etPhone.getText().toString().trim());
        params.put("email", binding.etEmail.getText().toString().trim());
        // Sends whatever etTmt holds, which is the time the screen opened unless the user changed
        // it.
        params.put("time", binding.etTmt.getText().toString());

        // The reply body goes straight into a toast, whatever it says, and finish returns to the
        // contact's bill screen.
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                response -> {
                    Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
                    finish();
                },
                error -> Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()) {
            // Returns the map built when Update was tapped, so later edits to the fields do not
            // change a request already queued.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
