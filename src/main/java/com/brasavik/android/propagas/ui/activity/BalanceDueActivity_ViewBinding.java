/*
 * Finds the list view and progress bar of a BalanceDueActivity by id, writes them into its fields,
 * and clears those fields again on unbind.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class BalanceDueActivity_ViewBinding implements Unbinder {
  private BalanceDueActivity target;

  @UiThread
  public BalanceDueActivity_ViewBinding(BalanceDueActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDueActivity_ViewBinding(BalanceDueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.mBalancesLv = Utils.findRequiredViewAsType(source, R.id.balances, "field 'mBalancesLv'", ListView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDueActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalancesLv = null;
    target.mProgressBar = null;
  }
}
