/*
 * Drives BannerEditorActivity in Robolectric: adding a text view and renaming it through a dialog,
 * adding images through the picker's result, and styling, duplicating, deleting and saving a
 * selected text view. Each test sets up a fresh activity. The last test runs native graphics and
 * registers a MediaStore provider first, so the save writes a real PNG that can be read back and
 * measured.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvonix.carefully.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class BannerEditorActivityTest {

    @Test
    public void addTextPutsTheTypedTextOnTheBanner() {
        BannerEditorActivity activity = Robolectric.setupActivity(BannerEditorActivity.class);
        FrameLayout banner = activity.findViewById(R.id.bannerLayout);
        int before = banner.getChildCount();

        // Adding text appends a view with the default text "New Text" and opens a dialog whose
        // view is the EditText used to rename it.
        activity.findViewById(R.id.btnAddText).performClick();
        TextView added = (TextView) banner.getChildAt(banner.getChildCount() - 1);
        assertEquals(before + 1, banner.getChildCount());
        assertEquals("New Text", added.getText().toString());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("  Diwali Sale  ");
        // The typed text is trimmed, so the spaces around it never reach the banner.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work the positive button posted run before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Diwali Sale", added.getText().toString());
    }

    @Test
    public void addImageAddsOneEvenAfterAReplaceWasCancelled() {
        BannerEditorActivity activity = Robolectric.setupActivity(BannerEditorActivity.class);
        FrameLayout banner = activity.binding.bannerLayout;
        activity.binding.btnAddImage.performClick();
        // pick answers the picker the activity just started; RESULT_OK adds the image as the
        // banner's last child.
        pick(activity, Activity.RESULT_OK);
        int withImage = banner.getChildCount();

        // After a cancelled replacement, the next image picked through the add button must still
        // be added as a new child rather than replace one, so the count grows by exactly one.
        banner.getChildAt(withImage - 1).performClick(); // a tap asks for a replacement
        pick(activity, Activity.RESULT_CANCELED);
        activity.binding.btnAddImage.performClick();
        pick(activity, Activity.RESULT_OK);
        assertEquals(withImage + 1, banner.getChildCount());
    }

    private static void pick(BannerEditorActivity activity, int result) {
        // Hands the result back for the intent the activity last started for a result, with a
        // fixed file URI as data; it throws if nothing was started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, result,
                new Intent().setData(Uri.parse("file:///sdcard/photo.png")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void selectedTextIsStyledDuplicatedDeletedAndTheBannerSaved() throws Exception {
        // The provider is registered before the activity starts so the save has a MediaStore to
        // insert into; the saved image is then read back at id 0.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        BannerEditorActivity activity = Robolectric.setupActivity(BannerEditorActivity.class);
        FrameLayout banner = activity.binding.bannerLayout;
        // With nothing selected, duplicate only shows a toast.
        activity.binding.btnDuplicate.performClick();
        assertEquals("Select Object First", ShadowToast.getTextOfLatestToast());

        activity.binding.btnAddText.performClick();
        // Dismissing the rename dialog keeps the default text.
        ShadowAlertDialog.getLatestDialog().dismiss();
        TextView text = (TextView) banner.getChildAt(banner.getChildCount() - 1);
        // A touch without a move selects the view.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0));
        // The size is taken before styling because one press of the increase button adds 4 pixels
        // to it.
        float size = text.getTextSize();
        activity.binding.btnRed.performClick();
        activity.binding.btnTextIncrease.performClick();
        activity.binding.btnBold.performClick();
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(size + 4, text.getTextSize(), 0.01);
        assertTrue(text.getTypeface().isBold());

        int withText = banner.getChildCount();
        // The copy is inserted at index withText, just after the previous last child, and carries
        // the selected view's text and color.
        activity.binding.btnDuplicate.performClick();
        TextView copy = (TextView) banner.getChildAt(withText);
        assertEquals("New Text", copy.getText().toString());
        assertEquals(Color.RED, copy.getCurrentTextColor());
        // Delete asks first; only the positive button removes a view, and idling the looper lets
        // that run before the count is checked.
        activity.binding.btnDelete.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(withText, banner.getChildCount());

        // Saving shows a toast and writes a PNG whose width and height equal the banner layout's.
        activity.binding.btnSaveBanner.performClick();
        assertEquals("Banner Saved", ShadowToast.getTextOfLatestToast());
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
        Bitmap png = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(saved));
        assertEquals(banner.getWidth(), png.getWidth());
        assertEquals(banner.getHeight(), png.getHeight());
    }
}
