/*
 * Supplies DelegateService to Dagger. Each get() takes a Retrofit from the held provider, passes
 * it to ApiModule.provideDelegateService and throws NullPointerException with the given message if
 * the result is null. create() wraps a Retrofit provider, and proxyProvideDelegateService calls
 * the module method directly without the null check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.DelegateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDelegateServiceFactory
    implements Factory<DelegateService> {
  /**
   * Any caching of the Retrofit comes from this provider. get() itself asks for a new proxy from
   * Retrofit.create on every call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDelegateServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DelegateService get() {
    return Preconditions.checkNotNull(
        ApiModule.provideDelegateService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DelegateService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDelegateServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideDelegateService(Retrofit)}. */
  public static DelegateService proxyProvideDelegateService(Retrofit retrofit) {
    return ApiModule.provideDelegateService(retrofit);
  }
}
