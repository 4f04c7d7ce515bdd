/*
 * Supplies AuthService to Dagger through ApiModule.provideTokenService. get() reads a Retrofit
 * from the provider each call, builds the proxy and throws NullPointerException with the shown
 * message when the result is null. proxyProvideTokenService skips that null check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTokenServiceFactory
    implements Factory<AuthService> {
  /**
   * The Retrofit provider is queried on each get() call, so this factory stores no AuthService
   * itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTokenServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return Preconditions.checkNotNull(
        ApiModule.provideTokenService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTokenServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideTokenService(Retrofit)}. */
  public static AuthService proxyProvideTokenService(Retrofit retrofit) {
    return ApiModule.provideTokenService(retrofit);
  }
}
