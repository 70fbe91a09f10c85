/*
 * Builds a GST bill for a shopkeeper. Shop details come from the userData preferences and customer
 * details from the launching intent. The bill lines live in productList, and calculateAll
 * recomputes subtotal, CGST, SGST, round-off and total whenever lines are added, swiped away,
 * restored or reported changed by the adapter, or the GST rate changes. A bill leaves in one of
 * three ways: as a JSON payload to save_invoice.php, as a JPEG of the pdfLnr view plus item JSON
 * to invoice_image.php, or as a one-page PDF in Downloads. The next invoice number and the GST
 * rate persist across launches in two preference files.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.ralvonix.carefully.Adapter.InvoiceAdapter;
import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityInvoiceBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the adapter's total-change listener, so the adapter can ask this screen to
 * recompute totals.
 */
public class InvoiceActivity extends AppCompatActivity implements InvoiceAdapter.OnTotalChangeListener {

    /**
     * Endpoint that receives the rendered bill image, the customer fields and the item JSON.
     */
    private static final String URL = VolleySingleton.BASE_URL + "chat/invoice_image.php";
    ActivityInvoiceBinding binding;
    InvoiceAdapter adapter;
    /**
     * The bill lines; every total, the swipe-delete handler and both save paths read this list.
     */
    ArrayList<InvoiceItem> productList;
    /**
     * Filled from the adapter only when the image upload is triggered.
     */
    List<InvoiceItem> itemList;
    /**
     * Percent value, not a fraction; 18 means 18%. onCreate replaces it with the saved rate before
     * any total is computed.
     */
    double gstRate = 18;
    TextView txtSubtotal, txtCGST, txtSGST, txtGrandTotal, txtGSTLabel;
    private AlertDialog loadingDialog;
    /**
     * Set by uploadInvoice and read later in the request's getParams when Volley builds the body.
     */
    String encodeImageString;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {

                            // Items returned by the row picker.
                            ArrayList<InvoiceItem> newItems =
                                    (ArrayList<InvoiceItem>) result.getData()
                                            .getSerializableExtra("invoice_list");

                            if (newItems != null) {
                                // Appended as they are, with no merge by id, so a returning item
                                // becomes a second line; the onActivityResult path instead adds
                                // quantities into an existing line.
                                productList.addAll(newItems);
                                adapter.notifyDataSetChanged();
                                // Totals are refreshed after the adapter is told, so the footer
                                // matches the new rows.
                                calculateAll();
                            }
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Shop name, phone and place shown on the bill come from the login data; a missing key
        // shows as empty text.
        SharedPreferences sp = getSharedPreferences("userData",MODE_PRIVATE);
        String userId = sp.getString("id","");
        String name = sp.getString("name","");
        String shopPhone = sp.getString("phone","");
        String place = sp.getString("place","");
        binding.shopAddress.setText(place);
        binding.shopPhone.setText(shopPhone);
        binding.shopName.setText(name);

        txtSubtotal = findViewById(R.id.txtSubtotal);
        txtCGST = findViewById(R.id.txtCGST);
        txtSGST = findViewById(R.id.txtSGST);
        txtGrandTotal = findViewById(R.id.txtGrandTotal);
        txtGSTLabel = binding.txtGSTLabel;

        String id = getIntent().getStringExtra("customerId");
        String phn = getIntent().getStringExtra("phone");
        String cusName = getIntent().getStringExtra("name");

        // The user id is held in the hidden chat view and later read back from it as the chat and
        // sender fields of the upload.
        binding.chat.setText(userId);
        binding.customerId.setText(id);
        binding.customerPhone.setText(phn);
        binding.customerName.setText(cusName);

        Objects.requireNonNull(getSupportActionBar()).hide();
        loadSavedGST();
        // A temporary label; calculateAll a few lines later replaces it with the Select GST form.
        txtGSTLabel.setText("GST (" + gstRate + "%)");

        txtGSTLabel.setOnClickListener(v -> openGSTDialog());

        // Non-cancelable, so the user cannot dismiss it while an upload is pending; only the
        // request callbacks close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceActivity.this);
        builder.setView(getLayoutInflater().inflate(R.layout.loading_dialog, null));
        builder.setCancelable(false);
        loadingDialog = builder.create();

        // ------------------ Get Product List from Intent ------------------
        ArrayList<InvoiceItem> list = (ArrayList<InvoiceItem>)
                getIntent().getSerializableExtra("invoice_list");
        // Without invoice_list extras the bill starts empty, so productList is never null.
        if (list != null) {
            productList = list;
        } else {
            productList = new ArrayList<>();   // empty list
        }
        binding.recyclerInvoice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceAdapter(productList, InvoiceActivity.this);
        binding.recyclerInvoice.setAdapter(adapter);

        enableSwipeDelete();
        // Run before any edit so the footer shows zeros or the totals of the passed-in list.
        calculateAll();
        setInvoiceDate();
        // Shows the stored last number plus one; the stored value only moves when an image upload
        // is queued.
        setInvoiceNumber();
        binding.btnAddRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(InvoiceActivity.this, Add_RowActivity.class);

                // Passes the ids already on the bill to the picker as added_ids.
                ArrayList<String> addedIds = new ArrayList<>();

                for (InvoiceItem item : productList) {
                    addedIds.add(item.id);
                }

                intent.putStringArrayListExtra("added_ids", addedIds);

                launcher.launch(intent);
            }
        });

        binding.btnSaveBill.setOnClickListener(v -> {

            // A bill counts as valid when at least one line has both quantity and rate above zero.
            if (!isInvoiceValid()) {
                Toast.makeText(this, "Invoice empty hai. Item add Karen", Toast.LENGTH_SHORT).show();
                return;
            }

            saveBillToServer();
        });

        binding.btnPdf.setOnClickListener(v -> {
                // Posted to the view so it runs after any pending layout, when pdfLnr has its
                // measured width and height.
                binding.pdfLnr.post(() -> {
                    try {
                        Uri uri = createPdfAndSave(binding.pdfLnr);
                        // Any IOException or runtime failure while writing or opening lands in the
                        // catch and only shows a toast.
                        openPdf(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Error creating PDF", Toast.LENGTH_SHORT).show();
                    }
                });
        });

        // Posted for the same reason as the PDF button: the bitmap is sized from the view's
        // measured size, and a zero width or height would make Bitmap.createBitmap throw.
        binding.imageInvoice.setOnClickListener(v -> binding.pdfLnr.post(() -> {

            itemList = adapter.getList();

            if (itemList == null) {
                Toast.makeText(this, "List null", Toast.LENGTH_SHORT).show();
                return;
            }

            if (itemList.isEmpty()) {
                Toast.makeText(this, "No items added", Toast.LENGTH_SHORT).show();
                return;
            }

            // The JSON is built before the view is drawn, from the adapter's list rather than
            // productList.
            String json = convertListToJson(itemList);

            Bitmap bitmap = getBitmapFromView(binding.pdfLnr);
            uploadInvoice(bitmap,json);
            // The counter advances as soon as the request is queued, before the server replies.
            incrementInvoiceNumber();
            // Shown after queueing; Volley delivers replies on the main thread after this runnable
            // ends, so dismiss always follows show.
            loadingDialog.show();
        }));
    }

    /**
     * Adds left-swipe deletion with an undo snackbar, plus a red strip and delete icon drawn under
     * the row as it slides.
     */
    private void enableSwipeDelete() {

        // Zero drag flags disable reordering; only a left swipe is allowed.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback =
                new ItemTouchHelper.SimpleCallback(
                        0,
                        ItemTouchHelper.LEFT) {

                    // Created once per callback and reused for every frame of the swipe.
                    ColorDrawable background =
                            new ColorDrawable(Color.RED);
                    Drawable deleteIcon =
                            ContextCompat.getDrawable(
                                    InvoiceActivity.this,
                                    R.drawable.delete_forever_24);
                    @Override
                    public boolean onMove(
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            @NonNull RecyclerView.ViewHolder target) {
                        // Never accepts a move, matching the zero drag flags.
                        return false;
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                        // The row's position in the adapter; the same index is used for
                        // productList, so both must stay in the same order.
                        int position = viewHolder.getAdapterPosition();

                        // Kept so the undo action can restore the exact object.
                        InvoiceItem deletedItem = productList.get(position);

                        productList.remove(position);
                        adapter.notifyItemRemoved(position);

                        calculateAll();   // update totals

                        Snackbar.make(binding.getRoot(),
                                "Item Removed",
                                Snackbar.LENGTH_LONG)
                                .setAction("UNDO", v -> {

                                    // Reinserts at the old index. If other rows were removed
                                    // meanwhile, that index may point elsewhere or be past the
                                    // end.
                                    productList.add(position, deletedItem);
                                    adapter.notifyItemInserted(position);
                                    calculateAll();

                                }).show();

                    }


                    @Override
                    public void onChildDraw(
                            @NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {

                        // dX is negative while swiping left. For example, with a right edge of
                        // 1080 and dX of -200, the red strip covers x 880 to 1080.
                        View itemView = viewHolder.itemView;

                        // Draw red background
                        background.setBounds(
                                itemView.getRight() + (int) dX,
                                itemView.getTop(),
                                itemView.getRight(),
                                itemView.getBottom());
                        background.draw(c);

                        // Draw icon
                        if (deleteIcon != null) {
                            // Centers the icon vertically and uses the same gap from the right
                            // edge. A 150 px row with a 72 px icon gives a margin of 39.
                            int iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
                            int iconTop = itemView.getTop() + iconMargin;
                            int iconBottom = iconTop + deleteIcon.getIntrinsicHeight();
                            int iconRight = itemView.getRight() - iconMargin;
                            int iconLeft = iconRight - deleteIcon.getIntrinsicWidth();

                            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
                            deleteIcon.draw(c);
                        }

                        // The default drawing then moves the row itself by dX over the background
                        // just painted.
                        super.onChildDraw(c, recyclerView, viewHolder,
                                dX, dY, actionState, isCurrentlyActive);
                    }
                };

        new ItemTouchHelper(itemTouchHelperCallback)
                .attachToRecyclerView(binding.recyclerInvoice);
    }
    /**
     * Builds a JSON array with one object per line. Each object repeats the shop name, phone and
     * address beside the item name, quantity and price. A null item name becomes an empty string,
     * and an empty list gives "[]".
     */
    private String convertListToJson(List<InvoiceItem> list) {

        JSONArray array = new JSONArray();

        try {

            for (InvoiceItem item : list) {

                JSONObject obj = new JSONObject();

                obj.put("itemName",
                        item.item_name != null ? item.item_name : "");
                obj.put("qty", item.qty);
                obj.put("price", item.rate);

                obj.put("name",
                        binding.shopName.getText() != null ?
                                binding.shopName.getText().toString().trim() : "");

                obj.put("phone",
                        binding.shopPhone.getText() != null ?
                                binding.shopPhone.getText().toString().trim() : "");

                obj.put("address",
                        binding.shopAddress.getText() != null ?
                                binding.shopAddress.getText().toString().trim() : "");

                array.put(obj);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return array.toString();
    }
    /**
     * Stores last plus one, so the next setInvoiceNumber call shows the number after it. A missing
     * key counts as 0, so the first stored value is 1.
     */
    private void incrementInvoiceNumber() {

        SharedPreferences sp =
                getSharedPreferences("INVOICE_PREF", MODE_PRIVATE);

        int last = sp.getInt("last_invoice_no", 0);

        last = last + 1;

        sp.edit().putInt("last_invoice_no", last).apply();
    }
    /**
     * Sends the bill image as Base64 JPEG together with the customer, invoice and amount fields
     * and the item JSON. On success it clears the bill and closes the screen.
     */
    private void uploadInvoice(Bitmap bitmap,String json) {

        // Convert bitmap to base64
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 70 drops the alpha channel and trades detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        // Base64.DEFAULT wraps the output into lines, so the encoded text contains newlines.
        byte[] imageBytes = baos.toByteArray();
        encodeImageString = Base64.encodeToString(imageBytes, Base64.DEFAULT);


        // Field values are captured now, so edits made after this call do not change what is sent.
        String chat = binding.chat.getText().toString().trim();
        String sender = binding.chat.getText().toString().trim();
        String customerId = binding.customerId.getText().toString().trim();
        String cus_name   = binding.customerName.getText().toString().trim();
        String cus_phone  = binding.customerPhone.getText().toString().trim();
        String inv_dt     = binding.txtInvoiceDate.getText().toString().trim();
        String inv_no     = binding.txtInvoiceNo.getText().toString().trim();
        // The amount is the rounded total that calculateAll wrote into topTotal, formatted with
        // two decimals.
        String amt        = binding.topTotal.getText().toString().trim();
        String time       = binding.txtInvoiceDate.getText().toString().trim();

        StringRequest request = new StringRequest(Request.Method.POST, URL,
                response -> {

                    loadingDialog.dismiss();

                    // Clears the bill and its top total before finishing, so nothing lingers if
                    // the activity lingers.
                    productList.clear();
                    binding.topTotal.setText("");
                    adapter.notifyDataSetChanged();

                    finish();

                    // The toast shows the server's reply text as-is.
                    Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
                },
                error -> {
                    // On failure the bill stays on screen, but the invoice counter has already
                    // advanced.
                    loadingDialog.dismiss();
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();

                map.put("chat", chat);
                map.put("sender", sender);
                map.put("customer_Id", customerId);
                map.put("cus_name", cus_name);
                map.put("cus_phone", cus_phone);
                map.put("inv_dt", inv_dt);
                map.put("inv_no", inv_no);
                map.put("amt", amt);
                map.put("upload", encodeImageString);
                map.put("time", time);

                map.put("items_json", json);

                map.put("payment_status", chat);
                map.put("paid_amount", amt);
                map.put("payment_date", inv_dt);

                return map;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The pattern gives day/month/year, a comma, then 12-hour time and the AM/PM marker, with the
     * device's default locale.
     */
    private void setInvoiceDate() {

        SimpleDateFormat sdf =
                new SimpleDateFormat("dd/MM/yyyy,h:mm:a", Locale.getDefault());

        String date = sdf.format(new Date());

        binding.txtInvoiceDate.setText(date);
    }
    private void setInvoiceNumber() {

        SharedPreferences sp =
                getSharedPreferences("INVOICE_PREF", MODE_PRIVATE);

        int last = sp.getInt("last_invoice_no", 0);
        int newInv = last + 1;

        // %03d pads to at least three digits: a stored 7 shows INV-008, while 1234 shows INV-1235
        // with no truncation.
        String invoiceNo = "INV-" + String.format("%03d", newInv);

        binding.txtInvoiceNo.setText(invoiceNo);
    }
    /**
     * Shows a dialog prefilled with the current rate; an 18 shows as 18.0 because a double is
     * printed.
     */
    private void openGSTDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.change_dialog, null);
        builder.setView(view);

        EditText etGST = view.findViewById(R.id.edtGST);

        etGST.setText(String.valueOf(gstRate));

        builder.setPositiveButton("Apply", (dialog, which) -> {

            String input = etGST.getText().toString().trim();
            // Blank input leaves the rate untouched and skips both saving and recalculation.
            if (!input.isEmpty()) {
                try {
                    gstRate = Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    return; // text such as "." leaves the rate unchanged, as blank input does
                }

                // Saved before totals are recomputed, so the stored rate matches what the footer
                // shows.
                saveGST();      // Save new GST
                calculateAll(); // Recalculate totals
            }
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();
    }
    private void saveGST() {
        SharedPreferences sp = getSharedPreferences("GST_PREF", MODE_PRIVATE);
        // Stored as a float. Values like 12.5 round-trip exactly, but a rate such as 0.1 comes
        // back slightly off when widened to double.
        sp.edit().putFloat("gst_rate", (float) gstRate).apply();
    }
    private void loadSavedGST() {
        SharedPreferences sp = getSharedPreferences("GST_PREF", MODE_PRIVATE);
        // A first launch, with nothing saved, falls back to 18.
        gstRate = sp.getFloat("gst_rate", 18f);
    }
    /**
     * Draws the view at its current on-screen pixel size. It must run after layout, or
     * createBitmap throws on a zero size.
     */
    private Bitmap getBitmapFromView(View view) {  // pdfLinear
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
    /**
     * Renders the view into a single PDF page sized to its pixels. It writes the page to a
     * Downloads entry named output_view.pdf through MediaStore and returns that entry's Uri.
     */
    private Uri createPdfAndSave(View view) throws IOException {

        // Convert view to bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        PdfDocument document = new PdfDocument();

        PdfDocument.PageInfo pageInfo =
                new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
                        bitmap.getHeight(), 1).create();

        // Page size equals the bitmap size, so the bitmap is drawn at 0,0 unscaled.
        PdfDocument.Page page = document.startPage(pageInfo);
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // Save to Downloads folder
        ContentValues values = new ContentValues();
        values.put(MediaStore.Downloads.DISPLAY_NAME, "output_view.pdf");
        values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");
        values.put(MediaStore.Downloads.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS);

        Uri uri = null;

        // MediaStore.Downloads and RELATIVE_PATH exist only from Android 10 (Q), so the entry is
        // inserted only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = getContentResolver()
                    .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }

        // try-with-resources closes the stream, and finally closes the document even when writing
        // throws.
        try (OutputStream os = getContentResolver().openOutputStream(uri)) {
            document.writeTo(os);
        } finally {
            document.close();
        }

        return uri;
    }
    private void openPdf(Uri uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Lets the viewer read the MediaStore entry without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The viewer does not stay in the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,
                    "No PDF viewer installed",
                    Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles results for request code 101 by merging: a returned item whose id matches an
        // existing line adds its quantity to that line, and others are appended.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {

            ArrayList<InvoiceItem> newList = (ArrayList<InvoiceItem>)
                    data.getSerializableExtra("invoice_list");

            if (newList != null) {

                for (InvoiceItem newItem : newList) {

                    boolean found = false;

                    for (InvoiceItem oldItem : productList) {

                        // Objects.equals lets two null ids match each other without throwing.
                        if (Objects.equals(oldItem.id, newItem.id)) {
                            // For example, an existing line with quantity 2 and a returned line
                            // with quantity 3 for the same id become one line with quantity 5.
                            oldItem.qty = oldItem.qty + newItem.qty;  // qty + qty
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        productList.add(newItem);
                    }
                }

                adapter.notifyDataSetChanged();
                calculateAll();
            }
        }
    }
    @Override
    public void onTotalChange() {
        calculateAll();
    }
    /**
     * Sums line amounts, splits GST evenly into CGST and SGST, then rounds the grand total to
     * whole rupees and shows the difference as round-off. For example, subtotal 99.50 at 18% gives
     * 17.91 GST, so 8.955 each and a grand total of 117.41. The screen then shows Total 117.00 and
     * Round Off -0.41.
     */
    private void calculateAll() {

        double subtotal = 0;

        for (InvoiceItem item : productList) {
            subtotal += item.getAmount();
        }

        // Divided before halving, so each half is rate/2 percent of the subtotal; both halves are
        // always equal.
        double cgst = (gstRate * subtotal / 100) / 2;
        double sgst = (gstRate * subtotal / 100) / 2;

        double grandTotal = subtotal + (cgst + sgst);
        // Negative when the total rounds down and positive when it rounds up; Math.round rounds .5
        // upward.
        double roundOff = Math.round(grandTotal) - grandTotal;

        txtGSTLabel.setText(String.format("Select GST (%.1f%%)", gstRate));
        txtSubtotal.setText(String.format("Subtotal: \u20b9 %s", String.format("%.2f", subtotal)));
        txtCGST.setText(String.format("CGST (%s%%): \u20b9 %s", gstRate / 2, String.format("%.2f", cgst)));
        txtSGST.setText(String.format("SGST (%s%%): \u20b9 %s", gstRate / 2, String.format("%.2f", sgst)));
        binding.txtRoundOff.setText(String.format("Round Off: \u20b9 %s", String.format("%.2f", roundOff)));
        txtGrandTotal.setText(String.format("Total: \u20b9 %s", String.format("%.2f", (double) Math.round(grandTotal))));
        // topTotal holds only the number, and uploadInvoice sends it as the amount.
        binding.topTotal.setText(String.format("%.2f", (double) Math.round(grandTotal)));
    }
    /**
     * Requires at least one line with both quantity and rate above zero. Other lines may be zero:
     * quantities 0 and 2 with rates 50 and 10 pass because of the second line.
     */
    private boolean isInvoiceValid() {

        if (productList == null || productList.isEmpty()) {
            return false;
        }

        for (InvoiceItem item : productList) {

            if (item.qty > 0 && item.rate > 0) {
                return true;
            }
        }

        return false;
    }
    /**
     * Posts the whole bill as a single JSON string in the data form field to save_invoice.php.
     */
    private void saveBillToServer() {

        try {

            // If building the JSON throws, the catch only prints the stack trace; nothing is sent
            // and the user sees nothing.
            JSONObject mainObj = getJsonObject();

            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    VolleySingleton.BASE_URL + "chat/save_invoice.php",

                    response -> {

                        // Only an exact "success" body closes the screen. Any other reply is shown.
                        if (response.equals("success")) {
                            Toast.makeText(this,
                                    "Bill Saved Successfully",
                                    Toast.LENGTH_LONG).show();
                            finish();

                        } else {
                            // Any other reply, including an error message from the server, is
                            // shown and the screen stays open.
                            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
                        }
                    },

                    error -> {
                        Toast.makeText(this,
                                error.toString(),
                                Toast.LENGTH_LONG).show();
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {

                    Map<String, String> map = new HashMap<>();

                    map.put("data", mainObj.toString());

                    return map;
                }
            };

            VolleySingleton.getInstance(this).addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Recomputes the totals the same way as calculateAll but without rounding. For the 99.50
     * example it sends total 117.41 where the screen shows 117.00.
     */
    private JSONObject getJsonObject() throws JSONException {

        JSONObject mainObj = new JSONObject();

        double subtotal = 0;

        for (InvoiceItem item : productList) {
            subtotal += item.getAmount();
        }

        double cgst = (gstRate * subtotal / 100) / 2;
        double sgst = (gstRate * subtotal / 100) / 2;
        double total = subtotal + cgst + sgst;

        mainObj.put("subtotal", subtotal);
        mainObj.put("cgst", cgst);
        mainObj.put("sgst", sgst);
        mainObj.put("total", total);


        JSONArray itemsArray = new JSONArray();

        for (InvoiceItem item : productList) {

            JSONObject obj = new JSONObject();
            // A null item name is stored as JSON null and the key is dropped, unlike
            // convertListToJson, which sends an empty string.
            obj.put("name", item.item_name);
            obj.put("qty", item.qty);
            obj.put("rate", item.rate);
            obj.put("amount", item.getAmount());

            itemsArray.put(obj);
        }

        mainObj.put("items", itemsArray);
        return mainObj;
    }
    @Override
    public void onBackPressed() {

        // The list is cleared before leaving so the adapter shows nothing while the screen closes.
        productList.clear();
        adapter.notifyDataSetChanged();

        super.onBackPressed();
        finish();
    }
}
