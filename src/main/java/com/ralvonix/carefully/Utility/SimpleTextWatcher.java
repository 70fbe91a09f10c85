package com.ralvonix.carefully.Utility;

import android.text.TextWatcher;

/**
 * A TextWatcher whose users override only afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The field's whole number. Empty text counts as 0, and so does text that does not parse, such
     * as a number too long for an int.
     */
    protected static int intOrZero(CharSequence s) {
        try {
            return Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The field's number. Empty text counts as 0, and so does text that does not parse, such as a
     * lone "." while a decimal is typed.
     */
    protected static double doubleOrZero(CharSequence s) {
        try {
            return Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
