/*
 * Runs OderContactAdapter and ReceivedOderAdapter through one generic check, since both use the
 * same row view ids and open SendOderActivity with the same five extras. Each step creates or
 * rebinds a holder by hand against a plain FrameLayout. The static filter helper is also used by
 * ContactUserAdaptersTest to wait for an adapter's background filtering.
 */
package com.ralvonix.carefully.Adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.Contact_Model;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.SendOderActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * OderContactAdapter and ReceivedOderAdapter: search with highlight, and a tap that opens the
 * contact's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OderContactAdaptersTest {

    /**
     * Fields are built again for each test method, so the two tests never share a list.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final ArrayList<Contact_Model> contacts = new ArrayList<>(Arrays.asList(
            new Contact_Model("7", "Ravi Kumar", "9876500001", "ravi@mail.in", "10:00", "r.jpg"),
            new Contact_Model("8", "Asha", "9123400002", "asha@mail.in", "11:00", "a.jpg")));

    @Test
    public void oderContactAdapterSearchesHighlightsAndOpensOrders() {
        check(new OderContactAdapter(activity, contacts));
    }

    @Test
    public void receivedOderAdapterSearchesHighlightsAndOpensOrders() {
        check(new ReceivedOderAdapter(activity, contacts));
    }

    /**
     * Works for any adapter whose rows hold OderContactName and OderContactID and that implements
     * Filterable, since filter casts it.
     */
    private <VH extends RecyclerView.ViewHolder> void check(RecyclerView.Adapter<VH> adapter) {
        // "KUM" leaves only Ravi Kumar, and the single highlight covers "Kum" at 5 to 8.
        filter(adapter, "KUM");
        assertEquals(1, adapter.getItemCount());
        VH holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        Spanned name = (Spanned) ((TextView) holder.itemView.findViewById(R.id.OderContactName)).getText();
        BackgroundColorSpan[] spans = name.getSpans(0, name.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, name.getSpanStart(spans[0]));
        assertEquals(8, name.getSpanEnd(spans[0]));

        // The tap carries every field of the bound contact, not just its id.
        Intent started = Bills.click(holder.itemView, SendOderActivity.class);
        assertEquals("7", started.getStringExtra("id"));
        assertEquals("9876500001", started.getStringExtra("phone"));
        assertEquals("Ravi Kumar", started.getStringExtra("name"));
        assertEquals("ravi@mail.in", started.getStringExtra("email"));
        assertEquals("r.jpg", started.getStringExtra("image"));

        // "91234" starts Asha's number, so she alone is left at position 0, with id 8.
        filter(adapter, "91234");
        assertEquals("8", ((TextView) bound(adapter, 0).findViewById(R.id.OderContactID)).getText().toString());
        // An empty query restores both contacts.
        filter(adapter, "");
        assertEquals(2, adapter.getItemCount());
    }

    /**
     * Makes a new holder on each call, so nothing bound earlier carries over.
     */
    private <VH extends RecyclerView.ViewHolder> View bound(RecyclerView.Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Runs the adapter's filter, whose work happens on a background thread, to its end. */
    static void filter(RecyclerView.Adapter<?> adapter, String query) {
        // An array, so the listener lambda can record that filtering finished.
        boolean[] done = {false};
        ((Filterable) adapter).getFilter().filter(query, count -> done[0] = true);
        // The listener runs on the main looper, which await idles until the listener fires or ten
        // seconds pass.
        TestBackend.await(() -> done[0]);
    }
}
