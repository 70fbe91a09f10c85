// Stand-in for ML Kit's InputImage (com.google.mlkit:text-recognition), used with the tesseract-backed
// TextRecognizer stand-in in this source root. Not the real library: it only holds a Bitmap for OCR.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) throw new NullPointerException("bitmap");
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("rotationDegrees must be 0, 90, 180 or 270");
        }
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    /** The bitmap is taken as is; rotationDegrees (0/90/180/270) is applied clockwise before recognition. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    /** Decodes the image behind uri with the ContentResolver and BitmapFactory (no EXIF rotation). */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode an image from " + uri);
            return new InputImage(bitmap, 0);
        }
    }

    /** For the recognizer stand-in (the real class has a public method of this name too). */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
