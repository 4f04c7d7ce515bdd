// Stand-in for GeofencingRequest (play-services-location, not used here): only the members the app
// and the stand-in geofencing call.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Fences to add, and which state of the device, at the moment they are added, is reported at once.
 */
public final class GeofencingRequest {
    /** A device already inside a fence gets an enter transition at once. */
    public static final int INITIAL_TRIGGER_ENTER = 1;
    /** A device already outside a fence gets an exit transition at once. */
    public static final int INITIAL_TRIGGER_EXIT = 2;

    private final List<Geofence> mGeofences;
    private final int mInitialTrigger;

    private GeofencingRequest(List<Geofence> geofences, int initialTrigger) {
        mGeofences = geofences;
        mInitialTrigger = initialTrigger;
    }

    public List<Geofence> getGeofences() {
        return mGeofences;
    }

    public int getInitialTrigger() {
        return mInitialTrigger;
    }

    public static final class Builder {
        private final List<Geofence> mGeofences = new ArrayList<>();
        private int mInitialTrigger = INITIAL_TRIGGER_ENTER;

        public Builder setInitialTrigger(int initialTrigger) {
            mInitialTrigger = initialTrigger;
            return this;
        }

        public Builder addGeofence(Geofence geofence) {
            mGeofences.add(geofence);
            return this;
        }

        public GeofencingRequest build() {
            return new GeofencingRequest(new ArrayList<>(mGeofences), mInitialTrigger);
        }
    }
}
