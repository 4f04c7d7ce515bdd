/*
 * Adapts NetModule.provideGsonConverterFactory to Dagger's Factory interface. Each get first
 * obtains a Gson from the supplied provider, then hands it to the module method to build the
 * Retrofit converter factory.
 */
package com.brasavik.android.propagas.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public NetModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Whether converters share one Gson depends on the scoping of the provider passed in, because
    // it is asked on every call. A null converter throws NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.provideGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(Provider<Gson> gsonProvider) {
    return new NetModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  /** Proxies {@link NetModule#provideGsonConverterFactory(Gson)}. */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(Gson gson) {
    // Calls the module with the caller's Gson, bypassing the provider and the null check.
    return NetModule.provideGsonConverterFactory(gson);
  }
}
