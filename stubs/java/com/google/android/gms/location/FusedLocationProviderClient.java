// Stand-in for FusedLocationProviderClient (play-services-location; Play services need their app,
// which this machine lacks): only the members the app calls, worked by Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context mContext;
    private final Map<LocationCallback, LocationUpdates> mUpdates = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        mContext = context;
    }

    /**
     * The newest last known fix of LocationManager's providers; null when there is none.
     */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationUpdates.lastKnown(mContext));
    }

    /**
     * Follows LocationManager's providers (all but the passive one), no more often than the
     * request's fastest interval and only after its smallest displacement, and hands each fix to
     * the callback. A callback already registered is registered anew.
     *
     * @param looper where the callback runs; null for the calling thread's Looper.
     */
    public synchronized Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback,
            Looper looper) {
        removeLocationUpdates(callback);
        LocationUpdates updates = new LocationUpdates(mContext) {
            @Override
            void onLocation(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        updates.start(request.getFastestInterval(), request.getSmallestDisplacement(), looper);
        mUpdates.put(callback, updates);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationUpdates updates = mUpdates.remove(callback);
        if (updates != null) updates.stop();
        return Tasks.forResult(null);
    }
}
