/*
 * Lets the user photograph or pick a bill image, crop it, read its text with ML Kit and turn the
 * recognized words into editable item rows. The image path runs through openCamera or openGallery,
 * then the matching result launcher, startCrop, the crop launcher, handleImage and runOCR. runOCR
 * turns the recognized elements into positioned words, groups them into rows by y, derives column
 * anchors by x and maps each row to an EditableItem. If that yields nothing, it parses the raw
 * text line by line. The rows are shown in a dialog that cannot be cancelled, and on Done each
 * named row is put at the top of itemModelArrayList, the list behind the screen's own
 * RecyclerView.
 */
package com.ralvonix.carefully.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.ralvonix.carefully.Adapter.EditableAdapter;
import com.ralvonix.carefully.Model.EditableItem;
import com.ralvonix.carefully.Model.ImageCompressor;
import com.ralvonix.carefully.Model.VolleySingleton;
import com.ralvonix.carefully.R;
import com.ralvonix.carefully.activities.ShopKeeper.Add_RowActivity;
import com.ralvonix.carefully.databinding.ActivityRowNewBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RowNewActivity extends AppCompatActivity {

    ActivityRowNewBinding binding;
    EditableAdapter addRowAdapter;
    /**
     * List shown in recNewItemList; addItemFromOCR inserts into it and then notifies
     * addRowAdapter, so rows should be added through that method.
     */
    ArrayList<EditableItem> itemModelArrayList;

    String Date;
    SimpleDateFormat simpleDateFormat;
    Calendar calendar;
    private static final String URL = VolleySingleton.BASE_URL + "chat/get_item_list.php";
    /**
     * Set by handleImage to the Base64 form of the displayed bitmap, together with
     * isImageSelected; nothing in this class sets them back.
     */
    String encodedImage = "";
    boolean isImageSelected = false;
    /**
     * Set by openCamera before the camera starts; the camera writes the photo to this URI, so the
     * camera callback crops from it instead of reading the result intent.
     */
    Uri cameraImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        binding = ActivityRowNewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

        binding.btnScanText.setOnClickListener(view -> openCamera());
        binding.AddItemBtn.setOnClickListener(v ->
                startActivity(new Intent(this, Add_RowActivity.class)));
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);


        // FILL ITEM DATA
        itemModelArrayList = new ArrayList<>();

        // The adapter is built over itemModelArrayList, so inserts made through addItemFromOCR
        // appear once it is notified.
        addRowAdapter = new EditableAdapter(itemModelArrayList);
        binding.recNewItemList.setLayoutManager(new LinearLayoutManager(this));
        binding.recNewItemList.setAdapter(addRowAdapter);

    }

    private void selectImage() {

        String[] options = {"Camera", "Gallery"};

        new AlertDialog.Builder(this)
                .setTitle("Select Image")
                .setItems(options, (dialog, which) -> {

                    // which is the index into options, so 0 is "Camera" and any other index opens
                    // the gallery.
                    if (which == 0) {
                        openCamera();
                    } else {
                        openGallery();
                    }
                })
                .show();
    }


    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity is STARTED; registering later throws.
     */
    ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {

                        // Only RESULT_OK continues to cropping, and it needs the URI stored by
                        // openCamera; a cancel shows a toast and any other code is ignored.
                        if (result.getResultCode() == RESULT_OK) {

                            if (cameraImageUri != null) {
                                startCrop(cameraImageUri);
                            } else {
                                Toast.makeText(this, "Image URI missing", Toast.LENGTH_SHORT).show();
                            }
                        } else if (result.getResultCode() == RESULT_CANCELED) {
                            Toast.makeText(this, "Camera Cancelled", Toast.LENGTH_SHORT).show();
                        }
                    }
            );

    ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {

                        // A pick that is cancelled or returns no data does nothing, with no
                        // message.
                        if (result.getResultCode() == RESULT_OK &&
                                result.getData() != null) {

                            Uri imageUri = result.getData().getData();

                            startCrop(imageUri);
                        }
                    }
            );

    ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {

                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {

                            // UCrop.getOutput gives back the destination URI chosen in startCrop.
                            Uri resultUri = UCrop.getOutput(result.getData());

                            try {
                                // Loads the cropped file as a full-size bitmap; if loading fails,
                                // the stack trace is printed and the previous image stays on
                                // screen.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(
                                        getContentResolver(),
                                        resultUri
                                );

                                handleImage(bitmap);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );

    void startCrop(Uri sourceUri) {

        // A timestamped name in the app cache gives each crop its own output file.
        Uri destinationUri = Uri.fromFile(
                new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg")
        );

        UCrop.Options options = new UCrop.Options();

        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(false);

        // compression of the cropped image
        options.setCompressionQuality(85);

        options.setShowCropFrame(true);
        options.setShowCropGrid(true);

        // The crop box starts at the source image's aspect ratio, and free-style cropping still
        // lets the user resize it.
        Intent uCropIntent = UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .useSourceImageAspectRatio()   // keeps natural shape
                .getIntent(this);

        // URI permissions
        uCropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Both grants let the crop activity read the source URI, such as the FileProvider URI from
        // the camera, and write its output.
        uCropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        cropLauncher.launch(uCropIntent);
    }

    private void openGallery() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        galleryLauncher.launch(intent);
    }

    private void openCamera() {

        // The authority must match a FileProvider declared for the app that exposes this external
        // cache directory; otherwise getUriForFile throws IllegalArgumentException.
        File photoFile = new File(getExternalCacheDir(),
                "img_" + System.currentTimeMillis() + ".jpg");

        cameraImageUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".provider",
                photoFile
        );

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        cameraLauncher.launch(intent);
    }

    private void handleImage(Bitmap bitmap) {

        // A null bitmap is ignored, so the image and encodedImage stay unchanged.
        if (bitmap == null) return;

        // Clearing Glide cancels any pending Glide load into this view, so a late load cannot
        // replace the bitmap set next.
        Glide.with(this).clear(binding.itemImage);

        binding.itemImage.setImageBitmap(bitmap);

        // The colored bitmap is encoded and shown; only OCR gets the grayscale copy from
        // preprocessImage.
        encodedImage = ImageCompressor.bitmapToBase64(bitmap);
        isImageSelected = true;

        runOCR(bitmap);
    }

    private void runOCR(Bitmap bitmap) {

        // Rotation 0 makes ML Kit read the bitmap as it is drawn, with no extra turn.
        InputImage image = InputImage.fromBitmap(preprocessImage(bitmap), 0);
        TextRecognizer recognizer =
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        // The progress bar is hidden again in both the success and the failure listener.
        binding.Bar.setVisibility(View.VISIBLE);

        recognizer.process(image)
                .addOnSuccessListener(visionText -> {

                    binding.Bar.setVisibility(View.GONE);

                    // Words arrive block by block and line by line, already cleaned, and each
                    // keeps the top-left corner of its box.
                    List<OCRWord> words = extractWords(visionText);

                    // rows first: grouping sorts the words by y, which the column detection relies on
                    List<List<OCRWord>> rows = groupRows(words);

                    // Anchors are taken from the y-sorted list, so which x becomes an anchor
                    // depends on the words nearer the top.
                    List<Integer> columns = detectColumns(words);

                    ArrayList<EditableItem> structuredItems =
                            buildItems(rows, columns);

                    // fallback to the raw text if no structured rows were found
                    if (structuredItems.isEmpty()) {
                        String rawText = visionText.getText();
                        structuredItems = convertToEditableList(rawText);
                    }

                    showEditableDialog(structuredItems);

                })
                .addOnFailureListener(e -> {
                    binding.Bar.setVisibility(View.GONE);
                    e.printStackTrace();
                });
    }

    /**
     * Turns grouped rows into items by giving each word a column through getColumnIndex. Example
     * with anchors [50, 200, 400, 600]: a word at x=190 is in column 1 and goes to name, x=390 is
     * column 2 (qty), x=610 is column 3 (rate).
     */
    private ArrayList<EditableItem> buildItems(List<List<OCRWord>> rows, List<Integer> columns) {

        ArrayList<EditableItem> items = new ArrayList<>();

        for (List<OCRWord> row : rows) {

            // header detect
            StringBuilder rowText = new StringBuilder();
            for (OCRWord w : row) {
                rowText.append(w.text.toLowerCase()).append(" ");
            }

            String line = rowText.toString();

            // This is a substring test on the whole lower-cased row, so any row with a word
            // containing "qty", "amount" or "rate" is skipped.
            if (line.contains("qty") || line.contains("amount") || line.contains("rate")) {
                continue; // skip header
            }

            // Sorting by x makes name words join from left to right.
            Collections.sort(row, Comparator.comparingInt(o -> o.x));

            String name = "";
            String qty = "";
            String rate = "";
            String saleRate = "";
            String purchase = "";
            String discount = "";
            String amount = "";

            // Index 1 adds to name with spaces, 2 to qty, 3 to rate, 4 and above to amount; other
            // indices add nothing.
            for (OCRWord word : row) {

                int col = getColumnIndex(word.x, columns);

                if (col == 1) {
                    name += word.text + " ";
                } else if (col == 2) {
                    // Numeric fields are joined without spaces, so two words "1" and "2" in the
                    // qty column give "12".
                    qty += word.text;
                } else if (col == 3) {
                    rate += word.text;
                } else if (col >= 4) {
                    amount += word.text;
                }
            }

            name = name.trim();

            // skip invalid names
            if (name.isEmpty() || name.matches("\\d+")) continue;

            // qty fallback
            if (qty.isEmpty()) qty = "1";

            // rate goes into the SalePrice slot and amount into total; saleRate, purchase and
            // discount stay empty.
            items.add(new EditableItem(
                    name,
                    qty,
                    rate,       // SalePrice
                    saleRate,
                    purchase,
                    discount,
                    amount      // total
            ));
        }

        return items;
    }

    /**
     * Returns the index of the nearest anchor. With [50, 200, 400] and x=210 the distances are
     * 160, 10 and 190, so the result is 1. Ties keep the lower index because the test is strict,
     * and an empty list gives 0.
     */
    private int getColumnIndex(int x, List<Integer> columns) {

        int minDiff = Integer.MAX_VALUE;
        int colIndex = 0;

        for (int i = 0; i < columns.size(); i++) {

            int diff = Math.abs(columns.get(i) - x);

            if (diff < minDiff) {
                minDiff = diff;
                colIndex = i;
            }
        }

        return colIndex;
    }

    /**
     * Groups x positions into anchors at least 120 pixels apart. For x values 50, 140 and 200, 50
     * becomes an anchor, 140 is within 90 of it and is absorbed, and 200 is 150 away and becomes a
     * second anchor, giving [50, 200].
     */
    private List<Integer> detectColumns(List<OCRWord> words) {

        List<Integer> columns = new ArrayList<>();

        for (OCRWord word : words) {

            boolean found = false;

            for (int x : columns) {
                if (Math.abs(x - word.x) < 120) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                columns.add(word.x);
            }
        }

        Collections.sort(columns);

        // limit max columns
        if (columns.size() > 5) {
            // After sorting, this keeps the five leftmost anchors as a view of the list.
            return columns.subList(0, 5);
        }

        return columns;
    }

    /**
     * Groups words whose top edges lie within 30 pixels of a row's first word. For y values 10, 25
     * and 45, 25 joins the row started by 10, and 45 is 35 away and starts a new row.
     */
    private List<List<OCRWord>> groupRows(List<OCRWord> words) {

        List<List<OCRWord>> rows = new ArrayList<>();

        // This sorts the caller's list in place, so rows come out top to bottom.
        Collections.sort(words, (a, b) -> a.y - b.y);

        for (OCRWord word : words) {

            boolean added = false;

            for (List<OCRWord> row : rows) {

                // Measuring from the row's first word, not its last, stops a row from creeping
                // down the page one small step at a time.
                if (Math.abs(row.get(0).y - word.y) < 30) {
                    row.add(word);
                    added = true;
                    break;
                }
            }

            if (!added) {
                List<OCRWord> newRow = new ArrayList<>();
                newRow.add(word);
                rows.add(newRow);
            }
        }

        return rows;
    }

    /**
     * A cleaned OCR word with the left and top of its bounding box, in pixels of the bitmap given
     * to ML Kit.
     */
    class OCRWord {
        String text;
        int x, y;

        OCRWord(String text, int x, int y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }
    /**
     * Goes through the blocks, lines and elements of the ML Kit result and keeps each element that
     * has a box and is non-empty after cleanWord.
     */
    private List<OCRWord> extractWords(Text result) {

        List<OCRWord> words = new ArrayList<>();

        for (Text.TextBlock block : result.getTextBlocks()) {

            for (Text.Line line : block.getLines()) {

                for (Text.Element word : line.getElements()) {

                    // null safety
                    if (word.getBoundingBox() == null) continue;

                    String cleanText = cleanWord(word.getText());

                    // skip empty
                    if (cleanText.isEmpty()) continue;

                    int x = word.getBoundingBox().left;
                    int y = word.getBoundingBox().top;

                    words.add(new OCRWord(cleanText, x, y));
                }
            }
        }

        return words;
    }
    /**
     * Drops every character except ASCII letters, digits and dots, then fixes common OCR
     * letter-for-digit mix-ups in numbers only. Examples: "$12.5," becomes "12.5", "1O5" becomes
     * "105", and "Oil" keeps its letters because it has no digit.
     */
    private String cleanWord(String text) {

        if (text == null) return "";

        // Spaces and commas are removed too, so "1,200" becomes "1200".
        String clean = text.replaceAll("[^a-zA-Z0-9.]", "");   // remove garbage

        // Letters that OCR mistakes for digits are swapped only in a number, such as "1O5", so
        // names and header words keep their letters.
        if (!clean.matches("[0-9.OolI]*[0-9][0-9.OolI]*")) return clean;

        return clean
                .replace("O", "0")
                .replace("o", "0")
                .replace("l", "1")
                .replace("I", "1")
                .trim();
    }

    /**
     * Draws the bitmap into a new ARGB_8888 bitmap of the same size through a color filter, so the
     * source bitmap is left unchanged.
     */
    private Bitmap preprocessImage(Bitmap bitmap) {

        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(),
                bitmap.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes color and keeps each pixel's brightness, giving a grayscale image.
        cm.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(filter);

        canvas.drawBitmap(bitmap, 0, 0, paint);

        return output;
    }
    /**
     * Shows the parsed rows in an editable list inside a dialog; on Done, each row with a
     * non-blank name is passed to addItemFromOCR.
     */
    private void showEditableDialog(ArrayList<EditableItem> items) {

        View view = getLayoutInflater().inflate(R.layout.dialog_preview, null);

        RecyclerView rv = view.findViewById(R.id.recyclerEdit);
        Button btnDone = view.findViewById(R.id.btnDone);

        EditableAdapter adapter = new EditableAdapter(items);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // Back and outside taps cannot close the dialog, so Done is the only way out.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();

        dialog.show();

        btnDone.setOnClickListener(v -> {

            ArrayList<EditableItem> updated = adapter.getUpdatedList();

            for (EditableItem item : updated) {
                if (item.name != null && !item.name.trim().isEmpty()) {
                    // Only name, qty, SalePrice and total reach the screen list; other edited
                    // fields are not carried over.
                    addItemFromOCR(item.name, item.qty, item.SalePrice, item.total);
                }
            }

            dialog.dismiss();
        });
    }

    /**
     * Works like showEditableDialog, but builds its rows from plain text through
     * convertToEditableList.
     */
    private void showPreviewDialog(String text) {

        View view = getLayoutInflater().inflate(R.layout.dialog_preview, null);

        RecyclerView rv = view.findViewById(R.id.recyclerEdit);
        Button btnDone = view.findViewById(R.id.btnDone);

        ArrayList<EditableItem> list = convertToEditableList(text);

        EditableAdapter adapter = new EditableAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();

        dialog.show();

        btnDone.setOnClickListener(v -> {

            ArrayList<EditableItem> updatedList = adapter.getUpdatedList();

            for (EditableItem item : updatedList) {

                if (item.name == null || item.name.trim().isEmpty()) continue;

                addItemFromOCR(
                        item.name,
                        item.qty,
                        item.SalePrice,
                        item.total
                );
            }

            dialog.dismiss();
        });
    }

    /**
     * Wraps the four values in an EditableItem with empty rate and discount fields and puts it
     * first in the screen list.
     */
    private void addItemFromOCR(
            String name,
            String qty,
            String price,
            String total
    ) {

        EditableItem item = new EditableItem(
                name,
                qty,
                price,   // SalePrice
                "",      // saleRate
                "",      // purchaseRate
                "",      // disRate
                total
        );

        // add to top (latest first)
        itemModelArrayList.add(0, item);

        // The insert notice and the scroll keep the new top row in view.
        addRowAdapter.notifyItemInserted(0);
        binding.recNewItemList.scrollToPosition(0);
    }
    /**
     * Line-based parsing: the name is the words before the first token with a digit, and plain
     * numbers fill qty, price and total. Example: "Sugar 2 45" gives name "Sugar", qty "2", price
     * "45" and total "90.0".
     */
    private ArrayList<EditableItem> convertToEditableList(String text) {

        ArrayList<EditableItem> list = new ArrayList<>();

        String[] lines = text.split("\\n");

        for (String line : lines) {

            line = line.trim();
            if (line.isEmpty()) continue;

            // remove junk lines
            if (line.toLowerCase().contains("total")) continue;
            if (line.toLowerCase().contains("amount")) continue;
            if (line.toLowerCase().contains("description")) continue;

            // keep only letters, digits, dots, commas and spaces
            line = line.replaceAll("[^\\p{L}0-9., ]", "");

            // split words & numbers
            String[] parts = line.split("\\s+");

            // Fewer than two tokens, such as "Sugar" alone, cannot hold both a name and a number,
            // so the line is skipped.
            if (parts.length < 2) continue;

            // If a number fails to parse, the catch drops only this line and parsing goes on with
            // the next.
            try {

                // -------------------------------
                // NAME = text part (no digits)
                // -------------------------------
                StringBuilder name = new StringBuilder();

                for (String p : parts) {

                    // stop at the first part containing a digit
                    if (p.matches(".*\\d.*")) break;

                    name.append(p).append(" ");
                }

                // A line that starts with a number gives an empty name; such rows are later
                // skipped by the blank-name check on Done.
                String finalName = name.toString().trim();

                // -------------------------------
                // FIND NUMBERS (qty, price, total)
                // -------------------------------
                ArrayList<String> nums = new ArrayList<>();

                for (String p : parts) {
                    // Only plain decimals such as "2" or "45.50" count; a token like "1,200" is
                    // ignored.
                    if (p.matches("\\d+\\.?\\d*")) {
                        nums.add(p);
                    }
                }

                String qty = "1";
                String price = "0";
                String total = "0";

                // One number is both price and total with qty 1, as in "Milk 30". Two numbers are
                // qty and price, and total is their product.
                if (nums.size() == 1) {

                    price = nums.get(0);
                    total = nums.get(0);

                } else if (nums.size() == 2) {

                    qty = nums.get(0);
                    price = nums.get(1);

                    // String.valueOf of a double, so 2 × 45 is written as "90.0".
                    total = String.valueOf(
                            Double.parseDouble(qty) * Double.parseDouble(price)
                    );

                } else if (nums.size() >= 3) {

                    // With three or more numbers, the first two are qty and price and the last is
                    // total; any numbers in between are ignored.
                    qty = nums.get(0);
                    price = nums.get(1);
                    total = nums.get(nums.size() - 1);
                }

                list.add(new EditableItem(
                        finalName,
                        qty,
                        price,
                        "",   // saleRate
                        "",   // purchase
                        "",   // discount
                        total
                ));

            } catch (Exception ignored) {}
        }

        return list;
    }
}
