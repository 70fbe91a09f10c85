/*
 * Helpers shared by activity tests: they post bills to the TestBackend server in the form
 * InvoiceActivity uploads them, list and read them back, build the intents some screens expect,
 * click views, and wait on toasts or logs. Being a TestBackend, it uses that class's server, post,
 * get and await. garbled adds a context to that server only for the length of one call and removes
 * it in finally, and awaitNoConnection resets the toasts so each wait needs a fresh one.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.databinding.InvoiceRowBinding;
import com.sun.net.httpserver.HttpContext;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Puts bills on the stand-in server as InvoiceActivity does. */
public abstract class Bills extends TestBackend {

    /**
     * Sent both as the bill's inv_dt and as its payment_date.
     */
    public static final String DATE = "01/12/2026,4:07:PM";
    /** When the bill was sent, two minutes after its date. */
    public static final String SENT = "01/12/2026,4:09:PM";

    /** Sugar 2 x 45 and Rice 1 x 60, as InvoiceActivity.uploadInvoice sends them; returns the id. */
    public static String bill(String sender, String customer, String invNo, String amt) throws Exception {
        // An 8×8 all-black JPEG fills the upload field, Base64 encoded with MIME line breaks; its
        // content is never checked.
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // This tail holds the shop fields and closes each item object, so both items carry the
        // same shop details.
        String shop = ",\"name\":\"Gupta Stores\",\"phone\":\"9000000001\",\"address\":\"MG Road\"}";
        TestBackend.post("chat/invoice_image.php", "chat", sender, "sender", sender, "customer_Id", customer,
                "cus_name", "Asha", "cus_phone", "9876500001", "inv_dt", DATE, "inv_no", invNo, "amt", amt,
                "upload", Base64.getMimeEncoder().encodeToString(jpg.toByteArray()), "time", SENT,
                "items_json", "[{\"itemName\":\"Sugar\",\"qty\":2,\"price\":45" + shop
                        + ",{\"itemName\":\"Rice\",\"qty\":1,\"price\":60" + shop + "]",
                "payment_status", sender, "paid_amount", amt, "payment_date", DATE);
        // The id returned is that of the last entry listed for this sender and customer pair.
        JSONArray all = list(sender, customer);
        return all.getJSONObject(all.length() - 1).getString("id");
    }

    public static JSONArray list(String sender, String customer) throws Exception {
        // Sender and customer go into the query as given, unencoded, so they must already be
        // URL-safe.
        return new JSONArray(new String(TestBackend.get("chat/get_oder.php?sender=" + sender
                + "&customer_Id=" + customer), StandardCharsets.UTF_8));
    }

    public static JSONObject stored(String id) throws Exception {
        // Returns only the reply's data object; getJSONObject throws a JSONException when the
        // reply has none.
        return new JSONObject(TestBackend.post("chat/get_invoice.php", "id", id)).getJSONObject("data");
    }

    /** The extras FullImageActivity and OderImageShowActivity put for their edit screens. */
    static Intent edit(Class<?> screen, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("message", id)
                .putExtra("message1", "Asha").putExtra("message3", "9876500001");
    }

    public static Intent contact(Class<?> screen, String id) {
        // Callers may override any of these, as putExtra replaces a key's value; the contact test
        // does so for name and email.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)
                .putExtra("phone", "9876500001").putExtra("name", "Asha")
                .putExtra("email", "asha@mail.in").putExtra("image", "");
    }

    public static View row(RecyclerView rows, int i) {
        // Idles the main looper so the adapter has laid its rows out; for a row not laid out the
        // holder lookup returns null and the call throws.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view and returns the Intent of the screen it opened. */
    public static Intent click(View view, Class<?> screen) {
        view.performClick();
        // Started activities are recorded on the application, so the intent is taken from there
        // and its target class compared by name.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    public static InvoiceRowBinding edits(RecyclerView rows, int i) {
        // Binds the invoice row layout to the row view already shown, giving typed access to its
        // fields.
        return InvoiceRowBinding.bind(row(rows, i));
    }

    static void awaitLogs(String tag, int n) {
        // Returns once at least n entries have been logged under tag.
        TestBackend.await(() -> ShadowLog.getLogsForTag(tag).size() >= n);
    }

    /** Opens a screen while path answers with a page that is not JSON; waits for the error shown. */
    static void garbled(String path, Runnable open) {
        // Answers 200 with an HTML body, so the app's JSON parsing fails and the screen is
        // expected to show the JSONException as a toast.
        HttpContext page = server.createContext("/" + path, x -> {
            byte[] body = "<b>Warning</b>: database is down".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        try {
            open.run();
            TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast())
                    .startsWith("org.json.JSONException"));
        } finally {
            server.removeContext(page);
        }
    }

    /** Waits for the error shown when the server is down; then clears it, so a next wait needs a new one. */
    static void awaitNoConnection() {
        TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .startsWith("com.android.volley.NoConnectionError"));
        ShadowToast.reset();
    }
}
