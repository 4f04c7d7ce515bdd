package com.brasavik.android.propagas.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks for text fields.
 */
public final class InputMask {

    private InputMask() {
    }

    /**
     * Formats the digits typed into the field as a phone number, (809) 555-0100. Other characters
     * are dropped, and so are digits past the tenth. A separator is added only once a digit follows
     * it, so deleting backwards also removes the separators.
     */
    public static TextWatcher phone(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replaceAll("\\D", "");
                if (digits.length() > 10) {
                    digits = digits.substring(0, 10);
                }
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i == 0) {
                        formatted.append('(');
                    } else if (i == 3) {
                        formatted.append(") ");
                    } else if (i == 6) {
                        formatted.append('-');
                    }
                    formatted.append(digits.charAt(i));
                }
                // Replacing the text calls this watcher again, which then finds nothing to change.
                if (!formatted.toString().equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                    editText.setSelection(s.length());
                }
            }
        };
    }
}
