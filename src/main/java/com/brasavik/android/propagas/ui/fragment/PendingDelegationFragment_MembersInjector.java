/*
 * Fills the four dependency fields of a PendingDelegationFragment from providers given at
 * construction or through create. injectMembers rejects a null fragment with NullPointerException.
 * It then takes one instance each from the adapter, delegate service and error handler providers.
 * The loader field receives the provider itself rather than a loader. The static inject methods do
 * the same work one field at a time, for callers that set a single member.
 */
package com.brasavik.android.propagas.ui.fragment;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.ui.adapter.PendingDelegationAdapter;
import com.brasavik.android.propagas.ui.loader.GetPendingDelegateLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

// Dagger-generated MembersInjector for PendingDelegationFragment
public final class PendingDelegationFragment_MembersInjector
        implements MembersInjector<PendingDelegationFragment> {

    /**
     * Providers are stored, not resolved, so each injectMembers call asks them again; whether that
     * returns a new or a shared instance depends on how each provider is bound.
     */
    private final Provider<PendingDelegationAdapter> mAdapterProvider;
    private final Provider<GetPendingDelegateLoader> mLoaderProvider;
    private final Provider<DelegateService> mDelegateServiceProvider;
    private final Provider<ErrorHandler> mErrorHandlerProvider;

    public PendingDelegationFragment_MembersInjector(
            Provider<PendingDelegationAdapter> mAdapterProvider,
            Provider<GetPendingDelegateLoader> mLoaderProvider,
            Provider<DelegateService> mDelegateServiceProvider,
            Provider<ErrorHandler> mErrorHandlerProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mLoaderProvider = mLoaderProvider;
        this.mDelegateServiceProvider = mDelegateServiceProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
    }

    public static MembersInjector<PendingDelegationFragment> create(
            Provider<PendingDelegationAdapter> mAdapterProvider,
            Provider<GetPendingDelegateLoader> mLoaderProvider,
            Provider<DelegateService> mDelegateServiceProvider,
            Provider<ErrorHandler> mErrorHandlerProvider) {
        return new PendingDelegationFragment_MembersInjector(
                mAdapterProvider, mLoaderProvider, mDelegateServiceProvider, mErrorHandlerProvider);
    }

    @Override
    public void injectMembers(PendingDelegationFragment instance) {
        // The check runs before any assignment, so a null target never leaves some fields set and
        // others not.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAdapter = mAdapterProvider.get();
        // Unlike the other three fields, this stores the provider and not a loader, so no
        // GetPendingDelegateLoader is created during injection.
        instance.mLoaderProvider = mLoaderProvider;
        instance.mDelegateService = mDelegateServiceProvider.get();
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    /**
     * Each static setter takes its provider explicitly and does no null check on the instance.
     */
    public static void injectMAdapter(
            PendingDelegationFragment instance,
            Provider<PendingDelegationAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMLoaderProvider(
            PendingDelegationFragment instance,
            Provider<GetPendingDelegateLoader> mLoaderProvider) {
        // As in injectMembers, the provider itself is kept, and get() is not called here.
        instance.mLoaderProvider = mLoaderProvider;
    }

    public static void injectMDelegateService(
            PendingDelegationFragment instance,
            Provider<DelegateService> mDelegateServiceProvider) {
        instance.mDelegateService = mDelegateServiceProvider.get();
    }

    public static void injectMErrorHandler(
            PendingDelegationFragment instance,
            Provider<ErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }
}
