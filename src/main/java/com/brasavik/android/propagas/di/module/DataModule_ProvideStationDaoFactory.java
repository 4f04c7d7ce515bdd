/*
 * Supplies StationDao to Dagger. get() reads a Context from the provider each call, builds a new
 * StationDao through DataModule.provideStationDao and throws NullPointerException with the shown
 * message if the result is null. proxyProvideStationDao calls the module method directly with no
 * null check.
 */
package com.brasavik.android.propagas.di.module;

import android.content.Context;

import com.brasavik.android.propagas.model.dao.StationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStationDaoFactory implements Factory<StationDao> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideStationDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StationDao get() {
    return Preconditions.checkNotNull(
        DataModule.provideStationDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationDao> create(Provider<Context> contextProvider) {
    return new DataModule_ProvideStationDaoFactory(contextProvider);
  }

  /** Proxies {@link DataModule#provideStationDao(Context)}. */
  public static StationDao proxyProvideStationDao(Context context) {
    return DataModule.provideStationDao(context);
  }
}
