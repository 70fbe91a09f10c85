/*
 * Exercises the item edit screen, reached the way the app reaches it. An item is posted to
 * TestBackend, its row is tapped in Add_RowActivity, and the intent that row starts opens
 * ItemUpdateActivity. Tests then refuse empty fields and choose an image by camera, gallery or the
 * server's image library, feeding each result back with receiveResult. They check what was stored
 * by reading the server's item list. Updating rewrites the item in place, while the new-item
 * button adds another item with the next id and leaves the original untouched.
 */
package com.ralvonix.carefully.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvonix.carefully.R;
import com.ralvonix.carefully.TestBackend;
import com.ralvonix.carefully.TestImages;
import com.ralvonix.carefully.activities.ShopKeeper.Add_RowActivity;
import com.yalantis.ucrop.UCrop;

import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import media.ShadowImagesMedia;

@RunWith(RobolectricTestRunner.class)
public class ItemUpdateActivityTest extends TestBackend {


    /**
     * Runs before every test so that folders TestImages remembered from an earlier test are not
     * reused.
     */
    @Before
    public void forgetOldFolders() {
        TestImages.forgetFileProviderFolders();
    }

    /** Puts an item on the server and opens it from the picker's row, as the app does. */
    static ItemUpdateActivity open(String image) throws Exception {
        // Posting appends an item named Sugar, qty 1, rate 45, with the given upload ("" for
        // none), so each test has its own item to open.
        TestBackend.post("chat/duplicate_item.php", "item_name", "Sugar", "qty", "1", "rate", "45", "upload", image);
        Add_RowActivity picker = Robolectric.buildActivity(Add_RowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Add_RowActivity.class)).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_Item_list);
        TestBackend.await(() -> list.getAdapter() != null);
        // The newest item is the last row, since ids run in list order.
        lastRow(list).performClick();
        // The picker's row starts ItemUpdateActivity, and that recorded intent carries the item
        // into the screen under test.
        return Robolectric.buildActivity(ItemUpdateActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    static View lastRow(RecyclerView list) {
        // Index of the final adapter row; with three items this is 2.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // Scrolling only posts layout work. Idling the main looper runs it; without this, the view
        // holder of a row that was off screen is null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(last).itemView;
    }


    /**
     * Checks that the screen closed itself with RESULT_OK, the outcome every successful save here
     * expects.
     */
    static void closedWithOk(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** Name, qty, rate, total and image file of the server's item (ids run 1, 2, ... in list order). */
    static String stored(String id) throws Exception {
        // Items are looked up by position (id 1 at index 0), so this holds only while ids stay in
        // step with list order.
        JSONObject o = new JSONArray(new String(TestBackend.get("chat/get_item_list.php"), "UTF-8"))
                .getJSONObject(Integer.parseInt(id) - 1);
        return o.getString("item_name") + " " + o.getString("qty") + " " + o.getString("rate") + " "
                + o.getString("total") + " " + o.getString("image").replaceAll(".*/", "");
    }

    /** Each empty field in turn is refused with its toast; then the fields are filled. */
    static void refuseThenFill(ItemUpdateActivity a, View button, String... values) {
        // fields and toasts are parallel arrays: index 0 is the name, 1 the qty, 2 the price.
        EditText[] fields = {a.binding.updateEdtItemName, a.binding.updateEdtQty, a.binding.updateEdtPrice};
        String[] toasts = {"Enter Item Name", "Enter Item Qty.", "Enter Item Price"};
        for (int i = 0; i < 3; i++) {
            // Each field is emptied alone and restored before the next, so each click fails on
            // exactly that field and shows that field's own toast.
            String old = fields[i].getText().toString();
            fields[i].setText("");
            button.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            fields[i].setText(old);
        }
        // None of the refused clicks may close the screen.
        assertFalse(a.isFinishing());
        // values needs at least three entries, one per field in the same order.
        for (int i = 0; i < 3; i++) fields[i].setText(values[i]);
    }

    /** Taps the image, then the given entries of the dialogs; returns what was launched. */
    static Intent pick(ItemUpdateActivity a, int... choices) {
        a.binding.etImage.performClick();
        // Each choice taps an entry in the dialog showing at that moment. As the tests below
        // assert, (0, 0) reaches the camera, (0, 1) the gallery and (1) the image library.
        for (int c : choices) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(c);
        // Returns the next activity started for a result; callers feed their results back against
        // this intent.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /**
     * Native graphics is needed for Bitmap compress and decode to produce real image bytes;
     * ShadowImagesMedia is installed as a shadow for this test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowImagesMedia.class)
    public void updatesTheFieldsAndACroppedPhoto() throws Exception {
        ItemUpdateActivity a = open("");
        String id = a.binding.itemId.getText().toString();

        Intent camera = pick(a, 0, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera only shows a toast.
        shadowOf(a).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Camera Cancelled", ShadowToast.getTextOfLatestToast());
        camera = pick(a, 0, 0);
        // An OK camera result carries no data intent. The screen crops the file it asked the
        // camera to write, so the crop input equals the camera's EXTRA_OUTPUT.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        Intent gallery = pick(a, 0, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A gallery pick returns its URI as the data, and that URI is handed to uCrop unchanged as
        // input.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Acts as uCrop by writing a 40×30 JPEG to the output path before returning the result.
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));

        refuseThenFill(a, a.binding.btnItemUpdate, "Sugar 1kg", "2", "12.5");
        a.binding.btnItemUpdate.performClick();
        // The total is qty × price with two decimals: 2 × 12.5 = 25.00.
        assertEquals("25.00", a.binding.updateTotal.getText().toString());
        awaitToast("Item updated successfully");
        closedWithOk(a);
        String item = stored(id);
        // The server stores the uploaded image under a generated item_<digits>.jpg name.
        assertTrue(item, item.matches("Sugar 1kg 2 12\\.5 25\\.00 item_\\d+\\.jpg"));
        byte[] jpeg = TestBackend.get("chat/images2/" + item.replaceAll(".* ", ""));
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The stored image keeps the cropped 40×30 size, showing that the cropped file is what was
        // uploaded.
        assertEquals("40x30", saved.getWidth() + "x" + saved.getHeight());
    }

    @Test
    public void anUpdateWithoutANewImageKeepsTheOldOne() throws Exception {
        ItemUpdateActivity a = open("sugar.jpg");
        // A lone "." is refused as no quantity, with the same toast as an empty field.
        a.binding.updateEdtQty.setText(".");
        a.binding.btnItemUpdate.performClick();
        assertEquals("Enter Item Qty.", ShadowToast.getTextOfLatestToast());
        a.binding.updateEdtQty.setText("250000");
        a.binding.btnItemUpdate.performClick();
        awaitToast("Item updated successfully");
        // 250000 × 45 = 11250000.00. The image name given to open is kept because no new image was
        // chosen.
        assertEquals("Sugar 250000 45 11250000.00 sugar.jpg", stored(a.binding.itemId.getText().toString()));
    }

    @Test
    public void aFailedUpdateKeepsTheScreenOpen() throws Exception {
        ItemUpdateActivity a = open("sugar.jpg");
        serverDown(() -> {
            a.binding.btnItemUpdate.performClick();
            // This class extends TestBackend rather than Bills, so the Bills helper is called
            // statically.
            Bills.awaitNoConnection();
            // A failed update leaves the screen open.
            assertFalse(a.isFinishing());
        });
    }

    @Test
    public void newItemCopiesTheFieldsAndTheImageName() throws Exception {
        ItemUpdateActivity a = open("sugar.jpg");
        String id = a.binding.itemId.getText().toString();
        refuseThenFill(a, a.binding.btnNewItem, "Sugar 5kg", "3", "0.1");
        a.binding.btnNewItem.performClick();
        awaitToast("Item added successfully");
        closedWithOk(a);
        // The added item takes the next id and copies the image name. 3 × 0.1 shows as 0.30,
        // rounded to two places.
        assertEquals("Sugar 5kg 3 0.1 0.30 sugar.jpg", stored(String.valueOf(Integer.parseInt(id) + 1)));
        // The item the screen was opened on is unchanged.
        assertEquals("Sugar 1 45 45.00 sugar.jpg", stored(id));
    }

    @Test
    public void theLibraryHandsBackATappedImageThatTheUpdateStores() throws Exception {
        ItemUpdateActivity a = open("");
        String id = a.binding.itemId.getText().toString();
        String other = String.valueOf(Integer.parseInt(id) + 1);
        // Rice is posted after Sugar, so it takes the next id, held in other.
        TestBackend.post("chat/duplicate_item.php", "item_name", "Rice", "qty", "1", "rate", "60");
        // Giving Rice an upload makes the server store an image file for it; that file's name is
        // read back from the item list.
        TestBackend.post("chat/update_item.php", "id", other, "upload", "/9j/2Q==");
        String name = stored(other).replaceAll(".* ", "");

        Intent library = pick(a, 1);
        // The library intent the screen started is used to open the gallery itself.
        ImageGalleryActivity g = Robolectric.buildActivity(ImageGalleryActivity.class, library).setup().get();
        TestBackend.await(() -> g.adapter.getItemCount() > 0);
        // Rice's image is the newest, so it sits in the last row.
        lastRow(g.binding.recyclerImage).findViewById(R.id.imgServer).performClick();
        closedWithOk(g);
        // The gallery returns only the file name, in the "image" extra.
        assertEquals(name, shadowOf(g).getResultIntent().getStringExtra("image"));

        // Feeding the gallery's own result intent back makes the update below store that name for
        // Sugar.
        shadowOf(a).receiveResult(library, Activity.RESULT_OK, shadowOf(g).getResultIntent());
        a.binding.btnItemUpdate.performClick();
        awaitToast("Item updated successfully");
        assertEquals("Sugar 1 45 45.00 " + name, stored(id));
    }

    @Test
    public void theLibrarySaysSoWhenTheServerIsDown() throws Exception {
        serverDown(() -> {
            // Opening the library with the server stopped shows the not-found toast.
            Robolectric.setupActivity(ImageGalleryActivity.class);
            awaitToast("Images not found");
        });
    }
}
