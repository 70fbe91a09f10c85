/*
 * Checks the order list screen opened for a customer contact. It loads that customer's bills from
 * TestBackend, shows each once with a running total, and picks its buttons by the logged-in role.
 * A customer sees the send-order button, which starts InvoiceActivity with both ids; a shopkeeper
 * sees order-to-bill instead; with no login both show. A reply the list cannot use leaves it
 * without an adapter.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.ShopKeeper.InvoiceActivity;
import com.ralvonix.carefully.databinding.OderDetailRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SendOderActivityTest extends Bills {

    private static SendOderActivity open(String customer) {
        return Robolectric.buildActivity(SendOderActivity.class, contact(SendOderActivity.class, customer))
                .setup().get();
    }

    @Test
    public void customerSeesOrdersWithRunningTotalsAndOrdersOrEdits() throws Exception {
        TestBackend.login(RuntimeEnvironment.getApplication(), "5", "customer", "t0k");
        // Two bills for customer 42 from sender 5 give the list its two rows.
        bill("5", "42", "INV-001", "100.00");
        bill("5", "42", "INV-002", "250.50");
        SendOderActivity activity = open("42");
        awaitLogs("API_RESPONSE", 2);  // onCreate and onResume both load
        // A customer gets the send-order button and not order-to-bill.
        assertEquals(View.VISIBLE, activity.binding.SendOder.getVisibility());
        assertEquals(View.GONE, activity.binding.OderToBill.getVisibility());
        assertEquals(2, activity.binding.recBillList.getAdapter().getItemCount());  // once each
        OderDetailRowBinding row = OderDetailRowBinding.bind(row(activity.binding.recBillList, 1));
        // The second row's running total adds both amounts: 100.00 + 250.50 = 350.5.
        assertEquals("350.5", row.runAmount.getText().toString());

        Intent bill = click(activity.binding.SendOder, InvoiceActivity.class);
        // The logged-in id goes as SenderId and the contact as customerId.
        assertEquals("5", bill.getStringExtra("SenderId"));
        assertEquals("42", bill.getStringExtra("customerId"));
        // The profile button passes the contact's email to EditActivity.
        assertEquals("asha@mail.in", click(activity.binding.etUserBTn, EditActivity.class).getStringExtra("email"));
    }

    @Test
    public void shopkeeperGetsOrderToBillAndBadRepliesListNothing() throws Exception {
        TestBackend.login(RuntimeEnvironment.getApplication(), "6", "shopkeeper", "t0k");
        // An amount of "abc" makes the reply unusable, so no adapter is set.
        bill("6", "43", "INV-001", "abc");
        SendOderActivity activity = open("43");
        awaitLogs("API_RESPONSE", 2);
        // A shopkeeper gets order-to-bill in place of send-order.
        assertEquals(View.GONE, activity.binding.SendOder.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.OderToBill.getVisibility());
        assertNull(activity.binding.recBillList.getAdapter());

        // commit writes at once, so the screen opened next sees isLogin as false.
        RuntimeEnvironment.getApplication().getSharedPreferences("userData", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", false).commit();
        // Resetting makes shownToastCount count only the toasts from the screen opened below.
        ShadowToast.reset();
        serverDown(() -> {
            SendOderActivity loggedOut = open("43");
            // Waits for two toasts from the failed loads; the latest is the not-found message.
            TestBackend.await(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("invoices Not found", ShadowToast.getTextOfLatestToast());
            // With isLogin false, both buttons stay visible.
            assertEquals(View.VISIBLE, loggedOut.binding.SendOder.getVisibility());
            assertEquals(View.VISIBLE, loggedOut.binding.OderToBill.getVisibility());
        });
    }
}
