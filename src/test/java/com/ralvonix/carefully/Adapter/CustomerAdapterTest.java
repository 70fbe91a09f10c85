/*
 * Binds CustomerAdapter rows by hand into one reused holder and checks the place line, the tap
 * callback and the search. The three customers cover a real place, a blank place and a null place.
 * The filter matches name, phone and email ignoring case and surrounding spaces, and a blank query
 * restores every row.
 */
package com.ralvonix.carefully.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.Model.CustomerModel;
import com.ralvonix.carefully.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerAdapterTest {

    @Test
    public void rowsHideABlankPlaceSearchAndReportTheTap() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        CustomerModel asha = new CustomerModel("Asha", "9876500001", "asha@mail.in", "Pune", "a.jpg");
        CustomerModel ravi = new CustomerModel("Ravi", "9123400002", "ravi@mail.in", "  ", null);
        CustomerModel meena = new CustomerModel("Meena", "9000000003", "MEENA@shop.in", null, "");
        // A one-element array lets the lambda record the tapped customer.
        CustomerModel[] tapped = new CustomerModel[1];
        CustomerAdapter adapter = new CustomerAdapter(activity,
                new ArrayList<>(Arrays.asList(asha, ravi, meena)), c -> tapped[0] = c);

        CustomerAdapter.CustomerViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        TextView place = holder.itemView.findViewById(R.id.txtCustomerPlace);
        assertEquals("Asha", ((TextView) holder.itemView.findViewById(R.id.txtCustomerName)).getText().toString());
        assertEquals("Pune", place.getText().toString());
        assertEquals(View.VISIBLE, place.getVisibility());

        // Ravi's place is only spaces, so the line is hidden and emptied; rebinding the same
        // holder also shows that the Pune text from the first bind does not linger.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, place.getVisibility());
        assertEquals("", place.getText().toString());
        holder.itemView.findViewById(R.id.imgNext).performClick();
        assertSame(ravi, tapped[0]);

        // The query is trimmed and matched against Meena's email ignoring case.
        adapter.filter(" meena@SHOP ");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("91234");
        assertEquals(1, adapter.getItemCount());
        // Positions now index the filtered rows, so position 0 is Ravi, and a tap on the whole row
        // reports him as the arrow did before.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertSame(ravi, tapped[0]);
        adapter.filter("ASHA");
        assertEquals(1, adapter.getItemCount());
        // A query of only spaces counts as empty and shows all three customers.
        adapter.filter(" ");
        assertEquals(3, adapter.getItemCount());
    }
}
