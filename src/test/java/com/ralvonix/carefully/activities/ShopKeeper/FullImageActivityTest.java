package com.ralvonix.carefully.activities.ShopKeeper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralvonix.carefully.activities.Invoice_Edit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    @Test
    public void showsTheBillAndOpensItForEditing() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("id", "15").putExtra("image", "bill_15.jpg")
                .putExtra("message", "Asha").putExtra("message2", "9876500001");
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class, start).setup().get();
        assertEquals("15", activity.binding.inID.getText().toString());

        activity.binding.editInvoice.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Invoice_Edit.class.getName(), edit.getComponent().getClassName());
        assertEquals("15", edit.getStringExtra("message"));
        assertEquals("Asha", edit.getStringExtra("message1"));
        assertEquals("9876500001", edit.getStringExtra("message3"));
    }
}
