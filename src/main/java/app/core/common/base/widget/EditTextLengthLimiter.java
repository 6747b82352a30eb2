/*
 * Attaches itself to the field. After each edit it rebuilds the text from its characters without
 * spaces and writes the result back only when it differs from what is there.
 */
package app.core.common.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an account-number field readable and bounded: the characters are shown in groups of four
 * separated by spaces (the caller strips the spaces again), and input past maxLength characters,
 * spaces included, is cut off.
 */
public class EditTextLengthLimiter implements TextWatcher {
    public final EditText editText;
    public final int maxLength;
    public boolean formatting;

    public EditTextLengthLimiter(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This flag is set while the method replaces the text, because that replace fires
        // afterTextChanged again.
        if (formatting) {
            return;
        }
        String raw = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(raw.charAt(i));
        }
        // Example: raw "1234567890" becomes "1234 5678 90"; with maxLength 10 the cut gives "1234
        // 5678 ", and trim removes its trailing space.
        String text = grouped.length() > maxLength ? grouped.substring(0, maxLength).trim() : grouped.toString();
        // Writing back only text that changed is what ends the edit loop.
        if (!text.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), text);
            formatting = false;
        }
    }
}
