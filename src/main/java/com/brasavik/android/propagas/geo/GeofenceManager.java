package com.brasavik.android.propagas.geo;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.brasavik.android.propagas.di.qualifier.ApplicationContext;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.util.POIComparator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages geofence service, handles subscription to nearest gas stations and toggles geofence
 * service.
 */
@Singleton
public class GeofenceManager {
    private static final String TAG = "GeofenceManager";
    /**
     * Nearest gas stations limit.
     */
    private static final int MAX_STATION_FOR_GEOFENCE = 2;
    /**
     * Radius in meters for gas stations boundaries.
     */
    private static final float GEOFENCE_RADIUS = 500.0f;
    /**
     * Guards activate and deactivate so repeated calls start or stop the location service only
     * once.
     */
    private boolean mActivated;
    private GeofencingClient mGeofencingClient;
    private Context mContext;
    private StationDao mStationDao;

    @Inject
    public GeofenceManager(@ApplicationContext Context context, StationDao stationDao) {
        mContext = context;
        // The client is taken from the application context, so it can outlive any single screen.
        mGeofencingClient = LocationServices.getGeofencingClient(context);
        mStationDao = stationDao;
    }

    /**
     * Activates geofence manager service.
     *
     * @apiNote Listens current location updates. This location is used to calculate distances
     * respect nearest gas stations.
     */
    public synchronized void activate() {
        // A second activate is a no-op while already active.
        if (mActivated) return;
        mActivated = true;
        // Start requesting location updates to execute required actions on each location change
        mContext.startService(LocationService.getIntent(mContext));
    }

    /**
     * Deactivates geofence service.
     *
     * @apiNote Stops location updates.
     */
    public synchronized void deactivate() {
        if (!mActivated) return;
        mActivated = false;
        mContext.stopService(LocationService.getIntent(mContext));
        // Removal matches by PendingIntent, so this must be the same cached one used when adding.
        // No callback is passed, so the outcome is not reported.
        removeGeofences(GeofenceTransitionIntentService.getPendingIntent(mContext), null);
    }

    /**
     * Tells when geofence manager get activated.
     * @return true if geofence manager is activated, otherwise false.
     */
    public boolean isActivated() {
        return mActivated;
    }

    /**
     * Registers geofences for new location.
     *
     *  @apiNote Removes old geofences with associated pending intent before to connect with new
     *  ones.
     *
     * @param location the location to compare the nearest gas stations.
     */
    void addGeofences(
            Location location,
            @Nullable Callback callback) {
        // The same cached PendingIntent is used for removal and addition so that the next removal
        // finds these fences.
        final PendingIntent pendingIntent = GeofenceTransitionIntentService.getPendingIntent(mContext);
        // Previous geofences are removed before the new ones are added.
        removeGeofences(pendingIntent, new Callback() {
            @Override
            public void onSuccess(List<Station> stations) {
                // New fences are added only after removal succeeds. If removal fails, nothing is
                // added and the caller only gets the failure.
                addGeofencesForLocation(location, pendingIntent, callback);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (callback != null) {
                    callback.onFailure(errorMessage);
                }
            }
        });
    }

    private void addGeofencesForLocation(
            Location location,
            PendingIntent pendingIntent,
            @Nullable Callback callback) {
        // With no stored stations nothing is registered and the callback gets the empty list.
        List<Station> stations = mStationDao.listAll();
        if (stations.isEmpty()) {
            if (callback != null) {
                callback.onSuccess(stations);
            }
            return;
        }
        // This sorts the list returned by the DAO in place, using POIComparator against the given
        // location.
        Collections.sort(stations, new POIComparator(location));
        // Keeps at most the MAX_STATION_FOR_GEOFENCE nearest stations. With 5 stations the first 2
        // after sorting are kept; with 1 station only that one is kept.
        final List<Station> subList = stations.subList(0, Math.min(MAX_STATION_FOR_GEOFENCE, stations.size()));
        GeofencingRequest geofencingRequest = buildRequest(subList);
        try {
            Log.d(TAG, "addGeofencesForLocation: registering " + subList.size() + " stations");
            // The callback may be null; the flag is captured once for the listeners below.
            final boolean notifyCallback = callback != null;
            mGeofencingClient.addGeofences(geofencingRequest, pendingIntent)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            if (notifyCallback) {
                                callback.onSuccess(subList);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (notifyCallback) {
                                callback.onFailure(((ApiException) e).getStatusMessage());
                            }
                        }
                    });
        } catch (SecurityException e) {
            Log.e(TAG, "addGeofencesForLocation: Error [" + e.getMessage() + "]", e);
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
    }

    /**
     * Removes geofences subscription for a given pending intent.
     *
     * @param pendingIntent the pending intent associated to the geofence subscriptions.
     * @param callback      (optional) callback to get execution outcome.
     */
    private void removeGeofences(PendingIntent pendingIntent, Callback callback) {
        // The callback is optional; on success it receives null rather than a station list.
        final boolean notifyCallback = callback != null;
        mGeofencingClient.removeGeofences(pendingIntent)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (notifyCallback) {
                            callback.onSuccess(null);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (notifyCallback) {
                            callback.onFailure(((ApiException) e).getStatusMessage());
                        }
                    }
                });
    }

    private GeofencingRequest buildRequest(List<Station> stations) {
        GeofencingRequest.Builder geofencingRequestBuilder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_ENTER, a device already inside a fence when it is added gets an
        // enter event right away.
        geofencingRequestBuilder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        for (Station station : stations) {
            // A 500 m radius circle around each station that never expires and reports both entry
            // and exit.
            final Geofence geofence = new Geofence.Builder()
                    .setCircularRegion(station.getLatitude(),
                            station.getLongitude(),
                            GEOFENCE_RADIUS)
                    .setRequestId(String.valueOf(station.getId()))
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                            Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .build();

            geofencingRequestBuilder.addGeofence(geofence);
        }

        return geofencingRequestBuilder.build();
    }

    /**
     * Results are delivered on the listener thread of the Tasks API, which is the main thread by
     * default.
     */
    public interface Callback {
        void onSuccess(List<Station> stations);
        void onFailure(String errorMessage);
    }
}
