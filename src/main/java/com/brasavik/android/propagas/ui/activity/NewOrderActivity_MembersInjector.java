/*
 * Sets NewOrderActivity's five injected fields. Four of them receive a value resolved by get() at
 * injection time. The loader field receives its Provider unresolved, so it is the only field that
 * can yield more than one object over the activity's life. injectMembers rejects null before
 * touching anything. The static inject* methods mirror its five assignments one by one, without
 * that check and with providers passed in rather than taken from this object.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.ui.adapter.SimpleHintAdapter;
import com.brasavik.android.propagas.ui.loader.GetPurchaseItemsLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewOrderActivity's injected fields. The argument order is the one DaggerApplicationComponent
 * passes, which differs from the order the fields are declared in the activity.
 */
public final class NewOrderActivity_MembersInjector implements MembersInjector<NewOrderActivity> {
  private final Provider<GetPurchaseItemsLoader> mLoaderProvider;

  private final Provider<SimpleHintAdapter> mPurchaseItemsAdapterProvider;

  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  /**
   * Because all five provider types differ, passing two of them in swapped positions fails to
   * compile rather than injecting the wrong object.
   */
  public NewOrderActivity_MembersInjector(
      Provider<GetPurchaseItemsLoader> mLoaderProvider,
      Provider<SimpleHintAdapter> mPurchaseItemsAdapterProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AccountService> mAccountServiceProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mPurchaseItemsAdapterProvider = mPurchaseItemsAdapterProvider;
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
  }

  public static MembersInjector<NewOrderActivity> create(
      Provider<GetPurchaseItemsLoader> mLoaderProvider,
      Provider<SimpleHintAdapter> mPurchaseItemsAdapterProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<AccountService> mAccountServiceProvider) {
    return new NewOrderActivity_MembersInjector(
        mLoaderProvider,
        mPurchaseItemsAdapterProvider,
        mOrderServiceProvider,
        mErrorHandlerProvider,
        mAccountServiceProvider);
  }

  @Override
  public void injectMembers(NewOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The loader field receives the provider itself, so each onCreateLoader gets a new loader.
    instance.mLoaderProvider = mLoaderProvider;
    // The remaining fields are resolved in the order written here. If one get() throws, the fields
    // after it stay unset and the activity is left partly injected.
    instance.mPurchaseItemsAdapter = mPurchaseItemsAdapterProvider.get();
    instance.mOrderService = mOrderServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mAccountService = mAccountServiceProvider.get();
  }

  /**
   * Stores the provider itself, matching injectMembers, so no loader is built by this call.
   */
  public static void injectMLoaderProvider(
      NewOrderActivity instance, Provider<GetPurchaseItemsLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMPurchaseItemsAdapter(
      NewOrderActivity instance, Provider<SimpleHintAdapter> mPurchaseItemsAdapterProvider) {
    instance.mPurchaseItemsAdapter = mPurchaseItemsAdapterProvider.get();
  }

  public static void injectMOrderService(
      NewOrderActivity instance, Provider<OrderService> mOrderServiceProvider) {
    instance.mOrderService = mOrderServiceProvider.get();
  }

  public static void injectMErrorHandler(
      NewOrderActivity instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Like the other single-field helpers, this has no null check on instance. With a null activity,
   * get() still runs first and the assignment then throws a NullPointerException.
   */
  public static void injectMAccountService(
      NewOrderActivity instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }
}
