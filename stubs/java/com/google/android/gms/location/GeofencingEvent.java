// Stand-in for GeofencingEvent (play-services-location, not used here): only the members the app
// calls, read from the Intent the stand-in GeofencingClient fires.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public class GeofencingEvent {
    /** Extras of a fired Intent: the transition (int), the triggering fences (a Parcelable
     *  ArrayList of Geofence), the fix that triggered them (Location), an error code (int). */
    public static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    public static final String EXTRA_GEOFENCES = "com.google.android.gms.location.EXTRA_GEOFENCES";
    public static final String EXTRA_LOCATION = "com.google.android.gms.location.EXTRA_LOCATION";
    public static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";

    private final Intent mIntent;

    private GeofencingEvent(Intent intent) {
        mIntent = intent;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return getErrorCode() != -1;
    }

    /**
     * -1 when there is no error.
     */
    public int getErrorCode() {
        return mIntent.getIntExtra(EXTRA_ERROR_CODE, -1);
    }

    /**
     * Geofence.GEOFENCE_TRANSITION_ENTER or _EXIT; -1 when the Intent is not a geofence event.
     */
    public int getGeofenceTransition() {
        return mIntent.getIntExtra(EXTRA_TRANSITION, -1);
    }

    public List<Geofence> getTriggeringGeofences() {
        return mIntent.getParcelableArrayListExtra(EXTRA_GEOFENCES);
    }

    public Location getTriggeringLocation() {
        return mIntent.getParcelableExtra(EXTRA_LOCATION);
    }
}
