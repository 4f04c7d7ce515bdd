/*
 * Loads the CreditCard list from AccountService.getCreditCards(), which takes no client code,
 * unlike GetClientCardsLoader. AbstractApiLoader runs the call in the background and wraps the
 * list, or the failed response, in a Result.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.CreditCard;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetCreditCardsLoader extends AbstractApiLoader<List<CreditCard>> {

    private AccountService mAccountService;

    @Inject
    public GetCreditCardsLoader(@NonNull Context context,
                                @NonNull AccountService accountService) {
        super(context);
        mAccountService = accountService;
    }

    @NonNull
    @Override
    protected Call<List<CreditCard>> getApiCall() {
        return mAccountService.getCreditCards();
    }
}
