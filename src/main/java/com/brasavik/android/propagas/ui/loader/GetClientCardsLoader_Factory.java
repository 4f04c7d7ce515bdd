/*
 * Dagger Factory for GetClientCardsLoader. On each get() it builds the loader from the provided
 * Context and AccountService and then applies the members injector. The client code is not
 * supplied here; it has to be set on the returned loader afterwards.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetClientCardsLoader_Factory implements Factory<GetClientCardsLoader> {
  private final MembersInjector<GetClientCardsLoader> getClientCardsLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  public GetClientCardsLoader_Factory(
      MembersInjector<GetClientCardsLoader> getClientCardsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    this.getClientCardsLoaderMembersInjector = getClientCardsLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public GetClientCardsLoader get() {
    // The providers are asked on every call, so their scoping decides whether loaders share a
    // Context or service instance.
    return MembersInjectors.injectMembers(
        getClientCardsLoaderMembersInjector,
        new GetClientCardsLoader(contextProvider.get(), accountServiceProvider.get()));
  }

  /**
   * Static constructor helper that performs no injection itself.
   */
  public static Factory<GetClientCardsLoader> create(
      MembersInjector<GetClientCardsLoader> getClientCardsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    return new GetClientCardsLoader_Factory(
        getClientCardsLoaderMembersInjector, contextProvider, accountServiceProvider);
  }
}
