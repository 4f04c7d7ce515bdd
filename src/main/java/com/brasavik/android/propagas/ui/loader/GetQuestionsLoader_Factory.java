/*
 * Dagger Factory for GetQuestionsLoader. It can call the package-private constructor because it
 * sits in the same package. Each get() builds the loader from the provided Context and
 * AccountService and then applies the members injector, returning a new instance every time.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetQuestionsLoader_Factory implements Factory<GetQuestionsLoader> {
  private final MembersInjector<GetQuestionsLoader> getQuestionsLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AccountService> accountServiceProvider;

  public GetQuestionsLoader_Factory(
      MembersInjector<GetQuestionsLoader> getQuestionsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    this.getQuestionsLoaderMembersInjector = getQuestionsLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public GetQuestionsLoader get() {
    // Member injection runs on the finished object, after the constructor has stored the service.
    return MembersInjectors.injectMembers(
        getQuestionsLoaderMembersInjector,
        new GetQuestionsLoader(contextProvider.get(), accountServiceProvider.get()));
  }

  /**
   * Static helper that stores its arguments and resolves nothing until get() is called.
   */
  public static Factory<GetQuestionsLoader> create(
      MembersInjector<GetQuestionsLoader> getQuestionsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider) {
    return new GetQuestionsLoader_Factory(
        getQuestionsLoaderMembersInjector, contextProvider, accountServiceProvider);
  }
}
