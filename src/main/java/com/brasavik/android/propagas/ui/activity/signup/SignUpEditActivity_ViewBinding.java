/*
 * Binds SignUpEditActivity's stepper, page container and back and next buttons to their views, and
 * wires the two buttons to goBack and goForward. Binding from the activity uses its decor view as
 * the root. Every lookup is required, so a missing or mistyped view fails at bind time. unbind
 * clears the activity's fields and the click listeners and can run only once.
 */
package com.brasavik.android.propagas.ui.activity.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.propagas.app.android.R;

public class SignUpEditActivity_ViewBinding implements Unbinder {
  private SignUpEditActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f0902d1;

  /**
   * Kept so unbind can remove the click listener from the next button.
   */
  private View view7f090256;

  @UiThread
  public SignUpEditActivity_ViewBinding(SignUpEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpEditActivity_ViewBinding(final SignUpEditActivity target, View source) {
    this.target = target;

    View view;
    target.mPageStepper = Utils.findRequiredViewAsType(source, R.id.page_stepper, "field 'mPageStepper'", StepperIndicator.class);
    target.mPageContainer = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'mPageContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mPrevButton' and method 'goBack'");
    target.mPrevButton = Utils.castView(view, R.id.back_btn, "field 'mPrevButton'", Button.class);
    view7f0902d1 = view;
    // The debouncing listener ignores a click that comes right after another, before the main
    // thread has re-enabled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextButton' and method 'goForward'");
    target.mNextButton = Utils.castView(view, R.id.next_btn, "field 'mNextButton'", Button.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goForward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpEditActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageStepper = null;
    target.mPageContainer = null;
    target.mPrevButton = null;
    target.mNextButton = null;

    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
  }
}
