/*
 * Looks up the fragment's RecyclerView and ProgressBar by id in the inflated view and assigns them
 * to its fields, failing with the field name in the message if either is missing or of the wrong
 * type; unbind clears both fields.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class PendingDelegationFragment_ViewBinding implements Unbinder {
  private PendingDelegationFragment target;

  @UiThread
  public PendingDelegationFragment_ViewBinding(PendingDelegationFragment target, View source) {
    this.target = target;

    target.mDelegationsRv = Utils.findRequiredViewAsType(source, R.id.delegation_requests, "field 'mDelegationsRv'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingDelegationFragment target = this.target;
    // The target is nulled on the first unbind, so any later call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelegationsRv = null;
    target.mProgressBar = null;
  }
}
