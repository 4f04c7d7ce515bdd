/*
 * Dagger Factory for GetPurchaseItemsLoader. Each get() obtains a Context and an OrderService from
 * the providers, builds the loader with them, and passes it through the members injector. No
 * instance is retained, so each call returns a new loader.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPurchaseItemsLoader_Factory implements Factory<GetPurchaseItemsLoader> {
  private final MembersInjector<GetPurchaseItemsLoader> getPurchaseItemsLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderService> orderServiceProvider;

  public GetPurchaseItemsLoader_Factory(
      MembersInjector<GetPurchaseItemsLoader> getPurchaseItemsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderService> orderServiceProvider) {
    this.getPurchaseItemsLoaderMembersInjector = getPurchaseItemsLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public GetPurchaseItemsLoader get() {
    // The providers are read on every get(), so their scoping decides whether loaders share a
    // Context or a service instance.
    return MembersInjectors.injectMembers(
        getPurchaseItemsLoaderMembersInjector,
        new GetPurchaseItemsLoader(contextProvider.get(), orderServiceProvider.get()));
  }

  /**
   * Only stores the injector and the providers. Construction is deferred until get() is called.
   */
  public static Factory<GetPurchaseItemsLoader> create(
      MembersInjector<GetPurchaseItemsLoader> getPurchaseItemsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderService> orderServiceProvider) {
    return new GetPurchaseItemsLoader_Factory(
        getPurchaseItemsLoaderMembersInjector, contextProvider, orderServiceProvider);
  }
}
