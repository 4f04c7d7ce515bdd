/*
 * Connects AddDelegateDialog to its inflated layout. The constructor looks up the client code
 * field and attaches debouncing click listeners that call doCancel and doAccept. unbind clears the
 * field, detaches both listeners and drops every view reference, and it may run only once per
 * binding.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class AddDelegateDialog_ViewBinding implements Unbinder {
  private AddDelegateDialog target;

  private View cancelBtnView;

  private View acceptBtnView;

  @UiThread
  public AddDelegateDialog_ViewBinding(final AddDelegateDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted description if the id is absent or the view has another
    // type, so a layout mismatch fails at bind time.
    target.mClientCode = Utils.findRequiredViewAsType(source, R.id.client_code, "field 'mClientCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'doCancel'");
    cancelBtnView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_btn, "method 'doAccept'");
    acceptBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAccept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDelegateDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClientCode = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    acceptBtnView.setOnClickListener(null);
    acceptBtnView = null;
  }
}
