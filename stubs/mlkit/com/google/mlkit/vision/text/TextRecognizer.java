// Stand-in for ML Kit's TextRecognizer interface; the implementation from TextRecognition.getClient runs
// Debian's tesseract. Not the real library.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.io.Closeable;

public interface TextRecognizer extends Closeable {
    /** Recognizes the image's text; the Task completes on the main thread. */
    Task<Text> process(InputImage image);

    @Override
    void close();
}
