/*
 * Builds editable invoice rows in a TableLayout, one row per addRow call. Each row holds four
 * cells: description, quantity, rate and amount. A shared text watcher keeps the amount cell equal
 * to quantity times rate. The helper keeps no list of rows, so reading values back means walking
 * the table's children.
 */
package com.ralvonix.carefully.Utility;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralvonix.carefully.R;

public class InvoiceTableHelper {

    private final Context context;
    private final TableLayout table;

    public InvoiceTableHelper(Context context, TableLayout table) {
        this.context = context;
        this.table = table;
    }

    /**
     * The starting values are written before the watcher is attached, so the amount cell stays
     * blank until quantity or rate is edited.
     */
    public void addRow(String desc, int qty, double rate) {
        TableRow row = new TableRow(context);

        EditText edtDesc = new EditText(context);
        EditText edtQty = new EditText(context);
        EditText edtRate = new EditText(context);

        TextView txtAmount = new TextView(context);

        edtDesc.setText(desc);
        edtQty.setText(String.valueOf(qty));
        edtRate.setText(String.valueOf(rate));

        // The quantity field offers digits only, and the rate field also allows a decimal point,
        // which keeps most input parseable by the watcher.
        edtQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtRate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // ✅ Apply xml drawable to each cell
        edtDesc.setBackgroundResource(R.drawable.invoice_row_border);
        edtQty.setBackgroundResource(R.drawable.invoice_row_border);
        edtRate.setBackgroundResource(R.drawable.invoice_row_border);
        txtAmount.setBackgroundResource(R.drawable.invoice_row_border);

        // The order of the cells matters to anyone reading the row by child index: 0 is
        // description, 1 is quantity, 2 is rate and 3 is amount.
        row.addView(edtDesc);
        row.addView(edtQty);
        row.addView(edtRate);
        row.addView(txtAmount);

        table.addView(row);

        // 🔄 Auto calculation
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, so clearing qty shows "0.0" rather than an error. Text
                // that does not parse, such as a lone "." in the rate, makes the amount 0 as well.
                int q = intOrZero(edtQty.getText());
                double r = doubleOrZero(edtRate.getText());
                // For example, a quantity of 3 and a rate of 12.5 give 37.5, shown as "37.5". The
                // int-times-double product is a double, so whole results also show ".0".
                txtAmount.setText(String.valueOf(q * r));
            }
        };

        // One watcher serves both fields, so editing either one recomputes the amount from the
        // current text of both.
        edtQty.addTextChangedListener(watcher);
        edtRate.addTextChangedListener(watcher);
    }
}
