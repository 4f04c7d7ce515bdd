/*
 * Loads the SecurityQuestion list from AccountService.getSecurityQuestions() through
 * AbstractApiLoader. The constructor is package-private, so only code in this package, such as its
 * factory, can build an instance.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.vo.SecurityQuestion;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetQuestionsLoader extends AbstractApiLoader<List<SecurityQuestion>> {

    private AccountService mAccountService;

    @Inject
    GetQuestionsLoader(@NonNull Context context,
                       @NonNull AccountService accountService) {
        super(context);
        mAccountService = accountService;
    }

    @NonNull
    @Override
    protected Call<List<SecurityQuestion>> getApiCall() {
        return mAccountService.getSecurityQuestions();
    }

}
