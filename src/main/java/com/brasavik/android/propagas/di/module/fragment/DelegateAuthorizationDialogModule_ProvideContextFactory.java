/*
 * Dagger Factory around DelegateAuthorizationDialogModule.provideContext: get() takes the dialog
 * from the stored provider, asks the module for its activity, and refuses to return null.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DelegateAuthorizationDialogModule_ProvideContextFactory implements Factory<Context> {
    private final Provider<DelegateAuthorizationDialog> fragmentProvider;

    public DelegateAuthorizationDialogModule_ProvideContextFactory(Provider<DelegateAuthorizationDialog> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        // If the dialog has no activity yet, getActivity() returns null, and checkNotNull turns
        // that into a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                DelegateAuthorizationDialogModule.provideContext(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(Provider<DelegateAuthorizationDialog> fragmentProvider) {
        return new DelegateAuthorizationDialogModule_ProvideContextFactory(fragmentProvider);
    }

    /**
     * Calls the module with a dialog passed in directly, skipping the provider and returning
     * whatever getActivity() gives, null included.
     */
    public static Context proxyProvideContext(DelegateAuthorizationDialog instance) {
        return DelegateAuthorizationDialogModule.provideContext(instance);
    }
}
