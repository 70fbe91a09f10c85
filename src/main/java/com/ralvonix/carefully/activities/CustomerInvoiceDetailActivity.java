/*
 * Shows one invoice that a shop sent the customer, taken from the "invoice" extra, and works out
 * how much is left to pay from its total and paid amounts. The Pay button starts PaymentActivity
 * with that remaining amount, the invoice id, the shop's UPI id and the shop name.
 */
package com.ralvonix.carefully.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Model.CustomerInvoiceModel;
import com.ralvonix.carefully.databinding.ActivityCustomerInvoiceDetailBinding;

import java.util.Locale;

/**
 * One invoice that a shop sent the customer, with what is left to pay; btnPay pays that.
 */
public class CustomerInvoiceDetailActivity extends AppCompatActivity {
    ActivityCustomerInvoiceDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityCustomerInvoiceDetailBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // The caller must put a CustomerInvoiceModel under "invoice". Every line below reads from
        // it.
        CustomerInvoiceModel invoice =
                (CustomerInvoiceModel) getIntent().getSerializableExtra("invoice");

        // Both amounts must be numeric text. Total "500" and paid "120.5" give "379.50". Locale.US
        // keeps the decimal point a dot whatever the device language, so the amount passed on
        // reads the same everywhere.
        String left = String.format(Locale.US, "%.2f",
                Double.parseDouble(invoice.getTotalAmount()) - Double.parseDouble(invoice.getPaidAmount()));

        binding.txtShopName.setText(invoice.getShopName());
        binding.txtShopAddress.setText(invoice.getShopAddress());
        binding.txtShopPhone.setText(invoice.getShopPhone());
        binding.txtInvoiceNo.setText(invoice.getInvoiceNo());
        binding.txtDate.setText(invoice.getCreatedAt());
        binding.txtSource.setText(invoice.getSource());
        binding.txtStatus.setText(invoice.getStatus());
        binding.txtItems.setText(invoice.getItems());
        binding.txtSubtotal.setText("₹ " + invoice.getSubtotal());
        binding.txtTotal.setText("₹ " + invoice.getTotalAmount());
        binding.txtPaid.setText("₹ " + invoice.getPaidAmount());
        binding.txtRemaining.setText("₹ " + left);

        // The amount handed to PaymentActivity is the same two-decimal text shown in txtRemaining,
        // not the full total.
        binding.btnPay.setOnClickListener(v -> {
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("invoice_id", invoice.getInvoiceId());
            intent.putExtra("amount", left);
            intent.putExtra("upi_id", invoice.getUpiId());
            intent.putExtra("shop_name", invoice.getShopName());
            startActivity(intent);
        });
    }
}
