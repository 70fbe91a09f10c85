/*
 * Opens the order edit screen on a bill stored through the Bills helpers, changes a row's quantity
 * and checks the saved order. It then checks that an unknown id, a garbled got_oder.php reply and
 * a stopped server leave the screen open without throwing.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;


import com.ralvonix.carefully.TestBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class OderEditActivityTest extends Bills {

    private static OderEditActivity open(String id) {
        return Robolectric.buildActivity(OderEditActivity.class, edit(OderEditActivity.class, id)).setup().get();
    }

    @Test
    public void editedRowsAreSavedToTheOrder() throws Exception {
        String id = bill("1", "42", "INV-006", "150.00");
        OderEditActivity activity = open(id);
        TestBackend.await(() -> activity.adapter != null);
        // The loaded bill's date reaches the header.
        assertEquals(DATE, activity.binding.txtInvoiceDate.getText().toString());

        edits(activity.binding.recyclerOder, 0).edtQty.setText("4");
        // The total follows the edited row at once, before saving, in Double form.
        assertEquals("240.0", activity.binding.topTotal.getText().toString());
        activity.binding.OderUpdate.performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("Invoice Updated", ShadowToast.getTextOfLatestToast());
        JSONObject saved = stored(id);
        assertEquals("240.0", saved.getString("amt"));
        // The invoice number is kept through the save while the amount and rows change.
        assertEquals("INV-006", saved.getString("inv_no"));
        assertEquals(4, new JSONArray(saved.getString("items_json")).getJSONObject(0).getInt("qty"));
    }

    @Test
    public void unknownOrderAndServerErrorsLeaveTheScreen() throws Exception {
        OderEditActivity loaded = open(bill("1", "43", "INV-007", "150.00"));
        OderEditActivity unknown = open("999");
        // Two screens are open, so two logged responses mean both loads are done.
        awaitLogs("FULL_RESPONSE", 2);
        assertNull(unknown.adapter);
        // With no order for the id the adapter stays null, but the phone still shows and the
        // update click must not throw.
        assertEquals("9876500001", unknown.binding.customerPhone.getText().toString());
        unknown.binding.OderUpdate.performClick();
        garbled("chat/got_oder.php", () -> open("1"));

        serverDown(() -> {
            open("1");
            awaitNoConnection();
            loaded.binding.OderUpdate.performClick();
            awaitNoConnection();
            // A save that cannot reach the server leaves the screen open.
            assertFalse(loaded.isFinishing());
        });
    }
}
