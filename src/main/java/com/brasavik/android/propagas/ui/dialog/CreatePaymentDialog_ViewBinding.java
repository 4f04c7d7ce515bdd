/*
 * Connects CreatePaymentDialog to its layout. The constructor finds the four views by id, stores
 * them in the dialog's fields and routes clicks on the pay button to createPayment. unbind
 * reverses this by clearing those fields and the button's listener, and it works only once per
 * binding.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class CreatePaymentDialog_ViewBinding implements Unbinder {
    private CreatePaymentDialog target;

    private View payBtnView;

    @UiThread
    public CreatePaymentDialog_ViewBinding(final CreatePaymentDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view has another
        // type, so a layout mismatch shows up at bind time.
        target.mClientNameTv = Utils.findRequiredViewAsType(source, R.id.client_name, "field 'mClientNameTv'", TextView.class);
        target.mSupplyNameTv = Utils.findRequiredViewAsType(source, R.id.supply_name, "field 'mSupplyNameTv'", TextView.class);
        target.mCurrentBalanceTv = Utils.findRequiredViewAsType(source, R.id.current_balance, "field 'mCurrentBalanceTv'", EditText.class);
        target.mCardSpinner = Utils.findRequiredViewAsType(source, R.id.card_spinner, "field 'mCardSpinner'", Spinner.class);
        View view;
        view = Utils.findRequiredView(source, R.id.pay_btn, "method 'createPayment'");
        payBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap calls createPayment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createPayment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreatePaymentDialog target = this.target;
        // A second unbind throws, because the target is cleared just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mClientNameTv = null;
        target.mSupplyNameTv = null;
        target.mCurrentBalanceTv = null;
        target.mCardSpinner = null;

        // Removing the listener stops the button from keeping a reference to the dialog.
        payBtnView.setOnClickListener(null);
        payBtnView = null;
    }
}
