// Stand-in for LocationCallback (play-services-location, not used here).
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
