/*
 * Loads the Delegate list from DelegateService.getDelegates() through AbstractApiLoader, which
 * runs the call in the background and wraps the list, or the failed response, in a Result. The
 * call takes no arguments, so every load requests the same resource.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.Delegate;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetAuthorizedDelegateLoader extends AbstractApiLoader<List<Delegate>> {

    private DelegateService mDelegateService;

    @Inject
    public GetAuthorizedDelegateLoader(Context context, DelegateService delegateService) {
        super(context);
        mDelegateService = delegateService;
    }

    @NonNull
    @Override
    protected Call<List<Delegate>> getApiCall() {
        return mDelegateService.getDelegates();
    }
}
