/*
 * Adapts NetModule.provideOkHttpClient to Dagger's Factory interface. The auth key interceptor
 * comes from the supplied provider and is handed to the module method, so the client Retrofit
 * later receives is built around that interceptor.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.interceptor.AuthKeyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthKeyInterceptor> authKeyInterceptorProvider;

  public NetModule_ProvideOkHttpClientFactory(Provider<AuthKeyInterceptor> authKeyInterceptorProvider) {
    this.authKeyInterceptorProvider = authKeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched before the client is built, and the module method runs on each
    // call. A null client throws NullPointerException rather than reaching Retrofit.
    return Preconditions.checkNotNull(
        NetModule.provideOkHttpClient(authKeyInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<AuthKeyInterceptor> authKeyInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(authKeyInterceptorProvider);
  }

  /** Proxies {@link NetModule#provideOkHttpClient(AuthKeyInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(AuthKeyInterceptor authKeyInterceptor) {
    // Builds a client from the caller's interceptor with no provider lookup or null check.
    return NetModule.provideOkHttpClient(authKeyInterceptor);
  }
}
