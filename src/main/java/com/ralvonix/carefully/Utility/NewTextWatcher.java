/*
 * Adapts Android's three-callback TextWatcher to a single Consumer that receives the full current
 * text on every change. The before and after callbacks are ignored.
 */
package com.ralvonix.carefully.Utility;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.util.Consumer;

public class NewTextWatcher implements TextWatcher {
    private final Consumer<String> onTextChanged;

    public NewTextWatcher(Consumer<String> onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every keystroke with the whole field text, not just the changed span, so the
        // consumer can treat each call as the latest value.
        onTextChanged.accept(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No implementation needed
    }
}
