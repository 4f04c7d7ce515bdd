/*
 * Keeps geofences registered around the device's position while the service runs. On creation it
 * injects its GeofenceManager, obtains a fused location client and starts low-power location
 * updates. It also fetches the last known location once, so geofences can be registered without
 * waiting for the first update. Each location result goes to the GeofenceManager, and a volatile
 * flag drops results that arrive while a registration is still pending. Destroying the service
 * unregisters the same callback object.
 */
package com.brasavik.android.propagas.geo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brasavik.android.propagas.model.Station;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class LocationService extends Service {

    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * Updates are delivered only after the device moves at least this many metres, so a device
     * that stays put gets no new results however short the intervals below are.
     */
    private static final float SMALLEST_DISPLACEMENT_DISTANCE = 1000; // 1 km.

    private static final long REQUEST_INTERVAL = 10000; // 10 seconds.

    private static final long REQUEST_FASTEST_INTERVAL = 5000; // 5 seconds.

    @Inject
    GeofenceManager mGeofenceManager;

    private FusedLocationProviderClient mLocationProviderClient;

    private Location mCurrentLocation;

    /**
     * True from the start of addGeofences until either its failure or its success callback clears
     * it; volatile so the clearing write is seen by the next read in onLocationResult.
     */
    private volatile boolean mRegisteringGeofences;

    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Results that arrive mid-registration are discarded outright, so mCurrentLocation is
            // not updated either.
            if (mRegisteringGeofences) {
                return;
            }

            mCurrentLocation = locationResult.getLastLocation();

            addStationsForGeofencing(mCurrentLocation);
        }
    };

    private void addStationsForGeofencing(Location location) {
        mRegisteringGeofences = true;

        mGeofenceManager.addGeofences(location, new GeofenceManager.Callback() {
            @Override
            public void onFailure(String message) {
                Log.d(TAG, "mLocationCallback#onFailure: An error occurred while " +
                        "registering stations for Geofencing -> " + message);
                mRegisteringGeofences = false;
            }

            @Override
            public void onSuccess(List<Station> stations) {
                Log.d(TAG, "mLocationCallback#onSuccess: Stations were registered for Geofencing successfully " + stations);
                mRegisteringGeofences = false;
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate: called");
        // Injection must run before startLocationUpdates below, because the callbacks it sets up
        // call mGeofenceManager.
        AndroidInjection.inject(this);

        super.onCreate();

        mLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        startLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: called");

        stopLocationUpdates();
    }

    private void startLocationUpdates() {
        try {
            // A freshly created service has no location yet, so the last known fix is fetched once
            // alongside the periodic request.
            if (mCurrentLocation == null) {
                mLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        mCurrentLocation = location;

                        addStationsForGeofencing(mCurrentLocation);

                    }
                });
            }

            // A null looper makes callbacks arrive on the calling thread, here the one running
            // onCreate.
            mLocationProviderClient.requestLocationUpdates(getLocationRequest(),
                    mLocationCallback,
                    null);

            Log.d(TAG, "startLocationUpdates: Listening to location updates");
        } catch (SecurityException securityException) {
            // Missing location permission surfaces as SecurityException; it is only logged, so the
            // service stays alive without updates.
            Log.e(TAG, "startLocationUpdates: An error occurred", securityException);
        }
    }

    private void stopLocationUpdates() {
        // Removal matches by callback identity, so this must be the same mLocationCallback
        // instance that was passed to requestLocationUpdates.
        mLocationProviderClient.removeLocationUpdates(mLocationCallback);
        Log.d(TAG, "stopLocationUpdates: The service is not longer listening for location updates");
    }

    private LocationRequest getLocationRequest() {
        LocationRequest request = new LocationRequest();
        request.setInterval(REQUEST_INTERVAL);
        request.setFastestInterval(REQUEST_FASTEST_INTERVAL);
        request.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        request.setSmallestDisplacement(SMALLEST_DISPLACEMENT_DISTANCE);
        return request;
    }

    /**
     * Builds an explicit intent that names this service class directly.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, LocationService.class);
    }
}
