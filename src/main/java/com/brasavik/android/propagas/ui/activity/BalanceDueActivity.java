/*
 * Lists due balances and lets the user start a payment. onCreate injects dependencies, sets up the
 * toolbar, binds views and starts loader 0, whose callbacks get a GetBalanceDueLoader from a
 * Provider. On success the adapter receives one flat list: a heading, the own balances, a second
 * heading, then the client balances. A pay tap reported by the adapter opens CreatePaymentDialog,
 * and onPaymentCreated restarts the loader to reload the list. The activity also supplies the
 * fragment injector for fragments it hosts.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.DueBalance;
import com.brasavik.android.propagas.data.remote.vo.DueBalanceResponse;
import com.brasavik.android.propagas.ui.adapter.BalanceDueAdapter;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetBalanceDueLoader;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

public class BalanceDueActivity extends AppCompatActivity
        implements BalanceDueAdapter.Callbacks,
            HasDispatchingSupportFragmentInjector, CreatePaymentDialog.Callbacks {

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    Provider<GetBalanceDueLoader> mLoaderProvider;

    @BindView(R.id.balances)
    ListView mBalancesLv;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    BalanceDueAdapter mAdapter;

    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Callbacks for loader id 0; a Result carries a success flag, the parsed body in data, and an
     * error for failed calls.
     */
    private LoaderManager.LoaderCallbacks<
            AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>>
            > mLoaderCallbacks = new LoaderManager.LoaderCallbacks<
            AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>>
            >() {
        @Override
        public Loader<AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>>> onCreateLoader(
                int id, Bundle args) {
            // The spinner is shown only when a loader is created; when initLoader reuses an
            // existing loader after recreation, this call is skipped.
            mProgressBar.setVisibility(View.VISIBLE);

            return mLoaderProvider.get();
        }

        @Override
        public void onLoadFinished(Loader<AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>>> loader,
                                   AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>> data) {
            mProgressBar.setVisibility(View.GONE);

            if (data.success) {
                // Headings and balances share one list in display order; for example, 2 own
                // balances and 1 client balance give 5 entries: heading, 2 own, heading, 1 client.
                ArrayList<Object> list = new ArrayList<>();

                list.add(getString(R.string.my_balances));
                list.addAll(data.data.getOwn());
                list.add(getString(R.string.my_delegates_balances));
                list.addAll(data.data.getClients());

                mAdapter.setData(list);

            } else if (data.error != null) {
                mErrorHandler.handle(BalanceDueActivity.this, data.error);
            }
        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.Result<DueBalanceResponse, Response<DueBalanceResponse>>> loader) {
            // Clears the adapter so it holds no data from the loader being reset.
            mAdapter.setData(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields, including the fragment injector,
        // are set before restored fragments ask for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_due);

        // Configures the action bar:
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Toolbar setup is skipped when the layout has no toolbar view; the title goes into a
        // separate TextView.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView toolbarTitle = (TextView) findViewById(R.id.toolBarTitle);
            if (toolbarTitle != null) {
                toolbarTitle.setText("Pagos");
                toolbarTitle.setVisibility(View.VISIBLE);
            }
        }

        // Binding must happen before initComponents and initLoader, which use mBalancesLv and
        // mProgressBar.
        ButterKnife.bind(this);

        // The adapter reports pay taps back through onPayButtonClick.
        mAdapter.setCallbacks(this);
        initComponents();
        // After recreation, initLoader reuses the existing loader with id 0 instead of loading
        // again.
        getSupportLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    private void initComponents() {
        mBalancesLv.setAdapter(mAdapter);
    }

    /**
     * The activity needs no extras.
     */
    public static void open(@NonNull Context context) {
        Intent intent = new Intent(context, BalanceDueActivity.class);

        context.startActivity(intent);
    }

    @Override
    public void onPayButtonClick(DueBalance balance) {
        // The chosen balance goes to the dialog through newInstance.
        CreatePaymentDialog
                .newInstance(balance)
                .show(getSupportFragmentManager(), "create_payment_dialog");
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Returned to dagger-android so fragments hosted here can be injected.
        return mFragmentDispatchingAndroidInjector;
    }

    @Override
    public void onPaymentCreated() {
        // restartLoader discards the current loader and calls onCreateLoader again, so a new
        // loader comes from the provider and the spinner shows once more.
        getSupportLoaderManager().restartLoader(0, null, mLoaderCallbacks);
    }
}
