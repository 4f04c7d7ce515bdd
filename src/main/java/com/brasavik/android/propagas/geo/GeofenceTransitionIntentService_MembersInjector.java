/*
 * Dagger members injector for GeofenceTransitionIntentService. It writes provider values straight
 * into the service's package-visible fields mStationDao and mAppPrefs. injectMembers fills both
 * fields, and each static method fills one from a given provider. notificationsDao is not injected
 * because the service assigns it itself.
 */
package com.brasavik.android.propagas.geo;

import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.util.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionIntentService> {
  private final Provider<StationDao> mStationDaoProvider;

  private final Provider<AppPrefs> mAppPrefsProvider;

  public GeofenceTransitionIntentService_MembersInjector(
      Provider<StationDao> mStationDaoProvider, Provider<AppPrefs> mAppPrefsProvider) {
    this.mStationDaoProvider = mStationDaoProvider;
    this.mAppPrefsProvider = mAppPrefsProvider;
  }

  public static MembersInjector<GeofenceTransitionIntentService> create(
      Provider<StationDao> mStationDaoProvider, Provider<AppPrefs> mAppPrefsProvider) {
    return new GeofenceTransitionIntentService_MembersInjector(
        mStationDaoProvider, mAppPrefsProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionIntentService instance) {
    // A null service fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStationDao = mStationDaoProvider.get();
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  /**
   * Each call asks the provider again, so whether it gets a new instance depends on the provider's
   * scope.
   */
  public static void injectMStationDao(
      GeofenceTransitionIntentService instance, Provider<StationDao> mStationDaoProvider) {
    instance.mStationDao = mStationDaoProvider.get();
  }

  public static void injectMAppPrefs(
      GeofenceTransitionIntentService instance, Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }
}
