/*
 * Dagger factory for OrdersAdapter. Each get() builds a new adapter from the current Context and
 * Callbacks providers, then passes it through the members injector before returning it. create
 * wraps the same three dependencies in a new factory.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrdersAdapter_Factory implements Factory<OrdersAdapter> {
  private final MembersInjector<OrdersAdapter> ordersAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrdersAdapter.Callbacks> callbacksProvider;

  public OrdersAdapter_Factory(
      MembersInjector<OrdersAdapter> ordersAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrdersAdapter.Callbacks> callbacksProvider) {
    this.ordersAdapterMembersInjector = ordersAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public OrdersAdapter get() {
    // A new adapter is built on every call; nothing is cached here.
    return MembersInjectors.injectMembers(
        ordersAdapterMembersInjector,
        new OrdersAdapter(contextProvider.get(), callbacksProvider.get()));
  }

  public static Factory<OrdersAdapter> create(
      MembersInjector<OrdersAdapter> ordersAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrdersAdapter.Callbacks> callbacksProvider) {
    return new OrdersAdapter_Factory(
        ordersAdapterMembersInjector, contextProvider, callbacksProvider);
  }
}
