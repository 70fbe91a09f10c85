/*
 * Checks in Robolectric that a row added by InvoiceTableHelper holds name, quantity, rate and
 * amount cells in that order, and that the amount cell is recomputed as quantity times rate each
 * time either number field is edited.
 */
package com.ralvonix.carefully.Utility;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTableHelperTest {

    @Test
    public void amountFollowsQtyTimesRate() {
        TableLayout table = new TableLayout(RuntimeEnvironment.getApplication());
        new InvoiceTableHelper(table.getContext(), table).addRow("Sugar", 2, 45.5);

        TableRow row = (TableRow) table.getChildAt(0);
        EditText qty = (EditText) row.getChildAt(1);
        EditText rate = (EditText) row.getChildAt(2);
        TextView amount = (TextView) row.getChildAt(3);
        assertEquals("Sugar", ((EditText) row.getChildAt(0)).getText().toString());
        assertEquals("2", qty.getText().toString());
        assertEquals("45.5", rate.getText().toString());
        // The amount stays empty right after addRow; it is only written once the quantity or rate
        // text changes.
        assertEquals("", amount.getText().toString());

        // 3 × 45.5 gives 136.5, then 3 × 10 gives 30.0; an empty quantity, or a rate of just ".",
        // counts as zero and gives 0.0.
        qty.setText("3");
        assertEquals("136.5", amount.getText().toString());
        rate.setText("10");
        assertEquals("30.0", amount.getText().toString());
        qty.setText("");
        assertEquals("0.0", amount.getText().toString());
        qty.setText("2");
        rate.setText(".");
        assertEquals("0.0", amount.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, rate.getInputType());
    }
}
