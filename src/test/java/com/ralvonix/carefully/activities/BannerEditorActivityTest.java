package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvonix.carefully.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BannerEditorActivityTest {

    @Test
    public void addTextPutsTheTypedTextOnTheBanner() {
        BannerEditorActivity activity = Robolectric.setupActivity(BannerEditorActivity.class);
        FrameLayout banner = activity.findViewById(R.id.bannerLayout);
        int before = banner.getChildCount();

        activity.findViewById(R.id.btnAddText).performClick();
        TextView added = (TextView) banner.getChildAt(banner.getChildCount() - 1);
        assertEquals(before + 1, banner.getChildCount());
        assertEquals("New Text", added.getText().toString());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("  Diwali Sale  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Diwali Sale", added.getText().toString());
    }
}
