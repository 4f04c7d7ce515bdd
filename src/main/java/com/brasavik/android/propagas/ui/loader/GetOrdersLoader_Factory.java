/*
 * Dagger Factory for GetOrdersLoader. Each get() asks the providers for a Context and an
 * OrderService, constructs the loader, and then applies the members injector. No loader is stored,
 * so each request produces a new one.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetOrdersLoader_Factory implements Factory<GetOrdersLoader> {
  private final MembersInjector<GetOrdersLoader> getOrdersLoaderMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderService> orderServiceProvider;

  public GetOrdersLoader_Factory(
      MembersInjector<GetOrdersLoader> getOrdersLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderService> orderServiceProvider) {
    this.getOrdersLoaderMembersInjector = getOrdersLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public GetOrdersLoader get() {
    // The injector receives the fully constructed loader and returns that same instance.
    return MembersInjectors.injectMembers(
        getOrdersLoaderMembersInjector,
        new GetOrdersLoader(contextProvider.get(), orderServiceProvider.get()));
  }

  /**
   * Only wraps the three arguments in a new factory. Nothing is resolved until get() is called.
   */
  public static Factory<GetOrdersLoader> create(
      MembersInjector<GetOrdersLoader> getOrdersLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderService> orderServiceProvider) {
    return new GetOrdersLoader_Factory(
        getOrdersLoaderMembersInjector, contextProvider, orderServiceProvider);
  }
}
