// Stand-in for ML Kit's TextRecognition: not the real library. Its recognizer writes the image to a temp PNG,
// runs Debian's `tesseract <png> stdout tsv` on a background thread, and completes the Task on the main thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TesseractRecognizer();
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private volatile boolean closed;

        @Override
        public Task<Text> process(InputImage image) {
            final TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            final Handler main = new Handler(Looper.getMainLooper());
            if (closed) {
                main.post(() -> source.setException(new IllegalStateException("This recognizer is already closed")));
                return source.getTask();
            }
            final Bitmap bitmap = image.getBitmapInternal();
            Thread worker = new Thread(() -> {
                try {
                    final Text text = recognize(bitmap);
                    main.post(() -> source.setResult(text));
                } catch (Exception e) {
                    main.post(() -> source.setException(e));
                }
            }, "tesseract-ocr");
            worker.setDaemon(true);
            worker.start();
            return source.getTask();
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    static Text recognize(Bitmap bitmap) throws Exception {
        if (bitmap == null || bitmap.isRecycled()) throw new IOException("The bitmap is null or recycled");
        File png = File.createTempFile("mlkit-ocr", ".png");
        File err = File.createTempFile("mlkit-ocr", ".err");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not write the bitmap as PNG");
                }
            }
            // Page segmentation 6 (one block of text) reads every cell of a bill's table, a lone
            // digit too, as ML Kit does; the default mode and mode 4 drop sparse cells.
            ProcessBuilder pb = new ProcessBuilder("tesseract", png.getPath(), "stdout", "--psm", "6", "tsv")
                    .redirectError(err);
            if (!pb.environment().containsKey("OMP_THREAD_LIMIT")) pb.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = pb.start();
            p.getOutputStream().close();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // Its output ends only when it exits, so the read above has waited for it already.
            if (p.waitFor() != 0) {
                String msg = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8).trim();
                throw new IOException("tesseract exited with " + p.exitValue() + ": " + msg);
            }
            return parseTsv(tsv);
        } finally {
            png.delete();
            err.delete();
        }
    }

    /** Columns: level page block par line word left top width height conf text. Empty blocks/lines are dropped. */
    static Text parseTsv(String tsv) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        List<Text.Element> words = new ArrayList<>();
        for (String row : tsv.split("\r?\n")) {
            String[] f = row.split("\t", 12);
            if (f.length < 11 || !f[0].matches("\\d+")) continue; // header or junk
            int level = Integer.parseInt(f[0]);
            if (level == 2 || level == 4) {
                endLine(lines, words);
                if (level == 2) endBlock(blocks, lines);
            } else if (level == 5) {
                String word = f.length > 11 ? f[11].trim() : "";
                if (word.isEmpty() || f[10].trim().startsWith("-1")) continue;
                int left = Integer.parseInt(f[6]);
                int top = Integer.parseInt(f[7]);
                words.add(new Text.Element(word, new Rect(left, top,
                        left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]))));
            }
        }
        endLine(lines, words);
        endBlock(blocks, lines);
        return new Text(blocks);
    }

    private static void endLine(List<Text.Line> lines, List<Text.Element> words) {
        if (!words.isEmpty()) lines.add(new Text.Line(words));
        words.clear();
    }

    private static void endBlock(List<Text.TextBlock> blocks, List<Text.Line> lines) {
        if (!lines.isEmpty()) blocks.add(new Text.TextBlock(lines));
        lines.clear();
    }
}
