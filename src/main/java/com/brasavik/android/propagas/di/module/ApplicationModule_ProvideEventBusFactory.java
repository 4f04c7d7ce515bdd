/*
 * Supplies the EventBus binding: get() delegates to ApplicationModule.provideEventBus and throws
 * NullPointerException on a null result. The factory holds no state, so create() hands back one
 * static shared instance instead of allocating a new one.
 */
package com.brasavik.android.propagas.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  /**
   * A single instance works because get() depends on no provider or field.
   */
  private static final ApplicationModule_ProvideEventBusFactory INSTANCE =
      new ApplicationModule_ProvideEventBusFactory();

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        ApplicationModule.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create() {
    return INSTANCE;
  }

  /** Proxies {@link ApplicationModule#provideEventBus()}. */
  public static EventBus proxyProvideEventBus() {
    return ApplicationModule.provideEventBus();
  }
}
