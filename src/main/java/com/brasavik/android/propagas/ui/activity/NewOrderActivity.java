/*
 * Lets a user place a gas order for a supply point, or confirm a planned order, while the order
 * service prices it as the inputs change. onCreate picks the mode from the launch intent, binds
 * the views and starts a loader for purchase items. In confirm mode the loader callback then
 * fetches the supply and fills the form from the order. Changes to the item, amount, delivery date
 * or full-tank switch all lead to calcTotalGallons and calcTotalToPay, which keep one pending
 * amount request and store its answer in total. The order button validates the form, then either
 * posts a new order or opens a confirmation dialog whose accept callback sends the edited order.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.NavUtils;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.brasavik.android.propagas.data.remote.vo.AmountResponse;
import com.brasavik.android.propagas.data.remote.vo.NewOrderBody;
import com.brasavik.android.propagas.data.remote.vo.Order;
import com.brasavik.android.propagas.data.remote.vo.OrderConfirmResponse;
import com.brasavik.android.propagas.data.remote.vo.OrderSupply;
import com.brasavik.android.propagas.data.remote.vo.PurchaseItem;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.brasavik.android.propagas.ui.dialog.ConfirmOrderDialog;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetPurchaseItemsLoader;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for its own date picker and for ConfirmOrderDialog, so the picked date and
 * the dialog's accept or cancel come back into this activity.
 */
public class NewOrderActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, ConfirmOrderDialog.OnOrderConfirmClickListener {

    /**
     * Compared with the supply's payment type after lowercasing and trimming, so "PContado " also
     * matches.
     */
    private final static String P_CONTADO = "pcontado";
    /**
     * Extra that starts the new-order mode; open only adds it when a supply is given.
     */
    private final static String INTENT_EXTRA_ACCOUNT_SUPPLY = "account_supply";
    /**
     * Two decimals then the unit, for example 12.5 and "gal" give "12.50 gal".
     */
    private static final String GAL_UNIT_FORMAT = "%.2f %s";
    /**
     * Used both as the extra key for a planned order and as the fragment tag of the confirmation
     * dialog.
     */
    public static final String INTENT_CONFIRM_ORDER = "CONFIRM_ORDER";

    @Inject
    AccountService mAccountService;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    SimpleHintAdapter mPurchaseItemsAdapter;

    @Inject
    OrderService mOrderService;
    @Inject
    Provider<GetPurchaseItemsLoader> mLoaderProvider;
    @BindView(R.id.form_container)
    LinearLayout mFormContatiner;
    @BindView(R.id.address_name)
    TextView mAddressNameTv;

    @BindView(R.id.suggested_message_full_tank)
    TextView mFullTankSuggested;
    @BindView(R.id.is_full_tank_switch)
    Switch mFullTankSwitch;

    @BindView(R.id.purchase_item)
    Spinner mPurchaseItemSpinner;
    @BindView(R.id.gallons)
    EditText mAmountFillTv;
    @BindView(R.id.units)
    TextView mCurrentUnitsTv;
    @BindView(R.id.selected_amount_fill)
    TextView mSelectedGallonsTv;

    @BindView(R.id.credit_payment_radio)
    RadioButton mCreditPaymentRadio;
    @BindView(R.id.cash_payment_radio)
    RadioButton mCashPaymentRadio;
    @BindView(R.id.progress_indicator)
    ProgressBar mProgressIndicator;
    @BindView(R.id.total)
    TextView mTotalTv;
    @BindView(R.id.delivery_date)
    EditText mDeliveryDateTv;
    @BindView(R.id.create_order_btn)
    Button mButtonOrder;
    @BindView(R.id.loading_confirm)
    ProgressBar mOrderConfirmLoader;

    /**
     * Last total parsed from an amount response; validate rejects the form while it is 0.
     */
    private double total;
    /**
     * Currency of the selected purchase item, put before the total in the label.
     */
    private String currency;

    /**
     * Captured when the activity is built and only read afterwards, so full-tank estimates and the
     * date picker count from that moment.
     */
    private final Calendar mCurrentDate = Calendar.getInstance();

    /**
     * Text handed to the confirmation dialog; createNewOrder reads the credit radio instead.
     */
    private String paymentMethod;
    private AccountSupply mAccountSupply;

    private List<PurchaseItem> purchaseItemList;
    /**
     * The latest amount request, kept so a newer request can cancel it while mCalculating is true.
     */
    private Call<AmountResponse> mCalculateCall;

    private boolean mCalculating;
    /**
     * Non-null only in confirm mode, where it decides the button action and is sent back when
     * accepted.
     */
    private Order mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger Android injection runs before super.onCreate, so the injected fields are ready
        // before anything else uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            TextView toolbarTitle = (TextView) findViewById(R.id.toolBarTitle);
            if (toolbarTitle != null) {
                toolbarTitle.setText("Nuevo pedido");
                toolbarTitle.setVisibility(View.VISIBLE);
            }
        }

        // Binding follows setContentView because ButterKnife looks the views up in the layout just
        // inflated.
        ButterKnife.bind(this);

        // Cash is the default until onPaymentMethodChanged records a click on a payment radio.
        paymentMethod = getString(R.string.cash_payment);
        mPurchaseItemsAdapter.setHint(getString(R.string.purchase_item_hint));

        Intent intent = getIntent();
        // The supply extra is checked first, so if open was given both a supply and an order, the
        // order is ignored and a new order is built.
        if (intent.hasExtra(INTENT_EXTRA_ACCOUNT_SUPPLY)) {
            mAccountSupply = intent.getParcelableExtra(INTENT_EXTRA_ACCOUNT_SUPPLY);
            mAddressNameTv.setText(mAccountSupply.getName());
            checkPaymentTypeAvailability();

        } else if (intent.hasExtra(INTENT_CONFIRM_ORDER)) {
            // Starts empty so setPurchaseItem can iterate before the loader delivers items.
            purchaseItemList = new ArrayList<>();

            mOrder = intent.getParcelableExtra(INTENT_CONFIRM_ORDER);
            getSupportActionBar().setTitle(getString(R.string.order_planned));

            mPurchaseItemSpinner.setEnabled(false);
            // The form stays hidden and the payment choice locked until loadOrderSupply has the
            // supply and displayData shows it.
            mFormContatiner.setVisibility(View.INVISIBLE);

            mCreditPaymentRadio.setEnabled(false);
            mCashPaymentRadio.setEnabled(false);
        }
        initComponents();
        // The loader delivers purchase items to mLoaderCallbacks; in confirm mode that delivery
        // also triggers the supply fetch.
        getSupportLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    private void checkPaymentTypeAvailability() {

        // With no supply or no payment type, both radios stay as the layout sets them.
        if (mAccountSupply != null && mAccountSupply.getPaymentType() != null) {
            // Cash-only supplies lose the credit option; any other type preselects credit.
            // setChecked does not go through onPaymentMethodChanged, so paymentMethod is left
            // unchanged here.
            if (P_CONTADO.equals(mAccountSupply.getPaymentType().toLowerCase().trim())) {
                mCreditPaymentRadio.setVisibility(View.GONE);
            } else {
                mCreditPaymentRadio.setChecked(true);
            }
        }
    }

    /**
     * Does nothing when there is no planned order, or once its supply has been fetched, so that
     * items delivered again as the screen restarts keep the user's edits. The loader callbacks call
     * it after items are loaded, so setPurchaseItem can find the order's item in the spinner.
     */
    private void loadOrderSupply() {
        if (mOrder != null && mAccountSupply == null) {
            mProgressIndicator.setVisibility(View.VISIBLE);
            // The result is copied field by field into an AccountSupply, so the rest of the
            // activity reads one type in both modes.
            mAccountService.getSupplyByCode(mOrder.getSupplyCode()).enqueue(new Callback<OrderSupply>() {
                @Override
                public void onResponse(Call<OrderSupply> call, Response<OrderSupply> response) {
                    mProgressIndicator.setVisibility(View.GONE);

                    OrderSupply supply = response.body();
                    // A missing body, as with an error status, leaves mAccountSupply null and only
                    // shows the generic message, so a later reload retries.
                    if (supply != null) {
                        mAccountSupply = new AccountSupply();
                        mAccountSupply.setCode(supply.getCode());
                        mAccountSupply.setClientCode(supply.getClientCode());
                        mAccountSupply.setAddress(supply.getAddress());
                        mAccountSupply.setName(supply.getName());
                        mAccountSupply.setPaymentType(supply.getPaymentType());
                        mAccountSupply.setCapacity(supply.getCapacity());
                        mAccountSupply.setFullTankCapacity(supply.getFullTankCapacity());
                        mAccountSupply.setAverageDailyConsumption(supply.getAverageDailyConsumption());

                        displayData();
                    } else {
                        displayMessage(getString(R.string.error_generic_message));
                    }
                }

                @Override
                public void onFailure(Call<OrderSupply> call, Throwable e) {
                    mProgressIndicator.setVisibility(View.GONE);

                    displayMessage(getString(R.string.error_generic_message));
                }
            });
        }
    }

    /**
     * Needs mOrder and mAccountSupply set, so only the supply callback calls it.
     */
    private void displayData() {
        checkPaymentTypeAvailability();
        mFormContatiner.setVisibility(View.VISIBLE);
        mAddressNameTv.setText(mAccountSupply.getName());

        mButtonOrder.setText(getString(R.string.confirm_order));
        // Setting the text fires handleGallonsTextChanged; with the date still empty, that
        // recalculation sends no request.
        mAmountFillTv.setText(mOrder.getGalons());
        mDeliveryDateTv.setText(mOrder.getEta());

        // Runs last so that, with amount and date filled in, the selection made there leads
        // handlePurchaseItemClick to request the total.
        setPurchaseItem();
    }

    private void setPurchaseItem() {
        for (int i = 0; i < purchaseItemList.size(); i++) {
            PurchaseItem purchaseItem = purchaseItemList.get(i);

            // An item matches only if both its id and its unit equal the order's; with no match
            // the spinner keeps its current selection.
            if (purchaseItem != null && purchaseItem.getItemId().equals(mOrder.getItemId())) {
                if (purchaseItem.getUnit().equals(mOrder.getUnit())) {
                    // The adapter shows a hint at position 0
                    mPurchaseItemSpinner.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    private void initComponents() {
        mPurchaseItemSpinner.setAdapter(mPurchaseItemsAdapter);

    }

    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>>>() {

                @Override
                @NonNull
                public Loader<AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>>> onCreateLoader(int id,
                                                                                                                      Bundle args) {
                    // Each creation asks the injected provider for a GetPurchaseItemsLoader.
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(@NonNull Loader<AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>>> loader,
                                           AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>> data) {

                    // The list is stored even when loading failed, so setPurchaseItem searches
                    // whatever data was returned.
                    purchaseItemList = data.data;

                    mPurchaseItemsAdapter.addData(data.data);
                    if (!data.success) {
                        // A failed load only shows the loader's message; the form stays usable.
                        Toast.makeText(NewOrderActivity.this, data.message, Toast.LENGTH_SHORT).show();
                    }

                    loadOrderSupply();
                }

                @Override
                public void onLoaderReset(@NonNull Loader<AbstractLoader.Result<List<PurchaseItem>, Response<List<PurchaseItem>>>> loader) {
                    // Empties the adapter while purchaseItemList keeps the old list.
                    mPurchaseItemsAdapter.addData(null);

                    // A reset as the screen finishes starts no request whose answer it can't show.
                    if (!isFinishing()) {
                        loadOrderSupply();
                    }
                }
            };

    @OnItemSelected(R.id.purchase_item)
    public void handlePurchaseItemClick() {
        // Fires on programmatic selections too, such as the one from setPurchaseItem.
        PurchaseItem item = (PurchaseItem) mPurchaseItemSpinner.getSelectedItem();

        if (item != null) {
            currency = item.getCurrency();
            // A unit such as "X(es)" is shown as "Xes"; this label text is later sent as the unit
            // in amount and order requests.
            mCurrentUnitsTv.setText(item.getUnit().replace("(es)", "es"));

            if (item.isFillable()) {
                mFullTankSwitch.setEnabled(true);
            } else {
                // The flag is set before unchecking so handleCompleteTank returns right after
                // applySwitch and does not start a full-tank estimate. An unchecked switch fires no
                // change, so the flag is then left clear.
                preventFullTankSwitchOperation = mFullTankSwitch.isChecked();
                mFullTankSwitch.setChecked(false);
                mFullTankSwitch.setEnabled(false);
            }
        }

        // Runs even when no item is returned, so the amount and unit labels always follow the
        // current selection.
        calcTotalGallons();
    }

    /**
     * One-shot flag: handleCompleteTank clears it the first time it sees it set, skipping that
     * single change.
     */
    private boolean preventFullTankSwitchOperation;
    @OnCheckedChanged(R.id.is_full_tank_switch)
    public void handleCompleteTank(boolean checked) {
        // Applied before the flag check, so a suppressed change still enables the amount field and
        // hides the suggestion.
        applySwitch(checked);
        if (preventFullTankSwitchOperation) {
            preventFullTankSwitchOperation = false;
            return;
        }
        // Checking estimates a full-tank amount; unchecking prices the amount the user typed.
        if (checked) {
            try {
                calculateFullTankEstimated();
            } catch (ParseException e) {
                displayMessage(getString(R.string.error_generic_message));
            }
        } else {
            calcTotalGallons();
        }
    }

    private void applySwitch(boolean checked) {
        // While full tank is on, the amount is computed, so the field cannot be edited.
        mAmountFillTv.setEnabled(!checked);
        mFullTankSuggested.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    private void calculateFullTankEstimated() throws ParseException {
        Date currentDate = mCurrentDate.getTime();
        String deliveryDateStr = mDeliveryDateTv.getText().toString();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Same dd-MM-yyyy layout that onDateSet writes, so picked dates parse.
        Date deliveryDate = dateFormat.parse(deliveryDateStr);

        boolean dateHasRestriction = false;
        double amount;

        // Only a delivery date at or after the activity's start time can be estimated; an earlier
        // one takes the restriction branch.
        if (currentDate.compareTo(deliveryDate) <= 0) {
            long diff = Math.abs(currentDate.getTime() - deliveryDate.getTime());
            // Whole days, truncated: 5 days and 20 hours give 5.
            int diffDays = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            double capacity = mAccountSupply.getCapacity();
            double fullTankCapacity = mAccountSupply.getFullTankCapacity();
            double averageDailyConsumption = mAccountSupply.getAverageDailyConsumption();

            // Example: capacity 100, full tank capacity 80, daily use 2 and 5 days give 100 - (80
            // - 10) = 30.
            amount = capacity - (fullTankCapacity - (averageDailyConsumption * diffDays));
            // This text change fires handleGallonsTextChanged, which already requests a total; the
            // calcTotalToPay call below then cancels it and sends the same amount again.
            mAmountFillTv.setText(String.valueOf(amount));
        } else {
            amount = 0;
            try {
                amount = Double.parseDouble(mAmountFillTv.getText().toString());
            } catch (NumberFormatException nfe) {
                // Empty numbers when user clears edittext
            }
            // Unchecking fires handleCompleteTank(false), which reprices whatever amount the user
            // had typed.
            mFullTankSwitch.setChecked(false);
            applySwitch(false);
            dateHasRestriction = true;
        }

        if (!dateHasRestriction)
            calcTotalToPay(amount);
        else displayMessage(getString(R.string.date_restriction_message));
    }

    @OnTextChanged(value = R.id.gallons, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void handleGallonsTextChanged(CharSequence s) {
        calcTotalGallons();
    }

    @OnClick(R.id.delivery_date)
    public void handleEstimatedDateClick() {
        // Tomorrow is the earliest date allowed, so today and earlier days cannot be picked.
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.add(Calendar.DATE, 1);

        // The dialog opens on the year and month of mCurrentDate and tomorrow's day of the month.
        DatePickerDialog dialog = new DatePickerDialog(this, this, mCurrentDate.get(Calendar.YEAR),
                mCurrentDate.get(Calendar.MONTH), minDateCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Only the two payment radio ids change paymentMethod; other views are ignored.
     */
    public void onPaymentMethodChanged(View view) {
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.cash_payment_radio:
                paymentMethod = getString(R.string.cash_payment);
                break;
            case R.id.credit_payment_radio:
                paymentMethod = getString(R.string.credit_payment);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows. Passing
     * false checks silently.
     */
    public boolean validate(boolean displayMessage) {
        PurchaseItem item = (PurchaseItem) mPurchaseItemSpinner.getSelectedItem();
        String deliveryDate = mDeliveryDateTv.getText().toString().trim();
        boolean completeTank = mFullTankSwitch.isChecked();

        String gallons = mAmountFillTv.getText().toString().trim();
        float amountFill = 0;

        try {
            // Text that is not a number is treated as 0, so it fails the first check.
            amountFill = Float.valueOf(TextUtils.isEmpty(gallons) ? "0" :gallons);
        } catch (NumberFormatException nfe) {
            // Empty numbers when user clears edittext
        }
        // A zero amount is rejected before the total check, so the quantity message wins over the
        // price message.
        if (amountFill == 0) {
            if (displayMessage) {
                Toast.makeText(this, R.string.error_purchase_item_quantity, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (total == 0) {
            if (displayMessage) {
                Toast.makeText(this, R.string.error_purchase_price_greater_than_cero, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (item == null) {
            if (displayMessage) {
                Toast.makeText(this, R.string.error_purchase_item_required, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (TextUtils.isEmpty(deliveryDate)) {
            if (displayMessage) {
                Toast.makeText(this, R.string.error_delivery_date_required, Toast.LENGTH_SHORT).show();
            }
            return false;
        } else if (!completeTank && amountFill <= 0) {
            if (displayMessage) {
                Toast.makeText(this, R.string.error_gallons_number_invalid, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    private void calcTotalGallons() {

        // Empty or non-numeric text gives 0, which resets the total label instead of sending a
        // request.
        double amount = 0;
        try {
            amount = Double.parseDouble(mAmountFillTv.getText().toString());
        } catch (NumberFormatException nfe) {
            // Empty numbers when user clears edittext
        }
        setGallonsAndUnit(amount);
        calcTotalToPay(amount);
    }

    private void calcTotalToPay(double amount) {
        PurchaseItem item = (PurchaseItem) mPurchaseItemSpinner.getSelectedItem();
        String deliveryDate = mDeliveryDateTv.getText().toString().trim();
        // No request for zero or negative amounts; a request already pending is not cancelled
        // here.
        if (amount <= 0) {
            mTotalTv.setText(R.string.default_total);
            return;
        }
        // Needs both an item and a date; without them the label keeps its last value. From here on
        // mAccountSupply must be set.
        if(item != null && !deliveryDate.equals("")){
            // Cancelling the older request keeps a late answer from overwriting the newer total.
            if (mCalculating) {
                mCalculateCall.cancel();
            }
            mTotalTv.setText(R.string.calculating);
            mCalculating = true;
            String currentUnit = mCurrentUnitsTv.getText().toString();
            mCalculateCall = mOrderService.calcAmount(mAccountSupply.getCode(), item.getCode(), false,(float) amount, deliveryDate, mAccountSupply.getClientCode(), currentUnit);
            mCalculateCall.enqueue(new Callback<AmountResponse>() {
                @Override
                public void onResponse(Call<AmountResponse> call, Response<AmountResponse> response) {
                    mCalculating = false;

                    if (response.isSuccessful()) {
                        try {
                            // Text that does not parse as a number gives a total of 0, which
                            // validate then rejects.
                            total = Double.valueOf(response.body().getTotal());
                        } catch (NumberFormatException nfe) {
                            total = 0;
                        }
                    }

                    // On an error response total is left as it was and is shown again before the
                    // error handler runs.
                    mTotalTv.setText(currency + " " + total);

                    if (!response.isSuccessful()) {
                        mErrorHandler.handle(NewOrderActivity.this, response);
                    }
                }

                @Override
                public void onFailure(Call<AmountResponse> call, Throwable t) {
                    // A cancelled call is skipped so a superseded request shows no error and the
                    // newer request stays pending. OkHttp reports it as "Canceled" or, when
                    // cancelled while reading, "Socket closed".
                    if (!call.isCanceled()) {
                        mCalculating = false;
                        mTotalTv.setText(R.string.default_total);
                        Toast.makeText(NewOrderActivity.this, R.string.error_generic_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void setGallonsAndUnit(double gallons) {
        PurchaseItem purchaseItem = (PurchaseItem) mPurchaseItemSpinner.getSelectedItem();
        String currentUnits;

        if (purchaseItem != null) {
            currentUnits = purchaseItem.getUnit();
        } else {
            if (mOrder != null) {
                currentUnits = mOrder.getUnit();
            } else {
                currentUnits = "gal";
            }
        }

        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        String selectedGalonsAmount = String.format(Locale.US, GAL_UNIT_FORMAT, gallons, currentUnits);
        mSelectedGallonsTv.setText(selectedGalonsAmount);
    }


    @OnClick(R.id.create_order_btn)
    public void handleCreateOrderClick() {
        // validate shows its own toast on failure, so nothing else is needed here.
        if (validate(true)) {
            if (mOrder == null) {
                createNewOrder();
            } else {
                // Blocks confirming while a total is pending, so the dialog never shows the
                // "calculating" label.
                if (!mCalculating) {
                    confirmOrder();
                } else {
                    Toast.makeText(this, getString(R.string.calculating_total), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void confirmOrder() {
        double gallons = 0;
        try {
            // validate has already refused amounts that parse as 0, so this normally holds the
            // typed amount.
            gallons = Double.parseDouble(mAmountFillTv.getText().toString());
        } catch (NumberFormatException nfe) {
            // Empty numbers when user clears edittext
        }
        ConfirmOrderDialog dialog = ConfirmOrderDialog.newInstance(mAccountSupply.getName(),
                mTotalTv.getText().toString(),
                gallons,
                paymentMethod);
        // Not cancelable, so the dialog closes only through onConfirmAccepted or
        // onConfirmCancelled.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), INTENT_CONFIRM_ORDER);
    }

    private void createNewOrder() {
        // Indeterminate and not cancelable; both callbacks dismiss it.
        final ProgressDialog progress = ProgressDialog.show(this,
                null,
                getString(R.string.message_loading),
                true,
                false
        );

        String gallons = mAmountFillTv.getText().toString().trim();
        // validate has already refused text that does not parse, so Float.valueOf gets a number
        // here.
        float amountFill = TextUtils.isEmpty(gallons) ? 0 : Float.valueOf(gallons);
        String clientCode = mAccountSupply.getClientCode();
        String deliveryDate = mDeliveryDateTv.getText().toString().trim();
        boolean isCreditPayment = mCreditPaymentRadio.isChecked();
        boolean isFullTank = mFullTankSwitch.isChecked();
        // Not null here because validate refused a missing item.
        int purchaseItem = ((PurchaseItem) mPurchaseItemSpinner.getSelectedItem()).getCode();
        int supplyCode = Integer.parseInt(mAccountSupply.getCode());
        String currentUnit = mCurrentUnitsTv.getText().toString();

        NewOrderBody body = new NewOrderBody()
                .withAmountFill(amountFill)
                .withClientCode(clientCode)
                .withDeliveryDate(deliveryDate)
                .withIsCreditPayment(isCreditPayment)
                .withIsFullTank(isFullTank)
                .withItemPurchase(purchaseItem)
                .withSupplyCode(supplyCode)
                .withPaymentType(mAccountSupply.getPaymentType())
                .withItemUnit(currentUnit);

        Call<TransactionResponse> call = mOrderService.createNewOrder(body);
        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progress.dismiss();
                if (response.isSuccessful()) {
                    TransactionResponse transactionResponse = response.body();
                    // A successful HTTP reply can still report failure in its status flag; then
                    // the user stays on the form with the server's message.
                    if (transactionResponse.isStatus()) {
                        Toast.makeText(NewOrderActivity.this, transactionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        // Goes up to the orders screen built by OrdersActivity.getIntent.
                        NavUtils.navigateUpTo(NewOrderActivity.this,
                                OrdersActivity.getIntent(NewOrderActivity.this));

                    } else {
                        Toast.makeText(NewOrderActivity.this, transactionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mErrorHandler.handle(NewOrderActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progress.dismiss();
                ActivityHelper.showGenericErrorMessage(NewOrderActivity.this);
            }
        });
    }

    @Override
    public void onConfirmAccepted(DialogFragment dialog) {
        dialog.dismiss();
        // The button is hidden while the request runs, so it cannot be pressed again until a
        // callback shows it.
        mButtonOrder.setVisibility(View.INVISIBLE);
        mOrderConfirmLoader.setVisibility(View.VISIBLE);

        String gallons = mAmountFillTv.getText().toString().trim();

        // The edited amount and date are written into mOrder before it is sent, so they replace
        // the planned values.
        mOrder.setGalons(gallons);
        mOrder.setEta(mDeliveryDateTv.getText().toString().trim());

        mOrderService.confirmOrder(mOrder).enqueue(new Callback<OrderConfirmResponse>() {
            @Override
            public void onResponse(Call<OrderConfirmResponse> call, Response<OrderConfirmResponse> response) {
                mButtonOrder.setVisibility(View.VISIBLE);
                mOrderConfirmLoader.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    OrderConfirmResponse orderConfirmResponse = response.body();

                    notifyConfirmation(orderConfirmResponse.getMessage());
                } else {
                    try {
                        // Expects a JSON error body with an "error" field; any failure while
                        // reading it, such as bad JSON or a missing field, shows the generic
                        // message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMessage = jObjError.getString("error");
                        displayMessage(errorMessage);

                    } catch (Exception e) {
                        displayMessage(getString(R.string.error_generic_message));
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderConfirmResponse> call, Throwable t) {
                mButtonOrder.setVisibility(View.VISIBLE);
                mOrderConfirmLoader.setVisibility(View.GONE);

                // Shows the exception's own message to the user.
                displayMessage(t.getMessage());
            }
        });
    }

    private void notifyConfirmation(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);

        // Accepting leaves the screen through onBackPressed once the confirmation is read.
        builder.setPositiveButton("Aceptar", (dialog, id) -> {
            dialog.dismiss();
            onBackPressed();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void displayMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);

        // A null listener means the OK button only closes the dialog.
        builder.setPositiveButton(getString(R.string.ok), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void onConfirmCancelled(DialogFragment dialog) {
        // Cancelling only closes the dialog; the form and mOrder keep their values.
        dialog.dismiss();
    }

    /**
     * Either argument may be null; at least one is needed for onCreate to pick a mode.
     */
    public static void open(@NonNull Context context, AccountSupply supply, Order order) {
        Intent intent = new Intent(context, NewOrderActivity.class);

        if (supply != null) {
            intent.putExtra(INTENT_EXTRA_ACCOUNT_SUPPLY, supply);
        }

        if (order != null) {
            intent.putExtra(INTENT_CONFIRM_ORDER, order);
        }

        context.startActivity(intent);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month starts at 0, so +1 is needed: day 5 with month index 2 writes
        // "05-03-" followed by the year, matching the dd-MM-yyyy parse.
        String deliveryDate = String.format("%02d-%02d-%d", dayOfMonth, month + 1, year);
        mDeliveryDateTv.setText(deliveryDate);

        // The date is a pricing input, so the total is requested again.
        calcTotalGallons();
    }
}
