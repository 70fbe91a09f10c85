package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.TestImages;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics lets the drawn screenshot render real text for OCR to read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentActivityTest extends TestBackend {


    /**
     * The upi_id extra ends with a newline, yet the URI asserted in pay shows no trace of it, so
     * the id is trimmed.
     */
    private static PaymentActivity start() {
        return Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                        .putExtra("invoice_id", "31").putExtra("amount", "649.50")
                        .putExtra("upi_id", "gupta@upi\n").putExtra("shop_name", "Gupta Stores"))
                .setup().get();
    }

    /** Taps Pay and answers as the UPI app would; returns the status shown. */
    private static String pay(PaymentActivity activity, int result, Intent reply) {
        activity.binding.btnPayNow.performClick();
        ShadowActivity.IntentForResult upi = shadowOf(activity).getNextStartedActivityForResult();
        // The tr parameter is left out of the comparison; only the part before "&tr=" and the
        // ending are fixed. "@" is encoded as %40 and the space in the shop name as %20.
        assertEquals("upi://pay?pa=gupta%40upi&pn=Gupta%20Stores", upi.intent.getDataString()
                .substring(0, upi.intent.getDataString().indexOf("&tr=")));
        // The amount is passed as given, 649.50, with currency INR.
        assertTrue(upi.intent.getDataString().endsWith("&am=649.50&cu=INR"));
        shadowOf(activity).receiveResult(upi.intent, result, reply);
        return activity.binding.txtPaymentStatus.getText().toString();
    }

    private static void pick(PaymentActivity activity, File screenshot) {
        activity.binding.btnSelectScreenshot.performClick();
        // The chooser's reply carries the picked file as its data URI.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));
    }

    @Test
    public void upiRepliesAreToldApart() {
        PaymentActivity activity = start();
        // A cancelled UPI app means the payment was not completed.
        assertEquals("UPI payment was not completed. Please retry.",
                pay(activity, Activity.RESULT_CANCELED, null));
        // Status=FAILURE is read as a failed payment.
        assertEquals("UPI payment failed or was declined.", pay(activity, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&Status=FAILURE")));
        // A reply with neither a known status nor a success code is not recognised.
        assertEquals("UPI payment response not recognized.", pay(activity, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T1&responseCode=ZZ")));
        // None of these three replies opens the proof section.
        assertEquals(View.GONE, activity.binding.layoutPaymentProof.getVisibility());
    }

    @Test
    public void aPaidInvoiceSendsItsReadScreenshotAsProof() throws Exception {
        PaymentActivity activity = start();
        // A reply with responseCode 00 and Status SUCCESS opens the proof section.
        pay(activity, Activity.RESULT_OK, new Intent().putExtra("response",
                "txnId=T1&responseCode=00&Status=SUCCESS&ApprovalRefNo=AR9"));
        assertEquals(View.VISIBLE, activity.binding.layoutPaymentProof.getVisibility());
        activity.binding.btnSubmitPaymentProof.performClick();
        // Submitting before any screenshot is picked is refused with a toast.
        assertEquals("Please select payment screenshot", ShadowToast.getTextOfLatestToast());

        File notes = new File(activity.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        pick(activity, notes);
        // A file that does not decode as an image is reported in the status line.
        assertEquals("Unable to open screenshot.", activity.binding.txtPaymentStatus.getText().toString());

        // Each string array is one text line at x offset 20, carrying the amount, the UPI id and a
        // twelve-digit reference.
        File shot = TestImages.write(new File(activity.getCacheDir(), "shot.png"), new int[] {20},
                new String[] {"Paid Rs 649.50"}, new String[] {"To gupta@upi"},
                new String[] {"UPI Ref No 412345678901"});
        pick(activity, shot);
        // OCR runs asynchronously; the detected amount appearing marks that it has finished.
        TestBackend.await(() -> activity.binding.txtDetectedAmount.getVisibility() == View.VISIBLE);
        assertEquals("Detected Amount: ₹649.50", activity.binding.txtDetectedAmount.getText().toString());
        // The reference number is taken as the transaction id.
        assertEquals("Transaction ID: 412345678901", activity.binding.txtTransactionId.getText().toString());
        assertEquals("Detected UPI: gupta@upi", activity.binding.txtDetectedUpi.getText().toString());
        assertEquals("OCR verification looks OK. Submit payment proof.",
                activity.binding.txtPaymentStatus.getText().toString());

        activity.binding.btnSubmitPaymentProof.performClick();
        // Without a stored login token, submission is refused.
        assertEquals("Login token not found", ShadowToast.getTextOfLatestToast());
        TestBackend.login(activity, "7", "customer", "t0k");
        activity.binding.btnSubmitPaymentProof.performClick();
        TestBackend.await(activity::isFinishing);
        // A stored proof closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String stored = new JSONArray(new String(TestBackend.get("chat/get_images.php"),
                StandardCharsets.UTF_8)).getJSONObject(0).getString("image");
        // The server's first image is compared with the picked file, so the upload is the
        // screenshot unchanged.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), TestBackend.get("chat/images2/" + stored));
    }
}
