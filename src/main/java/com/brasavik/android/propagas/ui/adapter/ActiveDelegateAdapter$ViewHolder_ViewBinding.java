/*
 * Binds the three views of an ActiveDelegateAdapter row holder to its fields, and clears them
 * again on unbind. The constructor looks up each view by id in the row and checks its type. unbind
 * drops its holder reference before nulling the fields, so a second unbind throws instead of
 * clearing twice.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class ActiveDelegateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveDelegateAdapter.ViewHolder target;

  @UiThread
  public ActiveDelegateAdapter$ViewHolder_ViewBinding(ActiveDelegateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class; the quoted field name is used in that error.
    target.mClientNameTv = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'mClientNameTv'", TextView.class);
    target.mDirectionsTv = Utils.findRequiredViewAsType(source, R.id.directions, "field 'mDirectionsTv'", TextView.class);
    target.mActivateBtn = Utils.findRequiredViewAsType(source, R.id.activate_btn, "field 'mActivateBtn'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDelegateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClientNameTv = null;
    target.mDirectionsTv = null;
    target.mActivateBtn = null;
  }
}
