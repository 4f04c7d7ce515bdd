/*
 * Fills and clears the view fields of AccountSupplyAdapter.ViewHolder. The constructor finds the
 * name and address labels and the two permission checkboxes by id in the row view, and fails if
 * any is missing or of the wrong type. unbind nulls them, and a second call throws.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class AccountSupplyAdapter$ViewHolder_ViewBinding implements Unbinder {

    private AccountSupplyAdapter.ViewHolder target;

    @UiThread
    public AccountSupplyAdapter$ViewHolder_ViewBinding(AccountSupplyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressTv'", TextView.class);
        target.mAllowPaymentCheckBox = Utils.findRequiredViewAsType(source, R.id.allowPayment, "field 'mAllowPaymentCheckBox'", CheckBox.class);
        target.mAllowOrderCheckBox = Utils.findRequiredViewAsType(source, R.id.allowOrders, "field 'mAllowOrderCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSupplyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the fields makes any later unbind hit the check
        // above.
        this.target = null;

        target.mNameTv = null;
        target.mAddressTv = null;
        target.mAllowPaymentCheckBox = null;
        target.mAllowOrderCheckBox = null;

    }
}
