// Stand-in for FusedLocationProviderApi (play-services-location, not used here): only the member
// the app calls, answered from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    /**
     * The newest last known fix of LocationManager's providers, or null.
     */
    public Location getLastLocation(GoogleApiClient client) {
        return LocationUpdates.lastKnown(client.getContext());
    }
}
