/*
 * Fetches a DueBalanceResponse from AccountService.getDueBalances() on a background thread through
 * AbstractApiLoader. The result is delivered in a Result whose error side holds the raw Response
 * when the server answers with a non-2xx status.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.DueBalanceResponse;

import javax.inject.Inject;

import retrofit2.Call;

public class GetBalanceDueLoader extends AbstractApiLoader<DueBalanceResponse> {

    private AccountService mAccountService;

    @Inject
    public GetBalanceDueLoader(@NonNull Context context,
                               @NonNull AccountService accountService) {
        super(context);
        mAccountService = accountService;
    }

    @NonNull
    @Override
    protected Call<DueBalanceResponse> getApiCall() {
        return mAccountService.getDueBalances();
    }

}
