// Stand-in for ML Kit's recognized Text (blocks, lines, and words with boxes), filled from the TSV output of
// Debian's tesseract by the TextRecognition stand-in. Not the real library.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> blocks;

    Text(List<TextBlock> blocks) {
        this.blocks = Collections.unmodifiableList(new ArrayList<>(blocks));
        List<String> texts = new ArrayList<>();
        for (TextBlock b : blocks) texts.add(b.getText());
        this.text = String.join("\n", texts);
    }

    /** All blocks' text joined with "\n". */
    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    /** Its lines' text joined with "\n". */
    public static class TextBlock {
        private final String text;
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
            List<String> texts = new ArrayList<>();
            for (Line l : lines) texts.add(l.getText());
            this.text = String.join("\n", texts);
        }

        public String getText() {
            return text;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** Its words' text joined with " ". */
    public static class Line {
        private final String text;
        private final List<Element> elements;

        Line(List<Element> elements) {
            this.elements = Collections.unmodifiableList(new ArrayList<>(elements));
            List<String> texts = new ArrayList<>();
            for (Element e : elements) texts.add(e.getText());
            this.text = String.join(" ", texts);
        }

        public String getText() {
            return text;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    /** One word, with tesseract's word box in image pixels. */
    public static class Element {
        private final String text;
        private final Rect box;

        Element(String text, Rect box) {
            this.text = text;
            this.box = box;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return new Rect(box);
        }
    }
}
