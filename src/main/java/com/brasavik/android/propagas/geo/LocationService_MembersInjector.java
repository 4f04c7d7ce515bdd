/*
 * Fills LocationService's mGeofenceManager field with a value taken from the held Provider; both
 * the instance method and the static helper call get() on each injection.
 */
package com.brasavik.android.propagas.geo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<GeofenceManager> mGeofenceManagerProvider;

  public LocationService_MembersInjector(Provider<GeofenceManager> mGeofenceManagerProvider) {
    this.mGeofenceManagerProvider = mGeofenceManagerProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<GeofenceManager> mGeofenceManagerProvider) {
    return new LocationService_MembersInjector(mGeofenceManagerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // Only the instance method rejects a null target; the static helper below would fail at the
    // field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }

  public static void injectMGeofenceManager(
      LocationService instance, Provider<GeofenceManager> mGeofenceManagerProvider) {
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }
}
