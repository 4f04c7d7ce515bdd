// Stand-in for CameraUpdate (play-services-maps, not used here). The stand-in map is a list, which
// has no camera, so an update carries nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
