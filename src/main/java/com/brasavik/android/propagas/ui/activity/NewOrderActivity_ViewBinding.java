/*
 * Connects the views of a NewOrderActivity layout to the activity's fields and sends widget events
 * to the activity's handler methods, then undoes both in unbind. The constructor looks up each
 * view by id under the source view and casts it to the widget class the field expects. A missing
 * id or a wrong widget type fails at that point, and the error names the field. Views that get a
 * listener are also kept in this object's own fields, so unbind can detach those same listeners
 * later. unbind must run once after binding, and a second call throws.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.propagas.app.android.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets this to null, and the null value is how a second unbind
   * call is detected.
   */
  private NewOrderActivity target;

  private View purchaseItemView;

  private View gallonsView;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added. A new watcher
   * would not be found on the EditText.
   */
  private TextWatcher gallonsTextWatcher;

  private View deliveryDateView;

  private View fullTankSwitchView;

  private View createOrderBtnView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that both fills a field and gets a listener.
    View view;
    target.mAddressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressNameTv'", TextView.class);
    target.mCurrentUnitsTv = Utils.findRequiredViewAsType(source, R.id.units, "field 'mCurrentUnitsTv'", TextView.class);
    // Looked up as a plain View first, then cast. The raw View is what gets stored for unbind and
    // what the listener is set on.
    view = Utils.findRequiredView(source, R.id.purchase_item, "field 'mPurchaseItemSpinner' and method 'handlePurchaseItemClick'");
    target.mPurchaseItemSpinner = Utils.castView(view, R.id.purchase_item, "field 'mPurchaseItemSpinner'", Spinner.class);
    purchaseItemView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The position and id are dropped, and the handler takes no arguments. Spinner also
        // reports its initial selection after layout, so this can run without any user action.
        target.handlePurchaseItemClick();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.mSelectedGallonsTv = Utils.findRequiredViewAsType(source, R.id.selected_amount_fill, "field 'mSelectedGallonsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gallons, "field 'mAmountFillTv' and method 'handleGallonsTextChanged'");
    target.mAmountFillTv = Utils.castView(view, R.id.gallons, "field 'mAmountFillTv'", EditText.class);
    gallonsView = view;
    gallonsTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every change to the text, including changes made by code. The Editable is
        // passed as a CharSequence, and castParam checks that type.
        target.handleGallonsTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "handleGallonsTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(gallonsTextWatcher);
    view = Utils.findRequiredView(source, R.id.delivery_date, "field 'mDeliveryDateTv' and method 'handleEstimatedDateClick'");
    target.mDeliveryDateTv = Utils.castView(view, R.id.delivery_date, "field 'mDeliveryDateTv'", EditText.class);
    deliveryDateView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been released, so the handler runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleEstimatedDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_full_tank_switch, "field 'mFullTankSwitch' and method 'handleCompleteTank'");
    target.mFullTankSwitch = Utils.castView(view, R.id.is_full_tank_switch, "field 'mFullTankSwitch'", Switch.class);
    fullTankSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs for both user toggles and setChecked calls, and passes the new checked state.
        target.handleCompleteTank(isChecked);
      }
    });
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotalTv'", TextView.class);
    target.mCreditPaymentRadio = Utils.findRequiredViewAsType(source, R.id.credit_payment_radio, "field 'mCreditPaymentRadio'", RadioButton.class);
    target.mCashPaymentRadio = Utils.findRequiredViewAsType(source, R.id.cash_payment_radio, "field 'mCashPaymentRadio'", RadioButton.class);
    target.mFormContatiner = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'mFormContatiner'", LinearLayout.class);
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'mProgressIndicator'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.create_order_btn, "field 'mButtonOrder' and method 'handleCreateOrderClick'");
    target.mButtonOrder = Utils.castView(view, R.id.create_order_btn, "field 'mButtonOrder'", Button.class);
    createOrderBtnView = view;
    // Debounced, so a quick double tap calls handleCreateOrderClick once and not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCreateOrderClick();
      }
    });
    target.mOrderConfirmLoader = Utils.findRequiredViewAsType(source, R.id.loading_confirm, "field 'mOrderConfirmLoader'", ProgressBar.class);
    target.mFullTankSuggested = Utils.findRequiredViewAsType(source, R.id.suggested_message_full_tank, "field 'mFullTankSuggested'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work, so a
    // repeated call fails at the null check.
    NewOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views of a layout that is no longer
    // bound.
    target.mAddressNameTv = null;
    target.mCurrentUnitsTv = null;
    target.mPurchaseItemSpinner = null;
    target.mSelectedGallonsTv = null;
    target.mAmountFillTv = null;
    target.mDeliveryDateTv = null;
    target.mFullTankSwitch = null;
    target.mTotalTv = null;
    target.mCreditPaymentRadio = null;
    target.mCashPaymentRadio = null;
    target.mFormContatiner = null;
    target.mProgressIndicator = null;
    target.mButtonOrder = null;
    target.mOrderConfirmLoader = null;
    target.mFullTankSuggested = null;

    ((AdapterView<?>) purchaseItemView).setOnItemSelectedListener(null);
    purchaseItemView = null;
    ((TextView) gallonsView).removeTextChangedListener(gallonsTextWatcher);
    gallonsTextWatcher = null;
    gallonsView = null;
    deliveryDateView.setOnClickListener(null);
    deliveryDateView = null;
    ((CompoundButton) fullTankSwitchView).setOnCheckedChangeListener(null);
    fullTankSwitchView = null;
    createOrderBtnView.setOnClickListener(null);
    createOrderBtnView = null;
  }
}
