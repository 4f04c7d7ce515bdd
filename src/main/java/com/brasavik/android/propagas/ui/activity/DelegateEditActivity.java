package com.brasavik.android.propagas.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.Delegate;
import com.brasavik.android.propagas.data.remote.vo.DelegateAuthorizeBody;
import com.brasavik.android.propagas.data.remote.vo.Supply;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.ui.adapter.DelegateSupplyAdapter;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;
import com.brasavik.android.propagas.util.ActivityHelper;
import com.brasavik.android.propagas.util.ErrorHandler;
import com.brasavik.android.propagas.ui.activity.base.BaseActivity;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasDispatchingSupportFragmentInjector;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits what one delegate may do on each of the account's supplies. Every switch change is saved
 * at once; "add supply" opens {@link DelegateAuthorizationDialog} with the supplies the delegate
 * does not have yet.
 */
public class DelegateEditActivity extends BaseActivity
        implements HasDispatchingSupportFragmentInjector, DelegateSupplyAdapter.Callbacks,
            DelegateAuthorizationDialog.Callbacks {

    private static final String EXTRA_DELEGATE = "delegate";
    private static final String TAG_AUTHORIZATION_DIALOG = "delegate_authorization_dialog";

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    DelegateSupplyAdapter mAdapter;

    @Inject
    DelegateService mDelegateService;

    @Inject
    ErrorHandler mErrorHandler;

    @BindView(R.id.supplies)
    RecyclerView mSuppliesRv;

    private Delegate mDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, because a restored authorization dialog asks
        // supportFragmentInjector for its injector during that call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delegate_edit);

        // A saved copy keeps the permission changes and added supplies across recreation.
        mDelegate = savedInstanceState != null
                ? savedInstanceState.getParcelable(EXTRA_DELEGATE)
                : getIntent().getParcelableExtra(EXTRA_DELEGATE);

        setToolBar();
        setActionBarTitle(mDelegate.getDelegateName());

        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSuppliesRv.setLayoutManager(layoutManager);
        mSuppliesRv.addItemDecoration(new DividerItemDecoration(this, layoutManager.getOrientation()));
        mSuppliesRv.setAdapter(mAdapter);
        mAdapter.setDataAndNotify(mDelegate.getSupplies());

        // The dialog keeps its callbacks in a plain field, which a recreated dialog has lost.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(TAG_AUTHORIZATION_DIALOG);
        if (dialog instanceof DelegateAuthorizationDialog) {
            ((DelegateAuthorizationDialog) dialog).setCallbacks(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_DELEGATE, mDelegate);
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
     * Entry point to edit a delegate's permissions.
     *
     * @param context  the context from where we start this activity.
     * @param delegate the delegate to edit, with its supplies.
     */
    public static void open(@NonNull Context context, @NonNull Delegate delegate) {
        Intent intent = new Intent(context, DelegateEditActivity.class);
        intent.putExtra(EXTRA_DELEGATE, delegate);
        context.startActivity(intent);
    }

    /**
     * Offers the account's supplies that the delegate does not have yet.
     */
    @OnClick(R.id.add_supply_btn)
    void addSupply() {
        DelegateAuthorizationDialog
                .newInstance(mDelegate, this)
                .show(getSupportFragmentManager(), TAG_AUTHORIZATION_DIALOG);
    }

    /**
     * Saves the new permissions of one supply. On success the supply is updated; otherwise the
     * row is drawn again from the unchanged supply, which puts the switches back.
     */
    @Override
    public void onChangeAccess(final DelegateSupplyAdapter.Payload payload, final int position) {
        final ProgressDialog progress = ProgressDialog.show(this, null,
                getString(R.string.message_loading), true, false);

        List<DelegateAuthorizeBody.RequestPermission> body = Collections.singletonList(
                new DelegateAuthorizeBody.RequestPermission(payload.supplyCode,
                        payload.allowPayments, payload.allowOrders, payload.authorize));

        mDelegateService.authorizeDelegate(mDelegate.getDelegateCode(), body)
                .enqueue(new Callback<TransactionResponse>() {
                    @Override
                    public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                        progress.dismiss();
                        if (response.isSuccessful()) {
                            TransactionResponse transactionResponse = response.body();
                            if (transactionResponse.isStatus()) {
                                Supply supply = mAdapter.findSupplyAt(position);
                                supply.setAllowPayments(payload.allowPayments);
                                supply.setAllowOrders(payload.allowOrders);
                                mAdapter.update(supply, position);
                            } else {
                                Toast.makeText(DelegateEditActivity.this, transactionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                mAdapter.notifyItemChanged(position);
                            }
                        } else {
                            mAdapter.notifyItemChanged(position);
                            mErrorHandler.handle(DelegateEditActivity.this, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<TransactionResponse> call, Throwable t) {
                        progress.dismiss();
                        mAdapter.notifyItemChanged(position);
                        ActivityHelper.showGenericErrorMessage(DelegateEditActivity.this);
                    }
                });
    }

    /**
     * A supply was added through the dialog. There is no request for a single delegate, so the
     * delegates are fetched again and this one's supplies are taken from the list.
     */
    @Override
    public void onAuthorize() {
        mDelegateService.getDelegates().enqueue(new Callback<List<Delegate>>() {
            @Override
            public void onResponse(Call<List<Delegate>> call, Response<List<Delegate>> response) {
                if (response.isSuccessful()) {
                    for (Delegate delegate : response.body()) {
                        if (delegate.getDelegateCode().equals(mDelegate.getDelegateCode())) {
                            mDelegate.setSupplies(delegate.getSupplies());
                            mAdapter.setDataAndNotify(mDelegate.getSupplies());
                            break;
                        }
                    }
                } else {
                    mErrorHandler.handle(DelegateEditActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<List<Delegate>> call, Throwable t) {
                ActivityHelper.showGenericErrorMessage(DelegateEditActivity.this);
            }
        });
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }
}
