/*
 * Opens CustomerInvoiceDetailActivity with a CustomerInvoiceModel extra, checks what it shows, and
 * checks that pay starts PaymentActivity with what is left to pay.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralvonix.carefully.Model.CustomerInvoiceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomerInvoiceDetailActivityTest {

    @Test
    public void showsTheInvoiceAndPaysWhatIsLeft() {
        CustomerInvoiceModel invoice = new CustomerInvoiceModel("31", "Gupta Stores", "MG Road",
                "9000000001", "gupta@upi", "INV-007", "direct", "1180.00", "partially_paid",
                "01/12/2026", "Sugar x 2", "1000.00", "530.50");
        Intent start = new Intent(RuntimeEnvironment.getApplication(),
                CustomerInvoiceDetailActivity.class).putExtra("invoice", invoice);
        CustomerInvoiceDetailActivity activity =
                Robolectric.buildActivity(CustomerInvoiceDetailActivity.class, start).setup().get();
        assertEquals("Gupta Stores", activity.binding.txtShopName.getText().toString());
        assertEquals("INV-007", activity.binding.txtInvoiceNo.getText().toString());
        assertEquals("Sugar x 2", activity.binding.txtItems.getText().toString());
        assertEquals("₹ 1180.00", activity.binding.txtTotal.getText().toString());
        // Remaining is 1180.00 − 530.50 = 649.50, shown with two decimals.
        assertEquals("₹ 649.50", activity.binding.txtRemaining.getText().toString());

        // The payment screen gets the invoice id, the remaining amount as a two-decimal string,
        // the UPI id and the shop name.
        Intent pay = Bills.click(activity.binding.btnPay, PaymentActivity.class);
        assertEquals("31", pay.getStringExtra("invoice_id"));
        assertEquals("649.50", pay.getStringExtra("amount"));
        assertEquals("gupta@upi", pay.getStringExtra("upi_id"));
        assertEquals("Gupta Stores", pay.getStringExtra("shop_name"));
    }
}
