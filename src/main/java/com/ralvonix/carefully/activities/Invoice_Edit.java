/*
 * Loads one invoice from the server, lets its items be edited in a list, and posts the edited
 * invoice back. onCreate fills the header from intent extras, and getInvoice then posts the id
 * read from the id view. On success, getInvoice overwrites the header and builds the adapter from
 * the items_json array. Item edits call back into updateGrandTotal, which rewrites both total
 * views. The update button snapshots the updateInvoice view as a JPEG and serialises the adapter's
 * items with convertListToJson; updateInvoice posts both with the header fields and closes the
 * screen once the server answers.
 */
package com.ralvonix.carefully.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralvonix.carefully.Adapter.InvoiceAdapter;
import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.databinding.ActivityInvoiceEditBinding;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invoice_Edit extends AppCompatActivity {
    Calendar calendar;
    SimpleDateFormat simpleDateFormat;
    ActivityInvoiceEditBinding binding;
    /**
     * Holds a parsed copy of the items from the last successful load; the adapter works on its own
     * separate list, so edits made in the list do not reach this one.
     */
    List<InvoiceItem> itemList;
    String Date;
    /**
     * Null until the first successful getInvoice response; the click handler and updateGrandTotal
     * both rely on it being set.
     */
    InvoiceAdapter adapter;
    ArrayList<InvoiceItem> productList;
    /**
     * Base64 text of the last snapshot, written by updateInvoice and read back by its request's
     * getParams.
     */
    String encodeImageString;

    private static final String UPDATE_URL =
            VolleySingleton.BASE_URL + "chat/updateInvoice.php";

    private static final String GET_URL =
            VolleySingleton.BASE_URL + "chat/get_invoice.php";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding =  ActivityInvoiceEditBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();

        String invoiceId = getIntent().getStringExtra("message");
        String customerName = getIntent().getStringExtra("message1");
        String customerPhone = getIntent().getStringExtra("message3");

        // These setText calls must run before getInvoice, because its request reads the id to send
        // from inID.
        binding.inID.setText(invoiceId);
        binding.customerName.setText(customerName);
        binding.customerPhone.setText(customerPhone);

        getInvoice();
        // The request queued just above answers on the main thread only after onCreate returns, so
        // this local time shows first and is replaced by the server's inv_dt on success.
        setInvoiceDate();
        binding.billUpdate.setOnClickListener(view->{
            // post() delays the capture until the view has been laid out, so getBitmapFromView
            // gets a non-zero width and height. adapter exists only after a successful getInvoice
            // response; until then there is nothing to update.
            if (adapter == null) return;
            binding.updateInvoice.post(() -> {
                String itemsJson = convertListToJson(new ArrayList<>(adapter.getList()));
                updateInvoice(
                        getBitmapFromView(binding.updateInvoice),
                        itemsJson
                );
            });
        });
    }

    private void setInvoiceDate() {
        // Day/month/year, then an unpadded 12-hour hour, minutes and the AM/PM marker, all in the
        // device locale.
        String todayDate = new SimpleDateFormat("dd/MM/yyyy,h:mm:a", Locale.getDefault())
                .format(new Date());

        binding.txtInvoiceDate.setText(todayDate);
    }

    private Bitmap getBitmapFromView(View view) {
        // Sized to the view's current layout; Bitmap.createBitmap throws when either size is zero,
        // which is why the caller defers through post().
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    private void getInvoice() {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                GET_URL,
                response -> {
                    try {
                        // A body that is not JSON, or any key missing from a getString call below,
                        // lands in the catch and shows the exception as a toast.
                        JSONObject res = new JSONObject(response);
                        Log.d("FULL_RESPONSE", response);
                        // A status other than "success" leaves the screen as it is, with no
                        // message and no adapter.
                        if (res.getString("status").equals("success")) {

                            JSONObject data = res.getJSONObject("data");

                            // VIEW SET
                            binding.inID.setText(data.getString("id"));

                            binding.customerName.setText(
                                    data.getString("cus_name"));

                            binding.customerPhone.setText(
                                    data.getString("cus_phone"));
                            binding.txtInvoiceDate.setText(
                                    data.getString("sent_at"));
                            binding.txtInvoiceNo.setText(
                                    data.getString("inv_no"));
                            binding.topTotal.setText(
                                    data.getString("amt"));

                            // inv_dt replaces the sent_at value set just above, so the screen
                            // shows the invoice date, and later sends it back as "inv_dt".
                            binding.txtInvoiceDate.setText(
                                    data.getString("inv_dt"));

                            // ⭐ RecyclerView Data
                            String jsonString =
                                    data.getString("items_json");

                            // Reused across loads: an existing list is cleared before the new
                            // items are added, so repeated loads never stack duplicates.
                            if (itemList == null) {
                                itemList = new ArrayList<>();
                            } else {
                                itemList.clear();
                            }
                            itemList.addAll(
                                    parseJsonToList(jsonString)
                            );

                            ArrayList<InvoiceItem> list =
                                    new ArrayList<>(
                                            parseJsonToList(jsonString)
                                    );
                            // The callback runs whenever the adapter reports an item change and
                            // recomputes totals from the adapter's list, not from itemList.
                            adapter = new InvoiceAdapter(list,()->{
                                updateGrandTotal();

                            });

                            binding.recEditInvoice.setLayoutManager(
                                    new LinearLayoutManager(this));

                            binding.recEditInvoice.setAdapter(adapter);

                        }

                    } catch (JSONException e) {
                        Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    Toast.makeText(this,
                            error.toString(),
                            Toast.LENGTH_SHORT).show();
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();

                // The id comes from the view text set in onCreate, so a missing "message" extra
                // sends an empty id.
                map.put("id",
                        binding.inID.getText().toString().trim());

                return map;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }



    private void updateInvoice(Bitmap bitmap,String itemsJson) {

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The snapshot is compressed as JPEG at quality 70; the Base64 DEFAULT flag inserts line
        // breaks into the encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
       encodeImageString =
                Base64.encodeToString(
                        stream.toByteArray(),
                        Base64.DEFAULT
                );

        // Header values are captured now, at the time of the press, while the id is read later
        // inside getParams.
        String name =
                binding.customerName.getText().toString().trim();

        String phone =
                binding.customerPhone.getText().toString().trim();

        String invNo =
                binding.txtInvoiceNo.getText().toString().trim();

        String invDt =
                binding.txtInvoiceDate.getText().toString().trim();

        String totalAmount =
                binding.topTotal.getText().toString().trim();

        StringRequest request = new StringRequest(
                Request.Method.POST,
                UPDATE_URL,
                response -> {

                    // Any reply counts as done: the body is only logged, then the screen closes.
                    Log.d("EDIT_RESPONSE", response);

                    Toast.makeText(Invoice_Edit.this, "Invoice Updated", Toast.LENGTH_SHORT).show();

                    finish();

                },
                error -> {

                    // A network or HTTP error only shows a toast; the screen stays open and the
                    // button can be pressed again.
                    Toast.makeText(
                            this,
                            error.toString(),
                            Toast.LENGTH_SHORT
                    ).show();
                }
        ) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>();

                map.put("id", binding.inID
                        .getText()
                        .toString()
                        .trim());

                map.put("cus_name", name);
                map.put("cus_phone", phone);
                map.put("inv_no", invNo);
                map.put("inv_dt", invDt);
                map.put("amt", totalAmount);

                map.put("items_json", itemsJson);
                // The key is left out when encoding produced nothing.
                if(encodeImageString != null && !encodeImageString.isEmpty()) {
                    map.put("upload", encodeImageString);
                }

                return map;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

        /**
         * Writes each item under the keys itemName, qty, price, name and phone, the same keys
         * parseJsonToList reads, so a list survives a round trip. A null item name is written as
         * "", so an unnamed item with qty 2 and rate 12.5 becomes
         * {"itemName":"","qty":2,"price":12.5,...}.
         */
        private String convertListToJson
                (ArrayList<InvoiceItem> list){

            JSONArray jsonArray = new JSONArray();

            try {

                for(InvoiceItem item: list){

                    JSONObject obj = new JSONObject();

                    obj.put("itemName",
                            item.item_name != null
                                    ? item.item_name
                                    : "");

                    obj.put("qty", item.qty);

                    obj.put("price", item.rate);

                    obj.put("name", item.name);

                    obj.put("phone", item.phone);

                    jsonArray.put(obj);
                }

            } catch (Exception e){

                // A put that throws, such as for a non-finite price, ends the loop; the items
                // already added are still returned.
                e.printStackTrace();
            }

            return jsonArray.toString();
        }

    /**
     * Sums getAmount over the adapter's current list and writes the same figure to both total
     * views. With amounts 50 and 25.5 the views show "75.5"; String.valueOf on a double keeps one
     * decimal for whole numbers, so 100 shows "100.0" and an empty list "0.0".
     */
    private void updateGrandTotal() {

        double grandTotal = 0;

        for (InvoiceItem item : adapter.getList()) {
            grandTotal += item.getAmount();
        }

        binding.topTotal.setText(String.valueOf(grandTotal));
        binding.txtGrandTotal.setText(String.valueOf(grandTotal));
    }

    /**
     * Null or empty input gives an empty list, and missing keys fall back to "", 0 and 0.0. A
     * parse error part way through keeps the items read so far, so an array whose third element is
     * not an object yields the first two.
     */
    private List<InvoiceItem> parseJsonToList(String jsonString){

        List<InvoiceItem> list = new ArrayList<>();

        if(jsonString == null || jsonString.isEmpty()){
            return list;
        }

        try {

            JSONArray jsonArray = new JSONArray(jsonString);

            for(int i = 0; i < jsonArray.length(); i++){

                JSONObject obj = jsonArray.getJSONObject(i);

                InvoiceItem item = new InvoiceItem();

                item.item_name =
                        obj.optString("itemName", "");

                // optInt turns a fractional qty such as 2.5 into 2.
                item.qty =
                        obj.optInt("qty", 0);

                item.rate =
                        obj.optDouble("price", 0);

                item.name =
                        obj.optString("name", "");

                item.phone =
                        obj.optString("phone", "");

                list.add(item);
            }

        } catch (Exception e){

            e.printStackTrace();

            Log.d("JSON_ERROR", e.toString());
        }

        return list;
    }

    }
