/*
 * Binds the four views of a DelegateSupplyAdapter row holder to its fields, and clears them again
 * on unbind. The constructor looks up the two labels and the two switches by id in the row and
 * checks each one's type. unbind drops its holder reference before nulling the fields, so a second
 * unbind throws instead of clearing twice.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class DelegateSupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegateSupplyAdapter.ViewHolder target;

  @UiThread
  public DelegateSupplyAdapter$ViewHolder_ViewBinding(DelegateSupplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSupplyNameTv = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'mSupplyNameTv'", TextView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressNameTv'", TextView.class);
    // Both switch ids must resolve to a Switch; a missing id or another widget class makes the
    // lookup throw.
    target.mPaymentSwitch = Utils.findRequiredViewAsType(source, R.id.payment_switch, "field 'mPaymentSwitch'", Switch.class);
    target.mOrdersSwitch = Utils.findRequiredViewAsType(source, R.id.orders_switch, "field 'mOrdersSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateSupplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSupplyNameTv = null;
    target.mAddressNameTv = null;
    target.mPaymentSwitch = null;
    target.mOrdersSwitch = null;
  }
}
