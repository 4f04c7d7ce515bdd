/*
 * Binds a PasswordRecoveryActivity's email field, progress bar and send button, and routes
 * debounced clicks on the send button to sendPasswordRecoveryEmail; unbind clears the three fields
 * and the listener and throws if called again.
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

public class PasswordRecoveryActivity_ViewBinding implements Unbinder {
  private PasswordRecoveryActivity target;

  private View view2131296708;

  @UiThread
  public PasswordRecoveryActivity_ViewBinding(PasswordRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordRecoveryActivity_ViewBinding(final PasswordRecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'mEmailTxt'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The send button is both a field and a click target, so it is found once, cast to Button for
    // the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'sendPasswordRecoveryEmail'");
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", Button.class);
    view2131296708 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendPasswordRecoveryEmail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordRecoveryActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTxt = null;
    target.mProgressBar = null;
    target.mSendBtn = null;

    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
