/*
 * Dagger Factory that builds a GetAuthorizedDelegateLoader on each get(). It pulls a Context and a
 * DelegateService from their providers, passes them to the constructor, and then hands the new
 * instance to the members injector. Nothing is cached here, so each get() returns a separate
 * loader.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.DelegateService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAuthorizedDelegateLoader_Factory implements Factory<GetAuthorizedDelegateLoader> {
  private final MembersInjector<GetAuthorizedDelegateLoader>
      getAuthorizedDelegateLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DelegateService> delegateServiceProvider;

  public GetAuthorizedDelegateLoader_Factory(
      MembersInjector<GetAuthorizedDelegateLoader> getAuthorizedDelegateLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateService> delegateServiceProvider) {
    this.getAuthorizedDelegateLoaderMembersInjector = getAuthorizedDelegateLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.delegateServiceProvider = delegateServiceProvider;
  }

  @Override
  public GetAuthorizedDelegateLoader get() {
    // Constructor injection runs first and members injection second, so injected fields are not
    // yet set while the constructor body runs.
    return MembersInjectors.injectMembers(
        getAuthorizedDelegateLoaderMembersInjector,
        new GetAuthorizedDelegateLoader(contextProvider.get(), delegateServiceProvider.get()));
  }

  /**
   * Static entry point used to wire this factory into a component. It only stores the three
   * arguments, and no work happens until get().
   */
  public static Factory<GetAuthorizedDelegateLoader> create(
      MembersInjector<GetAuthorizedDelegateLoader> getAuthorizedDelegateLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateService> delegateServiceProvider) {
    return new GetAuthorizedDelegateLoader_Factory(
        getAuthorizedDelegateLoaderMembersInjector, contextProvider, delegateServiceProvider);
  }
}
