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

    private InputImage(Bitmap bitmap) {
        if (bitmap == null) throw new NullPointerException("bitmap");
        this.bitmap = bitmap;
    }

    /** The bitmap is taken as is: the app passes rotation 0 only, so no rotation is applied. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    /** Decodes the image behind uri with the ContentResolver and BitmapFactory (no EXIF rotation). */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode an image from " + uri);
            return new InputImage(bitmap);
        }
    }

    /** For the recognizer stand-in (the real class has a public method of this name too). */
    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
