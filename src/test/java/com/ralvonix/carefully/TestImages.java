package com.ralvonix.carefully;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.core.content.FileProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.junit.Assert;
import org.robolectric.util.ReflectionHelpers;

/**
 * Pictures with real text, as a camera or a screenshot would give them. They need
 * Robolectric's native graphics.
 */
public final class TestImages {

    private TestImages() {
    }

    /**
     * The app's FileProvider, where the camera writes, keeps the folders of the first test's app
     * in a static cache; each test has new ones.
     */
    public static void forgetFileProviderFolders() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Writes a PNG with each row of cells drawn in black at the given x positions. */
    public static File write(File file, int[] xs, String[]... rows) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(1000, 120 + 80 * rows.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        paint.setTypeface(Typeface.MONOSPACE);
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                canvas.drawText(rows[r][c], xs[c], 100 + 80 * r, paint);
            }
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Asserts that a stored bill shows as printed: mostly white, with dark text on it. */
    public static void assertShowsText(BufferedImage bill) {
        int white = 0;
        int dark = 0;
        for (int y = 0; y < bill.getHeight(); y++) {
            for (int x = 0; x < bill.getWidth(); x++) {
                int rgb = bill.getRGB(x, y);
                int light = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
                if (light > 230) white++;
                if (light < 160) dark++;
            }
        }
        int all = bill.getWidth() * bill.getHeight();
        Assert.assertTrue(white + " white pixels of " + all, white > all / 2);
        Assert.assertTrue(dark + " dark pixels of " + all, dark > all / 500);
    }
}
