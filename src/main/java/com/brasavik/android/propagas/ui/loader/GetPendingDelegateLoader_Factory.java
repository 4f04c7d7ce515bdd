/*
 * Dagger Factory for GetPendingDelegateLoader. Each get() draws a Context and a DelegateService
 * from their providers, passes them to the constructor, and then runs the members injector on the
 * result. The factory holds only these three collaborators and never a loader, so every call
 * yields a distinct instance.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.DelegateService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPendingDelegateLoader_Factory implements Factory<GetPendingDelegateLoader> {
  private final MembersInjector<GetPendingDelegateLoader> getPendingDelegateLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DelegateService> delegateServiceProvider;

  public GetPendingDelegateLoader_Factory(
      MembersInjector<GetPendingDelegateLoader> getPendingDelegateLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateService> delegateServiceProvider) {
    this.getPendingDelegateLoaderMembersInjector = getPendingDelegateLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.delegateServiceProvider = delegateServiceProvider;
  }

  @Override
  public GetPendingDelegateLoader get() {
    // Constructor first, members injection second, so injected fields are not yet set while the
    // constructor body runs.
    return MembersInjectors.injectMembers(
        getPendingDelegateLoaderMembersInjector,
        new GetPendingDelegateLoader(contextProvider.get(), delegateServiceProvider.get()));
  }

  /**
   * Static helper that stores its arguments. The providers are not asked until get() is called.
   */
  public static Factory<GetPendingDelegateLoader> create(
      MembersInjector<GetPendingDelegateLoader> getPendingDelegateLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateService> delegateServiceProvider) {
    return new GetPendingDelegateLoader_Factory(
        getPendingDelegateLoaderMembersInjector, contextProvider, delegateServiceProvider);
  }
}
