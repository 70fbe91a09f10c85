/*
 * Checks the shopkeeper's bill list for one customer. Bills posted between user 8 and a customer
 * are listed, a row opens that bill's full image, and the header buttons open a new invoice and
 * the contact's edit screen with the customer's data. A second test checks that a reply the screen
 * cannot read lists nothing, and that a server that is down gives a toast.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.android.volley.RequestQueue;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.EditActivity;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class Blm_ActivityTest extends Bills {

    /**
     * Stores a shopkeeper login for user 8, the sender of the bills posted in these tests, before
     * the screen starts.
     */
    private static Blm_Activity open(String customer) {
        TestBackend.login(RuntimeEnvironment.getApplication(), "8", "shopkeeper", "t0k");
        return Robolectric.buildActivity(Blm_Activity.class, contact(Blm_Activity.class, customer)).setup().get();
    }

    @Test
    public void billsLeadToBillingEditingAndTheImage() throws Exception {
        // bill returns the new bill's id; the second one's is kept to check what the image screen
        // gets.
        bill("8", "44", "INV-001", "100.00");
        String second = bill("8", "44", "INV-002", "250.50");
        Blm_Activity activity = open("44");
        TestBackend.await(() -> activity.binding.recBillList.getAdapter() != null);
        assertEquals(2, activity.binding.recBillList.getAdapter().getItemCount());

        // Row 1 is the second bill in the server's order. Its image extra must equal the
        // item_image the server lists for it.
        Intent image = click(row(activity.binding.recBillList, 1), FullImageActivity.class);
        assertEquals(second, image.getStringExtra("id"));
        assertEquals(list("8", "44").getJSONObject(1).getString("item_image"), image.getStringExtra("image"));
        assertEquals("44", click(activity.binding.createInvoice, InvoiceActivity.class).getStringExtra("customerId"));
        // The contact's email reaches the edit screen as the email extra.
        assertEquals("asha@mail.in", click(activity.binding.etUserBTn, EditActivity.class).getStringExtra("email"));
    }

    @Test
    public void aBadReplyListsNothingAndAServerErrorIsShown() throws Exception {
        // The screen shows nothing when it drops a reply: wait for the app queue to finish it.
        Field field = VolleySingleton.class.getDeclaredField("requestQueue");
        // requestQueue is private, so reflection gets the same app-wide queue that the screen
        // uses, to listen on it.
        field.setAccessible(true);
        // Counts only finished requests whose URL ends in customer id 45; every other request adds
        // 0.
        AtomicInteger done = new AtomicInteger();
        ((RequestQueue) field.get(VolleySingleton.getInstance(RuntimeEnvironment.getApplication())))
                .addRequestFinishedListener(r -> done.addAndGet(r.getUrl().endsWith("_Id=45") ? 1 : 0));
        // A bill whose amount is not a number; the screen is expected to drop the reply for it.
        bill("8", "45", "INV-001", "abc");
        Blm_Activity activity = open("45");
        // Waits for that one request to finish, because a dropped reply leaves nothing on screen
        // to wait for.
        TestBackend.await(() -> done.get() == 1);
        assertNull(activity.binding.recBillList.getAdapter());
        // With the server down the request fails, and the screen's error toast must appear.
        serverDown(() -> {
            open("45");
            awaitToast("invoices Not found");
        });
    }
}
