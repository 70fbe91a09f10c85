/*
 * Tests the new-bill screen that reads items from a picture. The camera or gallery result is
 * cropped by uCrop and read by OCR, and the rows found are shown in a dialog for editing before
 * they join itemModelArrayList. The test plays every outside app, writing files where the screen's
 * intents ask and returning results through receiveResult. A cancelled camera or a file that is no
 * picture must leave the list and encodedImage empty.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.Model.EditableItem;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.TestImages;
import com.ralvonix.carefully.activities.ShopKeeper.Add_RowActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import media.ShadowImagesMedia;

/**
 * Native graphics makes TestImages draw real text the OCR can read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowImagesMedia.class)
public class RowNewActivityTest {

    @Before
    public void forgetOldFolders() {
        // Clears folders TestImages remembers from an earlier test.
        TestImages.forgetFileProviderFolders();
    }

    /** Plays uCrop's screen: the picture comes back whole in the output file. */
    private static void crop(RowNewActivity activity, byte[] picture) throws Exception {
        // Takes, and so consumes, the next recorded start, so callers must not have already taken
        // the crop intent.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The bytes go to the file path of the output URI, the file the screen reads back as the
        // crop result.
        Files.write(new File(out.getPath()).toPath(), picture);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    @Test
    public void aPhotographedBillBecomesEditableRows() throws Exception {
        RowNewActivity activity = Robolectric.setupActivity(RowNewActivity.class);
        // Each string array is one text line of the bill, one cell per x offset: a header and
        // three items.
        File bill = TestImages.write(new File(activity.getCacheDir(), "bill.png"),
                new int[] {20, 160, 480, 640, 800},
                new String[] {"SN", "Item", "Qty", "Rate", "Amount"},
                new String[] {"1", "Sugar", "5", "45", "225"},
                new String[] {"2", "Oil", "2", "60", "120"},
                new String[] {"3", "Tea", "3", "90", "270"});

        // The camera writes its photo where the screen asked.
        activity.binding.btnScanText.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The photo goes, through the content resolver, to the URI the screen put in EXTRA_OUTPUT.
        Uri photo = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(photo)) {
            out.write(Files.readAllBytes(bill.toPath()));
        }
        // The camera returns no data intent; the screen reads the file it named.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Peeked rather than taken, so crop() below can take this same intent.
        ShadowActivity.IntentForResult crop = shadowOf(activity).peekNextStartedActivityForResult();
        Uri input = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // The crop input is read back so that crop() returns exactly the photo the camera wrote.
        try (InputStream in = activity.getContentResolver().openInputStream(input)) {
            crop(activity, in.readAllBytes());
        }

        // Reading runs asynchronously; the edit dialog appearing marks it as done.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog's RecyclerView lay out its rows so that view holders exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = dialog.findViewById(R.id.recyclerEdit);
        // The header line does not become a row; the three item lines do.
        assertEquals(3, rows.getAdapter().getItemCount());
        EditText name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edtName);
        assertEquals("Sugar", name.getText().toString());
        name.setText("Sugar Fine");
        // Done adds the rows, including the edit to the first name.
        dialog.findViewById(R.id.btnDone).performClick();

        // Accepted rows go on top in reverse order; each one-digit quantity is read.
        StringBuilder read = new StringBuilder();
        for (EditableItem item : activity.itemModelArrayList) {
            read.append(item.name).append(' ').append(item.qty).append(' ').append(item.SalePrice)
                    .append(' ').append(item.total).append(';');
        }
        // Each total equals qty × rate: 3 × 90 = 270, 2 × 60 = 120, 5 × 45 = 225.
        assertEquals("Tea 3 90 270;Oil 2 60 120;Sugar Fine 5 45 225;", read.toString());

        // The add-item button opens Add_RowActivity.
        Bills.click(activity.binding.AddItemBtn, Add_RowActivity.class);
    }

    @Test
    public void aCancelledOrUnreadablePictureAddsNothing() throws Exception {
        RowNewActivity activity = Robolectric.setupActivity(RowNewActivity.class);
        activity.binding.btnScanText.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        // A cancelled camera only shows a toast.
        assertEquals("Camera Cancelled", ShadowToast.getTextOfLatestToast());

        // From the gallery, a file that is no picture.
        activity.binding.itemImage.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, 1, 1);
        // Entry 1 of the image dialog is the gallery, and its reply carries the text file's URI.
        File notes = new File(activity.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // The crop step returns the text bytes, so the screen gets a file it cannot decode.
        crop(activity, Files.readAllBytes(notes.toPath()));
        // Runs any work posted after the crop result before checking.
        shadowOf(Looper.getMainLooper()).idle();
        // No image is kept and no rows are added.
        assertEquals("", activity.encodedImage);
        assertEquals(0, activity.itemModelArrayList.size());
    }
}
