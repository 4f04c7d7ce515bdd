// Part of the stand-in for play-services-location (Play services need their app, which this
// machine lacks): the shared link to Android's own LocationManager, which the location stand-ins
// read their fixes from.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Follows every provider of LocationManager except the passive one (which only repeats the others)
 * and hands each fix to {@link #onLocation(Location)}.
 */
abstract class LocationUpdates implements LocationListener {
    private final LocationManager mLocationManager;

    LocationUpdates(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known fix of all providers (of two equally new, the more accurate), or null.
     */
    static Location lastKnown(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime()
                    || (location.getTime() == best.getTime() && location.getAccuracy() < best.getAccuracy()))) {
                best = location;
            }
        }
        return best;
    }

    /**
     * @param looper where fixes are delivered; null for the calling thread's Looper.
     */
    void start(long minTime, float minDistance, Looper looper) {
        for (String provider : mLocationManager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                mLocationManager.requestLocationUpdates(provider, minTime, minDistance, this, looper);
            }
        }
    }

    void stop() {
        mLocationManager.removeUpdates(this);
    }

    abstract void onLocation(Location location);

    @Override
    public void onLocationChanged(Location location) {
        onLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
