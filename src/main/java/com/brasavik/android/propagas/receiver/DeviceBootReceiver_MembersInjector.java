/*
 * Fills the two injected fields of a DeviceBootReceiver from providers that are stored when this
 * object is constructed. Each injection calls get on the providers, so the receiver receives
 * whatever instance each provider hands out at that moment.
 */
package com.brasavik.android.propagas.receiver;

import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.util.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBootReceiver_MembersInjector
    implements MembersInjector<DeviceBootReceiver> {
  private final Provider<AppPrefs> mAppPrefsProvider;

  private final Provider<GeofenceManager> mGeofenceManagerProvider;

  public DeviceBootReceiver_MembersInjector(
      Provider<AppPrefs> mAppPrefsProvider, Provider<GeofenceManager> mGeofenceManagerProvider) {
    this.mAppPrefsProvider = mAppPrefsProvider;
    this.mGeofenceManagerProvider = mGeofenceManagerProvider;
  }

  public static MembersInjector<DeviceBootReceiver> create(
      Provider<AppPrefs> mAppPrefsProvider, Provider<GeofenceManager> mGeofenceManagerProvider) {
    return new DeviceBootReceiver_MembersInjector(mAppPrefsProvider, mGeofenceManagerProvider);
  }

  @Override
  public void injectMembers(DeviceBootReceiver instance) {
    // A null receiver is refused up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppPrefs = mAppPrefsProvider.get();
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }

  /**
   * These per-field variants take the provider as an argument and set a single field, without the
   * null check that injectMembers performs.
   */
  public static void injectMAppPrefs(
      DeviceBootReceiver instance, Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  public static void injectMGeofenceManager(
      DeviceBootReceiver instance, Provider<GeofenceManager> mGeofenceManagerProvider) {
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }
}
