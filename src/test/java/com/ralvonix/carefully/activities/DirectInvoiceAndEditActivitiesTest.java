/*
 * Runs CreateDirectInvoiceActivity and EditActivity against the TestBackend server. start logs in
 * a shopkeeper with a given token before building the activity, so loading items depends on that
 * token, and items must be seeded through duplicate_item.php before start. The pick helpers reach
 * the dialog's search box, list and DONE button by child index, so they rely on that layout order.
 * The edit test puts its own handler on update_user.php that records the form, then forwards the
 * same body to the server's own handler and relays its reply.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.ShopKeeper.Blm_Activity;
import com.ralvonix.carefully.databinding.ActivityCreateDirectInvoiceBinding;
import com.ralvonix.carefully.databinding.ActivityEditBinding;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** CreateDirectInvoiceActivity (no screen opens it yet) and EditActivity, opened from a contact. */
@RunWith(RobolectricTestRunner.class)
public class DirectInvoiceAndEditActivitiesTest extends TestBackend {


    /**
     * Logs in user "1" as a shopkeeper with token, then points the caller's intent at the
     * activity, so callers pass only extras; an empty token makes item loading fail as
     * unauthorized.
     */
    private static CreateDirectInvoiceActivity start(String token, Intent intent) {
        TestBackend.login(RuntimeEnvironment.getApplication(), "1", "shopkeeper", token);
        return Robolectric.buildActivity(CreateDirectInvoiceActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CreateDirectInvoiceActivity.class)).setup().get();
    }


    private static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The pick dialog: search box, list and DONE are its children 1 to 3. */
    private static ViewGroup pickDialog(ActivityCreateDirectInvoiceBinding b) {
        b.btnSelectItem.performClick();
        // The dialog's content view wraps one root whose children are the controls.
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void pick(ActivityCreateDirectInvoiceBinding b, String qty, int row) {
        ViewGroup d = pickDialog(b);
        ((ListView) d.getChildAt(2)).performItemClick(null, row, row);
        done(b, d, qty);
    }

    private static void done(ActivityCreateDirectInvoiceBinding b, ViewGroup dialog, String qty) {
        b.edtQty.setText(qty);
        // The quantity is typed into the activity's edtQty, not the dialog; DONE then applies it
        // to each checked item.
        dialog.getChildAt(3).performClick();
    }

    @Test
    public void pickedItemsAreTotalledAndInvoicedByTheServer() throws Exception {
        // Two items are seeded before start so the screen loads both, confirmed by the "2 items
        // loaded" toast.
        TestBackend.post("chat/duplicate_item.php", "item_name", "Sugar", "qty", "1", "rate", "45");
        TestBackend.post("chat/duplicate_item.php", "item_name", "Rice", "qty", "1", "rate", "60.5");
        ActivityCreateDirectInvoiceBinding b = start("t0k", new Intent().putExtra("customer_id", 42).putExtra("customer_name", "Asha")
                .putExtra("customer_phone", "9876500001").putExtra("customer_place", "MG Road")).binding;
        assertEquals("Asha", b.txtCustomerName.getText().toString());
        assertEquals("MG Road", b.txtCustomerPlace.getText().toString());
        awaitToast("2 items loaded");

        // Nothing on the screen sets a single item, so this button always refuses.
        b.btnAddItem.performClick();
        assertEquals("Please select an item", lastToast());
        b.btnCreateInvoice.performClick();
        assertEquals("Please add at least one item", lastToast());

        ViewGroup d = pickDialog(b);
        ListView list = (ListView) d.getChildAt(2);
        d.getChildAt(3).performClick();
        assertEquals("Please select at least one item", lastToast());
        ((EditText) d.getChildAt(1)).setText("RI");
        // Searching "RI" matches Rice alone, so the filter ignores case.
        assertEquals(1, list.getCount());
        assertEquals("Rice    ₹60.50", list.getItemAtPosition(0));
        // Rice, checked at filtered position 0, is still checked at row 1 once the filter is
        // cleared: the check follows the item, not the row.
        list.performItemClick(null, 0, 0);
        ((EditText) d.getChildAt(1)).setText("");
        assertEquals("Sugar    ₹45", list.getItemAtPosition(0));
        assertTrue(list.isItemChecked(1));
        list.performItemClick(null, 0, 0);
        // Each bad quantity is refused with its own toast, and the dialog stays open for the next
        // try.
        String[][] bad = {{"", "Enter quantity"}, {"two", "Invalid quantity"}, {"0", "Quantity must be greater than zero"}};
        for (String[] qty : bad) {
            done(b, d, qty[0]);
            assertEquals(qty[1], lastToast());
        }
        done(b, d, "2");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Both checked items get quantity 2: 2 × 45 + 2 × 60.5 = 211.00.
        assertEquals("₹211.00", b.txtTotal.getText().toString());

        pick(b, "1.5", 0); // Sugar again: its line grows
        assertEquals(2, b.invoiceItemsRecyclerView.getAdapter().getItemCount());
        // Sugar now has 2 + 1.5 = 3.5, so 3.5 × 45 = 157.50 plus Rice's 121.00 gives 278.50.
        assertEquals("₹278.50", b.txtSubtotal.getText().toString());

        // A device with a decimal comma: Sugar's shown price is edited from 45.00 to 70.00.
        Locale shown = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        // Rebinding row 0 after the locale change formats its price with a comma; idling lays the
        // row out before it is read.
        b.invoiceItemsRecyclerView.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        EditText price = b.invoiceItemsRecyclerView.getChildAt(0).findViewById(R.id.edtItemPrice);
        price.getText().replace(0, 2, "70");
        // The edited 70,00 is parsed with the comma: 3.5 × 70 = 245 plus 121 gives 366,00.
        assertEquals("₹366,00", b.txtSubtotal.getText().toString());
        Locale.setDefault(shown);

        b.btnCreateInvoice.performClick();
        // The button stays disabled until the server's reply arrives; the total in the toast,
        // 278.50, matches the seeded rates, not the edited price.
        assertFalse(b.btnCreateInvoice.isEnabled());
        awaitToast("Invoice DINV-0001 created\nTotal ₹278.50");
        assertTrue(b.btnCreateInvoice.isEnabled());

        // A fresh server has none of these items and refuses the invoice.
        serverDown(() -> { });
        b.btnCreateInvoice.performClick();
        awaitToast("Item not found: 1");

        // "NaN" parses and is not <= 0, but JSON cannot hold it.
        pick(b, "NaN", 1);
        b.btnCreateInvoice.performClick();
        // This refusal comes before any request is sent, so the toast is there at once.
        assertEquals("Unable to prepare invoice", lastToast());
    }

    @Test
    public void noCustomerClosesAndNoTokenLoadsNoItems() {
        // No customer_id extra and an empty token.
        CreateDirectInvoiceActivity activity = start("", new Intent().putExtra("customer_name", "Asha"));
        assertTrue(ShadowToast.showedToast("Customer not selected"));
        assertTrue(activity.isFinishing());
        // The screen is finishing yet still answers: the phone stays empty and create refuses the
        // invalid customer.
        assertEquals("", activity.binding.txtCustomerPhone.getText().toString());
        activity.binding.btnCreateInvoice.performClick();
        assertEquals("Invalid customer", lastToast());

        // Item loading still starts without a customer, and the empty token gets an unauthorized
        // reply.
        awaitToast("Unauthorized: missing token");
        activity.binding.btnSelectItem.performClick();
        assertEquals("Items are loading, please wait...", lastToast());
    }

    @Test
    public void contactScreenOpensTheEditorWhichPostsTheUserAndCloses() {
        // The stand-in has no read-back of users: note the form, then hand it on.
        Map<String, String> form = new HashMap<>();
        server.createContext("/chat/update_user.php", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                // Splits on the first "=" only, so a value may itself contain "=".
                String[] p = kv.split("=", 2);
                form.put(p[0], URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
            // Removed before forwarding, so the forwarded request reaches the server's own handler
            // for this path instead of this one.
            server.removeContext("/chat/update_user.php");
            HttpURLConnection c = (HttpURLConnection) new URL(VolleySingleton.BASE_URL + "chat/update_user.php")
                    .openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(body);
            byte[] reply = c.getInputStream().readAllBytes();
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });

        // The contact's name and email override the defaults; its etUserBTn opens EditActivity,
        // and the intent it started is used to build that activity.
        Blm_Activity contact = Robolectric.buildActivity(Blm_Activity.class, Bills.contact(Blm_Activity.class, "7")
                .putExtra("name", "Ravi").putExtra("email", "ravi@mail.in")).setup().get();
        EditActivity activity = Robolectric.buildActivity(EditActivity.class,
                Bills.click(contact.findViewById(R.id.etUserBTn), EditActivity.class)).setup().get();
        ActivityEditBinding b = activity.binding;
        assertEquals("7 Ravi 9876500001 ravi@mail.in", b.etId.getText() + " " + b.etName.getText() + " "
                + b.etPhone.getText() + " " + b.etEmail.getText());
        // The time field comes prefilled and is posted unchanged.
        String time = b.etTmt.getText().toString();

        // The spaces around the name are trimmed before posting.
        b.etName.setText(" Ravi Kumar ");
        b.etEmail.setText("ravi.k@mail.in");
        b.btnUpdate.performClick();
        // The activity finishes only after the server replies, so the test waits for that before
        // reading the toast and the form.
        TestBackend.await(activity::isFinishing);
        assertEquals("User updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Map.of("id", "7", "name", "Ravi Kumar", "phone", "9876500001",
                "email", "ravi.k@mail.in", "time", time), form);
    }
}
