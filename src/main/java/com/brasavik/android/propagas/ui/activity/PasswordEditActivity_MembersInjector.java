/*
 * Fills the three injected fields of a PasswordEditActivity from stored providers. injectMembers
 * sets the fragment injector, account service and error handler in one pass, while each static
 * inject method sets a single field. create and the constructor only store the providers; values
 * are fetched from them at injection time, on every call.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PasswordEditActivity_MembersInjector implements MembersInjector<PasswordEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public PasswordEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<AccountService> mAccountServiceProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PasswordEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, 
      Provider<AccountService> mAccountServiceProvider, Provider<ErrorHandler> mErrorHandlerProvider) {
    return new PasswordEditActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mAccountServiceProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PasswordEditActivity instance) {
    // A null activity is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which requires the activity's injected fields to be
    // non-private.
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
    instance.mAccountService = mAccountServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Sets just one field from the given provider, for callers that inject fields one by one rather
   * than through injectMembers.
   */
  public static void injectMFragmentDispatchingAndroidInjector(PasswordEditActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMAccountService(PasswordEditActivity instance,
      Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMErrorHandler(PasswordEditActivity instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
