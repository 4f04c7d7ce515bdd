/*
 * Supplies PushService to Dagger. get() takes a Retrofit from the held provider each time, calls
 * ApiModule.providePushService with it and throws NullPointerException if that returns null.
 * create() wraps the provider; proxyProvidePushService bypasses the null check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePushServiceFactory
    implements Factory<PushService> {
  /**
   * The provider is read on each get() call, never stored, so the Retrofit instance used is
   * whatever this provider hands out at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushService get() {
    return Preconditions.checkNotNull(
        ApiModule.providePushService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#providePushService(Retrofit)}. */
  public static PushService proxyProvidePushService(Retrofit retrofit) {
    return ApiModule.providePushService(retrofit);
  }
}
