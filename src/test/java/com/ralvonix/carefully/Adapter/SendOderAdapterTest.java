/*
 * Edits one row's quantity and price fields and checks that the model, the amount text and a
 * change counter follow. The amount is quantity times rate: 2 × 45 shows 90.0, 3 × 45 shows 135.0
 * and 3 × 12.5 shows 37.5.
 */
package com.ralvonix.carefully.Adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Model.InvoiceItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendOderAdapterTest {

    @Test
    public void editingQtyAndRateUpdatesTheRowAndTellsTheListener() {
        InvoiceItem sugar = new InvoiceItem();
        sugar.item_name = "Sugar";
        sugar.qty = 2;
        sugar.rate = 45;
        ArrayList<InvoiceItem> list = new ArrayList<>();
        list.add(sugar);
        int[] changes = {0};
        SendOderAdapter adapter = new SendOderAdapter(list, () -> changes[0]++);

        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        SendOderAdapter.OderViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // The serial is the position plus one, followed by a dot.
        assertEquals("1.", holder.binding.txtSR.getText().toString());
        assertEquals("Sugar", holder.binding.txtItem.getText().toString());
        assertEquals("90.0", holder.binding.txtAmount.getText().toString());
        // Binding alone does not call the listener.
        assertEquals(0, changes[0]);

        holder.binding.edtQty.setText("3");
        assertEquals(3, sugar.qty);
        assertEquals("135.0", holder.binding.txtAmount.getText().toString());
        holder.binding.edtPrice.setText("12.5");
        assertEquals("37.5", holder.binding.txtAmount.getText().toString());
        // An empty price sets the rate to 0, so the amount reads 0.0.
        holder.binding.edtPrice.setText("");
        assertEquals(0.0, sugar.rate, 0);
        assertEquals("0.0", holder.binding.txtAmount.getText().toString());
        holder.binding.edtPrice.setText("12.5");
        // A lone "." is not parsed as a number and also gives a rate of 0.
        holder.binding.edtPrice.setText(".");
        assertEquals(0.0, sugar.rate, 0);
        // Five edits were made after binding ("3", "12.5", "", "12.5" and "."), and each one
        // notified the listener once.
        assertEquals(5, changes[0]);
    }
}
