/*
 * Lets the user pick which of their own supplies a delegate may use, with which permissions, and
 * sends that choice to the server. The delegate's name, code and optional current supplies come in
 * through newInstance. A loader started in onActivityCreated fetches the user's supplies; when the
 * delegate's current supplies are known, only the others are listed. Pressing accept requires a
 * selected supply, builds one permission entry for every supply in the adapter and posts them with
 * the delegate code. A successful status dismisses the dialog and calls onAuthorize on the object
 * set through setCallbacks.
 */
package com.brasavik.android.propagas.ui.dialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.AccountSupply;
import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.data.remote.vo.DelegateAuthorizeBody;
import com.brasavik.android.propagas.data.remote.vo.GetSuppliesResponse;
import com.brasavik.android.propagas.data.remote.vo.Supply;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.AccountSupplyAdapter;
import com.brasavik.android.propagas.ui.loader.AbstractLoader;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.propagas.app.android.R;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DelegateAuthorizationDialog extends DialogFragment {

    /**
     * Bundle keys written by newInstance and read in onCreate; only the Delegate overload writes
     * ARG_SUPPLIES.
     */
    private static final String ARG_DELEGATE_NAME = "delegate_name";
    private static final String ARG_DELEGATE_CODE = "delegate_code";
    private static final String ARG_SUPPLIES = "supplies";

    @Inject
    DelegateService mDelegateService;
    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    Provider<GetSuppliesLoader> mLoaderProvider;

    @BindView(R.id.delegate_name)
    TextView mDelegateNameTv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.supplies)
    RecyclerView mSuppliesRv;
    @BindView(R.id.no_supplies_text)
    TextView mNoSuppliesText;
    @BindView(R.id.accept_btn)
    TextView mAcceptButton;

    private String mDelegateName;
    private String mDelegateCode;
    private Callbacks mCallbacks;
    private AccountSupplyAdapter mAdapter;
    /**
     * Supplies the delegate already holds; null turns the filtering in onLoadFinished off.
     */
    private List<Supply> supplies;

    /**
     * Switches to the empty state when the list has no entries, and never switches back.
     */
    private void showEmptyStateIfNoSupplies(List<AccountSupply> accountSupplies) {
        if (accountSupplies.size() == 0) {
            mAcceptButton.setVisibility(View.GONE);
            mNoSuppliesText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name, the code and the delegate's current supplies go into the arguments, so a
     * recreated dialog still filters on the supplies. The callbacks are held in a plain field.
     */
    public static DelegateAuthorizationDialog newInstance(Delegate dialogDelegate,
                                                          @NonNull Callbacks callbacks) {
        DelegateAuthorizationDialog dialog = new DelegateAuthorizationDialog();
        dialog.setCallbacks(callbacks);
        dialog.setSupplies(dialogDelegate.getSupplies());
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DELEGATE_NAME, dialogDelegate.getDelegateName());
        bundle.putString(ARG_DELEGATE_CODE, dialogDelegate.getDelegateCode());
        // With null supplies no list is stored, so after recreation the field stays null and every
        // own supply is listed.
        if (dialogDelegate.getSupplies() != null) {
            bundle.putParcelableArrayList(ARG_SUPPLIES, new ArrayList<>(dialogDelegate.getSupplies()));
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Builds a dialog without current supplies, so nothing is filtered out of the list.
     */
    public static DelegateAuthorizationDialog newInstance(@NonNull String name, @NonNull String code,
                                                          @NonNull Callbacks callbacks) {
        DelegateAuthorizationDialog dialog = new DelegateAuthorizationDialog();
        dialog.setCallbacks(callbacks);
        Bundle bundle = new Bundle();
        bundle.putString(ARG_DELEGATE_NAME, name);
        bundle.putString(ARG_DELEGATE_CODE, code);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The dialog calls onAuthorize on this object after a successful authorization.
     */
    public void setCallbacks(@NonNull Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        Bundle bundle = getArguments();
        mDelegateName = bundle.getString(ARG_DELEGATE_NAME);
        mDelegateCode = bundle.getString(ARG_DELEGATE_CODE);
        // A list already set through setSupplies takes precedence; the arguments are read only
        // when the field is still null, as after recreation.
        if (supplies == null) {
            supplies = bundle.getParcelableArrayList(ARG_SUPPLIES);
        }
        // The adapter starts empty; onLoadFinished fills it.
        mAdapter = new AccountSupplyAdapter(getActivity(), null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delegate_authorization, container, false);
        ButterKnife.bind(this, view);
        mDelegateNameTv.setText(mDelegateName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mSuppliesRv.setLayoutManager(layoutManager);
        mSuppliesRv.addItemDecoration(
                new DividerItemDecoration(getActivity(), layoutManager.getOrientation()));
        mSuppliesRv.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress bar shows before the load starts and onLoadFinished hides it, whether the
        // load succeeded or not.
        mProgressBar.setVisibility(View.VISIBLE);
        // initLoader reuses a loader that already exists for id 0 in this fragment instead of
        // creating a new one.
        getLoaderManager().initLoader(0, null, mLoaderCallbacks);
    }

    @OnClick(R.id.accept_btn)
    public void doAuthorize() {

        // validate only checks that a supply is selected; the request still covers every supply in
        // the adapter.
        if (validate()) {

            // Not cancelable, so it stays until one of the callbacks dismisses it.
            final ProgressDialog progress = ProgressDialog.show(getActivity(), null,
                    getString(R.string.message_loading), true, false);

            List<DelegateAuthorizeBody.RequestPermission> requestPermissions = createRequestBody();
            // The delegate code is sent as its own argument beside the permission list.
            mDelegateService.authorizeDelegate(mDelegateCode, requestPermissions)
                    .enqueue(new Callback<TransactionResponse>() {

                        @Override
                        public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                            progress.dismiss();
                            // A dialog detached meanwhile (e.g. by a rotation) has no activity to
                            // answer in.
                            if (!isAdded()) return;
                            if (response.isSuccessful()) {
                                TransactionResponse connectResponse = response.body();
                                // A 2xx reply with a false status shows the server message through
                                // showBlockingMessage and keeps the dialog open.
                                if (connectResponse.isStatus()) {
                                    // State loss is allowed because this reply can arrive after
                                    // the activity has saved its state.
                                    DelegateAuthorizationDialog.this.dismissAllowingStateLoss();
                                    mCallbacks.onAuthorize();
                                } else {
                                    ActivityHelper.showBlockingMessage(getActivity(), connectResponse.getMessage());
                                }
                            } else {
                                // Non-2xx replies go to the shared error handler.
                                mErrorHandler.handle(getActivity(), response);
                            }
                        }

                        @Override
                        public void onFailure(Call<TransactionResponse> call, Throwable t) {
                            // The progress dialog is closed before the isAdded check, so it goes
                            // away even when this dialog is gone.
                            progress.dismiss();
                            if (!isAdded()) return;
                            ActivityHelper.showGenericErrorMessage(getActivity());
                        }
                    });
        }
    }

    /**
     * Maps each AccountSupply in the adapter, in adapter order, to a RequestPermission with its
     * code and its payment, order and authorize flags. For two supplies, one with payments allowed
     * and one with no flags, two entries are sent, the second with all flags false.
     */
    private List<DelegateAuthorizeBody.RequestPermission> createRequestBody() {

        List<DelegateAuthorizeBody.RequestPermission> requestPermissions = new ArrayList<>();
        List<AccountSupply> accountSupplies = mAdapter.getAllSupplies();
        for (AccountSupply accountSupply : accountSupplies) {
            DelegateAuthorizeBody.RequestPermission requestPermission =
                    new DelegateAuthorizeBody.RequestPermission(accountSupply.getCode(),
                            accountSupply.isAllowPayments(), accountSupply.isAllowOrders(),
                            accountSupply.isAuthorize());
            requestPermissions.add(requestPermission);
        }
        return requestPermissions;
    }

    private boolean validate() {

        // A null selection shows a toast and stops the request.
        if (mAdapter.getSelectedSupply() == null) {
            Toast.makeText(getActivity(), R.string.error_supply_selected,
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private LoaderManager.LoaderCallbacks<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> mLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>>() {
                @Override
                public Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> onCreateLoader(int id, Bundle args) {
                    // This loader takes no parameters, so it is returned from the provider as is.
                    return mLoaderProvider.get();
                }

                @Override
                public void onLoadFinished(Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> loader, AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>> result) {
                    mProgressBar.setVisibility(View.GONE);
                    if (result.success) {
                        // For own supplies A, B and C with the delegate holding B, the adapter
                        // shows A and C; if the delegate holds all three, the list is empty and
                        // the empty state is shown. supplies.contains(own) calls own.equals on
                        // each element, so the match depends on AccountSupply.equals.
                        if (supplies != null) {
                            // Only offer supplies the delegate does not have yet
                            List<AccountSupply> list = new ArrayList<>();
                            for (AccountSupply own : result.data.getOwn()) {
                                if (!supplies.contains(own)) {
                                    list.add(own);
                                }
                            }
                            showEmptyStateIfNoSupplies(list);
                            mAdapter.setData(list);
                        } else {
                            // Without a list of current supplies every own supply is shown and the
                            // empty state is not checked.
                            mAdapter.setData(result.data.getOwn());
                        }
                    } else {
                        // On failure the loader's message is shown and the adapter is left as it
                        // was.
                        Toast.makeText(getActivity(), result.message,
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onLoaderReset(Loader<AbstractLoader.Result<GetSuppliesResponse, Response<GetSuppliesResponse>>> loader) {
                    // On reset the adapter gets null in place of a list.
                    mAdapter.setData(null);
                }
            };

    /**
     * The first newInstance overload calls this before it sets the arguments.
     */
    public void setSupplies(List<Supply> supplies) {
        this.supplies = supplies;
    }

    /**
     * Implemented by the caller of newInstance; onAuthorize runs after the dialog is dismissed on
     * a successful status.
     */
    public interface Callbacks {
        void onAuthorize();
    }
}
