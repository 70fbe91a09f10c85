/*
 * Follows an order from the order image screen into its edit screen. OderImageShowActivity is
 * started with the bill's id, stored image, name and phone, and its edit button hands the phone on
 * as message3 to Oder_Update_ImageActivity. That screen loads the rows, recomputes the total as a
 * price changes, and saves. The second test opens the edit screen directly with an unknown id, a
 * garbled reply and a stopped server.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.ralvonix.carefully.TestBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class OderImageShowActivityTest extends Bills {

    private static Oder_Update_ImageActivity open(Intent start) {
        return Robolectric.buildActivity(Oder_Update_ImageActivity.class, start).setup().get();
    }

    @Test
    public void theShownOrderIsEditedAndSaved() throws Exception {
        // Logs in as shopkeeper 1 before the bill is stored and the show screen is built.
        TestBackend.login(RuntimeEnvironment.getApplication(), "1", "shopkeeper", "t0k");
        String id = bill("1", "42", "INV-008", "150.00");
        // The image extra is the bill's own item_image as listed by the server.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OderImageShowActivity.class)
                .putExtra("id", id).putExtra("image", list("1", "42").getJSONObject(0).getString("item_image"))
                .putExtra("message", "Asha").putExtra("message2", "9876500001");
        OderImageShowActivity show = Robolectric.buildActivity(OderImageShowActivity.class, start).setup().get();
        assertEquals("9876500001", show.binding.phone.getText().toString());
        // The phone given as message2 is forwarded as message3.
        Intent edit = click(show.binding.editOder, Oder_Update_ImageActivity.class);
        assertEquals("9876500001", edit.getStringExtra("message3"));

        // The recorded edit intent opens the edit screen.
        Oder_Update_ImageActivity activity = open(edit);
        TestBackend.await(() -> activity.adapter != null);
        assertEquals("INV-008", activity.binding.txtInvoiceNo.getText().toString());
        edits(activity.binding.UpdateRec, 0).edtPrice.setText("50");
        // The total changes as the price is typed, shown in Double form.
        assertEquals("160.0", activity.binding.txtGrandTotal.getText().toString());
        activity.binding.OderUpdate.performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("Invoice Updated", ShadowToast.getTextOfLatestToast());
        JSONObject saved = stored(id);
        assertEquals("160.0", saved.getString("amt"));
        // Saving keeps the bill's date.
        assertEquals(DATE, saved.getString("inv_dt"));
        assertEquals(50, new JSONArray(saved.getString("items_json")).getJSONObject(0).getDouble("price"), 0);
    }

    @Test
    public void unknownOrderAndServerErrorsLeaveTheScreen() throws Exception {
        Oder_Update_ImageActivity unknown = open(edit(Oder_Update_ImageActivity.class, "999"));
        // Only one screen is open here, so a single logged response marks its load as done.
        awaitLogs("FULL_RESPONSE", 1);
        assertNull(unknown.adapter);
        // The customer name still shows when no order matches.
        assertEquals("Asha", unknown.binding.customerName.getText().toString());
        unknown.binding.OderUpdate.performClick();
        garbled("chat/got_oder.php", () -> open(edit(Oder_Update_ImageActivity.class, "1")));
        serverDown(() -> {
            open(edit(Oder_Update_ImageActivity.class, "1"));
            awaitNoConnection();
        });
    }
}
