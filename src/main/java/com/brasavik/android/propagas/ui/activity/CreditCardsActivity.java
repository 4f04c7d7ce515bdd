/*
 * Loads the user's credit cards through a support loader into the list adapter, and sends add and
 * delete requests through AccountService with Retrofit callbacks. The activity is its adapter's
 * callbacks target, so a row's delete tap comes back to onDeleteCardClick, while the add button
 * opens a form that validates its fields before sending. Both kinds of request go through send,
 * which shows a blocking progress dialog and, when the server reports success, restarts loader 0
 * so the list is fetched again. Injection runs first in onCreate, so the adapter and loader
 * provider exist before the views and the loader use them.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.CreateCreditCardBody;
import com.brasavik.android.propagas.data.remote.vo.CreditCard;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.CreditCardAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetCreditCardsLoader;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's credit cards, adds one through a small form and deletes one after a
 * confirmation. The list is loaded again after every change.
 */
public class CreditCardsActivity extends BaseActivity implements CreditCardAdapter.Callbacks {

    /**
     * Builds the create and delete calls that send enqueues.
     */
    @Inject
    AccountService mAccountService;

    /**
     * Handles unsuccessful HTTP responses, both from the loader result and from send.
     */
    @Inject
    ErrorHandler mErrorHandler;

    /**
     * A provider rather than a loader: onCreateLoader takes a fresh GetCreditCardsLoader from it
     * on each init or restart.
     */
    @Inject
    Provider<GetCreditCardsLoader> mLoaderProvider;

    /**
     * Holds the list rows; its positions are the ones onDeleteCardClick receives.
     */
    @Inject
    CreditCardAdapter mAdapter;

    ListView mCardsLv;

    /**
     * Must be set before initLoader runs, because onCreateLoader makes it visible.
     */
    ProgressBar mProgressBar;

    /**
     * Shared by initLoader and restartLoader with id 0, so the first load and every reload end in
     * the same onLoadFinished.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>>() {

                @Override
                public Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> onCreateLoader(int id, Bundle args) {
                    // Shown whenever a new loader is created; onLoadFinished hides it again
                    // whatever the outcome.
                    mProgressBar.setVisibility(View.VISIBLE);
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> loader,
                                           AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>> data) {
                    mProgressBar.setVisibility(View.GONE);

                    // Three outcomes: a successful result fills the adapter, an error response
                    // goes to the error handler, and otherwise only the loader's message is left
                    // to show.
                    if (data.success) {
                        mAdapter.setData(data.data);
                    } else if (data.error != null) {
                        mErrorHandler.handle(CreditCardsActivity.this, data.error);
                    } else {
                        // An IOException: the loader's message is the generic error text.
                        Toast.makeText(CreditCardsActivity.this, data.message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<List<CreditCard>, Response<List<CreditCard>>>> loader) {
                    // Empties the rows so the adapter keeps no data from a loader that no longer
                    // exists.
                    mAdapter.setData(null);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_cards);

        setToolBar();
        setActionBarTitle(getString(R.string.cards_title));

        mCardsLv = (ListView) findViewById(R.id.credit_cards);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Makes this activity receive the delete taps from each row.
        mAdapter.setCallbacks(this);
        mCardsLv.setAdapter(mAdapter);
        findViewById(R.id.add_card_btn).setOnClickListener(v -> showAddCardForm());

        // After a configuration change, initLoader reuses the existing loader 0 and delivers its
        // last result instead of fetching again.
        getSupportLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point to start the credit cards screen.
     *
     * @param context the context from where we start this activity.
     */
    public static void open(@NonNull Context context) {
        context.startActivity(new Intent(context, CreditCardsActivity.class));
    }

    /**
     * Asks for a confirmation, then deletes the card at the given list position.
     */
    @Override
    public void onDeleteCardClick(int position) {
        // Captured here, so the confirm button deletes this card by its code even if the adapter's
        // data changes while the dialog is open.
        final CreditCard card = (CreditCard) mAdapter.getItem(position);

        new AlertDialog.Builder(this)
                .setTitle(R.string.cards_delete_title)
                .setMessage(getString(R.string.cards_delete_message, card.getCardNumber()))
                .setPositiveButton(R.string.cards_delete_btn,
                        (dialog, which) -> send(mAccountService.deleteCreditCard(card.getCode()), null))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    /**
     * Shows the new card form. The dialog stays open while a field is invalid or the server
     * refuses the card, so the user can correct it.
     */
    private void showAddCardForm() {
        // Inflated without a parent because the dialog hosts the view.
        View form = getLayoutInflater().inflate(R.layout.dialog_add_credit_card, null);
        final EditText numberEt = (EditText) form.findViewById(R.id.new_card_number);
        final EditText monthEt = (EditText) form.findViewById(R.id.new_card_expire_month);
        final EditText yearEt = (EditText) form.findViewById(R.id.new_card_expire_year);
        final EditText cvvEt = (EditText) form.findViewById(R.id.new_card_cvv);

        // A null listener still makes the positive button appear; its real click handler is
        // attached in the show listener below.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.cards_add_title)
                .setView(form)
                .setPositiveButton(R.string.cards_save_btn, null)
                .setNegativeButton(R.string.cancel, null)
                .create();

        // The positive button is wired after show, so a failed validation does not close the
        // dialog.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Nothing is sent while a field fails: validate marks that field and the dialog stays
            // open.
            if (validate(numberEt, monthEt, yearEt, cvvEt)) {
                CreateCreditCardBody body = new CreateCreditCardBody()
                        .withCardNumber(numberEt.getText().toString().trim())
                        .withExpireMonth(monthEt.getText().toString().trim())
                        .withExpireYear(yearEt.getText().toString().trim())
                        .withCvv(cvvEt.getText().toString().trim());
                // The dialog is passed along so send closes it only after the server accepts the
                // card.
                send(mAccountService.createCreditCard(body), dialog);
            }
        }));
        dialog.show();
    }

    /**
     * Checks only what the request body needs: a card number, a month from 1 to 12, a year and a
     * numeric cvv. The first invalid field gets the error.
     */
    private boolean validate(EditText numberEt, EditText monthEt, EditText yearEt, EditText cvvEt) {
        if (TextUtils.isEmpty(numberEt.getText().toString().trim())) {
            numberEt.setError(getString(R.string.error_field_required));
            return false;
        }
        String month = monthEt.getText().toString().trim();
        // Example: "07" parses to 7 and passes, "0" and "13" fail the range, and "1a" fails the
        // digits check before parseInt is reached.
        if (TextUtils.isEmpty(month) || !TextUtils.isDigitsOnly(month)
                || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
            monthEt.setError(getString(R.string.cards_error_month));
            return false;
        }
        if (TextUtils.isEmpty(yearEt.getText().toString().trim())) {
            yearEt.setError(getString(R.string.error_field_required));
            return false;
        }
        String cvv = cvvEt.getText().toString().trim();
        // A non-numeric cvv gets the same required-field message as an empty one.
        if (TextUtils.isEmpty(cvv) || !TextUtils.isDigitsOnly(cvv)) {
            cvvEt.setError(getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    /**
     * Sends an add or delete request; on success the list is fetched again and the add form, if
     * any, closes.
     */
    private void send(Call<TransactionResponse> request, final AlertDialog form) {
        // Indeterminate and not cancelable, so the user cannot start another request until this
        // one is dismissed in a callback.
        final ProgressDialog progress = ProgressDialog.show(this, null,
                getString(R.string.message_loading), true, false);

        // Retrofit runs these callbacks on the main thread on Android, so they can touch dialogs
        // and the loader manager directly.
        request.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progress.dismiss();
                // An HTTP success can still carry a refused transaction: the message is shown
                // either way, but only a true status closes the form and reloads.
                if (response.isSuccessful()) {
                    TransactionResponse transactionResponse = response.body();
                    Toast.makeText(CreditCardsActivity.this, transactionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (transactionResponse.isStatus()) {
                        // Null for deletes, whose confirmation dialog has already closed.
                        if (form != null) {
                            form.dismiss();
                        }
                        reloadCards();
                    }
                } else {
                    // A non-2xx response leaves the form open and the list unchanged.
                    mErrorHandler.handle(CreditCardsActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progress.dismiss();
                // A network or conversion failure also leaves the form open for another try.
                ActivityHelper.showGenericErrorMessage(CreditCardsActivity.this);
            }
        });
    }

    /**
     * Restarting loader 0 drops the cached list and fetches the cards again.
     */
    private void reloadCards() {
        getSupportLoaderManager().restartLoader(0, null, mLoaderCallbacks);
    }
}
