/*
 * Dagger Factory for GetCreditCardsLoader. Each get() constructs a new loader from the current
 * Context and AccountService supplied by the providers, then runs the members injector on it. The
 * factory keeps only the injector and the two providers, never a built loader.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCreditCardsLoader_Factory implements Factory<GetCreditCardsLoader> {
  private final MembersInjector<GetCreditCardsLoader> getCreditCardsLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  public GetCreditCardsLoader_Factory(
      MembersInjector<GetCreditCardsLoader> getCreditCardsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    this.getCreditCardsLoaderMembersInjector = getCreditCardsLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public GetCreditCardsLoader get() {
    // Construction happens before member injection, so the constructor sees only its two
    // arguments.
    return MembersInjectors.injectMembers(
        getCreditCardsLoaderMembersInjector,
        new GetCreditCardsLoader(contextProvider.get(), accountServiceProvider.get()));
  }

  /**
   * Only stores the providers and the injector. Construction is deferred until get() is called.
   */
  public static Factory<GetCreditCardsLoader> create(
      MembersInjector<GetCreditCardsLoader> getCreditCardsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    return new GetCreditCardsLoader_Factory(
        getCreditCardsLoaderMembersInjector, contextProvider, accountServiceProvider);
  }
}
