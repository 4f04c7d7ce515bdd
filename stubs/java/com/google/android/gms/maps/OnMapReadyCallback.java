// Stand-in for OnMapReadyCallback (play-services-maps; Google Maps needs the Play services app,
// which this machine lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
