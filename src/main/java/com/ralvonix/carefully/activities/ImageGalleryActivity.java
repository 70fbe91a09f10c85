/*
 * Loads the names of the server's images from chat/get_images.php into a three-column grid. When
 * the user taps one, its name goes back to the caller under "image" with RESULT_OK and the screen
 * closes. Backing out without a tap sets no result, so the caller gets RESULT_CANCELED.
 */
package com.ralvonix.carefully.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralvonix.carefully.Adapter.ImageAdapter;
import com.ralvonix.carefully.Model.ImageModel;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.databinding.ActivityImageGalleryBinding;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The server's image library. A tap hands the image's name back under "image".
 */
public class ImageGalleryActivity extends AppCompatActivity {

    private static final String URL = VolleySingleton.BASE_URL + "chat/get_images.php";
    ActivityImageGalleryBinding binding;
    /**
     * Starts empty and is handed to the adapter. The response handler later appends to it.
     */
    ArrayList<ImageModel> images = new ArrayList<>();
    ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityImageGalleryBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Runs on an image tap. The name passed back is the one read from the server's "image"
        // key.
        adapter = new ImageAdapter(this, images, imageName -> {
            Intent data = new Intent();
            data.putExtra("image", imageName);
            setResult(RESULT_OK, data);
            finish();
        });
        // Three images per row.
        binding.recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerImage.setAdapter(adapter);

        StringRequest request = new StringRequest(Request.Method.GET, URL,
                response -> {
                    try {
                        // The reply must be a JSON array of objects, each with an "image" key.
                        JSONArray array = new JSONArray(response);
                        for (int i = 0; i < array.length(); i++) {
                            images.add(new ImageModel(array.getJSONObject(i).getString("image")));
                        }
                        // Only reached once every entry parsed. If one entry fails, the rows added
                        // before it stay in the list, but the grid is not told to redraw.
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Images not found", Toast.LENGTH_SHORT).show());

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
