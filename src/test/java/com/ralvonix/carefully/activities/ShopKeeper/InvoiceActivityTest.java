package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.InvoiceItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.InvoiceRowBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class InvoiceActivityTest {

    private static InvoiceItem item(String id, String name, int qty, double rate) {
        InvoiceItem item = new InvoiceItem();
        item.id = id;
        item.item_name = name;
        item.qty = qty;
        item.rate = rate;
        return item;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedRowsAreEditedTaxedSwipedAndRestored() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .putExtra("customerId", "42").putExtra("phone", "9876500001").putExtra("name", "Asha");
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, start).setup().get();
        assertEquals("Asha", activity.binding.customerName.getText().toString());
        assertEquals("INV-001", activity.binding.txtInvoiceNo.getText().toString());

        // The picker's answer: rows come back as the "invoice_list" extra.
        activity.binding.btnAddRow.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Add_RowActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<InvoiceItem> picked = new ArrayList<>();
        picked.add(item("1", "Sugar", 1, 45));
        picked.add(item("2", "Rice", 2, 60));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("invoice_list", picked));
        idle();
        assertEquals("Subtotal: ₹ 165.00", activity.txtSubtotal.getText().toString());
        assertEquals("CGST (9.0%): ₹ 14.85", activity.txtCGST.getText().toString());
        assertEquals("Round Off: ₹ 0.30", activity.binding.txtRoundOff.getText().toString());
        assertEquals("Total: ₹ 195.00", activity.txtGrandTotal.getText().toString());

        // The ids on the invoice go to the picker.
        activity.binding.btnAddRow.performClick();
        assertEquals("[1, 2]", shadowOf(activity).getNextStartedActivityForResult()
                .intent.getStringArrayListExtra("added_ids").toString());

        RecyclerView rows = activity.binding.recyclerInvoice;
        InvoiceRowBinding first = InvoiceRowBinding.bind(rows.findViewHolderForAdapterPosition(0).itemView);
        first.edtQty.setText("3");
        first.edtPrice.setText("50");
        assertEquals("150.0", first.txtAmount.getText().toString());
        assertEquals("Subtotal: ₹ 270.00", activity.txtSubtotal.getText().toString());

        // The GST rate dialog: the rate is applied and saved.
        activity.txtGSTLabel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtGST)).setText("5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("SGST (2.5%): ₹ 6.75", activity.txtSGST.getText().toString());
        assertEquals("284.00", activity.binding.topTotal.getText().toString());
        assertEquals(5f, activity.getSharedPreferences("GST_PREF", Context.MODE_PRIVATE)
                .getFloat("gst_rate", 0), 0);

        // Swipe the first row away, then UNDO.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper helper = (ItemTouchHelper) rows.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(1, activity.productList.size());
        assertEquals("Subtotal: ₹ 120.00", activity.txtSubtotal.getText().toString());
        idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals("Sugar", activity.productList.get(0).item_name);
        assertEquals("Subtotal: ₹ 270.00", activity.txtSubtotal.getText().toString());

        // A new screen reads the saved rate back.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        assertEquals("Select GST (5.0%)", again.txtGSTLabel.getText().toString());
    }
}
