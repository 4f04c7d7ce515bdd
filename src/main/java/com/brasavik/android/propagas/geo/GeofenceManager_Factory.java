/*
 * Dagger factory for GeofenceManager. Each get() builds a new GeofenceManager from the current
 * values of the Context and StationDao providers, and this class does no caching of its own.
 * create only wraps the two providers.
 */
package com.brasavik.android.propagas.geo;

import android.content.Context;

import com.brasavik.android.propagas.model.dao.StationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StationDao> stationDaoProvider;

  public GeofenceManager_Factory(
      Provider<Context> contextProvider, Provider<StationDao> stationDaoProvider) {
    this.contextProvider = contextProvider;
    this.stationDaoProvider = stationDaoProvider;
  }

  @Override
  public GeofenceManager get() {
    return new GeofenceManager(contextProvider.get(), stationDaoProvider.get());
  }

  public static Factory<GeofenceManager> create(
      Provider<Context> contextProvider, Provider<StationDao> stationDaoProvider) {
    return new GeofenceManager_Factory(contextProvider, stationDaoProvider);
  }
}
