/*
 * Adapts NetModule.provideApiBaseUrl to Dagger's Factory interface so the component can request
 * the API base URL string. The factory holds no state, so one shared instance serves every caller.
 */
package com.brasavik.android.propagas.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideApiBaseUrlFactory implements Factory<String> {
  private static final NetModule_ProvideApiBaseUrlFactory INSTANCE = new NetModule_ProvideApiBaseUrlFactory();

  @Override
  public String get() {
    // Calls the module method again on every get; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        NetModule.provideApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetModule#provideApiBaseUrl()}. */
  public static String proxyProvideApiBaseUrl() {
    return NetModule.provideApiBaseUrl();
  }
}
