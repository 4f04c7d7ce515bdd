/*
 * Attaches the five text views of a SelectableSupplyAdapter row to the holder's fields by id:
 * client name and code, address name, address and points. unbind detaches them again.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class SelectableSupplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectableSupplyAdapter.ViewHolder target;

  @UiThread
  public SelectableSupplyAdapter$ViewHolder_ViewBinding(SelectableSupplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first id that is missing or not a TextView stops binding
    // with an error naming that field.
    target.mClientNameTv = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'mClientNameTv'", TextView.class);
    target.mClientCodeTv = Utils.findRequiredViewAsType(source, R.id.client_code, "field 'mClientCodeTv'", TextView.class);
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
    target.mPointsTv = Utils.findRequiredViewAsType(source, R.id.points, "field 'mPointsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectableSupplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeat call throws instead of clearing a holder
    // twice.
    this.target = null;

    target.mClientNameTv = null;
    target.mClientCodeTv = null;
    target.mAddressNameTv = null;
    target.mAddressTv = null;
    target.mPointsTv = null;
  }
}
