// Stand-in for ML Kit's Latin TextRecognizerOptions, for the TextRecognizer stand-in that runs Debian's
// tesseract. Not the real library: the options carry nothing.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
