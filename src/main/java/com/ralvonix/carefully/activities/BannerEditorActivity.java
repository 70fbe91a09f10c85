/*
 * Provides a banner editor in which text and image views are placed on a FrameLayout, dragged,
 * selected, restyled, resized, duplicated or deleted, and finally rendered to a PNG in the shared
 * Pictures collection. A touch on any object selects it through selectObject. selectedView is the
 * object every style, size, delete and duplicate button acts on, and currentImage is the image the
 * single resize handle works on. One image picker launcher serves both adding and replacing
 * images, and imageToReplace decides which happens when the result returns.
 */
package com.ralvonix.carefully.activities;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvonix.carefully.R;
import com.ralvonix.carefully.databinding.ActivityBannerEditorBinding;

import java.io.IOException;
import java.io.OutputStream;

public class BannerEditorActivity extends AppCompatActivity {

    ActivityBannerEditorBinding binding;
    /**
     * This launcher is shared by the add-image button and by taps on existing images;
     * imageToReplace tells the result callback which of the two started the pick.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    private ImageView imageToReplace;   // track which image to be replaced for adding different image
    /**
     * The target of the colour, text-size, font, image-size, delete and duplicate buttons. When it
     * is null, the style buttons do nothing and delete and duplicate show a toast.
     */
    private View selectedView;
    private ActivityResultLauncher<Intent> backgroundLauncher;
    /**
     * One flag is shared by all draggable views. It is reset on each ACTION_DOWN, so it only
     * describes the current gesture.
     */
    private boolean isDragging = false;
    /**
     * Holds the view whose selection border is cleared when another view is selected.
     */
    private View lastSelectedView;
    private ImageView resizeHandle;
    /**
     * The image the resize handle follows and resizes. It is null when no image is selected or
     * after a delete.
     */
    private ImageView currentImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          binding = ActivityBannerEditorBinding.inflate(getLayoutInflater());
          setContentView(binding.getRoot());

        // The two typefaces are loaded once and captured by the Regular and Bold button lambdas.
        Typeface regularTypeface = Typeface.createFromAsset(
                getAssets(),
                "fonts/Roboto-Regular.ttf");

        Typeface boldTypeface = Typeface.createFromAsset(
                getAssets(),
                "fonts/Roboto-Bold.ttf");

        // image select code
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {

                        Uri imageUri = result.getData().getData();

                        // A non-null target means a tap on an existing image started this pick. It
                        // is cleared after use so the next pick from the add button creates a new
                        // image.
                        if (imageToReplace != null) {
                            imageToReplace.setImageURI(imageUri);
                            imageToReplace = null;
                        } else {
                            addNewImage(imageUri);
                        }
                    }
                });
        // The lambda reads backgroundLauncher only when the button is clicked, by which time the
        // assignment below has run.
        binding.btnBackground.setOnClickListener(v->{
            Intent intent =new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            backgroundLauncher.launch(intent);
        });

        // Result launchers have to be registered while the activity is being created, which is why
        // both are registered here rather than inside the click handlers.
        backgroundLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result ->{
                    if (result.getResultCode()==RESULT_OK&&result.getData()!=null){

                        Uri selectedImage = result.getData().getData();

                        // The background image is a fixed view; it is not draggable and is not
                        // part of the selection.
                        binding.imgBackground.setImageURI(selectedImage);
                    }
                });
        // on save button clicked method

        binding.btnSaveBanner.setOnClickListener(v->{

            // Any exception from rendering, inserting or writing the image is caught here and
            // shown to the user as "Banner not saved".
            try {
                saveBannerImage(binding.bannerLayout);
                Toast.makeText(this, "Banner Saved", Toast.LENGTH_LONG).show();

            }catch (Exception e){
                e.printStackTrace();
                Toast.makeText(this, "Banner not saved", Toast.LENGTH_LONG).show();
            }

        });

       // on add Text TextView method
        binding.btnAddText.setOnClickListener(v->{

            addNewText();

        });

        // on add Image button clicked
        binding.btnAddImage.setOnClickListener(v->{

            // A replace whose picker was cancelled must not turn this add into a replace.
            imageToReplace = null;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.launch(intent);

        });

        binding.btnDelete.setOnClickListener(v -> {
            deleteSelectedObject();
        });

        binding.btnDuplicate.setOnClickListener(v -> {
            duplicateSelectedObject();
        });

        // text colour codes

        binding.btnRed.setOnClickListener(v->{

            // The colour buttons act only when a TextView is selected; with an image selected they
            // have no effect.
            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTextColor(Color.RED);
            }
        });

        binding.btnBlue.setOnClickListener(v->{

            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTextColor(Color.BLUE);
            }
        });

        binding.btnGreen.setOnClickListener(v->{

            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTextColor(Color.GREEN);
            }
        });

        binding.btnWhite.setOnClickListener(v->{

            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTextColor(Color.WHITE);
            }
        });

        //text size code

        binding.btnTextIncrease.setOnClickListener(v->{

            if (selectedView instanceof TextView){

                TextView textView = (TextView)selectedView;

                // getTextSize returns pixels, so the new size is set in pixels too. For example,
                // 48 px becomes 52 px.
                textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textView.getTextSize()+4);
            }

        });

        binding.btnTextDecrease.setOnClickListener(v->{

            if (selectedView instanceof TextView){

                TextView textView=(TextView) selectedView;

                // The size is reduced by 4 px per tap, using the same pixel units as the increase
                // button.
                textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textView.getTextSize()-4);
            }
        });

        // text font

        binding.btnRegular.setOnClickListener(v->{

            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTypeface(regularTypeface);
            }
        });

        binding.btnBold.setOnClickListener(v->{

            if (selectedView instanceof TextView){
                ((TextView)selectedView).setTypeface(boldTypeface);
            }
        });

        // image size

        binding.btnIncrease.setOnClickListener(v->{

            // Width and height grow by 20 px each, so a 200×200 image becomes 220×220.
            if (selectedView instanceof ImageView){
                ImageView imageView =(ImageView)selectedView;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width+=20;
                params.height+=20;
                imageView.setLayoutParams(params);
            }
        });

        binding.btnDecrease.setOnClickListener(v->{

            if (selectedView instanceof ImageView){
                ImageView imageView = (ImageView)selectedView;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The 60 px floor matches the resize handle's minimum.
                if (params.width>60 && params.height>60){
                    params.width-=20;
                    params.height-=20;
                    imageView.setLayoutParams(params);
                }
            }
        });

        // The handle must exist before its touch listener is set. updateResizeHandle returns at
        // once here because no image is selected yet.
        createResizeHandle();
        enableResizeHandle();
        updateResizeHandle();

    }

    //! image resize method

    private void updateResizeHandle(){
        // The handle is centred on the image's bottom-right corner. For example, an image at x 100
        // with width 200 and a 30 px handle puts the handle at 100 + 200 − 15 = 285.
        if (currentImage == null || resizeHandle == null) return;
        resizeHandle.setX(currentImage.getX() + currentImage.getWidth() - resizeHandle.getWidth() / 2f);
        resizeHandle.setY(currentImage.getY() + currentImage.getHeight() - resizeHandle.getHeight() / 2f);
    }

    private void createResizeHandle() {
        // The handle is a 30×30 px view hidden until an image is selected. It is placed inside
        // bannerLayout so its coordinates match those of the objects it resizes.
        resizeHandle = new ImageView(this);
        resizeHandle.setImageResource(android.R.drawable.presence_online); // small circle icon
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
        resizeHandle.setLayoutParams(params);
        resizeHandle.setVisibility(View.GONE);
        binding.bannerLayout.addView(resizeHandle);
    }

    private void enableResizeHandle() {
        resizeHandle.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates are used so that the deltas are not affected by the handle
            // moving under the finger as it is repositioned.
            float lastRawX, lastRawY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - lastRawX;
                        float deltaY = event.getRawY() - lastRawY;
                        ViewGroup.LayoutParams params = currentImage.getLayoutParams();
                        // Width and height never go below 60 px. For example, width 200 dragged by
                        // −30 becomes 170, and a drag that would reach 40 is clamped to 60.
                        params.width = Math.max(60, (int) (params.width + deltaX));
                        params.height = Math.max(60, (int) (params.height + deltaY));
                        currentImage.setLayoutParams(params);
                        updateResizeHandle();
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        break;
                }
                // The handle consumes every event so that it keeps receiving the MOVE events of
                // the gesture.
                return true;
            }
        });
    }


    /**
     * Only TextViews are copied, with their text, colour, pixel size and typeface. With an image
     * selected, nothing happens and no message is shown.
     */
    private void duplicateSelectedObject() {

        if (selectedView == null) {
            Toast.makeText(this, "Select Object First", Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectedView instanceof TextView) {

            TextView original = (TextView) selectedView;

            TextView duplicate = new TextView(this);

            // ✅ Copy text
            duplicate.setText(original.getText());

            // ✅ Copy style
            duplicate.setTextColor(original.getCurrentTextColor());
            // The size is copied in pixels so it is not rescaled again from sp.
            duplicate.setTextSize(TypedValue.COMPLEX_UNIT_PX, original.getTextSize());
            duplicate.setTypeface(original.getTypeface());

            // ✅ Layout size
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            duplicate.setLayoutParams(params);

            // ✅ Position slightly offset
            duplicate.setX(original.getX() + 40);
            duplicate.setY(original.getY() + 40);

            binding.bannerLayout.addView(duplicate);

            enableDrag(duplicate);

            // ✅ Long click edit
            duplicate.setOnLongClickListener(v -> {
                editTextDialog(duplicate);
                return true;
            });

            // select newly duplicated
            selectObject(duplicate);
        }
    }

    /**
     * After the user confirms, the selected view is removed and every piece of selection state is
     * cleared, so the handle hides and the style buttons stop acting on the removed view.
     */
    private void deleteSelectedObject(){

        if (selectedView == null){
            Toast.makeText(this, "Select Object First", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog.Builder(this)
                .setTitle("Delete")
                .setMessage("Delete selected object?")
                .setPositiveButton("Delete" ,(dialog,which)->{
                    // selectedView is read when the user confirms, not when the dialog opens.
                    binding.bannerLayout.removeView(selectedView);
                    resizeHandle.setVisibility(View.GONE);
                    currentImage = null;
                    selectedView = null;
                    lastSelectedView = null;
                })
                .setNegativeButton("Cancel",null)
                .show();
    }

    /**
     * New images start at 200×200 px, placed 100 px from the top-left corner. FIT_XY stretches the
     * picture to fill whatever size the image is later given.
     */
    private void addNewImage(Uri imageUri) {
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(imageUri);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Padding around the image
        imageView.setPadding(4, 4, 4, 4);

        // fixed initial size
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(200, 200);

        params.leftMargin = 100;
        params.topMargin = 100;
        imageView.setLayoutParams(params);

        binding.bannerLayout.addView(imageView);
        enableDrag(imageView);

        // The drag listener calls performClick on a touch without movement, which reaches this
        // listener and starts a replace pick for this image.
        imageView.setOnClickListener(v -> {
            imageToReplace = imageView;
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.launch(intent);
        });
    }

    /**
     * Sets the replace target before launching the shared picker, so the result replaces this
     * image instead of adding a new one.
     */
    private void replaceImage(ImageView imageView){

        imageToReplace = imageView;
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imagePickerLauncher.launch(intent);
    }

    /**
     * The TextView is added to the banner immediately as "New Text". The dialog does not block, so
     * pressing OK later overwrites that text. Cancelling keeps the placeholder, and blank input
     * also falls back to it.
     */
    private void addNewText(){
        TextView textView = new TextView(this);
        EditText editText = new EditText(this);
        editText.setHint("Enter Text");
        new AlertDialog.Builder(this)
                .setTitle("Add Text")
                .setView(editText)
                .setPositiveButton("OK",(dialog,which)->{
                    String text = editText.getText().toString().trim();
                    textView.setText(text.isEmpty()?"New Text":text);
                })
                .setNegativeButton("Cancel",null).show();

        textView.setText("New Text");
        textView.setTextColor(Color.BLACK);
        // The single-argument setTextSize uses sp, unlike the pixel-based size buttons.
        textView.setTextSize(16);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 100;
        params.topMargin = 100;
        textView.setLayoutParams(params);
        binding.bannerLayout.addView(textView);
        enableDrag(textView);
        textView.setOnLongClickListener(v -> {
            editTextDialog(textView);
            return true;
        });
    }

    /**
     * The field is prefilled with the current text. OK applies the input exactly as typed,
     * untrimmed and possibly empty. Dismissing the dialog leaves the text unchanged.
     */
    private void editTextDialog(TextView textView){
        EditText editText = new EditText(this);
        editText.setText(textView.getText());

        new AlertDialog.Builder(this)
                .setTitle("Edit Text")
                .setView(editText)
                .setPositiveButton("OK",(dialog,which)->
                        textView.setText(editText.getText().toString()))
                .show();
    }

    /**
     * dX and dY keep the offset between the view's position and the finger, so the view keeps its
     * grab point. For example, a view at x 100 touched at raw x 250 gives dX −150, and moving the
     * finger to 300 puts the view at 150.
     */
    private View.OnTouchListener createTouchListener(View view) {
        return new View.OnTouchListener() {
            float dX, dY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        isDragging = false;
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        selectObject(v);
                        selectedView = v;
                        v.bringToFront();
                        // Stops the parent from taking over the gesture mid-drag. The request is
                        // released on ACTION_UP.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        isDragging = true;
                        v.setX(event.getRawX() + dX);
                        v.setY(event.getRawY() + dY);
                        updateResizeHandle();
                        break;

                    case MotionEvent.ACTION_UP:

                        // A single MOVE event is enough to count the gesture as a drag and
                        // suppress the click.
                        if (!isDragging) v.performClick(); // prevents accidental click
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return true;
            }
        };
    }

    /**
     * Clears the previous view's border before drawing the new one, so at most one object shows
     * the selection border at a time.
     */
    private void selectObject(View view) {
        if (lastSelectedView != null) {
            lastSelectedView.setBackground(null);
        }

        selectedView = view;
        lastSelectedView = view; // store previous

        view.setBackgroundResource(R.drawable.selected_border);

        if (view instanceof ImageView) {
            currentImage = (ImageView) view;
            updateResizeHandle();
            resizeHandle.setVisibility(View.VISIBLE);
            // A fixed 15, half of the 30 px handle size, is used here because the handle may not
            // yet have a measured width while it was hidden.
            resizeHandle.setX(currentImage.getX() + currentImage.getWidth() - 15);
            resizeHandle.setY(currentImage.getY() + currentImage.getHeight() - 15);
        } else {
            resizeHandle.setVisibility(View.GONE);
        }
    }

    private void enableDrag(View view) {
        view.setOnTouchListener(createTouchListener(view));
    }

    /**
     * Renders the whole banner layout, inserts a MediaStore entry named banner_<millis>.png under
     * Pictures/MyBannerApp, and writes the PNG through the returned Uri. The RELATIVE_PATH column
     * requires Android 10 or later.
     */
    private Uri saveBannerImage(View view) throws IOException {

        Bitmap bitmap = getBitmapFromView(view);

        String fileName = "banner_" + System.currentTimeMillis() + ".png";

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/MyBannerApp");

        Uri imageUri = getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream fos = getContentResolver().openOutputStream(imageUri);

        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        fos.flush();
        fos.close();

        return imageUri;
    }

    private Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current laid-out size. Bitmap.createBitmap throws when the
        // width or height is 0, so the view must already have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
