/*
 * Dagger Factory for GetBalanceDueLoader. Each get() reads a fresh Context and AccountService from
 * the providers, constructs the loader with them, and passes the instance through the members
 * injector before returning it. No instance is kept, so callers receive a new loader every time.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBalanceDueLoader_Factory implements Factory<GetBalanceDueLoader> {
  private final MembersInjector<GetBalanceDueLoader> getBalanceDueLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  public GetBalanceDueLoader_Factory(
      MembersInjector<GetBalanceDueLoader> getBalanceDueLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    this.getBalanceDueLoaderMembersInjector = getBalanceDueLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public GetBalanceDueLoader get() {
    // injectMembers runs the injector on the already constructed loader and returns that same
    // loader.
    return MembersInjectors.injectMembers(
        getBalanceDueLoaderMembersInjector,
        new GetBalanceDueLoader(contextProvider.get(), accountServiceProvider.get()));
  }

  /**
   * Only stores the providers and the injector. Construction is deferred until get() is called.
   */
  public static Factory<GetBalanceDueLoader> create(
      MembersInjector<GetBalanceDueLoader> getBalanceDueLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    return new GetBalanceDueLoader_Factory(
        getBalanceDueLoaderMembersInjector, contextProvider, accountServiceProvider);
  }
}
