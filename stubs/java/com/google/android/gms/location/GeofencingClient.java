// Stand-in for GeofencingClient (play-services-location; Play services need their app, which this
// machine lacks): only the members the app calls. Fences are watched through Android's
// LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * While it holds fences, the client follows every LocationManager provider (all but the passive
 * one) on the main thread. On each fix it compares each fence's distance with its radius: when the
 * device has crossed into or out of a fence that reports that transition, the fence's PendingIntent
 * is sent with an Intent that {@link GeofencingEvent#fromIntent} reads (one Intent per
 * PendingIntent and transition). A fence's first state, known from the last known fix when it is
 * added or else from the next fix, is reported only as the request's initial trigger asks. Fences
 * are kept by this client: remove them through the same client.
 */
public class GeofencingClient {
    private final Context mContext;
    private final List<Fence> mFences = new ArrayList<>();
    private LocationUpdates mUpdates;

    GeofencingClient(Context context) {
        mContext = context;
    }

    /**
     * @throws SecurityException when the app may not read the location.
     */
    public synchronized Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        if (mUpdates == null) {
            LocationUpdates updates = new LocationUpdates(mContext) {
                @Override
                void onLocation(Location location) {
                    check(location);
                }
            };
            updates.start(0, 0, Looper.getMainLooper());
            mUpdates = updates;
        }
        long now = SystemClock.elapsedRealtime();
        for (Geofence geofence : request.getGeofences()) {
            for (Iterator<Fence> it = mFences.iterator(); it.hasNext(); ) {
                if (it.next().mGeofence.mRequestId.equals(geofence.mRequestId)) it.remove();
            }
            mFences.add(new Fence(geofence, pendingIntent, request.getInitialTrigger(),
                    geofence.mExpirationDuration < 0 ? Long.MAX_VALUE : now + geofence.mExpirationDuration));
        }
        Location lastKnown = LocationUpdates.lastKnown(mContext);
        if (lastKnown != null) check(lastKnown);
        return Tasks.forResult(null);
    }

    /**
     * Removes every fence added with this PendingIntent.
     */
    public synchronized Task<Void> removeGeofences(PendingIntent pendingIntent) {
        for (Iterator<Fence> it = mFences.iterator(); it.hasNext(); ) {
            if (it.next().mPendingIntent.equals(pendingIntent)) it.remove();
        }
        stopWhenEmpty();
        return Tasks.forResult(null);
    }

    private synchronized void check(Location location) {
        Map<PendingIntent, ArrayList<Geofence>> entered = new LinkedHashMap<>();
        Map<PendingIntent, ArrayList<Geofence>> exited = new LinkedHashMap<>();
        long now = SystemClock.elapsedRealtime();
        float[] distance = new float[1];
        for (Iterator<Fence> it = mFences.iterator(); it.hasNext(); ) {
            Fence fence = it.next();
            if (now >= fence.mExpiresAt) {
                it.remove();
                continue;
            }
            Geofence geofence = fence.mGeofence;
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.mLatitude, geofence.mLongitude, distance);
            boolean inside = distance[0] <= geofence.mRadius;
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean report = fence.mInside == null
                    ? (fence.mInitialTrigger & transition) != 0
                    : fence.mInside != inside;
            fence.mInside = inside;
            if (report && (geofence.mTransitionTypes & transition) != 0) {
                Map<PendingIntent, ArrayList<Geofence>> byIntent = inside ? entered : exited;
                if (!byIntent.containsKey(fence.mPendingIntent)) {
                    byIntent.put(fence.mPendingIntent, new ArrayList<Geofence>());
                }
                byIntent.get(fence.mPendingIntent).add(geofence);
            }
        }
        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER, location);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT, location);
        stopWhenEmpty();
    }

    private void send(Map<PendingIntent, ArrayList<Geofence>> byIntent, int transition, Location location) {
        for (Map.Entry<PendingIntent, ArrayList<Geofence>> entry : byIntent.entrySet()) {
            Intent event = new Intent()
                    .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putParcelableArrayListExtra(GeofencingEvent.EXTRA_GEOFENCES, entry.getValue())
                    .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
            try {
                entry.getKey().send(mContext, 0, event);
            } catch (PendingIntent.CanceledException e) {
                // Nobody listens any more: its fences go, as with Play services.
                removeGeofences(entry.getKey());
            }
        }
    }

    private void stopWhenEmpty() {
        if (mFences.isEmpty() && mUpdates != null) {
            mUpdates.stop();
            mUpdates = null;
        }
    }

    private static final class Fence {
        final Geofence mGeofence;
        final PendingIntent mPendingIntent;
        final int mInitialTrigger;
        final long mExpiresAt;
        /** Null until the first fix. */
        Boolean mInside;

        Fence(Geofence geofence, PendingIntent pendingIntent, int initialTrigger, long expiresAt) {
            mGeofence = geofence;
            mPendingIntent = pendingIntent;
            mInitialTrigger = initialTrigger;
            mExpiresAt = expiresAt;
        }
    }
}
