/*
 * Dagger Factory for CreatePaymentDialogModule.provideContext: each get() fetches the dialog from
 * its provider, resolves the dialog's activity through the module, and checks that the result is
 * non-null.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePaymentDialogModule_ProvideContextFactory implements Factory<Context> {
    private final Provider<CreatePaymentDialog> fragmentProvider;

    public CreatePaymentDialogModule_ProvideContextFactory(Provider<CreatePaymentDialog> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Context get() {
        // A dialog that is not attached yields null from getActivity(), which makes this throw a
        // NullPointerException rather than inject null.
        return Preconditions.checkNotNull(
                CreatePaymentDialogModule.provideContext(fragmentProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(Provider<CreatePaymentDialog> fragmentProvider) {
        return new CreatePaymentDialogModule_ProvideContextFactory(fragmentProvider);
    }

    /**
     * This static entry bypasses both the provider and the null check.
     */
    public static Context proxyProvideContext(CreatePaymentDialog instance) {
        return CreatePaymentDialogModule.provideContext(instance);
    }
}
