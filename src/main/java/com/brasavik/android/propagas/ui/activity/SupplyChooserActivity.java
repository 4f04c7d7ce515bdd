/*
 * Lists the supplies returned by GetSuppliesLoader and opens the order form for the one the user
 * picks. onCreate injects the fields, builds the RecyclerView around the injected adapter and
 * starts loader 0. The callbacks show the progress bar when a loader is created and hide it when
 * results arrive. They then either fill the adapter or show a toast. The next button reads the
 * adapter's selection at click time.
 */
package com.brasavik.android.propagas.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.brasavik.android.propagas.data.remote.vo.GetSuppliesResponse;
import com.brasavik.android.propagas.ui.adapter.SelectableSupplyAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader;
import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

/**
 * First step of a new order: lists the user's own supplies and those of the clients he is a
 * delegate of, and opens {@link NewOrderActivity} for the selected one.
 */
public class SupplyChooserActivity extends BaseActivity {

    /**
     * Held as a Provider so that each onCreateLoader call builds a new loader rather than reusing
     * one instance.
     */
    @Inject
    Provider<GetSuppliesLoader> mLoaderProvider;

    @Inject
    SelectableSupplyAdapter mAdapter;

    /**
     * Both views are looked up in onCreate after setContentView. The loader callbacks use
     * mProgressBar, so they rely on that lookup having already run.
     */
    RecyclerView mSuppliesRv;

    ProgressBar mProgressBar;

    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>>() {

                // Called only when loader 0 does not exist yet. After a configuration change the
                // LoaderManager keeps the loader and skips this method.
                @Override
                public Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> onCreateLoader(int id, Bundle args) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> loader,
                                           AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>> data) {
                    mProgressBar.setVisibility(View.GONE);

                    // On success both lists are concatenated into a new list for the adapter. For
                    // example, two own supplies and three client supplies give five rows, with the
                    // own ones at positions 0 and 1.
                    if (data.success) {
                        // Own supplies first, then the delegated clients' supplies.
                        List<AccountSupply> supplies = new ArrayList<>();
                        supplies.addAll(data.data.getOwn());
                        supplies.addAll(data.data.getClients());
                        mAdapter.setData(supplies);
                    } else {
                        // The message is null for an HTTP error, so the generic text is shown then.
                        String message = data.message != null ? data.message : getString(R.string.error_generic_message);
                        Toast.makeText(SupplyChooserActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> loader) {
                    // Clears the adapter when the loader is discarded, so the rows do not outlive
                    // the data they came from.
                    mAdapter.setData(null);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before any restored
        // fragment or loader callback can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_chooser);

        setToolBar();
        setActionBarTitle(getString(R.string.supply_chooser_title));

        mSuppliesRv = (RecyclerView) findViewById(R.id.supplies);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSuppliesRv.setLayoutManager(layoutManager);
        mSuppliesRv.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        mSuppliesRv.setAdapter(mAdapter);
        findViewById(R.id.next_btn).setOnClickListener(v -> goToNewOrder());

        // initLoader with the same id reconnects to an existing loader after rotation and delivers
        // its last result, instead of requesting the supplies again.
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
     * Opens the order form for the selected supply. Without a selection only a message is shown.
     */
    private void goToNewOrder() {
        AccountSupply supply = mAdapter.selected();
        if (supply == null) {
            Toast.makeText(this, R.string.supply_chooser_error_none, Toast.LENGTH_SHORT).show();
            return;
        }
        NewOrderActivity.open(this, supply, null);
    }

    /**
     * Entry point to start the supply chooser.
     *
     * @param context the context from where we start this activity.
     */
    public static void open(@NonNull Context context) {
        context.startActivity(new Intent(context, SupplyChooserActivity.class));
    }
}
