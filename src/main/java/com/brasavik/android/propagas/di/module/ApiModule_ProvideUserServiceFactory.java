/*
 * Supplies AccountService to Dagger through ApiModule.provideUserService. get() pulls a Retrofit
 * from the provider on each call, creates the proxy and throws NullPointerException with the shown
 * message if null comes back. proxyProvideUserService calls the module directly without that
 * check.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserServiceFactory
    implements Factory<AccountService> {
  /**
   * This factory keeps no AccountService of its own; each get() builds a new proxy from whatever
   * Retrofit this provider returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return Preconditions.checkNotNull(
        ApiModule.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceFactory(retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideUserService(Retrofit)}. */
  public static AccountService proxyProvideUserService(Retrofit retrofit) {
    return ApiModule.provideUserService(retrofit);
  }
}
