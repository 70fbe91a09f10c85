/*
 * Drives the invoice edit screen under Robolectric against TestBackend, using helpers inherited
 * from Bills. A bill is stored, the screen is opened on its id, rows are edited through their
 * fields, and the saved record is read back from the server. The first test checks three things:
 * edits recompute the grand total at once; the update replaces the amount, item rows and stored
 * image; and the date is kept. The second test checks that an unknown id, a garbled reply and a
 * stopped server neither close the screen nor throw.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.TestImages;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The fixed 360×760 dp size keeps the layout the same on every run. Native graphics makes views
 * render real pixels, which the snapshot check below needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Invoice_EditTest extends Bills {

    /**
     * setup() takes the activity through create, start and resume, so the invoice load has already
     * begun when this returns.
     */
    private static Invoice_Edit open(String id) {
        return Robolectric.buildActivity(Invoice_Edit.class, edit(Invoice_Edit.class, id)).setup().get();
    }

    @Test
    public void editedRowsAndSnapshotReplaceTheBill() throws Exception {
        String id = bill("1", "42", "INV-004", "150.00");
        Invoice_Edit activity = open(id);
        // The load finishes asynchronously, and rows can only be edited once the adapter exists.
        TestBackend.await(() -> activity.adapter != null);
        assertEquals("INV-004", activity.binding.txtInvoiceNo.getText().toString());

        edits(activity.binding.recEditInvoice, 0).edtQty.setText("3");
        edits(activity.binding.recEditInvoice, 1).edtPrice.setText("80");
        // The total is recomputed while typing, before any button is pressed, and shown in Double
        // form ("215.0", not "215.00").
        assertEquals("215.0", activity.binding.txtGrandTotal.getText().toString());
        activity.binding.billUpdate.performClick();
        // The save is asynchronous; the screen finishing marks that the server has answered.
        TestBackend.await(activity::isFinishing);
        assertEquals("Invoice Updated", ShadowToast.getTextOfLatestToast());
        JSONObject saved = stored(id);
        assertEquals("215.0", saved.getString("amt"));
        assertEquals(DATE, saved.getString("inv_dt"));
        JSONArray items = new JSONArray(saved.getString("items_json"));
        assertEquals(3, items.getJSONObject(0).getInt("qty"));
        assertEquals(80, items.getJSONObject(1).getDouble("price"), 0);
        // The item_image of the bill listed for this sender and customer names the JPEG the update
        // uploaded.
        byte[] jpeg = TestBackend.get(list("1", "42").getJSONObject(0).getString("item_image"));
        BufferedImage snapshot = ImageIO.read(new ByteArrayInputStream(jpeg));
        // The snapshot has the rendered height of the updateInvoice view, so it pictures that
        // view; assertShowsText checks that it holds readable text.
        assertEquals(activity.binding.updateInvoice.getHeight(), snapshot.getHeight());
        TestImages.assertShowsText(snapshot);
    }

    @Test
    public void unknownBillAndServerErrorsLeaveTheScreen() throws Exception {
        Invoice_Edit loaded = open(bill("1", "43", "INV-005", "150.00"));
        Invoice_Edit unknown = open("999");
        // There is one logged response per opened screen, so waiting for two means both loads have
        // finished.
        awaitLogs("FULL_RESPONSE", 2);
        // No bill has this id, so no adapter is made. The header still shows the customer name,
        // and pressing update must not throw.
        assertNull(unknown.adapter);
        assertEquals("Asha", unknown.binding.customerName.getText().toString());
        unknown.binding.billUpdate.performClick();
        // Reopening while the invoice endpoint answers with garbled data must likewise not throw.
        garbled("chat/get_invoice.php", () -> open("1"));

        serverDown(() -> {
            open("1");
            awaitNoConnection();
            // A save that cannot reach the server reports no connection and does not finish the
            // screen.
            loaded.binding.billUpdate.performClick();
            awaitNoConnection();
            assertFalse(loaded.isFinishing());
        });
    }
}
