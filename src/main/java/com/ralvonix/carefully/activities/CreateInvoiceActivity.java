/*
 * Lets the user type item names, prices and quantities for a customer passed as a serialised
 * CustomerModel, and keeps the items in a list shown through CreateInvoiceItemAdapter. Each added
 * item updates the displayed subtotal and total, and the adapter is given calculateTotal so it can
 * refresh them as well. Creating the invoice only checks that the list is not empty and shows the
 * summed total in a toast.
 */
package com.ralvonix.carefully.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Adapter.CreateInvoiceItemAdapter;
import com.ralvonix.carefully.Model.CreateInvoiceItemModel;
import com.ralvonix.carefully.Model.CustomerModel;
import com.ralvonix.carefully.databinding.ActivityCreateInvoiceBinding;

import java.util.ArrayList;
import java.util.Locale;

public class CreateInvoiceActivity extends AppCompatActivity {
    ActivityCreateInvoiceBinding binding;
    CustomerModel customer;
    CreateInvoiceItemAdapter adapter;
    ArrayList<CreateInvoiceItemModel> itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityCreateInvoiceBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Create Invoice");
        }

        // A missing or wrongly typed extra ends the activity, and the return keeps showCustomer
        // and setupItems from reading a null customer.
        customer = (CustomerModel) getIntent().getSerializableExtra("customer");

        if (customer == null) {
            Toast.makeText(this, "Customer data not found", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        showCustomer();
        setupItems();

        binding.btnAddItem.setOnClickListener(v -> addItem());
        binding.btnCreateInvoice.setOnClickListener(v -> createInvoice());
    }

    private void showCustomer() {
        binding.txtCustomerName.setText(customer.getCustomerName());
        binding.txtCustomerPhone.setText(customer.getCustomerPhone());

        String place = customer.getCustomerPlace();

        // A null or blank place is replaced by a placeholder text.
        if (place != null && !place.trim().isEmpty()) {
            binding.txtCustomerPlace.setText(place);
        } else {
            binding.txtCustomerPlace.setText("Address not available");
        }
    }

    /**
     * The adapter gets the list instance that addItem appends to, along with calculateTotal as a
     * callback.
     */
    private void setupItems() {
        itemList = new ArrayList<>();
        adapter = new CreateInvoiceItemAdapter(
                this,
                itemList,
                this::calculateTotal
        );
        binding.invoiceItemsRecyclerView.setAdapter(adapter);
    }

    private void addItem() {
        String name = binding.edtItemName.getText().toString().trim();
        String priceText = binding.edtPrice.getText().toString().trim();
        String qtyText = binding.edtQty.getText().toString().trim();

        if (name.isEmpty()) {
            binding.edtItemName.setError("Enter item name");
            binding.edtItemName.requestFocus();
            return;
        }

        if (priceText.isEmpty()) {
            binding.edtPrice.setError("Enter price");
            binding.edtPrice.requestFocus();
            return;
        }

        if (qtyText.isEmpty()) {
            binding.edtQty.setError("Enter quantity");
            binding.edtQty.requestFocus();
            return;
        }

        double price;
        double qty;

        // Both values are parsed in one try block, so a bad value in either field shows the same
        // combined message.
        try {
            price = Double.parseDouble(priceText);
            qty = Double.parseDouble(qtyText);
        } catch (Exception e) {
            Toast.makeText(this, "Invalid price or quantity", Toast.LENGTH_SHORT).show();
            return;
        }

        if (price <= 0) {
            binding.edtPrice.setError("Price must be greater than 0");
            return;
        }

        if (qty <= 0) {
            binding.edtQty.setError("Quantity must be greater than 0");
            return;
        }

        CreateInvoiceItemModel item = new CreateInvoiceItemModel(
                name,
                price,
                qty
        );

        // The new row is always the last one, so only that position is announced before the inputs
        // are cleared.
        itemList.add(item);
        adapter.notifyItemInserted(itemList.size() - 1);

        binding.edtItemName.setText("");
        binding.edtPrice.setText("");
        binding.edtQty.setText("");
        calculateTotal();
    }

    /**
     * Multiplies price by quantity per item; Locale.US keeps a dot as the decimal separator, e.g.
     * price 2.5 and qty 3 display as "₹ 7.50".
     */
    private void calculateTotal() {
        double total = 0;

        for (CreateInvoiceItemModel item : itemList) {
            total += item.getPrice() * item.getQty();
        }

        String amount = String.format(Locale.US, "%.2f", total);

        binding.txtSubtotal.setText("₹ " + amount);
        binding.txtTotal.setText("₹ " + amount);
    }

    private void createInvoice() {
        if (itemList.isEmpty()) {
            Toast.makeText(this, "Add at least one item", Toast.LENGTH_SHORT).show();
            return;
        }

        // The total is summed again from each item's getAmount at submit time rather than read
        // back from the displayed text.
        double total = 0;

        for (CreateInvoiceItemModel item : itemList) {
            total += item.getAmount();
        }

        Toast.makeText(
                this,
                "Invoice Total: ₹ " + String.format(Locale.US, "%.2f", total),
                Toast.LENGTH_LONG
        ).show();
    }

    /**
     * The action bar's up arrow closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
