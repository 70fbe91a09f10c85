/*
 * Builds an invoice for a customer whose id, name, phone and place arrive in the launching intent,
 * from shop items loaded from the server, and posts it to the server. onCreate wires the views,
 * reads the customer, attaches the list adapter and button handlers, then starts the item download
 * into shopItems. Items picked in the selection dialog or through addItemToInvoice go into
 * invoiceItems, which is the same list instance the RecyclerView adapter shows; an item id already
 * on the invoice has its quantity increased instead of getting a second row. After each change to
 * invoiceItems, calculateTotals refreshes the totals. Both server requests send a bearer token
 * read from the "userData" shared preferences.
 */
package com.ralvonix.carefully.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvonix.carefully.Adapter.DirectInvoiceItemAdapter;
import com.ralvonix.carefully.Model.DirectInvoiceItem;
import com.ralvonix.carefully.Model.ShopItem;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityCreateDirectInvoiceBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateDirectInvoiceActivity extends AppCompatActivity {

    private static final String ITEMS_URL = VolleySingleton.BASE_URL + "chat/test_items_auth.php";
    private static final String CREATE_INVOICE_URL = VolleySingleton.BASE_URL + "chat/create_direct_invoice.php";

    private TextView txtCustomerName;
    private TextView txtCustomerPhone;
    private TextView txtCustomerPlace;

    private TextView txtSelectedItem;
    private Button btnSelectItem;

    private TextInputEditText edtPrice;
    private TextInputEditText edtQty;
    private Button btnAddItem;
    private Button btnCreateInvoice;

    private RecyclerView invoiceItemsRecyclerView;

    private TextView txtSubtotal;
    private TextView txtTotal;

    /**
     * Final and mutated in place because the adapter holds this exact instance; replacing the list
     * would leave the adapter showing stale rows.
     */
    private final ArrayList<DirectInvoiceItem> invoiceItems = new ArrayList<>();
    private DirectInvoiceItemAdapter adapter;

    private RequestQueue requestQueue;

    /**
     * Zero means no customer; receiveCustomer and createDirectInvoice both treat any value <= 0 as
     * invalid.
     */
    private int customerId = 0;
    /**
     * Together with selectedItemName and selectedItemPrice, this holds the single item that
     * addItemToInvoice adds; clearSelectedItem and the dialog's DONE handler reset all three to
     * these empty values.
     */
    private int selectedItemId = 0;
    private String selectedItemName = "";
    private double selectedItemPrice = 0.0;

    /**
     * Filled only by loadShopItems; while it is empty the selection button and dialog refuse to
     * open and show a loading message.
     */
    private final ArrayList<ShopItem> shopItems = new ArrayList<>();
    ActivityCreateDirectInvoiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate and its root becomes the content view, so
        // the findViewById lookups in initViews resolve against that same hierarchy.
        binding = ActivityCreateDirectInvoiceBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        requestQueue = Volley.newRequestQueue(this);

        // initViews must run before receiveCustomer, which writes into the customer TextViews. If
        // receiveCustomer calls finish(), that only schedules the close, so the remaining setup
        // calls and the item request still run.
        initViews();
        receiveCustomer();
        setupRecyclerView();
        setupButtons();
        setupItemSelection();
        loadShopItems();
    }

    private void initViews() {
        txtCustomerName = findViewById(R.id.txtCustomerName);
        txtCustomerPhone = findViewById(R.id.txtCustomerPhone);
        txtCustomerPlace = findViewById(R.id.txtCustomerPlace);

        txtSelectedItem = findViewById(R.id.txtSelectedItem);
        btnSelectItem = findViewById(R.id.btnSelectItem);

        edtPrice = findViewById(R.id.edtPrice);
        edtQty = findViewById(R.id.edtQty);
        btnAddItem = findViewById(R.id.btnAddItem);
        btnCreateInvoice = findViewById(R.id.btnCreateInvoice);

        invoiceItemsRecyclerView = findViewById(R.id.invoiceItemsRecyclerView);

        txtSubtotal = findViewById(R.id.txtSubtotal);
        txtTotal = findViewById(R.id.txtTotal);
    }

    private void receiveCustomer() {
        Intent intent = getIntent();

        // A missing extra yields 0, which the check below treats as no customer.
        customerId = intent.getIntExtra("customer_id", 0);

        String name = intent.getStringExtra("customer_name");
        String phone = intent.getStringExtra("customer_phone");
        String place = intent.getStringExtra("customer_place");

        // Null extras are shown as empty text rather than passed to setText.
        txtCustomerName.setText(name == null ? "" : name);
        txtCustomerPhone.setText(phone == null ? "" : phone);
        txtCustomerPlace.setText(place == null ? "" : place);

        if (customerId <= 0) {
            Toast.makeText(this, "Customer not selected", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void setupRecyclerView() {
        // The first callback removes a row by adapter position; the bounds check ignores a
        // position that no longer exists in the list, and the totals are refreshed after the
        // removal is announced. calculateTotals is also passed as the adapter's second callback.
        adapter = new DirectInvoiceItemAdapter(invoiceItems, position -> {
            if (position >= 0 && position < invoiceItems.size()) {

                invoiceItems.remove(position);
                adapter.notifyItemRemoved(position);
                calculateTotals();
            }
        }, this::calculateTotals);

        invoiceItemsRecyclerView.setLayoutManager(
                new LinearLayoutManager(this)
        );

        invoiceItemsRecyclerView.setAdapter(adapter);
    }

    private void setupButtons() {
        btnAddItem.setOnClickListener(v -> addItemToInvoice());
        btnCreateInvoice.setOnClickListener(v -> createDirectInvoice());
    }

    private void showItemSelectionDialog() {
        // Repeats the guard in setupItemSelection so this dialog can never be built over an empty
        // catalogue.
        if (shopItems.isEmpty()) {
            Toast.makeText(this, "Items are loading, please wait...", Toast.LENGTH_SHORT).show();
            return;
        }

        Dialog dialog = new Dialog(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 20, 24, 20);

        TextView title = new TextView(this);
        title.setText("Select Items");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        title.setTypeface(null, Typeface.BOLD);
        title.setPadding(0, 0, 0, 15);

        EditText searchEdit = new EditText(this);
        searchEdit.setHint("Search item...");
        searchEdit.setSingleLine(true);

        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        Button btnDone = new Button(this);
        btnDone.setText("DONE");

        root.addView(title);
        root.addView(searchEdit, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        // Height 0 with weight 1 lets the list take all height left between the search field and
        // the DONE button.
        root.addView(listView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
        root.addView(btnDone, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        // filteredItems and displayItems stay index-aligned, so a clicked row position maps
        // straight to its ShopItem; the search listener rebuilds both together.
        ArrayList<ShopItem> filteredItems = new ArrayList<>(shopItems);
        ArrayList<String> displayItems = new ArrayList<>();

        for (ShopItem item : filteredItems) {
            displayItems.add(item.getItemName() + "    ₹" + formatPrice(item.getRate()));
        }

        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_multiple_choice,
                displayItems
        );

        listView.setAdapter(listAdapter);

        // Selections are kept by item id, not by row position, so they survive the list being
        // filtered and reordered by a search.
        HashSet<Integer> selectedIds = new HashSet<>();

        // CHOICE_MODE_MULTIPLE already toggles the row's check mark; this mirrors that toggle into
        // selectedIds by item id.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ShopItem item = filteredItems.get(position);

            if (selectedIds.contains(item.getItemId())) {
                selectedIds.remove(item.getItemId());
            } else {
                selectedIds.add(item.getItemId());
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both the query and item names are lower-cased with the default locale, so
                // matching ignores case; an empty query matches every item, because contains("")
                // is true.
                String query = s.toString().trim().toLowerCase(Locale.getDefault());

                filteredItems.clear();
                displayItems.clear();

                for (ShopItem item : shopItems) {
                    if (item.getItemName().toLowerCase(Locale.getDefault()).contains(query)) {
                        filteredItems.add(item);
                        displayItems.add(item.getItemName() + "    ₹" + formatPrice(item.getRate()));
                    }
                }

                listAdapter.notifyDataSetChanged();

                // Restore the check marks of items selected before filtering
                for (int i = 0; i < filteredItems.size(); i++) {
                    // Every visible index is set explicitly, which also clears check marks left on
                    // positions that held different items under the previous filter.
                    listView.setItemChecked(i, selectedIds.contains(filteredItems.get(i).getItemId()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        btnDone.setOnClickListener(v -> {
            if (selectedIds.isEmpty()) {
                Toast.makeText(this, "Please select at least one item", Toast.LENGTH_SHORT).show();
                return;
            }

            // One quantity from the main screen's field is applied to every selected item.
            String qtyText = edtQty.getText().toString().trim();

            if (qtyText.isEmpty()) {
                Toast.makeText(this, "Enter quantity", Toast.LENGTH_SHORT).show();
                return;
            }

            double qty;

            try {
                qty = Double.parseDouble(qtyText);
            } catch (Exception e) {
                Toast.makeText(this, "Invalid quantity", Toast.LENGTH_SHORT).show();
                return;
            }

            if (qty <= 0) {
                Toast.makeText(this, "Quantity must be greater than zero", Toast.LENGTH_SHORT).show();
                return;
            }

            // Walking shopItems rather than selectedIds adds new rows in catalogue order. Example:
            // the invoice holds id 5 with qty 2, and ids 5 and 7 are selected with qty 3; id 5
            // becomes qty 5 and id 7 is appended with qty 3.
            for (ShopItem item : shopItems) {
                if (selectedIds.contains(item.getItemId())) {
                    boolean alreadyExists = false;

                    for (DirectInvoiceItem invoiceItem : invoiceItems) {
                        if (invoiceItem.getItemId() == item.getItemId()) {
                            invoiceItem.setQty(invoiceItem.getQty() + qty);
                            alreadyExists = true;
                            break;
                        }
                    }

                    if (!alreadyExists) {
                        DirectInvoiceItem invoiceItem = new DirectInvoiceItem(
                                item.getItemId(),
                                item.getItemName(),
                                item.getRate(),
                                qty
                        );

                        invoiceItems.add(invoiceItem);
                    }
                }
            }

            // A full refresh is used because this pass can both change quantities of existing rows
            // and append new ones.
            adapter.notifyDataSetChanged();
            calculateTotals();

            // Resets the same single-item state and input fields that clearSelectedItem resets,
            // leaving the quantity at 1 for the next entry.
            selectedItemId = 0;
            selectedItemName = "";
            selectedItemPrice = 0.0;

            txtSelectedItem.setText("");
            edtPrice.setText("");
            edtQty.setText("1");

            dialog.dismiss();
        });

        dialog.setContentView(root);
        dialog.show();

        // The size is set after show(); 92% of width and 80% of height, e.g. a 1080x2400 display
        // gives a 993x1920 dialog, as the cast truncates 993.6.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    (int) (getResources().getDisplayMetrics().widthPixels * 0.92),
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.80)
            );
        }
    }
    /**
     * The guard runs before showItemSelectionDialog is called, so a tap before the item request
     * finishes only shows a toast.
     */
    private void setupItemSelection() {
        btnSelectItem.setOnClickListener(v -> {
            if (shopItems.isEmpty()) {
                Toast.makeText(
                        this,
                        "Items are loading, please wait...",
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }

            showItemSelectionDialog();
        });
    }

    /**
     * Adds the item held in selectedItemId, selectedItemName and selectedItemPrice with the typed
     * quantity; it requires an id above 0 and a quantity that parses to a number above 0.
     */
    private void addItemToInvoice() {
        if (selectedItemId <= 0) {
            Toast.makeText(
                    this,
                    "Please select an item",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        String qtyText = edtQty.getText().toString().trim();

        if (qtyText.isEmpty()) {
            Toast.makeText(
                    this,
                    "Enter quantity",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        double qty;

        try {
            qty = Double.parseDouble(qtyText);
        } catch (Exception e) {
            Toast.makeText(
                    this,
                    "Invalid quantity",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (qty <= 0) {
            Toast.makeText(
                    this,
                    "Quantity must be greater than zero",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // A matching id only gets its quantity increased, and the early return keeps a second row
        // for the same item from being created.
        for (DirectInvoiceItem item : invoiceItems) {
            if (item.getItemId() == selectedItemId) {
                item.setQty(item.getQty() + qty);
                adapter.notifyDataSetChanged();
                calculateTotals();
                clearSelectedItem();
                return;
            }
        }

        DirectInvoiceItem item = new DirectInvoiceItem(
                selectedItemId,
                selectedItemName,
                selectedItemPrice,
                qty
        );

        invoiceItems.add(item);
        // The new row is always at the last index, so only that position is announced to the
        // adapter.
        adapter.notifyItemInserted(invoiceItems.size() - 1);

        calculateTotals();
        clearSelectedItem();
    }

    private void clearSelectedItem() {
        selectedItemId = 0;
        selectedItemName = "";
        selectedItemPrice = 0.0;

        txtSelectedItem.setText("");
        edtPrice.setText("");
        edtQty.setText("1");
    }

    /**
     * Sums each item's getAmount and rounds to two decimals, e.g. 3.333 + 1.111 = 4.444, times 100
     * is about 444.4, rounded to 444, which gives 4.44. Subtotal and total show the same figure
     * because nothing else is added or deducted here.
     */
    private void calculateTotals() {
        double total = 0;

        for (DirectInvoiceItem item : invoiceItems) {
            total += item.getAmount();
        }

        total = Math.round(total * 100.0) / 100.0;

        txtSubtotal.setText(String.format(Locale.getDefault(), "₹%.2f", total));
        txtTotal.setText(String.format(Locale.getDefault(), "₹%.2f", total));
    }

    /**
     * Checks the customer and that there is at least one item, serialises the items, disables the
     * button and posts the invoice; the result reaches handleInvoiceResponse or the error toast.
     */
    private void createDirectInvoice() {
        if (customerId <= 0) {
            Toast.makeText(
                    this,
                    "Invalid customer",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        if (invoiceItems.isEmpty()) {
            Toast.makeText(
                    this,
                    "Please add at least one item",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Only item_id and qty are sent per row; names and rates stay on the device.
        JSONArray itemsArray = new JSONArray();

        try {
            for (DirectInvoiceItem item : invoiceItems) {
                JSONObject object = new JSONObject();
                object.put("item_id", item.getItemId());
                object.put("qty", item.getQty());
                itemsArray.put(object);
            }

        } catch (JSONException e) {
            Toast.makeText(
                    this,
                    "Unable to prepare invoice",
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // The button stays disabled until the success or the error callback re-enables it, which
        // blocks repeated submissions while a request is in flight.
        btnCreateInvoice.setEnabled(false);

        StringRequest request = new StringRequest(
                Request.Method.POST,
                CREATE_INVOICE_URL,
                response -> {
                    btnCreateInvoice.setEnabled(true);

                    Log.d("CREATE_INVOICE", "Response = " + response);

                    handleInvoiceResponse(response);
                },
                error -> {
                    btnCreateInvoice.setEnabled(true);

                    Log.e("CREATE_INVOICE", "Volley Error = " + error.toString());

                    Toast.makeText(
                            this,
                            getVolleyError(error),
                            Toast.LENGTH_LONG
                    ).show();
                }
        ) {
            // Volley form-encodes this map as the POST body, with the item list carried as one
            // JSON string in the "items" field.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put(
                        "customer_id",
                        String.valueOf(customerId)
                );

                params.put(
                        "items",
                        itemsArray.toString()
                );

                Log.d("CREATE_INVOICE", "customer_id = " + customerId);
                Log.d("CREATE_INVOICE", "items = " + itemsArray.toString());

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // getAuthToken returns "" when no token is stored, and the header is still sent as
                // "Bearer " followed by that value.
                String token = getAuthToken();

                Log.d("INVOICE_AUTH", "TOKEN set = " + (token != null && !token.isEmpty()));

                headers.put(
                        "Authorization",
                        "Bearer " + token
                );

                headers.put(
                        "Accept",
                        "application/json"
                );

                return headers;
            }
        };

        requestQueue.add(request);
    }

    /**
     * A false or missing status shows the server's message; a true status without a "data" object
     * shows a generic success; otherwise invoice_no and total_amount are shown. The activity stays
     * open and invoiceItems is left unchanged in every case.
     */
    private void handleInvoiceResponse(String response) {
        try {
            JSONObject root = new JSONObject(response);

            boolean status = root.optBoolean("status", false);
            String message = root.optString("message", "Unknown response");

            if (!status) {
                Toast.makeText(
                        this,
                        message,
                        Toast.LENGTH_LONG
                ).show();
                return;
            }

            JSONObject data = root.optJSONObject("data");

            if (data == null) {
                Toast.makeText(
                        this,
                        "Invoice created",
                        Toast.LENGTH_LONG
                ).show();
                return;
            }

            String invoiceNo = data.optString("invoice_no", "");
            String total = data.optString("total_amount", "0.00");

            Toast.makeText(
                    this,
                    "Invoice " + invoiceNo + " created\nTotal ₹" + total,
                    Toast.LENGTH_LONG
            ).show();

        } catch (JSONException e) {
            Toast.makeText(
                    this,
                    "Invalid server response",
                    Toast.LENGTH_LONG
            ).show();
        }
    }

    /**
     * Prefers the "message" field of a JSON error body from the server, then Volley's own message,
     * then a fixed text; any failure to decode or parse the body falls through to the later
     * choices.
     */
    private String getVolleyError(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                String body = new String(
                        error.networkResponse.data,
                        StandardCharsets.UTF_8
                );

                JSONObject json = new JSONObject(body);

                return json.optString(
                        "message",
                        "Server error"
                );

            } catch (Exception ignored) {
            }
        }

        if (error.getMessage() != null) {
            return error.getMessage();
        }

        return "Network error";
    }

    private String getAuthToken() {
        // The token comes from the private "userData" preferences file and defaults to an empty
        // string.
        String token = getSharedPreferences("userData", MODE_PRIVATE)
                .getString("token", "");

        Log.d("AUTH_DEBUG", "TOKEN set = " + (token != null && !token.isEmpty()));

        return token;
    }

    /**
     * Fetches the catalogue with a GET request and fills shopItems from data.items, reporting a
     * false status, a missing data object or a missing items array with a toast.
     */
    private void loadShopItems() {
        StringRequest request = new StringRequest(
                Request.Method.GET,
                ITEMS_URL,
                response -> {
                    try {
                        JSONObject root = new JSONObject(response);

                        boolean status = root.optBoolean("status", false);

                        if (!status) {
                            Toast.makeText(
                                    this,
                                    root.optString("message", "Items could not be loaded"),
                                    Toast.LENGTH_LONG
                            ).show();
                            return;
                        }

                        JSONObject data = root.optJSONObject("data");

                        if (data == null) {
                            Toast.makeText(
                                    this,
                                    "Invalid item response",
                                    Toast.LENGTH_LONG
                            ).show();
                            return;
                        }

                        JSONArray items = data.optJSONArray("items");

                        if (items == null) {
                            Toast.makeText(
                                    this,
                                    "No items found",
                                    Toast.LENGTH_SHORT
                            ).show();
                            return;
                        }

                        // The list is cleared only after the response has passed every check, so a
                        // failed or malformed reply keeps any items loaded earlier.
                        shopItems.clear();

                        for (int i = 0; i < items.length(); i++) {
                            JSONObject obj = items.getJSONObject(i);

                            int itemId = obj.optInt("id", 0);
                            String itemName = obj.optString("item_name", "");
                            double rate = obj.optDouble("rate", 0.0);

                            // Entries without a positive id or a name are skipped, so every item
                            // in shopItems has a usable id for selection and merging.
                            if (itemId <= 0 || itemName.isEmpty()) {
                                continue;
                            }

                            shopItems.add(new ShopItem(
                                    itemId,
                                    itemName,
                                    rate
                            ));
                        }

                        Toast.makeText(
                                this,
                                shopItems.size() + " items loaded",
                                Toast.LENGTH_SHORT
                        ).show();

                    } catch (JSONException e) {
                        Toast.makeText(
                                this,
                                "Invalid item JSON",
                                Toast.LENGTH_LONG
                        ).show();
                    }
                },
                error -> Toast.makeText(
                        this,
                        getVolleyError(error),
                        Toast.LENGTH_LONG
                ).show()
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                // Builds the same bearer header as getAuthToken does, but reads the preference
                // inline.
                headers.put(
                        "Authorization",
                        "Bearer " + getSharedPreferences("userData", MODE_PRIVATE)
                                .getString("token", "")
                );

                headers.put(
                        "Accept",
                        "application/json"
                );

                return headers;
            }
        };

        requestQueue.add(request);
    }

    /**
     * Whole prices print without decimals and others with two, e.g. 50.0 gives "50" and 49.5 gives
     * "49.50"; the long cast truncates, so only a value with no fractional part matches.
     */
    private String formatPrice(double price) {
        long intPart = (long) price;

        if (price == intPart) {
            return String.valueOf(intPart);
        }

        return String.format(Locale.getDefault(), "%.2f", price);
    }
}
