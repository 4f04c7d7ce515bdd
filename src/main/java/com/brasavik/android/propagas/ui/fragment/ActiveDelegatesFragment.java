/*
 * Lists the account's delegates through a loader, which the injected Provider supplies and which
 * is restarted on every onResume. onCreate injects the dependencies and builds the adapter once,
 * and onCreateView attaches that adapter to a divided vertical list. The loader callbacks show the
 * progress bar while a load runs, then either fill the adapter or show a toast. Taps on rows come
 * back through onDelegateClicked.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity;
import com.brasavik.android.propagas.ui.adapter.ActiveDelegateAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetAuthorizedDelegateLoader;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

/**
 * "Active" tab of DelegatesActivity: lists the account's delegates. The row toggle changes a
 * delegate's status through the adapter itself; a tap on a row opens {@link DelegateEditActivity}.
 */
public class ActiveDelegatesFragment extends Fragment implements ActiveDelegateAdapter.Callbacks {

    /**
     * A Provider rather than a single loader, because each restartLoader calls onCreateLoader,
     * which must return a new loader instance.
     */
    @Inject
    Provider<GetAuthorizedDelegateLoader> mLoaderProvider;

    @Inject
    DelegateService mDelegateService;

    /**
     * Set in onCreateView; the loader callbacks use mProgressBar, so a load must not start before
     * the view exists, which holds because onResume follows onCreateView.
     */
    RecyclerView mDelegatesRv;

    ProgressBar mProgressBar;

    private ActiveDelegateAdapter mAdapter;

    /**
     * Result carries a success flag, the list and a message; one instance serves every restart of
     * loader 0.
     */
    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>>>() {

                @Override
                public Loader<AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>>> onCreateLoader(int id, Bundle args) {
                    // restartLoader always creates a new loader, so the progress bar appears on
                    // each resume.
                    mProgressBar.setVisibility(View.VISIBLE);
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>>> loader,
                                           AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>> data) {
                    mProgressBar.setVisibility(View.GONE);

                    // On success the loaded list replaces the adapter's data; on failure the old
                    // rows stay visible.
                    if (data.success) {
                        mAdapter.setData(data.data);
                    } else {
                        // The message is null for an HTTP error, so the generic text is shown then.
                        String message = data.message != null ? data.message : getString(R.string.error_generic_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<List<Delegate>, Response<List<Delegate>>>> loader) {
                    // Clears the rows so the adapter holds no data from a loader that is gone.
                    mAdapter.setData(null);
                }
            };

    public ActiveDelegatesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The module takes the Context from getActivity(), which is set by now.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Built after injection because it needs mDelegateService; it starts with no data and is
        // filled by the first load.
        mAdapter = new ActiveDelegateAdapter(getActivity(), null, this, mDelegateService);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_delegates, container, false);
        mDelegatesRv = (RecyclerView) view.findViewById(R.id.delegates);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDelegatesRv.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, which is vertical by default.
        mDelegatesRv.addItemDecoration(new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));
        // The adapter outlives the view, so a recreated view shows the last loaded rows until the
        // reload finishes.
        mDelegatesRv.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so changes made in DelegateEditActivity or by authorizing a
        // pending delegation show up here.
        getLoaderManager().restartLoader(0, null, mLoaderCallbacks);
    }

    @Override
    public void onDelegateClicked(Delegate delegate, int position) {
        // Only the delegate is passed on; the position is not used.
        DelegateEditActivity.open(getActivity(), delegate);
    }
}
