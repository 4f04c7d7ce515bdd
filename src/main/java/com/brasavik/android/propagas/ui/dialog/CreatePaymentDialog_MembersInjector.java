/*
 * Fills the injected fields of CreatePaymentDialog from four providers. injectMembers calls get()
 * on three providers and hands over the loader provider itself, so the dialog can take a new
 * loader each time it needs one. The static inject methods each set one field in the same way, for
 * use apart from injectMembers.
 */
package com.brasavik.android.propagas.ui.dialog;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.brasavik.android.propagas.ui.loader.GetClientCardsLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the four providers for its whole life; create builds an instance from them.
 */
public final class CreatePaymentDialog_MembersInjector implements MembersInjector<CreatePaymentDialog> {
    private final Provider<SimpleHintAdapter> mAdapterProvider;
    private final Provider<GetClientCardsLoader> mLoaderProvider;
    private final Provider<AccountService> mAccountServiceProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;

    public CreatePaymentDialog_MembersInjector(Provider<SimpleHintAdapter> mAdapterProvider, Provider<GetClientCardsLoader> mLoaderProvider, Provider<AccountService> mAccountServiceProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mLoaderProvider = mLoaderProvider;
        this.mAccountServiceProvider = mAccountServiceProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<CreatePaymentDialog> create(Provider<SimpleHintAdapter> mAdapterProvider, Provider<GetClientCardsLoader> mLoaderProvider, Provider<AccountService> mAccountServiceProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
        return new CreatePaymentDialog_MembersInjector(mAdapterProvider, mLoaderProvider, mAccountServiceProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(CreatePaymentDialog instance) {
        // A null dialog throws at once instead of failing on the first field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called at each injection; whether each dialog gets a new object or a shared
            // one depends on the provider.
            instance.mAdapter = this.mAdapterProvider.get();
            // The provider is stored, not called; CreatePaymentDialog calls get() on it in
            // onCreateLoader.
            instance.mLoaderProvider = this.mLoaderProvider;
            instance.mAccountService = this.mAccountServiceProvider.get();
            instance.mErrorHandler = this.mErrorHandlerProvider.get();
        }
    }

    /**
     * Each static helper sets one field; injectMLoaderProvider stores its provider while the
     * others store the result of get().
     */
    public static void injectMAdapter(CreatePaymentDialog instance, Provider<SimpleHintAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMLoaderProvider(CreatePaymentDialog instance, Provider<GetClientCardsLoader> mLoaderProvider) {
        instance.mLoaderProvider = mLoaderProvider;
    }

    public static void injectMAccountService(CreatePaymentDialog instance, Provider<AccountService> mAccountServiceProvider) {
        instance.mAccountService = mAccountServiceProvider.get();
    }

    public static void injectMErrorHandler(CreatePaymentDialog instance, Provider<ErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }
}
