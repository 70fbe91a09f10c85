/*
 * Checks the item picker that the invoice screen opens. Items already on the invoice show as added
 * and cannot be picked, and picking a row disables it. A row and the add button each open their
 * own screen. Finishing returns only the newly picked rows. A second test stops the server and
 * checks that the picker shows a toast and no list.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.ItemUpdateActivity;
import com.ralvonix.carefully.activities.RowNewActivity;


import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Add_RowActivityTest extends TestBackend {


    /**
     * Gives the row's select button. findViewHolderForAdapterPosition returns null for a row with
     * no bound view holder, so only laid-out rows can be read.
     */
    private static Button check(Add_RowActivity a, int row) {
        return a.binding.recyclerItemList.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkSelect);
    }

    /**
     * Text and enabled flag in one string, e.g. "Added false" for an item already on the invoice
     * or just picked.
     */
    private static String state(Add_RowActivity a, int row) {
        return check(a, row).getText() + " " + check(a, row).isEnabled();
    }

    @Test
    public void picksItemsForTheInvoiceAndOpensThem() throws Exception {
        // The assertions below expect Sugar and Rice to get ids 1 and 2 on this server.
        TestBackend.post("chat/duplicate_item.php", "item_name", "Sugar", "qty", "1", "rate", "45");
        TestBackend.post("chat/duplicate_item.php", "item_name", "Rice", "qty", "2", "rate", "60");
        // An invoice that already holds item id 1, so the picker must show Sugar as added.
        InvoiceItem sugar = new InvoiceItem();
        sugar.id = "1";
        ArrayList<InvoiceItem> rows = new ArrayList<>();
        rows.add(sugar);
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                        .putExtra("invoice_list", rows)).setup().get();
        // Opens the picker for a result; the started intent, with the invoice's ids, builds the
        // picker below.
        invoice.binding.btnAddRow.performClick();
        Add_RowActivity a = Robolectric.buildActivity(Add_RowActivity.class,
                shadowOf(invoice).getNextStartedActivityForResult().intent).setup().get();
        // The adapter is set only once the item list reply is in. The extra idle lets the work
        // queued after that run, so the rows have view holders.
        TestBackend.await(() -> a.binding.recyclerItemList.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Added false", state(a, 0));
        assertEquals("Add Item true", state(a, 1));
        // Picking Rice flips it to added and disables it, so it cannot be picked twice.
        check(a, 1).performClick();
        assertEquals("Added false", state(a, 1));

        Intent open = Bills.click(a.binding.recyclerItemList.findViewHolderForAdapterPosition(1).itemView,
                ItemUpdateActivity.class);
        // The quantity here is the stored 2, and the image extra is empty because none was posted.
        assertEquals("2|Rice|2|60|", open.getStringExtra("id") + "|" + open.getStringExtra("item_name") + "|"
                + open.getStringExtra("QTY") + "|" + open.getStringExtra("rate") + "|" + open.getStringExtra("image"));
        Bills.click(a.binding.AddItemBtn, RowNewActivity.class);

        // Returns RESULT_OK with Rice alone: Sugar was on the invoice already. The picked row has
        // quantity 1 rather than the stored 2, and its rate is 60.0.
        a.binding.btnGoInvoice.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ArrayList<InvoiceItem> picked = (ArrayList<InvoiceItem>) shadowOf(a).getResultIntent()
                .getSerializableExtra("invoice_list");
        assertEquals(1, picked.size());
        assertEquals("2 Rice 1 60.0", picked.get(0).id + " " + picked.get(0).item_name + " "
                + picked.get(0).qty + " " + picked.get(0).rate);
    }

    @Test
    public void saysSoWhenTheServerIsDown() throws Exception {
        // serverDown starts a new, empty server afterwards, even when an assertion inside fails.
        serverDown(() -> {
            // RowNewActivity starts the picker with a plain start, not for a result, so
            // getNextStartedActivity finds it.
            RowNewActivity rowNew = Robolectric.setupActivity(RowNewActivity.class);
            rowNew.findViewById(R.id.AddItem_btn).performClick();
            Add_RowActivity a = Robolectric.buildActivity(Add_RowActivity.class,
                    shadowOf(rowNew).getNextStartedActivity()).setup().get();
            awaitToast("Items not found");
            // With no reply the adapter is never set.
            assertEquals(null, a.binding.recyclerItemList.getAdapter());
        });
    }
}
