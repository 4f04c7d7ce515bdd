/*
 * Adapts NetModule.providesGson to Dagger's Factory interface, so the component can obtain the
 * Gson that the converter factory depends on. The factory is stateless, so one shared instance is
 * reused.
 */
package com.brasavik.android.propagas.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvidesGsonFactory implements Factory<Gson> {
  private static final NetModule_ProvidesGsonFactory INSTANCE = new NetModule_ProvidesGsonFactory();

  @Override
  public Gson get() {
    // Calls the module method on every get, so the module decides whether Gson is shared. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetModule#providesGson()}. */
  public static Gson proxyProvidesGson() {
    return NetModule.providesGson();
  }
}
