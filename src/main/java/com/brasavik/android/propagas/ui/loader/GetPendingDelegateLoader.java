/*
 * Loads the PendingDelegation list from DelegateService.getPendingDelegations() through
 * AbstractApiLoader. The cached Result is replayed on restart, and a new request is made only when
 * nothing is cached or the content has changed.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.vo.PendingDelegation;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class GetPendingDelegateLoader extends AbstractApiLoader<List<PendingDelegation>> {

    private DelegateService mDelegateService;

    @Inject
    public GetPendingDelegateLoader(Context context, DelegateService delegateService) {
        super(context);
        this.mDelegateService = delegateService;
    }

    @NonNull
    @Override
    protected Call<List<PendingDelegation>> getApiCall() {
        return mDelegateService.getPendingDelegations();
    }
}
