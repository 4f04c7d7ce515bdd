/*
 * Loader that fetches the supplies response by giving the base API loader the Retrofit call built
 * by AccountService.getSupplies().
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.GetSuppliesResponse;
import com.brasavik.android.propagas.util.ErrorHandler;

import javax.inject.Inject;

import retrofit2.Call;

public class GetSuppliesLoader extends AbstractApiLoader<GetSuppliesResponse> {

    @NonNull
    private AccountService mAccountService;

    @NonNull
    private ErrorHandler mErrorHandler;

    /**
     * Dagger calls this constructor; the context goes to the base loader and the two services are
     * kept in fields.
     */
    @Inject
    public GetSuppliesLoader(@NonNull Context context,
                             @NonNull AccountService accountService,
                             @NonNull ErrorHandler errorHandler) {
        super(context);
        mAccountService = accountService;
        mErrorHandler = errorHandler;
    }

    /**
     * Returns a new Call on each invocation without executing it.
     */
    @NonNull
    @Override
    protected Call<GetSuppliesResponse> getApiCall() {
        return mAccountService.getSupplies();
    }
}
