// Stand-in for AwesomeValidation (com.basgeekball:awesome-validation, not served here): only the
// members the app calls. It checks its rules against the fields and marks the failing ones.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Rules on EditText fields. {@link #validate()} checks them all and sets the error of each failing
 * field; {@link #clear()} removes those errors.
 */
public class AwesomeValidation {
    private final List<Rule> mRules = new ArrayList<>();

    /**
     * @param style only {@link ValidationStyle#BASIC}, which uses EditText.setError.
     */
    public AwesomeValidation(ValidationStyle style) {
    }

    /**
     * The whole text of the field must match the regex.
     */
    public void addValidation(EditText editText, String regex, String errMsg) {
        addValidation(editText, Pattern.compile(regex), errMsg);
    }

    /**
     * The whole text of the field must match the pattern.
     */
    public void addValidation(EditText editText, Pattern pattern, String errMsg) {
        mRules.add(new Rule(editText, pattern, null, errMsg));
    }

    /**
     * The text of {@code confirmationEditText} must equal the text of {@code originalEditText}.
     */
    public void addValidation(EditText confirmationEditText, EditText originalEditText, String errMsg) {
        mRules.add(new Rule(confirmationEditText, null, originalEditText, errMsg));
    }

    /**
     * The field is looked up now, so the activity's layout must already be set.
     */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation((EditText) activity.findViewById(viewId), regex, activity.getString(errMsgId));
    }

    /**
     * The field is looked up now, so the activity's layout must already be set.
     */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        addValidation((EditText) activity.findViewById(viewId), pattern, activity.getString(errMsgId));
    }

    /**
     * Checks every rule. Each failing field gets the message of its first failing rule as its
     * error; fields that pass are left as they are.
     *
     * @return true when every rule passes.
     */
    public boolean validate() {
        Set<EditText> failed = new HashSet<>();
        for (Rule rule : mRules) {
            if (!rule.passes() && failed.add(rule.mEditText)) {
                rule.mEditText.setError(rule.mErrMsg);
            }
        }
        return failed.isEmpty();
    }

    /**
     * Removes the error of every field that has a rule. The rules stay.
     */
    public void clear() {
        for (Rule rule : mRules) {
            rule.mEditText.setError(null);
        }
    }

    private static final class Rule {
        final EditText mEditText;
        final Pattern mPattern;
        final EditText mOriginal;
        final String mErrMsg;

        Rule(EditText editText, Pattern pattern, EditText original, String errMsg) {
            mEditText = editText;
            mPattern = pattern;
            mOriginal = original;
            mErrMsg = errMsg;
        }

        boolean passes() {
            String text = mEditText.getText().toString();
            if (mPattern != null) return mPattern.matcher(text).matches();
            return text.equals(mOriginal.getText().toString());
        }
    }
}
