/*
 * Supplies OrderService to Dagger. get() fetches a Retrofit from the stored provider on every
 * call, passes it to ApiModule.provideOrderService and rejects a null result with a
 * NullPointerException carrying the message shown. proxyProvideOrderService calls the module
 * method directly and skips that check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderServiceFactory
    implements Factory<OrderService> {
  /**
   * get() builds a fresh proxy per call, so sharing one OrderService depends on Dagger's singleton
   * handling around this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    return Preconditions.checkNotNull(
        ApiModule.provideOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideOrderService(Retrofit)}. */
  public static OrderService proxyProvideOrderService(Retrofit retrofit) {
    return ApiModule.provideOrderService(retrofit);
  }
}
