/*
 * Binds two bills into one reused holder and checks the serial number, the running amount and the
 * intent a tap starts. Serials begin at 100, so position 0 shows 100 and position 1 shows 101. The
 * running amount is the model's last field, shown as given.
 */
package com.ralvonix.carefully.Adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Model.Message_Model;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.ShopKeeper.FullImageActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceivedAdapterTest {

    @Test
    public void rowsCountFromAHundredAndOpenTheBill() {
        ArrayList<Message_Model> bills = new ArrayList<>(Arrays.asList(
                new Message_Model("5", "1", "2", "01/12/2026", "INV-001", "100.0", "a.jpg", "t", "100.0"),
                new Message_Model("6", "1", "2", "02/12/2026", "INV-002", "250.0", "b.jpg", "t", "350.0")));
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ReceivedAdapter adapter = new ReceivedAdapter(activity, bills);
        ReceivedAdapter.ReceivedViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        // The bill's own amount is 250.0, but the row shows the later 350.0 field.
        adapter.onBindViewHolder(holder, 0);
        assertEquals("100", holder.binding.invoiceSn.getText().toString());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("101", holder.binding.invoiceSn.getText().toString());
        assertEquals("350.0", holder.binding.runAmount.getText().toString());

        // The holder was last bound to bill 6, so the tap opens FullImageActivity with that bill's
        // id and image.
        Intent opened = Bills.click(holder.itemView, FullImageActivity.class);
        assertEquals("6", opened.getStringExtra("id"));
        assertEquals("b.jpg", opened.getStringExtra("image"));
    }
}
