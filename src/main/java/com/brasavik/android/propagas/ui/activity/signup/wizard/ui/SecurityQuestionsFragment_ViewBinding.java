/*
 * Wires the question and answer views of SecurityQuestionsFragment to its fields and later clears
 * them. The constructor looks up each view by id in the inflated layout and fails if one is
 * missing or of the wrong type. unbind nulls every field so the fragment keeps no references to
 * views that are gone.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class SecurityQuestionsFragment_ViewBinding implements Unbinder {

    private SecurityQuestionsFragment target;

    @UiThread
    public SecurityQuestionsFragment_ViewBinding(SecurityQuestionsFragment target, View source) {
        this.target = target;

        target.mQuestion1 = Utils.findRequiredViewAsType(source, R.id.signup_question_1, "field 'mQuestion1'", TextView.class);
        target.mQuestion2 = Utils.findRequiredViewAsType(source, R.id.signup_question_2, "field 'mQuestion2'", TextView.class);
        target.mQuestion3 = Utils.findRequiredViewAsType(source, R.id.signup_question_3, "field 'mQuestion3'", TextView.class);
        target.mAnswer1 = Utils.findRequiredViewAsType(source, R.id.signup_answer_1, "field 'mAnswer1'", EditText.class);
        target.mAnswer2 = Utils.findRequiredViewAsType(source, R.id.signup_answer_2, "field 'mAnswer2'", EditText.class);
        target.mAnswer3 = Utils.findRequiredViewAsType(source, R.id.signup_answer_3, "field 'mAnswer3'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecurityQuestionsFragment target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuestion1 = null;
        target.mQuestion2 = null;
        target.mQuestion3 = null;
        target.mAnswer1 = null;
        target.mAnswer2 = null;
        target.mAnswer3 = null;

    }
}
