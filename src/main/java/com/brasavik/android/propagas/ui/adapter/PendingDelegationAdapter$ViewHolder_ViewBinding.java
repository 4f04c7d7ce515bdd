/*
 * Connects a PendingDelegationAdapter.ViewHolder to its row's views: the constructor looks up the
 * client name label and both buttons by id and stores them in the holder's fields, and unbind
 * clears those fields again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class PendingDelegationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingDelegationAdapter.ViewHolder target;

  @UiThread
  public PendingDelegationAdapter$ViewHolder_ViewBinding(PendingDelegationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails right away if the id is missing from source or the view is not
    // of the given class, and the quoted field name appears in that error.
    target.mClientName = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'mClientName'", TextView.class);
    target.mAuthorizeButton = Utils.findRequiredViewAsType(source, R.id.authorize_btn, "field 'mAuthorizeButton'", Button.class);
    target.mRefuseButton = Utils.findRequiredViewAsType(source, R.id.refuse_btn, "field 'mRefuseButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingDelegationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the exception above instead
    // of clearing the holder twice.
    this.target = null;

    target.mClientName = null;
    target.mAuthorizeButton = null;
    target.mRefuseButton = null;
  }
}
