/*
 * Binds the question text and the answer field of QuestionValidationDialog, and wires its cancel
 * and validate buttons to the matching methods through debouncing click listeners. Every lookup is
 * required, so a missing id fails during binding. unbind clears the fields and the listeners, and
 * it may be called only once.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class QuestionValidationDialog_ViewBinding implements Unbinder {
  private QuestionValidationDialog target;

  /**
   * The cancel button, kept so unbind can remove its listener; view2131296843 plays the same role
   * for the validate button.
   */
  private View view2131296353;

  private View view2131296843;

  @UiThread
  public QuestionValidationDialog_ViewBinding(final QuestionValidationDialog target, View source) {
    this.target = target;

    View view;
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    target.mAnswer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'mAnswer'", EditText.class);
    // The description names only the method, because this button has no field of its own.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'cancel'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.validate_btn, "method 'validate'");
    view2131296843 = view;
    // Rapid repeat taps are dropped, so a single validation request goes out per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionValidationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mQuestion = null;
    target.mAnswer = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
