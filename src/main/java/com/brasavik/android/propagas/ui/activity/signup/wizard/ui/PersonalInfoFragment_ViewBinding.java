/*
 * Binds the four text fields of the personal fragment layout into that fragment's fields by id,
 * and unbind clears them again.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
  private PersonalInfoFragment target;

  @UiThread
  public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.signup_name, "field 'mName'", EditText.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.signup_last_name, "field 'mLastName'", EditText.class);
    target.mClientCode = Utils.findRequiredViewAsType(source, R.id.signup_client_code, "field 'mClientCode'", EditText.class);
    target.mIdentityNumber = Utils.findRequiredViewAsType(source, R.id.signup_identity_number, "field 'mIdentityNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mLastName = null;
    target.mClientCode = null;
    target.mIdentityNumber = null;
  }
}
