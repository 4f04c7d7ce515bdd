/*
 * Wires the six TextViews of an OrdersAdapter order row into the holder's fields, matching each
 * field to one id in the row layout, and unbind clears them again. The target is nulled before the
 * fields are cleared, so a second unbind throws IllegalStateException instead of running twice.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class OrdersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.ViewHolder target;

  @UiThread
  public OrdersAdapter$ViewHolder_ViewBinding(OrdersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these six ids fails while the holder is
    // built.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressNameTv'", TextView.class);
    target.mGallonsTv = Utils.findRequiredViewAsType(source, R.id.gallons, "field 'mGallonsTv'", TextView.class);
    target.mOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumberTv'", TextView.class);
    target.mEtaTv = Utils.findRequiredViewAsType(source, R.id.eta, "field 'mEtaTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.mNameTv = null;
    target.mAddressNameTv = null;
    target.mGallonsTv = null;
    target.mOrderNumberTv = null;
    target.mEtaTv = null;
    target.mStatusTv = null;
  }
}
