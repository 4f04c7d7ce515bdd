/*
 * Assembles the Retrofit instance by drawing three inputs from separate providers, the base URL
 * string, the Gson converter factory and the OkHttp client, and passing them to
 * NetModule.provideRetrofit. The component links these providers to the sibling NetModule
 * factories, so Gson feeds the converter, the auth interceptor feeds the client, and this factory
 * joins the results. The factory keeps only the three providers and never caches a Retrofit
 * itself.
 */
package com.brasavik.android.propagas.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> apiBaseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofitFactory(
      Provider<String> apiBaseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved in parameter order: URL, then converter, then client. Each call
    // builds a new Retrofit unless the component wraps this factory in a scoping provider. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideRetrofit(
            apiBaseUrlProvider.get(),
            gsonConverterFactoryProvider.get(),
            okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      Provider<String> apiBaseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Each call returns a new factory bound to the given providers. Their order must match the
    // constructor: URL, converter, client.
    return new NetModule_ProvideRetrofitFactory(
        apiBaseUrlProvider, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  /**
   * Proxies {@link NetModule#provideRetrofit(String, GsonConverterFactory, OkHttpClient)}.
   */
  public static Retrofit proxyProvideRetrofit(
      String apiBaseUrl,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    // Calls the module directly with ready-made arguments, skipping providers and the null check.
    return NetModule.provideRetrofit(apiBaseUrl, gsonConverterFactory, okHttpClient);
  }
}
