/*
 * Binds five invoices into one reused holder and checks the source label, status text and status
 * colour each one produces. It then checks that a tap opens CustomerInvoiceDetailActivity with the
 * bound invoice. Because one holder is reused, each bind must set all three values itself rather
 * than rely on a fresh view.
 */
package com.ralvonix.carefully.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Model.CustomerInvoiceModel;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.CustomerInvoiceDetailActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerInvoiceAdapterTest {

    @Test
    public void labelsAndColoursFollowSourceAndStatusAndATapOpensTheInvoice() {
        // Source matches "direct" ignoring case, and anything else, null included, reads Order
        // Invoice. Status is upper-cased with underscores turned into spaces, and null shows
        // empty. Paid is green, partially paid orange, cancelled grey, and pending or null red.
        String[][] cases = {
                // source, status, source label, status label, colour
                {"DIRECT", "paid", "Direct Invoice", "PAID", "#2E7D32"},
                {"order", "Partially_Paid", "Order Invoice", "PARTIALLY PAID", "#F57C00"},
                {null, "cancelled", "Order Invoice", "CANCELLED", "#757575"},
                {"direct", null, "Direct Invoice", "", "#D32F2F"},
                {"direct", "pending", "Direct Invoice", "PENDING", "#D32F2F"},
        };
        ArrayList<CustomerInvoiceModel> list = new ArrayList<>();
        for (String[] c : cases) {
            list.add(new CustomerInvoiceModel("1", "Gupta Stores", "", "", "", "INV-1", c[0],
                    "118.00", c[1], "01/12/2026", "", "100.00", "0"));
        }
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomerInvoiceAdapter adapter = new CustomerInvoiceAdapter(activity, list);
        CustomerInvoiceAdapter.InvoiceViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        for (int i = 0; i < cases.length; i++) {
            adapter.onBindViewHolder(holder, i);
            TextView status = holder.itemView.findViewById(R.id.txtStatus);
            assertEquals(cases[i][2], ((TextView) holder.itemView.findViewById(R.id.txtSource)).getText().toString());
            assertEquals(cases[i][3], status.getText().toString());
            assertEquals(Color.parseColor(cases[i][4]), status.getCurrentTextColor());
        }
        // Every invoice carries 118.00, shown after a rupee sign and a space.
        assertEquals("₹ 118.00", ((TextView) holder.itemView.findViewById(R.id.txtAmount)).getText().toString());

        Intent detail = Bills.click(holder.itemView, CustomerInvoiceDetailActivity.class);
        // The holder was bound last to the final case, so the invoice extra must be that same
        // object.
        assertSame(list.get(cases.length - 1), detail.getSerializableExtra("invoice"));
    }
}
