/*
 * Binds a PasswordEditActivity's email input, its three password layouts and its accept button,
 * whose debounced click calls updatePassword; unbind nulls those fields, detaches the listener,
 * and throws if called a second time.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class PasswordEditActivity_ViewBinding implements Unbinder {
  private PasswordEditActivity target;

  private View view2131296267;

  @UiThread
  public PasswordEditActivity_ViewBinding(PasswordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordEditActivity_ViewBinding(final PasswordEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or has another type, so a layout missing one of
    // these inputs fails at binding time.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, com.propagas.app.android.R.id.current_password, "field 'mCurrentPassword'", TextInputLayout.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, com.propagas.app.android.R.id.new_password, "field 'mNewPassword'", TextInputLayout.class);
    target.mNewPasswordConfirm = Utils.findRequiredViewAsType(source, com.propagas.app.android.R.id.new_password_confirm, "field 'mNewPasswordConfirm'", TextInputLayout.class);
    // Only the accept button gets a listener, and its reference is kept so unbind can remove it.
    view = Utils.findRequiredView(source, com.propagas.app.android.R.id.accept_btn, "method 'updatePassword'");
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordEditActivity target = this.target;
    // Nulling target before the rest of the cleanup makes a second unbind throw instead of
    // repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmail = null;
    target.mCurrentPassword = null;
    target.mNewPassword = null;
    target.mNewPasswordConfirm = null;

    view2131296267.setOnClickListener(null);
    view2131296267 = null;
  }
}
