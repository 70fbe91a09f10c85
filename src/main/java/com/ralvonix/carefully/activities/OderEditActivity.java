/*
 * Loads one invoice from the server by its id and lets the user edit its items before posting the
 * whole invoice back. onCreate fills the header views from intent extras and then calls
 * getInvoice. getInvoice POSTs the id, fills the views from the reply and builds an InvoiceAdapter
 * whose change callback recomputes the total. updateInvoice does nothing until that adapter
 * exists; it then serializes the adapter's items with convertListToJson, whose keys match
 * parseJsonToList, and sends them with the header fields.
 */
package com.ralvonix.carefully.activities;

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
import com.ralvonix.carefully.databinding.ActivityOderEditBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OderEditActivity extends AppCompatActivity {
    ActivityOderEditBinding binding;
    private static final String GET_URL =
            VolleySingleton.BASE_URL + "chat/got_oder.php";

    private static final String UPDATE_URL =
            VolleySingleton.BASE_URL + "chat/updateInvoice.php";

    List<InvoiceItem> itemList;
    InvoiceAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOderEditBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Callers must use these exact keys: message for the id, message1 for the name and
        // message3 for the phone. An absent extra leaves its view empty until the server reply
        // fills it.
        String invoiceId = getIntent().getStringExtra("message");
        String customerName = getIntent().getStringExtra("message1");
        String customerPhone = getIntent().getStringExtra("message3");

        binding.inID.setText(invoiceId);
        binding.customerName.setText(customerName);
        binding.customerPhone.setText(customerPhone);


        // This must run after inID is set above, because the request's id parameter is read from
        // that view, not from invoiceId.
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

                        // getString throws if status is missing, which lands in the catch. Any
                        // other status is ignored without notice, so adapter stays null and the
                        // update button sends nothing.
                        if (json.getString("status").equals("success")) {

                            JSONObject data = json.getJSONObject("data");

                            // Each getString throws JSONException if its key is absent, so filling
                            // stops at the first missing key. Views set before it keep their new
                            // values, while the later views and the item list keep their old ones.
                            binding.inID.setText(data.getString("id"));
                            binding.customerName.setText(data.getString("cus_name"));
                            binding.customerPhone.setText(data.getString("cus_phone"));
                            binding. txtInvoiceDate.setText(data.getString("sent_at"));
                            binding.txtInvoiceNo.setText(data.getString("inv_no"));

                            // topTotal shows the stored amount until the adapter's callback
                            // recomputes it; txtGrandTotal is not set here at all.
                            binding.topTotal.setText(data.getString("amt"));
                            // inv_dt, set last, is the date shown and saved back.
                            binding.txtInvoiceDate.setText(data.getString("inv_dt"));


                            String jsonItems = data.getString("items_json");
                            if (itemList == null) {
                                itemList = new ArrayList<>();
                            } else {
                                itemList.clear();
                            }
                            // parseJsonToList builds new InvoiceItem objects on every call, so
                            // itemList and the adapter's safeList hold separate copies of the same
                            // items.
                            itemList.addAll(parseJsonToList(jsonItems));
                            ArrayList<InvoiceItem> safeList = new ArrayList<>(parseJsonToList(jsonItems));
                            // Each successful load replaces any earlier adapter, and its change
                            // callback is updateGrandTotal.
                            adapter = new InvoiceAdapter(
                                    safeList,
                                    () -> updateGrandTotal()
                            );
                            // Set up the RecyclerView with adapter
                            binding.recyclerOder.setLayoutManager(new LinearLayoutManager(this));
                            binding.recyclerOder.setAdapter(adapter);

                        }

                    } catch (JSONException e) {
                        // A malformed body or a missing key ends here as a short toast; the
                        // request is not retried.
                        Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
        ){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Volley calls getParams when it builds the body, so the id sent is whatever inID
                // holds at that moment.
                params.put("id", binding.inID.getText().toString().trim());

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);

    }

    private void updateInvoice() {
        // adapter is null until a load succeeds, so a click before the reply arrives, or after a
        // failed load, sends nothing.
        if (adapter == null) return;
        // Copying gives convertListToJson a fixed snapshot of the adapter's items.
        ArrayList<InvoiceItem> updatedList = new ArrayList<>(adapter.getList());
        String itemsJson = convertListToJson(updatedList);


        // Header values are captured now, at click time, so the request sends what the views
        // showed then; only id is read later, inside getParams.
        String name = binding.customerName.getText().toString().trim();
        String receiverPhone = binding.customerPhone.getText().toString().trim();
        String invoiceNo = binding.txtInvoiceNo.getText().toString().trim();
        String invoiceDate = binding.txtInvoiceDate.getText().toString().trim();
        // amt is whatever topTotal displays: the server's value, or updateGrandTotal's result once
        // the adapter has reported a change.
        String grandTotal = binding.topTotal.getText().toString().trim();


        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                UPDATE_URL,
                response -> {
                    // Any reply counts as success: the body is not checked before the toast and
                    // finish.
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
     * Writes each item under the same keys parseJsonToList reads, so a load followed by a save
     * round-trips the list. A null item_name becomes an empty string, while a null name or phone
     * makes JSONObject.put drop that key, which parseJsonToList reads back as an empty string. If
     * put throws, for example on a NaN or infinite rate, the catch ends the loop and the array
     * holds only the items written before it.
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
     * Sums getAmount over the adapter's current items and shows the result in both total views;
     * topTotal is the one updateInvoice sends as amt. String.valueOf keeps the double form, so
     * items worth 150 and 49.5 show 199.5, and a total of 300 shows 300.0.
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
     * Turns the items_json string into InvoiceItem objects, using empty text or zero for any
     * missing key. Null or empty input returns an empty list. On a parse error the catch returns
     * whatever was added before it: if element 2 is not an object, the list holds only elements 0
     * and 1, and text that is not a JSON array yields an empty list.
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
