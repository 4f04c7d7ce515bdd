/*
 * Wraps ActiveDelegatesFragmentModule.bindContext as a Dagger Factory: get() pulls the fragment
 * from its provider, asks the module for the fragment's activity, and rejects a null result.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveDelegatesFragmentModule_BindContextFactory implements Factory<Context> {
    private final Provider<ActiveDelegatesFragment> fragmentProvider;

    public ActiveDelegatesFragmentModule_BindContextFactory(Provider<ActiveDelegatesFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        // When the fragment is detached, getActivity() returns null, and this throws a
        // NullPointerException with the message below instead of handing out a null Context.
        return Preconditions.checkNotNull(
                ActiveDelegatesFragmentModule.bindContext(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(Provider<ActiveDelegatesFragment> fragmentProvider) {
        return new ActiveDelegatesFragmentModule_BindContextFactory(fragmentProvider);
    }

    /**
     * Unlike get(), this calls the module directly with the given fragment and performs no null
     * check.
     */
    public static Context proxyBindContext(ActiveDelegatesFragment instance) {
        return ActiveDelegatesFragmentModule.bindContext(instance);
    }
}
