/*
 * Checks the phone mask by typing digits one at a time into a real EditText under Robolectric,
 * then comparing the text, the caret position and ContactInfoFragment.PHONE_PATTERN. setUp gives
 * each test a new field, so text never carries over from one test to the next.
 */
package com.brasavik.android.propagas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.ContactInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sign-up phone fields are masked as typed, into the shape ContactInfoFragment accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class InputMaskTest {

    private EditText mPhone;

    @Before
    public void setUp() {
        mPhone = new EditText(RuntimeEnvironment.getApplication());
        // The mask gets the same field it is attached to, so every insert or delete below goes
        // through it.
        mPhone.addTextChangedListener(InputMask.phone(mPhone));
    }

    @Test
    public void typedDigitsBecomeAValidPhone() {
        type("8095550100");

        assertEquals("(809) 555-0100", mPhone.getText().toString());
        assertTrue(mPhone.getText().toString().matches(ContactInfoFragment.PHONE_PATTERN));
        // The caret has to sit at the end, because type() inserts each digit at the selection end.
        assertEquals(mPhone.length(), mPhone.getSelectionEnd());
    }

    @Test
    public void separatorsFollowTheDigitsTyped() {
        type("8095");
        assertEquals("(809) 5", mPhone.getText().toString());

        // Backspace
        mPhone.getText().delete(mPhone.length() - 1, mPhone.length());
        // Deleting the 5 leaves "(809) ", and the expected "(809" means the mask also drops the
        // trailing separator.
        assertEquals("(809", mPhone.getText().toString());
    }

    private void type(String digits) {
        for (char c : digits.toCharArray()) {
            mPhone.getText().insert(mPhone.getSelectionEnd(), String.valueOf(c));
        }
    }
}
