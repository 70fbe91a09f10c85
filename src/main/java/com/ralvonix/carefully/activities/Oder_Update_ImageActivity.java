/*
 * Loads one order from the server by its id and lets the user edit its item list before posting it
 * back to the order update endpoint. onCreate first shows the shop details stored in the userData
 * preferences and the order id, name and phone passed in the intent. It then calls getInvoice,
 * which fetches the order and builds an InvoiceAdapter over its parsed items. The adapter's change
 * callback keeps the totals in step, and updateInvoice, which does nothing until a load has
 * succeeded, sends the header fields and the items serialized by convertListToJson, whose keys
 * match parseJsonToList.
 */
package com.ralvonix.carefully.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.ralvonix.carefully.databinding.ActivityOderUpdateImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Oder_Update_ImageActivity extends AppCompatActivity {
    ActivityOderUpdateImageBinding binding;
    private static final String GET_URL =
            VolleySingleton.BASE_URL + "chat/got_oder.php";

    private static final String UPDATE_URL =
            VolleySingleton.BASE_URL + "chat/update_oder.php";

    List<InvoiceItem> itemList;
    InvoiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOderUpdateImageBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Each key falls back to an empty string when absent. These shop values are only
        // displayed; they are not part of the update request.
        SharedPreferences sharedPreferences = getSharedPreferences("userData",
                MODE_PRIVATE);
        String userId = sharedPreferences.getString("id", "");
        String shopPhone = sharedPreferences.getString("phone", "");
        String shopName = sharedPreferences.getString("name", "");
        String shopPlace = sharedPreferences.getString("place", "");

        binding.userId.setText(userId);
        binding.shopPhone.setText(shopPhone);
        binding.shopName.setText(shopName);
        binding.MainUserPlace.setText(shopPlace);

        // These extras use the keys OderImageShowActivity sends: message for the id, message1 for
        // the name and message3 for the phone.
        String invoiceId = getIntent().getStringExtra("message");
        String customerName = getIntent().getStringExtra("message1");
        String customerPhone = getIntent().getStringExtra("message3");

        binding.inID.setText(invoiceId);
        binding.customerName.setText(customerName);
        binding.customerPhone.setText(customerPhone);

        // This must follow the inID setText above, because getParams reads the id from that view.
        getInvoice();
        binding.OderUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateInvoice();

            }
        });

    }

    private void getInvoice() {

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                GET_URL,
                response -> {

                    try {
                        JSONObject json = new JSONObject(response);

                        Log.d("FULL_RESPONSE", response);

                        // A missing status throws into the catch; any value other than success is
                        // ignored without notice, leaving adapter null so the update button sends
                        // nothing.
                        if (json.getString("status").equals("success")) {

                            JSONObject data = json.getJSONObject("data");

                            // Each getString throws on an absent key, so views filled before a
                            // missing key keep their new text while later views and the item list
                            // keep their old state.
                            binding.inID.setText(data.getString("id"));
                            // The reply names the customer fields receiver_name and
                            // receiver_phone, but updateInvoice sends them back as cus_name and
                            // cus_phone.
                            binding.customerName.setText(data.getString(
                                    "receiver_name"));
                            binding.customerPhone.setText(data.getString(
                                    "receiver_phone"));
                            binding. txtInvoiceDate.setText(data.getString(
                                    "sent_at"));
                            binding.txtInvoiceNo.setText(data.getString(
                                    "inv_no"));

                            // This shows the stored amount until the adapter's callback replaces
                            // it; txtGrandTotal is set only by updateGrandTotal.
                            binding.topTotal.setText(data.getString("amt"));
                            // inv_dt, set last, is the date shown and saved back.
                            binding.txtInvoiceDate.setText(data.getString(
                                    "inv_dt"));


                            String jsonItems = data.getString("items_json");
                            if (itemList == null) {
                                itemList = new ArrayList<>();
                            } else {
                                itemList.clear();
                            }
                            // Each parseJsonToList call creates fresh InvoiceItem objects, so
                            // itemList and safeList are separate copies and edits through the
                            // adapter do not touch itemList.
                            itemList.addAll(parseJsonToList(jsonItems));
                            ArrayList<InvoiceItem> safeList = new ArrayList<>(
                                    parseJsonToList(jsonItems));
                            // A successful reload replaces the previous adapter; its change
                            // callback is updateGrandTotal.
                            adapter = new InvoiceAdapter(
                                    safeList,
                                    () -> updateGrandTotal()
                            );
                            // Set up the RecyclerView with adapter
                            binding.UpdateRec.setLayoutManager(
                                    new LinearLayoutManager(this));
                            binding.UpdateRec.setAdapter(adapter);

                        }

                    } catch (JSONException e) {
                        // A malformed body or a missing key only produces a toast here.
                        Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, error.toString(),
                        Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams while building the body, so the id comes from inID at
                // send time.
                params.put("id", binding.inID.getText().toString().trim());

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }

    private void updateInvoice() {
        // There is nothing to send until getInvoice has built an adapter, so early clicks and
        // clicks after a failed load return here.
        if (adapter == null) return;
        ArrayList<InvoiceItem> updatedList = new ArrayList<>(adapter.getList());
        String itemsJson = convertListToJson(updatedList);


        // Header fields are read once per click into locals that getParams closes over; only id is
        // read from its view when the body is built.
        String name = binding.customerName.getText().toString().trim();
        String receiverPhone = binding.customerPhone.getText().toString().trim();
        String invoiceNo = binding.txtInvoiceNo.getText().toString().trim();
        String invoiceDate = binding.txtInvoiceDate.getText().toString().trim();
        String grandTotal = binding.topTotal.getText().toString().trim();


        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                UPDATE_URL,
                response -> {
                    // The response body is not inspected, so any successful HTTP reply shows the
                    // toast and closes the screen, while a network error keeps the user on the
                    // screen with the error text.
                    Toast.makeText(this, "Invoice Updated", Toast.LENGTH_SHORT).show();
                    finish();
                },
                error -> Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
        ) {
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("id", binding.inID.getText().toString().trim());

                params.put("cus_name", name);
                params.put("cus_phone", receiverPhone);
                params.put("inv_no", invoiceNo);

                params.put("inv_dt", invoiceDate);

                params.put("amt", grandTotal);

                params.put("items_json", itemsJson);

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }



    /**
     * Writes itemName, qty, price, name and phone for each item, matching the keys parseJsonToList
     * reads. A null item_name is written as an empty string, while a null name or phone is dropped
     * by JSONObject.put and reads back as an empty string. A thrown exception, such as a NaN rate,
     * stops the loop, and the items already added are still returned.
     */
    private String convertListToJson(ArrayList<InvoiceItem> list) {
        JSONArray arr = new JSONArray();

        try {
            for (InvoiceItem item : list) {
                JSONObject obj = new JSONObject();

                obj.put("itemName", item.item_name != null ? item.item_name : "");
                obj.put("qty", item.qty);
                obj.put("price", item.rate);

                obj.put("name", item.name);
                obj.put("phone", item.phone);



                arr.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arr.toString();
    }




    /**
     * Recomputes the total from the adapter's list on every change callback and writes it to both
     * total views; only topTotal is sent as amt. The double is shown as-is, so 2 items worth 120
     * and 80 give 200.0.
     */
    private void updateGrandTotal() {
        double total = 0;

        for (InvoiceItem item : adapter.getList()) {
            total += item.getAmount(); // per item total
        }

        binding.topTotal.setText(String.valueOf(total));
        binding.txtGrandTotal.setText(String.valueOf(total));
    }



    /**
     * Parses items_json, defaulting a missing name or phone to empty text, a missing qty to 0 and
     * a missing price to 0.0. Null or empty input gives an empty list. Parsing stops at the first
     * bad element and returns the items already read, so invalid JSON as a whole returns an empty
     * list.
     */
    private List<InvoiceItem> parseJsonToList(String jsonItems) {

        List<InvoiceItem> list = new ArrayList<>();

        if (jsonItems == null || jsonItems.isEmpty()) return list;

        try {
            JSONArray jsonArray = new JSONArray(jsonItems);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                InvoiceItem item = new InvoiceItem();
                item.item_name = obj.optString("itemName", "");
                item.qty = obj.optInt("qty", 0);
                item.rate = obj.optDouble("price", 0.0);

                item.name = obj.optString("name", "");
                item.phone = obj.optString("phone", "");

                list.add(item);

            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("JSON_ERROR", e.toString());
        }

        return list;
    }


}
