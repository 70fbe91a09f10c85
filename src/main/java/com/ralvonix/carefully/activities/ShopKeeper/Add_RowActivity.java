/*
 * Lists the shop's items from chat/get_item_list.php and collects the ones the user adds into a
 * list of invoice rows. The ids in the "added_ids" extra mark items already on the invoice. The
 * adapter calls addToInvoice for each added item. btnGoInvoice then returns the collected rows as
 * a Serializable list under "invoice_list" with RESULT_OK and closes.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ralvonix.carefully.Adapter.Add_row_Adapter;
import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.Model.item_model;
import com.ralvonix.carefully.activities.RowNewActivity;
import com.ralvonix.carefully.databinding.ActivityAddRowBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Item picker. Lists the shop's items; each "Add Item" puts the item, qty 1, on the list that
 * btnGoInvoice hands back as "invoice_list".
 */
public class Add_RowActivity extends AppCompatActivity {

    private static final String URL = VolleySingleton.BASE_URL + "chat/get_item_list.php";
    ActivityAddRowBinding binding;
    ArrayList<item_model> items = new ArrayList<>();
    /**
     * Grows by one row per add. Adding the same item twice gives two separate rows of qty 1, not
     * one row of qty 2.
     */
    ArrayList<InvoiceItem> invoiceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityAddRowBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.recyclerItemList.setLayoutManager(new LinearLayoutManager(this));

        binding.btnGoInvoice.setOnClickListener(v -> {
            Intent data = new Intent();
            // InvoiceItem is Serializable, so the ArrayList travels as a Serializable extra. An
            // empty list is still returned when nothing was added.
            data.putExtra("invoice_list", invoiceList);
            setResult(RESULT_OK, data);
            finish();
        });

        // Opens the new-item screen without waiting for a result. The list is loaded only from
        // onCreate, so a new item shows up only after this screen is opened again.
        binding.AddItemBtn.setOnClickListener(v ->
                startActivity(new Intent(this, RowNewActivity.class)));

        loadItems();
    }

    private void loadItems() {
        // Rows already on the invoice show "Added".
        ArrayList<String> addedIds = getIntent().getStringArrayListExtra("added_ids");
        // A missing extra is treated as nothing added yet.
        ArrayList<String> ids = addedIds != null ? addedIds : new ArrayList<>();

        StringRequest request = new StringRequest(Request.Method.GET, URL,
                response -> {
                    try {
                        JSONArray array = new JSONArray(response);
                        // Cleared so a refill does not duplicate rows.
                        items.clear();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            items.add(new item_model(
                                    obj.getString("id"),
                                    obj.getString("item_name"),
                                    obj.getString("qty"),
                                    obj.getString("rate"),
                                    obj.getString("total"),
                                    obj.getString("time"),
                                    obj.getString("image")));
                        }
                        // The adapter searches a snapshot of the list it is given, so it is made
                        // once the items are in.
                        binding.recyclerItemList.setAdapter(
                                new Add_row_Adapter(this, items, ids, this::addToInvoice));
                    } catch (Exception e) {
                        // Any bad entry stops the load, and the adapter is then not set, so the
                        // list stays blank.
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(this, "Items not found", Toast.LENGTH_SHORT).show());

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Fills only id, name, qty and rate, and leaves the row's name and phone null. The rate text
     * must parse as a number: "45" becomes 45.0.
     */
    private void addToInvoice(item_model model) {
        InvoiceItem item = new InvoiceItem();
        item.id = model.getId();
        item.item_name = model.getItem_name();
        item.qty = 1;
        item.rate = Double.parseDouble(model.getRate());
        invoiceList.add(item);
    }
}
