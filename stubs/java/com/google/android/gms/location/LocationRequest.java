// Stand-in for LocationRequest (play-services-location, not used here): only the members the app
// and the stand-in client call.
package com.google.android.gms.location;

/**
 * What a request asks for. The stand-in client hands LocationManager the fastest interval and the
 * smallest displacement. It follows every provider whatever the priority, since LocationManager's
 * providers decide for themselves how hard they work.
 */
public class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;

    /** A sixth of the interval (one hour by default) unless set. */
    private long mFastestInterval = 10 * 60 * 1000;
    private boolean mFastestIntervalSet;
    private float mSmallestDisplacement;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        if (!mFastestIntervalSet) mFastestInterval = millis / 6;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        mFastestIntervalSet = true;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        mSmallestDisplacement = meters;
        return this;
    }

    public long getFastestInterval() {
        return mFastestInterval;
    }

    public float getSmallestDisplacement() {
        return mSmallestDisplacement;
    }
}
