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
}
