/*
 * Shows a dialog that lets the user pay part or all of a due balance with one of the client's
 * saved cards. The balance given to newInstance fills the client, supply and amount fields. A
 * loader started in onActivityCreated fetches that client's cards into the spinner adapter.
 * Pressing pay checks that the amount is not blank, is a number and lies between 0 and the
 * balance, and that a card is chosen, then sends a create-payment request. A successful status
 * shows the server message in an alert whose OK closes both dialogs and calls the host activity
 * through Callbacks, which the activity must implement.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.CreatePaymentBody;
import com.brasavik.android.propagas.data.remote.vo.CreditCard;
import com.brasavik.android.propagas.data.remote.vo.DueBalance;
import com.brasavik.android.propagas.data.remote.vo.Error;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetClientCardsLoader;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePaymentDialog extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the balance and onCreate reads it back.
     */
    private static final String ARG_BALANCE_DUE = "balance_due";

    @Inject
    AccountService mAccountService;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    Provider<GetClientCardsLoader> mLoaderProvider;

    @BindView(R.id.client_name)
    TextView mClientNameTv;
    @BindView(R.id.supply_name)
    TextView mSupplyNameTv;
    @BindView(R.id.current_balance)
    EditText mCurrentBalanceTv;
    @BindView(R.id.card_spinner)
    Spinner mCardSpinner;

    /**
     * Backs the card spinner; it gets the loaded card list in onLoadFinished and a hint text in
     * onCreateView.
     */
    @Inject
    SimpleHintAdapter mAdapter;
    /**
     * The host activity, set in onAttach and cleared in onDetach; it is only called when the user
     * confirms a successful payment.
     */
    Callbacks mCallbacks;
    DueBalance mDueBalance;
    /**
     * Holds the required-field rule that setupValidation attaches to the amount field.
     */
    final AwesomeValidation mValidation = new AwesomeValidation(ValidationStyle.BASIC);

    /**
     * The balance goes into the arguments rather than a field, so a recreated fragment can read it
     * again in onCreate.
     */
    public static CreatePaymentDialog newInstance(DueBalance dueBalance) {
        CreatePaymentDialog dialog = new CreatePaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_BALANCE_DUE, dueBalance);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so that the adapter, service and loader provider are set before the
        // view and the loader callbacks use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Requires a dialog built by newInstance; without arguments getArguments() returns null
        // and this line throws.
        mDueBalance = getArguments().getParcelable(ARG_BALANCE_DUE);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_create_payment, container, false);
        // Binding must come before initComponents and setupValidation, which both read the bound
        // views.
        ButterKnife.bind(this, view);
        mAdapter.setHint(getString(R.string.card_spinner_hint));
        initComponents();
        setupValidation();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses a loader that already exists for id 0 in this fragment instead of
        // calling onCreateLoader again.
        getLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the activity context is accepted, so a host without Callbacks fails at attach time
        // rather than when a payment succeeds.
        if (context instanceof Callbacks) {
            mCallbacks = (Callbacks) context;
        } else {
            throw new RuntimeException("Activity must implement Callbacks interface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    private void setupValidation() {
        // The pattern needs at least one non-whitespace character, so an empty or blank field
        // fails; the numeric and range checks are in createPayment.
        mValidation.addValidation(mCurrentBalanceTv,
                "(?m)^\\s*\\S+[\\s\\S]*$", getString(R.string.error_field_required));
    }

    private void initComponents() {
        mCardSpinner.setAdapter(mAdapter);
        // Shown as "name / code".
        mClientNameTv.setText(mDueBalance.getClientName() + " / " + mDueBalance.getClientCode());
        mSupplyNameTv.setText(mDueBalance.getSupplyName());
        // The whole balance is pre-filled, so pressing pay without editing pays the full amount.
        mCurrentBalanceTv.setText(String.valueOf(mDueBalance.getBalance()));
    }

    @OnClick(R.id.pay_btn)
    public void createPayment() {

        // Clearing first removes error marks left by an earlier press before the rule runs again.
        mValidation.clear();
        if (mValidation.validate()) {

            double amount = Double.NaN;
            try {
                amount = Double.valueOf(mCurrentBalanceTv.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Text that is not a number, such as a lone ".", stays NaN and gets the error below.
            }
            // The amount must lie between 0 and the balance, both ends included. With a balance of
            // 150.0, the values 0 and 150 pass, while 150.5, -1 and "." show the error and stop here.
            if (Double.isNaN(amount) || amount > mDueBalance.getBalance() || amount < 0.0D) {
                // The balance fills the message format as text, for a balance of 150.0 the string
                // "150.0".
                mCurrentBalanceTv.setError(String.format(getString(R.string.error_amount_less_than_0_or_more_than_balance),
                        Double.toString(mDueBalance.getBalance())));
                return;
            }

            // Null when the spinner has no selected item; the request is not sent then.
            Object selectedItem = mCardSpinner.getSelectedItem();
            if (selectedItem == null) {
                Toast.makeText(getContext(),
                        getString(R.string.error_need_select_a_card), Toast.LENGTH_SHORT).show();
                return;
            }

            // The selected item is cast to CreditCard, and its integer code is sent as a string.
            int creditCardCode = ((CreditCard) selectedItem).getCode();

            CreatePaymentBody body = new CreatePaymentBody()
                    .withClientCode(mDueBalance.getClientCode())
                    .withSupplyCode(mDueBalance.getSupplyCode())
                    .withAmount(amount)
                    .withCreditCardCode(String.valueOf(creditCardCode));

            // Indeterminate and not cancelable (the last argument is false), so back cannot close
            // it while the request runs; both callbacks dismiss it.
            ProgressDialog progress = ProgressDialog.show(getActivity(), null,
                    getString(R.string.message_loading), true, false);

            // enqueue runs the call in the background, and Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch views.
            mAccountService.createPayment(body).enqueue(new Callback<TransactionResponse>() {
                @Override
                public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                    progress.dismiss();
                    // A 2xx reply can still be a refusal: a false status shows the server message
                    // as a toast and leaves the dialog open for another try.
                    if (response.isSuccessful()) {
                        TransactionResponse transactionResponse = response.body();
                        if (transactionResponse.isStatus()) {
                            showAuthorizationNumber(transactionResponse.getMessage());
                        } else {
                            Toast.makeText(getActivity(), transactionResponse.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Non-2xx replies go to the shared error handler.
                        mErrorHandler.handle(getActivity(), response);
                    }
                }

                @Override
                public void onFailure(Call<TransactionResponse> call, Throwable t) {
                    progress.dismiss();
                    // Any network or conversion failure gets the same generic message.
                    ActivityHelper.showGenericErrorMessage(getActivity());
                }
            });
        }
    }


    /**
     * The payment dialog stays open behind this alert until the user presses OK.
     */
    private void showAuthorizationNumber(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_succesful_payment)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // This fragment is dismissed before the host is told, so the host gets the
                        // event with the dialog already closing.
                        CreatePaymentDialog.this.dismiss();
                        mCallbacks.onPaymentCreated();
                    }
                })
                .show();
    }

    /**
     * Each result carries the card list, a success flag and the raw Response, whose error body is
     * read on failure.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>>() {
                @Override
                public Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> onCreateLoader(int id, Bundle args) {
                    GetClientCardsLoader loader = mLoaderProvider.get();
                    // Cards are fetched for the client whose balance is being paid.
                    loader.setClientCode(mDueBalance.getClientCode());
                    return loader;
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> loader, AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>> result) {
                    mAdapter.addData(result.data);

                    if (!result.success) {
                        try {
                            // On failure the error body of the stored Response is parsed into
                            // Error and its text shown as a toast.
                            Error error = Error.from(result.error.errorBody());
                            Toast.makeText(getActivity(), error.toString(),
                                    Toast.LENGTH_SHORT).show();
                        } catch (IOException | JSONException e1) {
                            // Unparseable error body: nothing to show
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> loader) {
                    // On reset the adapter gets null in place of a list.
                    mAdapter.addData(null);
                }
            };

    /**
     * Implemented by the host activity; onPaymentCreated runs once the user confirms the success
     * alert.
     */
    public interface Callbacks {
        void onPaymentCreated();
    }
}
