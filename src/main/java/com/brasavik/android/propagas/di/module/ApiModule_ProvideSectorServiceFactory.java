/*
 * Supplies SectorService to Dagger. On each get(), it obtains a Retrofit from the provider, calls
 * ApiModule.provideSectorService and throws NullPointerException with the shown message if the
 * result is null. proxyProvideSectorService invokes the module method directly without that check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.SectorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSectorServiceFactory
    implements Factory<SectorService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSectorServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SectorService get() {
    return Preconditions.checkNotNull(
        ApiModule.provideSectorService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectorService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSectorServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideSectorService(Retrofit)}. */
  public static SectorService proxyProvideSectorService(Retrofit retrofit) {
    return ApiModule.provideSectorService(retrofit);
  }
}
