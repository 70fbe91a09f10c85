/*
 * Checks that the full bill screen shows the bill id it is started with. Its edit button must open
 * the invoice editor with that id as message, and with message1 and message3 empty when only the
 * id and image extras are given. No server is needed.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.Invoice_Edit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    @Test
    public void showsTheBillAndOpensItForEditing() {
        // ChatAdapter and ReceivedAdapter put only these two extras.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("id", "15").putExtra("image", "bill_15.jpg");
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class, start).setup().get();
        assertEquals("15", activity.binding.inID.getText().toString());

        // Bills.click returns the intent that the button started for Invoice_Edit.
        Intent edit = Bills.click(activity.binding.editInvoice, Invoice_Edit.class);
        assertEquals("15", edit.getStringExtra("message"));
        assertEquals("", edit.getStringExtra("message1"));
        assertEquals("", edit.getStringExtra("message3"));
    }
}
