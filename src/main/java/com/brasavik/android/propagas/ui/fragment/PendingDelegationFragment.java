/*
 * Lists pending delegation requests through loader 0, first started in onActivityCreated. Each
 * answer goes through onDelegationConfirm. Authorizing shows DelegateAuthorizationDialog in the
 * child fragment manager, and its onAuthorize callback reloads the list. Refusing calls
 * rejectDelegate, shows a blocking progress dialog, and reloads the list only when the server
 * reports success. Loader results and rejection responses both pass through the injected
 * ErrorHandler when they fail.
 */
package com.brasavik.android.propagas.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.PendingDelegation;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.PendingDelegationAdapter;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetPendingDelegateLoader;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "Pending" tab of DelegatesActivity: lists the delegation requests waiting for an answer.
 * Authorizing opens {@link DelegateAuthorizationDialog} to choose the supplies; refusing rejects
 * the request at once. The list is loaded again after each answer.
 */
public class PendingDelegationFragment extends Fragment
        implements PendingDelegationAdapter.Callbacks, DelegateAuthorizationDialog.Callbacks {

    /**
     * Used both to show the dialog and to find it again in onCreate after recreation.
     */
    private static final String TAG_AUTHORIZATION_DIALOG = "delegate_authorization_dialog";

    /**
     * Injected rather than built here, so it exists before the view and keeps its rows across view
     * recreation.
     */
    @Inject
    PendingDelegationAdapter mAdapter;

    /**
     * A Provider, because reload() restarts the loader, and each restart needs a new instance from
     * onCreateLoader.
     */
    @Inject
    Provider<GetPendingDelegateLoader> mLoaderProvider;

    @Inject
    DelegateService mDelegateService;

    @Inject
    ErrorHandler mErrorHandler;

    /**
     * Filled by ButterKnife.bind in onCreateView; the loader callbacks use mProgressBar, so
     * loading starts only after that, in onActivityCreated.
     */
    @BindView(R.id.delegation_requests)
    RecyclerView mDelegationsRv;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>>>() {

                @Override
                public Loader<AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>>> onCreateLoader(int id, Bundle args) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>>> loader,
                                           AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>> data) {
                    mProgressBar.setVisibility(View.GONE);

                    // Three outcomes: success fills the list, an error object goes to
                    // ErrorHandler, otherwise the result's message is shown as a toast.
                    if (data.success) {
                        mAdapter.setData(data.data);
                    } else if (data.error != null) {
                        mErrorHandler.handle(getActivity(), data.error);
                    } else {
                        Toast.makeText(getActivity(), data.message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<List<PendingDelegation>, Response<List<PendingDelegation>>>> loader) {
                    // Drops the rows so the adapter keeps no data from a loader that is gone.
                    mAdapter.setData(null);
                }
            };

    public PendingDelegationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The module builds the adapter and the loader's Context from getActivity(), which is set
        // by now.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The dialog keeps its callbacks in a plain field, which a recreated dialog has lost.
        Fragment dialog = getChildFragmentManager().findFragmentByTag(TAG_AUTHORIZATION_DIALOG);
        // instanceof also skips the null returned when no dialog was restored.
        if (dialog instanceof DelegateAuthorizationDialog) {
            ((DelegateAuthorizationDialog) dialog).setCallbacks(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_delegation, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mDelegationsRv.setLayoutManager(layoutManager);
        mDelegationsRv.addItemDecoration(new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));
        mDelegationsRv.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader and its last result, for example after rotation,
        // instead of fetching again; reload() forces a new fetch.
        getLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    @Override
    public void onDelegationConfirm(@NonNull PendingDelegation delegation, boolean authorize) {
        if (authorize) {
            // Shown through the child manager under the tag, so onCreate can find it and attach
            // callbacks again.
            DelegateAuthorizationDialog
                    .newInstance(delegation.getName(), delegation.getDelegateCode(), this)
                    .show(getChildFragmentManager(), TAG_AUTHORIZATION_DIALOG);
        } else {
            reject(delegation);
        }
    }

    private void reject(PendingDelegation delegation) {
        // Indeterminate and not cancelable, so the user cannot dismiss it before a response or
        // failure arrives.
        final ProgressDialog progress = ProgressDialog.show(getActivity(), null,
                getString(R.string.message_loading), true, false);

        // Asynchronous; Retrofit delivers both callbacks on the main thread on Android, so the
        // toasts and the reload can touch the UI.
        mDelegateService.rejectDelegate(delegation.getDelegateCode()).enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progress.dismiss();
                if (response.isSuccessful()) {
                    TransactionResponse r = response.body();
                    Toast.makeText(getActivity(), r.getMessage(), Toast.LENGTH_SHORT).show();
                    // The server's message is shown either way; the list is reloaded only when the
                    // server reports success.
                    if (r.isStatus()) {
                        reload();
                    }
                } else {
                    // Non-2xx responses are handed to ErrorHandler with the whole Response.
                    mErrorHandler.handle(getActivity(), response);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progress.dismiss();
                // Network or conversion failures show only the generic message; the request is not
                // retried.
                ActivityHelper.showGenericErrorMessage(getActivity());
            }
        });
    }

    /**
     * Called by the authorization dialog after the server accepted the delegation.
     */
    @Override
    public void onAuthorize() {
        // A rejection triggers the same reload from reject(), so both answers refresh the list the
        // same way.
        reload();
    }

    /**
     * Restarting loader 0 drops the cached list and fetches the pending delegations again.
     */
    private void reload() {
        // Unlike initLoader, this discards the current loader, so onCreateLoader runs again and
        // the progress bar is shown.
        getLoaderManager().restartLoader(0, null, mLoaderCallbacks);
    }
}
