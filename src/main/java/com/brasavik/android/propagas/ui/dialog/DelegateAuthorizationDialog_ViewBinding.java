/*
 * Binds the dialog's text views, list and progress bar to its fields when constructed with the
 * dialog and its root view, and wires the accept button to doAuthorize. unbind undoes all of this.
 * Each lookup is by id and required, so a layout that lacks one of these ids fails during binding,
 * and the error carries the quoted field description.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class DelegateAuthorizationDialog_ViewBinding implements Unbinder {
  private DelegateAuthorizationDialog target;

  /**
   * Keeps the accept button so unbind can detach its click listener after the dialog's fields are
   * cleared.
   */
  private View view2131296267;

  @UiThread
  public DelegateAuthorizationDialog_ViewBinding(final DelegateAuthorizationDialog target,
      View source) {
    this.target = target;

    View view;
    target.mDelegateNameTv = Utils.findRequiredViewAsType(source, R.id.delegate_name, "field 'mDelegateNameTv'", TextView.class);
    target.mNoSuppliesText = Utils.findRequiredViewAsType(source, R.id.no_supplies_text, "field 'mNoSuppliesText'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.accept_btn, "field 'mAcceptButton' and method 'doAuthorize'");
    target.mAcceptButton = Utils.castView(view, R.id.accept_btn, "field 'mAcceptButton'", TextView.class);
    view2131296267 = view;
    // The debouncing listener ignores further clicks until the main thread has finished its
    // current work, so a double tap calls doAuthorize only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAuthorize();
      }
    });
    target.mSuppliesRv = Utils.findRequiredViewAsType(source, R.id.supplies, "field 'mSuppliesRv'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateAuthorizationDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelegateNameTv = null;
    target.mNoSuppliesText = null;
    target.mAcceptButton = null;
    target.mSuppliesRv = null;
    target.mProgressBar = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
  }
}
