/*
 * Fills CreditCardsActivity's injected fields from one provider per field. In injectMembers, three
 * fields get the instance their provider returns at injection time, while the loader field keeps
 * the provider itself. The static inject methods each set one field in the same way as
 * injectMembers.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.ui.adapter.CreditCardAdapter;
import com.brasavik.android.propagas.ui.loader.GetCreditCardsLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CreditCardsActivity's injected fields, in the argument order DaggerApplicationComponent
 * passes them.
 */
public final class CreditCardsActivity_MembersInjector implements MembersInjector<CreditCardsActivity> {
  /**
   * One provider per injected field, kept in the same order as the constructor and create
   * arguments.
   */
  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<GetCreditCardsLoader> mLoaderProvider;

  private final Provider<CreditCardAdapter> mAdapterProvider;

  public CreditCardsActivity_MembersInjector(
      Provider<AccountService> mAccountServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<GetCreditCardsLoader> mLoaderProvider,
      Provider<CreditCardAdapter> mAdapterProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mLoaderProvider = mLoaderProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<CreditCardsActivity> create(
      Provider<AccountService> mAccountServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<GetCreditCardsLoader> mLoaderProvider,
      Provider<CreditCardAdapter> mAdapterProvider) {
    return new CreditCardsActivity_MembersInjector(
        mAccountServiceProvider, mErrorHandlerProvider, mLoaderProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CreditCardsActivity instance) {
    // A null activity fails at once with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection; whether the activity receives a shared or a new instance
    // depends on the provider's scope.
    instance.mAccountService = mAccountServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    // The loader field receives the provider itself, so every (re)started load gets a new loader.
    instance.mLoaderProvider = mLoaderProvider;
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMAccountService(
      CreditCardsActivity instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMErrorHandler(
      CreditCardsActivity instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Like injectMembers, hands over the provider without calling get.
   */
  public static void injectMLoaderProvider(
      CreditCardsActivity instance, Provider<GetCreditCardsLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMAdapter(
      CreditCardsActivity instance, Provider<CreditCardAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
