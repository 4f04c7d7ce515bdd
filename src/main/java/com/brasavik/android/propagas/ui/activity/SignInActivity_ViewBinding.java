/*
 * Connects a SignInActivity to its layout by assigning the email, password and progress views and
 * the sign-in button. It also attaches click listeners on the sign-in, Google, forgot-password and
 * sign-up buttons that call the matching activity methods. unbind reverses this by nulling the
 * fields and removing each listener, and it may be called only once.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Holds the clicked views so unbind can remove their listeners; the four fields follow the order
   * in which the listeners are attached below.
   */
  private View view2131296715;

  private View view2131296500;

  private View view2131296486;

  private View view2131296716;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches from the window's decor view, so it works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'mEmailTxt'", EditText.class);
    target.mPasswordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'mPasswordTxt'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The sign-in button is both a bound field and a click target, so it is found once and cast
    // separately, and the error message names both uses if it is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'mSignInButton' and method 'signInWithPropagasAccount'");
    target.mSignInButton = Utils.castView(view, R.id.sign_in_btn, "field 'mSignInButton'", Button.class);
    view2131296715 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has reset its
    // shared flag after an earlier click, which adds to the activity's mLoading guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInWithPropagasAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_btn, "method 'signInWithGoogle'");
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_btn, "method 'goToPasswordRecoveryScreen'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPasswordRecoveryScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_btn, "method 'goToSignUpScreen'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUpScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTxt = null;
    target.mPasswordTxt = null;
    target.mProgressBar = null;
    target.mSignInButton = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
  }
}
