/*
 * Sets OrdersActivity's two injected fields from providers. injectMembers stores the loader
 * provider itself, so each later get happens when a loader is created. It calls the adapter
 * provider only once, so the activity keeps that one adapter instance. A null activity throws
 * NullPointerException. The static inject methods set one field each in the same way.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;
import com.brasavik.android.propagas.ui.loader.GetOrdersLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<GetOrdersLoader> mLoaderProvider;

  private final Provider<OrdersAdapter> mAdapterProvider;

  public OrdersActivity_MembersInjector(
      Provider<GetOrdersLoader> mLoaderProvider, Provider<OrdersAdapter> mAdapterProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<GetOrdersLoader> mLoaderProvider, Provider<OrdersAdapter> mAdapterProvider) {
    return new OrdersActivity_MembersInjector(mLoaderProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    // Checked here so a null activity fails with a clear message and not on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoaderProvider = mLoaderProvider;
    // The adapter is read once at injection time, unlike the loader, which is fetched later
    // through its provider.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMLoaderProvider(
      OrdersActivity instance, Provider<GetOrdersLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMAdapter(
      OrdersActivity instance, Provider<OrdersAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
