/*
 * Fills the injectable fields of a DelegateAuthorizationDialog from three Providers given at
 * construction. injectMembers sets all three fields in one call. The static inject methods each
 * set one field, for callers that inject field by field. The loader field receives the Provider
 * itself, so the dialog can ask it for a GetSuppliesLoader whenever it needs one. The service and
 * the error handler are resolved once, at injection time.
 */
package com.brasavik.android.propagas.ui.dialog;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DelegateAuthorizationDialog_MembersInjector
    implements MembersInjector<DelegateAuthorizationDialog> {
  /**
   * Stored as is and handed on to the dialog; this class never calls get() on it.
   */
  private final Provider<GetSuppliesLoader> mLoaderProvider;

  private final Provider<DelegateService> mDelegateServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public DelegateAuthorizationDialog_MembersInjector(
      Provider<GetSuppliesLoader> mLoaderProvider,
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mDelegateServiceProvider = mDelegateServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DelegateAuthorizationDialog> create(
      Provider<GetSuppliesLoader> mLoaderProvider,
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new DelegateAuthorizationDialog_MembersInjector(
        mLoaderProvider, mDelegateServiceProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DelegateAuthorizationDialog instance) {
    // Rejects a null dialog with a message naming the cause, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoaderProvider = mLoaderProvider;
    // get() runs on every injection, so the dialog keeps whatever instance the Provider returned
    // at that moment.
    instance.mDelegateService = mDelegateServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Does the same as the loader step of injectMembers: it stores the Provider rather than calling
   * it.
   */
  public static void injectMLoaderProvider(
      DelegateAuthorizationDialog instance, Provider<GetSuppliesLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMDelegateService(
      DelegateAuthorizationDialog instance, Provider<DelegateService> mDelegateServiceProvider) {
    instance.mDelegateService = mDelegateServiceProvider.get();
  }

  public static void injectMErrorHandler(
      DelegateAuthorizationDialog instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
