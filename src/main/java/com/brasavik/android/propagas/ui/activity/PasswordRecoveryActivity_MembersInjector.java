/*
 * Assigns the account service and error handler of a PasswordRecoveryActivity from two stored
 * providers, either together through injectMembers or one at a time through the static methods;
 * providers are queried at each injection, not when the injector is created.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryActivity_MembersInjector implements MembersInjector<PasswordRecoveryActivity> {
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public PasswordRecoveryActivity_MembersInjector(Provider<AccountService> mAccountServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PasswordRecoveryActivity> create(
      Provider<AccountService> mAccountServiceProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new PasswordRecoveryActivity_MembersInjector(mAccountServiceProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryActivity instance) {
    // Rejects a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountService = mAccountServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Single-field variant that fetches a value from the given provider and sets only
   * mAccountService.
   */
  public static void injectMAccountService(PasswordRecoveryActivity instance,
      Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMErrorHandler(PasswordRecoveryActivity instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
