/*
 * Loads the CreditCard list for one client through AccountService.getClientCreditCards via
 * AbstractApiLoader. The client code is held in a field and read only when the background load
 * builds the call.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.CreditCard;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetClientCardsLoader extends AbstractApiLoader<List<CreditCard>> {

    @NonNull private AccountService mAccountService;
    private String mClientCode;

    @Inject
    public GetClientCardsLoader(@NonNull Context context,
                                @NonNull AccountService accountService) {
        super(context);
        mAccountService = accountService;
    }

    /**
     * Set this before the loader starts. Until then mClientCode is null, and null is what the call
     * receives.
     */
    public void setClientCode(@NonNull String clientCode) {
        mClientCode = clientCode;
    }

    @NonNull
    @Override
    protected Call<List<CreditCard>> getApiCall() {
        return mAccountService.getClientCreditCards(mClientCode);
    }
}
