/*
 * Binds the views of the contact fragment layout into that fragment's fields by id and ties the
 * sector button's clicks to openSectorPicker. unbind undoes both and clears the link to the
 * fragment. The Utils.findRequired calls fail with a message naming the field when an id is
 * missing or has the wrong view type.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  private ContactInfoFragment target;

  /**
   * Holds the sector button so that unbind can remove its click listener.
   */
  private View view2131296737;

  @UiThread
  public ContactInfoFragment_ViewBinding(final ContactInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mHomePhone = Utils.findRequiredViewAsType(source, R.id.signup_home_phone, "field 'mHomePhone'", EditText.class);
    target.mMobilePhone = Utils.findRequiredViewAsType(source, R.id.signup_mobile_phone, "field 'mMobilePhone'", EditText.class);
    target.mOfficePhone = Utils.findRequiredViewAsType(source, R.id.signup_office_phone, "field 'mOfficePhone'", EditText.class);
    target.mOfficePhoneExt = Utils.findRequiredViewAsType(source, R.id.signup_office_phone_ext, "field 'mOfficePhoneExt'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'mEmail'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.signup_password, "field 'mPassword'", TextInputLayout.class);
    target.mPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.signup_password_confirm, "field 'mPasswordConfirm'", TextInputLayout.class);
    target.mAddressStreet = Utils.findRequiredViewAsType(source, R.id.signup_address_street, "field 'mAddressStreet'", EditText.class);
    target.mAddressNumber = Utils.findRequiredViewAsType(source, R.id.signup_address_number, "field 'mAddressNumber'", EditText.class);
    target.mAddressReference = Utils.findRequiredViewAsType(source, R.id.signup_address_reference, "field 'mAddressReference'", EditText.class);
    // Looked up once as a plain View, then cast, because the same view serves both as a field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.signup_sector_btn, "field 'mSectorButton' and method 'openSectorPicker'");
    target.mSectorButton = Utils.castView(view, R.id.signup_sector_btn, "field 'mSectorButton'", Button.class);
    view2131296737 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly, so a fast double tap does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSectorPicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInfoFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomePhone = null;
    target.mMobilePhone = null;
    target.mOfficePhone = null;
    target.mOfficePhoneExt = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mPasswordConfirm = null;
    target.mAddressStreet = null;
    target.mAddressNumber = null;
    target.mAddressReference = null;
    target.mSectorButton = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
  }
}
