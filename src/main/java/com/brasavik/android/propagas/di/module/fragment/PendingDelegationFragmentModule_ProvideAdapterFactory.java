/*
 * Factory for PendingDelegationFragmentModule.provideAdapter: get() obtains the fragment from its
 * provider and builds an adapter through the module, and proxyProvideAdapter builds one from a
 * fragment passed in directly.
 */
package com.brasavik.android.propagas.di.module.fragment;

import com.brasavik.android.propagas.ui.adapter.PendingDelegationAdapter;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingDelegationFragmentModule_ProvideAdapterFactory implements Factory<PendingDelegationAdapter> {
    private final Provider<PendingDelegationFragment> fragmentProvider;

    public PendingDelegationFragmentModule_ProvideAdapterFactory(Provider<PendingDelegationFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PendingDelegationAdapter get() {
        // provideAdapter always constructs a new object, so this check cannot trip on that
        // method's result; an exception from the adapter constructor propagates instead.
        return Preconditions.checkNotNull(
                PendingDelegationFragmentModule.provideAdapter(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PendingDelegationAdapter> create(Provider<PendingDelegationFragment> fragmentProvider) {
        return new PendingDelegationFragmentModule_ProvideAdapterFactory(fragmentProvider);
    }

    /**
     * Each call yields a fresh adapter, and no null check is applied.
     */
    public static PendingDelegationAdapter proxyProvideAdapter(PendingDelegationFragment instance) {
        return PendingDelegationFragmentModule.provideAdapter(instance);
    }
}
