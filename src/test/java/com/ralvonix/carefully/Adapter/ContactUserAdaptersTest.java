/*
 * Runs ContactAdapter and UserAdapter inside a real RecyclerView against the backend server that
 * TestBackend starts, so the server-side effects of taps can be checked with direct posts. Rows
 * are reached by measuring and laying out the list. Queries go through the shared filter helper,
 * which waits for background filtering, and server replies are awaited through the toasts they
 * cause. The contact test logs in and adds the 1→7 pair first, so the deletion has something to
 * remove.
 */
package com.ralvonix.carefully.Adapter;

import static com.ralvonix.carefully.Adapter.OderContactAdaptersTest.filter;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.Contact_Model;
import com.ralvonix.carefully.Model.User;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.activities.Bills;
import com.ralvonix.carefully.activities.ShopKeeper.Blm_Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactUserAdaptersTest extends TestBackend {

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh activity and
     * list.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final RecyclerView list = new RecyclerView(activity);

    /**
     * Setting the list as content attaches it before row lays it out.
     */
    private void show(RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    /**
     * The caller picks the holder type with an explicit type argument; a wrong choice fails with
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private <VH extends RecyclerView.ViewHolder> VH row(int position) {
        // A layout pass at a fixed 1080 by 1920 size is needed because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. The same
        // pass rebinds rows after a filter has changed the data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (VH) list.findViewHolderForAdapterPosition(position);
    }


    private void opens(RecyclerView.ViewHolder row, String id) {
        assertEquals(id, Bills.click(row.itemView, Blm_Activity.class).getStringExtra("id"));
    }

    /**
     * Checks only the first background span, and throws if there is none; joining the ends as
     * "5-8" lets a failure show both at once.
     */
    private static void highlighted(CharSequence text, int start, int end) {
        Spanned s = (Spanned) text;
        BackgroundColorSpan span = s.getSpans(0, s.length(), BackgroundColorSpan.class)[0];
        assertEquals(start + "-" + end, s.getSpanStart(span) + "-" + s.getSpanEnd(span));
    }

    private void remove(int position) {
        // A long press asks for confirmation, and the positive button sends the delete.
        row(position).itemView.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void contactsAreSearchedOpenedAndRemovedOnTheServer() throws Exception {
        TestBackend.login(activity, "1", "shopkeeper", "t0k");
        TestBackend.post("chat/add_contact.php", "user_id", "1", "contact_user_id", "7");
        ArrayList<Contact_Model> contacts = new ArrayList<>(List.of(
                new Contact_Model("7", "Ravi Kumar", "9876500001", "ravi@mail.in", "10:00", "7.jpg"),
                new Contact_Model("8", "Asha", "9123400002", "asha@mail.in", "11:00", "8.jpg")));
        ContactAdapter adapter = new ContactAdapter(activity, contacts);
        show(adapter);
        // "KUM" matches "Ravi Kumar" ignoring case at 5 to 8, after the five characters "Ravi ".
        filter(adapter, "KUM");
        highlighted(this.<ContactAdapter.ContactViewHolder>row(0).binding.nameContact.getText(), 5, 8);
        // "91234" is the start of Asha's number, so the span covers 0 to 5.
        filter(adapter, "91234");
        highlighted(this.<ContactAdapter.ContactViewHolder>row(0).binding.phoneContact.getText(), 0, 5);
        filter(adapter, "");
        opens(row(0), "7");

        remove(0);
        awaitToast("Contact Deleted");
        // Filtering again with an empty query rebuilds the shown rows before they are counted.
        filter(adapter, "");
        assertEquals(1, adapter.getItemCount());
        // The adapter removed Ravi from the very list it was given, not only from its shown rows.
        assertEquals("8", contacts.get(0).getId());
        // The pair is gone on the server, so adding it again succeeds.
        assertEquals("{\"status\":\"success\"}",
                TestBackend.post("chat/add_contact.php", "user_id", "1", "contact_user_id", "7"));

        remove(0); // Asha was never user 1's contact: the refusal shows and the row stays
        awaitToast("Contact not found");
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void usersAreSearchedByEveryWordAndAddedAsContacts() throws Exception {
        ArrayList<User> users = new ArrayList<>(List.of(
                new User("7", "Ravi Kumar", "9876500001", "ravi@mail.in", "10:00", "7.jpg"),
                new User("8", "Asha", "9123400002", "asha@mail.in", "11:00", "8.jpg")));
        // The third argument, "3", is the user id the add button sends, as the server check below
        // for the pair 3 and 8 shows.
        UserAdapter adapter = new UserAdapter(activity, users, "3");
        show(adapter);
        // Every word must match: "KUMAR" hits Ravi's name and "98765" his phone, so only Ravi
        // stays, and the given list itself shrinks to him.
        filter(adapter, "KUMAR 98765");
        assertEquals("7", users.get(0).getId());
        assertEquals(1, users.size());
        // No single user matches both words, so nothing is shown.
        filter(adapter, "ravi asha");
        assertEquals(0, adapter.getItemCount());
        // A blank query brings both users back.
        filter(adapter, "  ");
        assertEquals(2, adapter.getItemCount());
        opens(row(1), "8");

        UserAdapter.UserViewHolder asha = row(1);
        asha.binding.btnAdd.performClick();
        awaitToast("Contact Added");
        // The server now holds the pair, so the second add is refused and the adapter shows that
        // refusal.
        assertEquals("{\"status\":\"exists\"}",
                TestBackend.post("chat/add_contact.php", "user_id", "3", "contact_user_id", "8"));
        asha.binding.btnAdd.performClick();
        awaitToast("Already Added");
    }
}
