/*
 * Lets the user search sectors by text and returns the tapped sector to the caller. Submitting a
 * query restarts loader 0 with the query in its arguments. onCreateLoader shows a blocking
 * progress dialog and configures a loader from the provider. onLoadFinished dismisses the dialog
 * and either fills the list or clears it and shows the failure message. Tapping a result puts it
 * under EXTRA_SECTOR in a RESULT_OK intent and finishes the activity.
 */
package com.brasavik.android.propagas.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.vo.Sector;
import com.brasavik.android.propagas.ui.adapter.SectorSearchResultAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetSectorsLoader;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

public class SectorPickerActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<Sector>, Response<List<Sector>>>> {

    /**
     * Key of the query in the loader arguments; it passes the text from onQueryTextSubmit to
     * onCreateLoader.
     */
    private static final String ARG_QUERY = "query";
    /**
     * Public so that the caller can read the chosen Sector from the result intent.
     */
    public static final String EXTRA_SECTOR = "sector";

    private ProgressDialog mProgressDialog;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search)
    SearchView mSearchView;

    @BindView(R.id.results)
    RecyclerView mResultsRv;

    @Inject
    SectorSearchResultAdapter mSearchResultAdapter;

    /**
     * The provider is asked again in every onCreateLoader instead of one loader field being kept.
     */
    @Inject
    Provider<GetSectorsLoader> mLoaderProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sector_picker);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mSearchView.setOnQueryTextListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mResultsRv.setLayoutManager(layoutManager);
        mResultsRv.setAdapter(mSearchResultAdapter);
        mResultsRv.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        mSearchResultAdapter.setItemClickListener(new SectorSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Sector sector) {
                Intent intent = new Intent();
                // The intent extra only compiles if Sector is Parcelable or Serializable.
                intent.putExtra(EXTRA_SECTOR, sector);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        // restartLoader discards the loader of any earlier query, so each submit runs the new
        // search. Returning false lets SearchView still run its default submit action.
        getSupportLoaderManager().restartLoader(0, args, SectorPickerActivity.this);
        return false;
    }

    @Override
    public Loader<AbstractLoader.Result<List<Sector>, Response<List<Sector>>>> onCreateLoader(int id, Bundle args) {
        // The last argument makes the dialog non-cancelable, so the user waits until a result or a
        // failure arrives.
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.message_loading), true, false);
        GetSectorsLoader loader = mLoaderProvider.get();
        loader.setQuery(args.getString(ARG_QUERY));
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<AbstractLoader.Result<List<Sector>, Response<List<Sector>>>> loader,
                               AbstractLoader.Result<List<Sector>, Response<List<Sector>>> data) {
        mProgressDialog.dismiss();
        if (data.success) {
            // A successful but empty result still swaps in the empty list, which clears earlier
            // rows, and also shows the no-results toast.
            if (data.data.size() == 0) {
                Toast.makeText(this, R.string.search_no_results_message, Toast.LENGTH_SHORT)
                        .show();
            }
            mSearchResultAdapter.swapData(data.data);
        } else {
            // On failure the list is emptied and the loader's message is shown.
            mSearchResultAdapter.swapData(null);
            Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoaderReset(Loader<AbstractLoader.Result<List<Sector>, Response<List<Sector>>>> loader) {
        // Drops the adapter's data when the loader is reset, so the list holds nothing from a
        // loader that has been released.
        mSearchResultAdapter.swapData(null);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone never searches; only a submit does.
        return false;
    }
}
