/*
 * Tests CreateInvoiceActivity's item form: each invalid entry is refused with an error on its
 * field or a toast, valid lines go into itemList and are summed into the total, removing a line
 * leaves the subtotal of the rest, and a screen started without a customer closes itself.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralvonix.carefully.Model.CustomerModel;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityCreateInvoiceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceActivityTest {

    /**
     * Fills the three fields and presses add, as a user entering one line would.
     */
    private static void line(ActivityCreateInvoiceBinding b, String name, String price, String qty) {
        b.edtItemName.setText(name);
        b.edtPrice.setText(price);
        b.edtQty.setText(qty);
        b.btnAddItem.performClick();
    }

    @Test
    public void linesAreCheckedAddedRemovedAndTotalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateInvoiceActivity.class)
                .putExtra("customer", new CustomerModel("Asha", "9876543210", "asha@mail.in", " ", ""));
        CreateInvoiceActivity activity =
                Robolectric.buildActivity(CreateInvoiceActivity.class, intent).setup().get();
        ActivityCreateInvoiceBinding b = activity.binding;
        assertEquals("Asha", b.txtCustomerName.getText().toString());
        assertEquals("Address not available", b.txtCustomerPlace.getText().toString());

        // Empty name, zero price and negative quantity each set an error on their own field; a
        // non-numeric price shows a toast instead; none of them reaches itemList.
        line(b, "", "10", "1");
        assertEquals("Enter item name", b.edtItemName.getError().toString());
        line(b, "Rice", "0", "2");
        assertEquals("Price must be greater than 0", b.edtPrice.getError().toString());
        line(b, "Rice", "45.5", "-1");
        assertEquals("Quantity must be greater than 0", b.edtQty.getError().toString());
        line(b, "Rice", "abc", "1");
        assertEquals("Invalid price or quantity", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.itemList.size());

        // 45.5 × 2 = 91 plus 100 × 1.5 = 150 gives 241.00, shown with two decimals; the name field
        // is cleared after each add.
        line(b, "Rice", "45.5", "2");
        line(b, "Dal", "100", "1.5");
        assertEquals(2, activity.itemList.size());
        assertEquals("", b.edtItemName.getText().toString());
        assertEquals("₹ 241.00", b.txtTotal.getText().toString());

        // The recycler must lay out its rows before a holder can be found for position 0.
        shadowOf(Looper.getMainLooper()).idle();
        b.invoiceItemsRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btnRemove).performClick();
        // Removing Rice, row 0, leaves Dal first and a subtotal of 150.00.
        assertEquals("Dal", activity.itemList.get(0).getItemName());
        assertEquals("₹ 150.00", b.txtSubtotal.getText().toString());

        b.btnCreateInvoice.performClick();
        assertEquals("Invoice Total: ₹ 150.00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutCustomerTheScreenCloses() {
        // Without a "customer" extra the activity finishes during setup and itemList is never
        // created.
        CreateInvoiceActivity activity =
                Robolectric.buildActivity(CreateInvoiceActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.itemList);
        assertEquals("Customer data not found", ShadowToast.getTextOfLatestToast());
    }
}
