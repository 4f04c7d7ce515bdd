/*
 * Dagger factory for GetSuppliesLoader. get() takes a Context, an AccountService and an
 * ErrorHandler from its providers, builds the loader with them in that order, and then applies
 * member injection to the result. The static create() bundles the member injector and the three
 * providers into a new factory, which keeps no loader between calls.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSuppliesLoader_Factory implements Factory<GetSuppliesLoader> {
  private final MembersInjector<GetSuppliesLoader> getSuppliesLoaderMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AccountService> accountServiceProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public GetSuppliesLoader_Factory(
      MembersInjector<GetSuppliesLoader> getSuppliesLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getSuppliesLoaderMembersInjector = getSuppliesLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GetSuppliesLoader get() {
    // Providers are read on every call, so each get() yields a new loader; the argument order must
    // match the loader constructor: context, account service, error handler.
    return MembersInjectors.injectMembers(
        getSuppliesLoaderMembersInjector,
        new GetSuppliesLoader(
            contextProvider.get(), accountServiceProvider.get(), errorHandlerProvider.get()));
  }

  public static Factory<GetSuppliesLoader> create(
      MembersInjector<GetSuppliesLoader> getSuppliesLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GetSuppliesLoader_Factory(
        getSuppliesLoaderMembersInjector,
        contextProvider,
        accountServiceProvider,
        errorHandlerProvider);
  }
}
