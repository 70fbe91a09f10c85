/*
 * Intent extras fill the form, and Glide shows the current image, whose file name is kept for the
 * copy request. Picking a photo runs the camera or the gallery, then the crop screen, then
 * handleImage, which stores the image as Base64. Picking from the server library stores only its
 * file name, and each path clears the other's value. Both action buttons run the same checks and
 * compute the total into updateTotal, which the requests then read back along with a fresh
 * timestamp written to tmt.
 */
package com.ralvonix.carefully.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.ralvonix.carefully.Model.ImageCompressor;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.InvoiceActivity;
import com.ralvonix.carefully.databinding.ActivityItemUpdateBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Shows one item passed in through extras. It either updates that item through UPDATE_URL or posts
 * a copy as a new item through DUPLICATE_URL. The image is either a new cropped photo or a file name
 * from the server library.
 */
public class ItemUpdateActivity extends AppCompatActivity {
    ActivityItemUpdateBinding binding;
    /**
     * Set by openCamera before the camera starts and read by cameraLauncher, because with
     * EXTRA_OUTPUT the photo goes to this URI and not into the result data.
     */
    Uri cameraImageUri;
    ProgressDialog progressDialog;
    /**
     * These three are overwritten by each request method just before it builds the timestamp.
     */
    Calendar calendar;
    SimpleDateFormat simpleDateFormat;
    String Date;

    /**
     * encodedImage and selectedImageName hold the new image: Base64 from a crop, or a server file
     * name from the library. Once a pick is made at most one is non-empty, because each path
     * clears the other.
     */
    String encodedImage = "";
    /**
     * File name of the image the screen opened with; only the copy request sends it.
     */
    private String imageName = "";
    boolean isImageSelected = false;
    private String selectedImageName = "";

    private static final String UPDATE_URL =
            VolleySingleton.BASE_URL + "chat/update_item.php";

    private static final String DUPLICATE_URL =
            VolleySingleton.BASE_URL + "chat/duplicate_item.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding =
                ActivityItemUpdateBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        String oldItemId =
                getIntent().getStringExtra("id");
        String oldItemName =
                getIntent().getStringExtra("item_name");
        String oldItemQty =
                getIntent().getStringExtra("QTY");
        String oldItemPrice =
                getIntent().getStringExtra("rate");

        String oldItemImage = getIntent().getStringExtra("image");
        // Keeps the text after the last slash, so "items/a.jpg" gives "a.jpg"; a string with no
        // slash is kept whole because lastIndexOf gives -1. The "image" extra must be present, or
        // substring is called on null.
        imageName = oldItemImage.substring(oldItemImage.lastIndexOf("/") + 1);

        Glide.with(this)
                .load(oldItemImage)
                .placeholder(R.drawable.logo)
                .into(binding.etImage);



        binding.itemId.setText(oldItemId);

        binding.updateEdtItemName.setText(oldItemName);

        binding.updateEdtQty.setText(oldItemQty);

        binding.updateEdtPrice.setText(oldItemPrice);

        binding.etImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] options = {"Gallery Se Select Kare",  "Server Image Library"};

                AlertDialog.Builder builder = new AlertDialog.Builder(ItemUpdateActivity.this);
                builder.setTitle("Image Select Kare");
                // Index 0 starts the camera-or-gallery pick that ends in the crop screen; the
                // other entry opens ImageGalleryActivity, whose result arrives in
                // imageGalleryLauncher.
                builder.setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        selectImage(); // Camera ya Gallery
                    } else {
                        // Image Gallery Activity kholo
                        Intent intent = new Intent(ItemUpdateActivity.this, ImageGalleryActivity.class);
                        imageGalleryLauncher.launch(intent);
                    }
                });
                builder.show();
            }
        });

            // Asked for on every creation, with request code 1, whether or not the camera is ever
            // used.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    1
            );

        binding.btnGoInvoice.setOnClickListener(b->{
            startActivity(new Intent(
                    ItemUpdateActivity.this,
                    InvoiceActivity.class
            ));
            // finish takes this screen off the back stack, so pressing back from the invoice does
            // not return here.
            finish();
        });
        binding.btnItemUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, qty, price, and only the first failure is shown.
                if (binding.updateEdtItemName.getText().toString().isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Name", Toast.LENGTH_SHORT).show();

                } else if (binding.updateEdtQty.getText().toString().replace(".", "").isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Qty.", Toast.LENGTH_SHORT).show();

                } else if (binding.updateEdtPrice.getText().toString().replace(".", "").isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Price", Toast.LENGTH_SHORT).show();

                } else {
                    // A field without a digit, such as ".", was refused above as empty. The total
                    // has two decimals: 2 × 12.5 gives "25.00", and 0.1 × 3 gives "0.30".
                    double total = Double.parseDouble(binding.updateEdtQty.getText().toString()) * Double.parseDouble(binding.updateEdtPrice.getText().toString());
                    // Locale.US keeps a dot as the decimal separator, so the text is "25.00"
                    // rather than "25,00" under a locale that uses a comma.
                    binding.updateTotal.setText(String.format(Locale.US, "%.2f", total));
                    // The dialog is created here, before the request is queued, because both
                    // listeners in upload_data_to_db dismiss it.
                    progressDialog = new ProgressDialog(ItemUpdateActivity.this);
                    progressDialog.setMessage("Please Wait..");
                    progressDialog.show();
                    upload_data_to_db();

                }
            }
        });

        binding.btnNewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same checks and total as the update button, but no progress dialog is shown
                // while the copy request runs.
                if (binding.updateEdtItemName.getText().toString().isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Name", Toast.LENGTH_SHORT).show();

                } else if (binding.updateEdtQty.getText().toString().replace(".", "").isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Qty.", Toast.LENGTH_SHORT).show();

                } else if (binding.updateEdtPrice.getText().toString().replace(".", "").isEmpty()) {

                    Toast.makeText(ItemUpdateActivity.this, "Enter Item Price", Toast.LENGTH_SHORT).show();
                } else {
                    double total = Double.parseDouble(binding.updateEdtQty.getText().toString()) * Double.parseDouble(binding.updateEdtPrice.getText().toString());
                    binding.updateTotal.setText(String.format(Locale.US, "%.2f", total));
                    upload_new_item();
                }
            }
        });

    }

    private void upload_new_item() {
        calendar = Calendar.getInstance();
        // No locale is given, so the device's default locale formats the day/month/year, the
        // unpadded 12-hour hour, the minutes and the AM/PM marker.
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy, h:mm:a");
        // Date stored to varible date
        Date = simpleDateFormat.format(calendar.getTime());

        // Textview me date set karo
        binding.tmt.setText(Date);


        // Read into finals now, so getParams sends the form as it was at the press.
        final String name = binding.updateEdtItemName.getText().toString().trim();
        final String qty = binding.updateEdtQty.getText().toString().trim();
        final String price = binding.updateEdtPrice.getText().toString().trim();
        final String total = binding.updateTotal.getText().toString().trim();
        final String time = binding.tmt.getText().toString().trim();


        StringRequest stringRequest = new StringRequest(Request.Method.POST
                , DUPLICATE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Toast.makeText(ItemUpdateActivity.this,"Item Added", Toast.LENGTH_SHORT).show();

                // The fields are cleared and the response body shown, then RESULT_OK goes back to
                // the caller and the screen closes.
                binding.updateEdtItemName.setText("");
                binding.updateEdtQty.setText("");
                binding.updateEdtPrice.setText("");
                binding.updateTotal.setText("");
                binding.tmt.setText("");
                Toast.makeText(ItemUpdateActivity.this, response ,Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }, new Response.ErrorListener() { //create an error listener to see if any error occours
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only a toast is shown, so the form stays filled for another try.
                Toast.makeText(getApplicationContext(), volleyError.toString(), Toast.LENGTH_LONG).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {



                Map<String, String> map = new HashMap<>();
                map.put("item_name", name);
                map.put("qty", qty);
                map.put("rate", price);
                map.put("total", total);
                map.put("time", time);
                // "upload" here carries the original file name from imageName; encodedImage and
                // selectedImageName play no part in this request.
                map.put("upload", imageName);

                return map;
            }
        };


        // The screen closes only once the server has replied, so a failed request leaves the
        // entered item on screen.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void selectImage() {
        String[] options = {"Camera", "Gallery"};

        new AlertDialog.Builder(this)
                .setTitle("Select Image")
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                })
                .show();
    }

    /**
     * The launchers are registered as field initialisers, which run before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            if (cameraImageUri != null) {
                                // The photo is cropped before use, starting from the file that
                                // openCamera pointed the camera at.
                                startCrop(cameraImageUri); // first open crop
                            } else {
                                Toast.makeText(this, "Image URI missing", Toast.LENGTH_SHORT).show();
                            }
                        } else if (result.getResultCode() == RESULT_CANCELED) {
                            Toast.makeText(this, "Camera Cancelled", Toast.LENGTH_SHORT).show();
                        }
                    });

    ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            // getData on the result intent is the picked image's content URI; a
                            // cancelled or empty result is ignored without a message.
                            startCrop(result.getData().getData());
                        }
                    });

    ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            // UCrop.getOutput gives the destination URI chosen in startCrop. If
                            // reading it into a Bitmap fails, the error is only printed and the
                            // image stays as it was.
                            Uri cropped = UCrop.getOutput(result.getData());
                            try {
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), cropped);
                                handleImage(bitmap); // final image process
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

    // Server image library se chuni hui image
    ActivityResultLauncher<Intent> imageGalleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            // Only the file name is kept; for display, the picture is loaded from
                            // chat/images2/ under BASE_URL.
                            selectedImageName = result.getData().getStringExtra("image");
                            Glide.with(this)
                                    .load(VolleySingleton.BASE_URL + "chat/images2/" + selectedImageName)
                                    .placeholder(R.drawable.avatar)
                                    .into(binding.etImage);
                            // Clearing the Base64 makes the update send this name, since
                            // upload_data_to_db prefers encodedImage when it is set.
                            encodedImage = "";
                            isImageSelected = true;
                        }
                    });

    void startCrop(Uri sourceUri) {
        // Each crop writes a new file in the app cache, named with the current time in
        // milliseconds, so one crop's output does not overwrite another's.
        Uri destinationUri = Uri.fromFile(
                new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);   // allows free crop
        options.setHideBottomControls(false);    // shows aspect ratio buttons
        // Quality 85 applies to the JPEG that the crop screen writes.
        options.setCompressionQuality(85);
        options.setFreeStyleCropEnabled(true);   // user can crop freely
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);

        // The crop frame starts at the source image's own aspect ratio, and free-style cropping
        // lets the user change it.
        Intent intent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .useSourceImageAspectRatio()
                .getIntent(this);

        // The crop screen must be able to read the source URI, such as the FileProvider URI from
        // openCamera, and write the destination.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        cropLauncher.launch(intent);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image type can be picked; the choice returns to galleryLauncher.
        intent.setType("image/*");
        galleryLauncher.launch(intent);
    }

    private void openCamera() {
        // The photo file goes into the external cache with a time-based name of the form
        // img_<millis>.jpg.
        File file = new File(getExternalCacheDir(),
                "img_" + System.currentTimeMillis() + ".jpg"
        );

        // FileProvider.getUriForFile throws unless a provider with the authority of package name
        // plus ".provider" is declared and its paths cover this directory.
        cameraImageUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                file
        );

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        cameraLauncher.launch(intent);
    }

    // ─── Handle cropped image ──────────────────────────────
    private void handleImage(Bitmap bitmap) {
        // A null bitmap leaves the current image and fields untouched. Clearing Glide below
        // cancels any pending load on the view, such as the one started in onCreate, which could
        // otherwise replace the bitmap set next.
        if (bitmap == null) return;

        // Clear existing Glide
        Glide.with(this).clear(binding.etImage);

        // SHOW FIRST
        binding.etImage.setImageBitmap(bitmap);

        // COMPRESS FOR UPLOAD
        encodedImage = ImageCompressor.bitmapToBase64(bitmap);
        // Clearing the library name means the update sends the new Base64 image instead.
        selectedImageName = "";
        isImageSelected = true;
    }

    // ─── Item update to server (update_item.php) ───

    private void upload_data_to_db() {
        // Same timestamp format as the copy request, written to tmt and read back in getParams.
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy, h:mm:a");
        // Date stored to varible date
        Date = simpleDateFormat.format(calendar.getTime());

        // Textview me date set karo
        binding.tmt.setText(Date);

        StringRequest stringRequest = new StringRequest(Request.Method.POST
                , UPDATE_URL, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed on both success and error, so the dialog created by the button
                        // handler never stays up after a reply.
                        progressDialog.dismiss();
                        Toast.makeText(ItemUpdateActivity.this, response ,Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }, new Response.ErrorListener() { //create an error listener to see if any error occours
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), volleyError.toString(), Toast.LENGTH_LONG).show();
            }

        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {



                Map<String, String> map = new HashMap<>();
                // This is the id from the "id" extra shown in itemId.
                map.put("id", binding.itemId.getText().toString().trim());
                map.put("item_name", binding.updateEdtItemName.getText().toString().trim());
                map.put("qty", binding.updateEdtQty.getText().toString().trim());
                map.put("rate", binding.updateEdtPrice.getText().toString().trim());
                map.put("total", binding.updateTotal.getText().toString().trim());
                map.put("time", binding.tmt.getText().toString().trim());

                // A new Base64 image goes out as "upload", otherwise a library file name goes out
                // as "image"; when neither was picked, no image key is sent.
                if(!encodedImage.isEmpty()) {
                    // Nayi Base64 image hai to bhejo
                    map.put("upload", encodedImage);
                } else if(!selectedImageName.isEmpty()) {
                    // Server library ki image ka naam bhejo
                    map.put("image", selectedImageName);
                }
                // Agar dono empty hain toh kuch nahi bhejo
                return map;
            }
        };


        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
        // The bar is hidden right after queueing; the activity closes when the server replies.
        binding.Bar.setVisibility(View.GONE);
    }
}
