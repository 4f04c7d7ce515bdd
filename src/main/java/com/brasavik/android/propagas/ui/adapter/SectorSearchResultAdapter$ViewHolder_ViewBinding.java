/*
 * Binds the city and sector labels of a SectorSearchResultAdapter row to the holder's fields by
 * id, and unbind clears them again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class SectorSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectorSearchResultAdapter.ViewHolder target;

  @UiThread
  public SectorSearchResultAdapter$ViewHolder_ViewBinding(SectorSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view is not a TextView.
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCity'", TextView.class);
    target.mSector = Utils.findRequiredViewAsType(source, R.id.sector_name, "field 'mSector'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectorSearchResultAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCity = null;
    target.mSector = null;
  }
}
