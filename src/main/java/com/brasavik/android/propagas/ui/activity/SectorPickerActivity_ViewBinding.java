/*
 * Finds the toolbar, search view and results list in a view tree and assigns them to a
 * SectorPickerActivity, and unbind clears those fields again. Binding and unbinding run in that
 * order, once each.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class SectorPickerActivity_ViewBinding implements Unbinder {
  private SectorPickerActivity target;

  @UiThread
  public SectorPickerActivity_ViewBinding(SectorPickerActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SectorPickerActivity_ViewBinding(SectorPickerActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, com.propagas.app.android.R.id.search, "field 'mSearchView'", SearchView.class);
    target.mResultsRv = Utils.findRequiredViewAsType(source, com.propagas.app.android.R.id.results, "field 'mResultsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectorPickerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSearchView = null;
    target.mResultsRv = null;
  }
}
