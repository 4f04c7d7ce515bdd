/*
 * Dagger Factory for PendingDelegationFragmentModule.provideContext: get() pulls the fragment from
 * its provider, asks the module for the fragment's activity, and rejects null before returning it.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingDelegationFragmentModule_ProvideContextFactory implements Factory<Context> {
    private final Provider<PendingDelegationFragment> fragmentProvider;

    public PendingDelegationFragmentModule_ProvideContextFactory(Provider<PendingDelegationFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        // A fragment not yet attached or already detached gives null from getActivity(), so this
        // throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                PendingDelegationFragmentModule.provideContext(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(Provider<PendingDelegationFragment> fragmentProvider) {
        return new PendingDelegationFragmentModule_ProvideContextFactory(fragmentProvider);
    }

    /**
     * Goes straight to the module with the given fragment, with no provider lookup and no null
     * check.
     */
    public static Context proxyProvideContext(PendingDelegationFragment instance) {
        return PendingDelegationFragmentModule.provideContext(instance);
    }
}
