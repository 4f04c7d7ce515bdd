/*
 * Fills the two @Inject fields of AddDelegateDialog from providers. injectMembers sets both at
 * once, while the static helpers each set one field. Each injection calls get() again, so whether
 * dialogs share an instance depends on the provider's scope.
 */
package com.brasavik.android.propagas.ui.dialog;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDelegateDialog_MembersInjector implements MembersInjector<AddDelegateDialog> {
  private final Provider<DelegateService> mDelegateServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public AddDelegateDialog_MembersInjector(
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mDelegateServiceProvider = mDelegateServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AddDelegateDialog> create(
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new AddDelegateDialog_MembersInjector(mDelegateServiceProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddDelegateDialog instance) {
    // Rejects null up front with a descriptive message, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDelegateService = mDelegateServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMDelegateService(
      AddDelegateDialog instance, Provider<DelegateService> mDelegateServiceProvider) {
    instance.mDelegateService = mDelegateServiceProvider.get();
  }

  public static void injectMErrorHandler(
      AddDelegateDialog instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
