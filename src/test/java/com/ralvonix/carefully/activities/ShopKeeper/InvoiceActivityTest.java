/*
 * Drives the invoice screen through its main paths. Rows come in through the picker's result or
 * the invoice_list extra. Each change of quantity, price, GST rate or rows recomputes the
 * subtotal, the two GST halves, the round off and the total. The GST rate is kept in GST_PREF and
 * the last invoice number in INVOICE_PREF, so a later screen in the same test reads them back.
 * Saving refuses an invoice whose only row has quantity 0. Sending uploads a snapshot of the
 * invoice layout and stores the bill on the server. The PDF button writes a file through
 * MediaStore and opens it in a viewer.
 */
package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.TestImages;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.databinding.InvoiceRowBinding;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.MediaStoreProvider;
import pdf.ShadowPdfDocument;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class InvoiceActivityTest extends TestBackend {


    /**
     * Builds a row as the picker returns it; name and phone stay null.
     */
    private static InvoiceItem item(String id, String name, int qty, double rate) {
        InvoiceItem item = new InvoiceItem();
        item.id = id;
        item.item_name = name;
        item.qty = qty;
        item.rate = rate;
        return item;
    }

    /**
     * Runs queued main-looper work, such as list updates and the snackbar.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedRowsAreEditedTaxedSwipedAndRestored() throws Exception {
        // A fresh test has no INVOICE_PREF, so the number starts at INV-001.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("customerId", "42").putExtra("phone", "9876500001").putExtra("name", "Asha");
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, start).setup().get();
        assertEquals("Asha", activity.binding.customerName.getText().toString());
        assertEquals("INV-001", activity.binding.txtInvoiceNo.getText().toString());

        // The picker's answer: rows come back as the "invoice_list" extra.
        activity.binding.btnAddRow.performClick();
        // The add button starts the picker for a result; receiveResult below plays its answer.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Add_RowActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<InvoiceItem> picked = new ArrayList<>();
        picked.add(item("1", "Sugar", 1, 45));
        picked.add(item("2", "Rice", 2, 60));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("invoice_list", picked));
        idle();
        // At the default rate, 1 × 45 + 2 × 60 = 165 and each half is 9%: 14.85 twice. 165 + 29.70
        // = 194.70 rounds to 195.00, so the round off is 0.30.
        assertEquals("Subtotal: ₹ 165.00", activity.txtSubtotal.getText().toString());
        assertEquals("CGST (9.0%): ₹ 14.85", activity.txtCGST.getText().toString());
        assertEquals("Round Off: ₹ 0.30", activity.binding.txtRoundOff.getText().toString());
        assertEquals("Total: ₹ 195.00", activity.txtGrandTotal.getText().toString());

        // The ids on the invoice go to the picker.
        activity.binding.btnAddRow.performClick();
        // The ids already on the invoice go to the picker as added_ids, in row order.
        assertEquals("[1, 2]", shadowOf(activity).getNextStartedActivityForResult()
                .intent.getStringArrayListExtra("added_ids").toString());

        RecyclerView rows = activity.binding.recyclerInvoice;
        // Bills.edits gives row 0's binding, whose text watchers update the amount and totals at
        // once.
        InvoiceRowBinding first = Bills.edits(rows, 0);
        first.edtQty.setText("3");
        // A lone "." counts as price 0, so the amount is 3 × 0 = 0.0.
        first.edtPrice.setText(".");
        assertEquals("0.0", first.txtAmount.getText().toString());
        first.edtPrice.setText("50");
        // 3 × 50 = 150, so the subtotal becomes 150 + 120 = 270.
        assertEquals("150.0", first.txtAmount.getText().toString());
        assertEquals("Subtotal: ₹ 270.00", activity.txtSubtotal.getText().toString());

        // The GST rate dialog: the rate is applied and saved.
        activity.txtGSTLabel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtGST)).setText("5");
        // At 5% each half is 2.5%: 270 × 0.025 = 6.75, and 270 + 13.50 = 283.50 shows as 284.00.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("SGST (2.5%): ₹ 6.75", activity.txtSGST.getText().toString());
        assertEquals("284.00", activity.binding.topTotal.getText().toString());
        activity.txtGSTLabel.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtGST)).setText(".");
        // A rate of "." leaves the saved 5% as it was.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(5f, activity.getSharedPreferences("GST_PREF", Context.MODE_PRIVATE)
                .getFloat("gst_rate", 0), 0);

        // Swipe the first row away, then UNDO.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        // The swipe callback is private in ItemTouchHelper. Calling its onSwiped directly acts as
        // a left swipe without a gesture.
        callback.setAccessible(true);
        // attachToRecyclerView adds the helper as the list's first item decoration.
        ItemTouchHelper helper = (ItemTouchHelper) rows.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(1, activity.productList.size());
        // Only Rice remains: 2 × 60 = 120.
        assertEquals("Subtotal: ₹ 120.00", activity.txtSubtotal.getText().toString());
        // Idles so that the snackbar with UNDO is shown before its action is clicked.
        idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("Sugar", activity.productList.get(0).item_name);
        // UNDO puts Sugar back at index 0 with its edited 3 × 50, so the subtotal is 270 again.
        assertEquals("Subtotal: ₹ 270.00", activity.txtSubtotal.getText().toString());

        // A new screen reads the saved rate back.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        // Built without extras, the new screen shows the 5% saved earlier in this test.
        assertEquals("Select GST (5.0%)", again.txtGSTLabel.getText().toString());
    }

    @Test
    public void saveRefusesAnEmptyInvoiceAndClosesOnceSaved() {
        // With no rows, save is refused with a toast.
        InvoiceActivity activity = Robolectric.setupActivity(InvoiceActivity.class);
        activity.binding.btnSaveBill.performClick();
        assertEquals("Invoice empty hai. Item add Karen", ShadowToast.getTextOfLatestToast());

        // Resets the toasts so the next assertion sees only what the next click shows.
        ShadowToast.reset();
        // A single row of quantity 0 is refused the same way.
        activity.productList.add(item("1", "Sugar", 0, 45));
        activity.binding.btnSaveBill.performClick();
        assertEquals("Invoice empty hai. Item add Karen", ShadowToast.getTextOfLatestToast());

        activity.productList.add(item("2", "Rice", 2, 60));
        // Once one row has a quantity, the bill is saved on the server and the screen finishes.
        activity.binding.btnSaveBill.performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals("Bill Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendUploadsTheInvoiceSnapshotAndAdvancesTheNumber() throws Exception {
        // User 1 is the sender whose bills for customer 42 are listed below.
        TestBackend.login(RuntimeEnvironment.getApplication(), "1", "shopkeeper", "t0k");
        ArrayList<InvoiceItem> rows = new ArrayList<>();
        rows.add(item("1", "Sugar", 2, 45));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("customerId", "42").putExtra("phone", "9876500001").putExtra("name", "Asha")
                .putExtra("invoice_list", rows);
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, start).setup().get();
        idle();

        // Sending finishes the screen once the bill is stored, and moves last_invoice_no from 0 to
        // 1.
        activity.binding.imageInvoice.performClick();
        TestBackend.await(activity::isFinishing);
        assertEquals(1, activity.getSharedPreferences("INVOICE_PREF", Context.MODE_PRIVATE)
                .getInt("last_invoice_no", 0));

        JSONObject bill = Bills.list("1", "42").getJSONObject(0);
        assertEquals("INV-001", bill.getString("inv_no"));
        // 2 × 45 = 90, plus the default 18% GST, is 106.20, which rounds to 106.00.
        assertEquals("106.00", bill.getString("amt"));
        // item_image is a path or full URL that TestBackend.get can fetch.
        byte[] jpeg = TestBackend.get(bill.getString("item_image"));
        BufferedImage snapshot = ImageIO.read(new ByteArrayInputStream(jpeg));
        // The snapshot is as wide as the pdfLnr layout and must show dark text on a mostly white
        // page.
        assertEquals(activity.binding.pdfLnr.getWidth(), snapshot.getWidth());
        TestImages.assertShowsText(snapshot);
        // Bills.stored gives the server's record of the bill, with the rows as items_json and the
        // customer's name as cus_name.
        JSONObject saved = Bills.stored(bill.getString("id"));
        assertEquals("Sugar", new JSONArray(saved.getString("items_json")).getJSONObject(0).getString("itemName"));
        assertEquals("Asha", saved.getString("cus_name"));

        InvoiceActivity next = Robolectric.setupActivity(InvoiceActivity.class);
        // The next screen reads last_invoice_no 1 and shows INV-002.
        assertEquals("INV-002", next.binding.txtInvoiceNo.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowPdfDocument.class)
    public void pdfGoesToDownloadsAndOpensInAViewer() throws Exception {
        // Registers a MediaStore content provider so that the PDF can be written and read back.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        ArrayList<InvoiceItem> rows = new ArrayList<>();
        rows.add(item("1", "Sugar", 2, 45));
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                        .putExtra("invoice_list", rows)).setup().get();
        idle();

        activity.binding.btnPdf.performClick();
        idle();
        // The PDF opens through an ACTION_VIEW intent whose data URI is read through the content
        // resolver.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        byte[] pdf = activity.getContentResolver().openInputStream(viewer.getData()).readAllBytes();
        // The file must start with the PDF header and, rendered by PDFBox, show text on its first
        // page.
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        try (PDDocument document = Loader.loadPDF(pdf)) {
            TestImages.assertShowsText(new PDFRenderer(document).renderImage(0));
        }
    }
}
