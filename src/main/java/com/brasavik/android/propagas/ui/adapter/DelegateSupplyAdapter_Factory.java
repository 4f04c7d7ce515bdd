/*
 * Builds DelegateSupplyAdapter objects for Dagger. get asks one provider for the Context and
 * another for the Callbacks, passes both to the constructor, then runs the members injector on the
 * new adapter before returning it. Every get call yields a new adapter, since nothing is cached
 * here, and a Callbacks implementation must be bindable wherever this factory is used. The static
 * create wires all three dependencies into a factory.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DelegateSupplyAdapter_Factory implements Factory<DelegateSupplyAdapter> {
  private final MembersInjector<DelegateSupplyAdapter> delegateSupplyAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DelegateSupplyAdapter.Callbacks> callbacksProvider;

  public DelegateSupplyAdapter_Factory(
      MembersInjector<DelegateSupplyAdapter> delegateSupplyAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateSupplyAdapter.Callbacks> callbacksProvider) {
    this.delegateSupplyAdapterMembersInjector = delegateSupplyAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public DelegateSupplyAdapter get() {
    return MembersInjectors.injectMembers(
        delegateSupplyAdapterMembersInjector,
        new DelegateSupplyAdapter(contextProvider.get(), callbacksProvider.get()));
  }

  public static Factory<DelegateSupplyAdapter> create(
      MembersInjector<DelegateSupplyAdapter> delegateSupplyAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DelegateSupplyAdapter.Callbacks> callbacksProvider) {
    return new DelegateSupplyAdapter_Factory(
        delegateSupplyAdapterMembersInjector, contextProvider, callbacksProvider);
  }
}
