// Stand-in for ConnectionResult (play-services-basement, not used here): only the members the app
// calls. The stand-in GoogleApiClient always connects, so none is ever made by the stand-ins.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public final class ConnectionResult {
    private final int mErrorCode;

    public ConnectionResult(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * No stand-in failure has a resolution.
     */
    public boolean hasResolution() {
        return false;
    }

    /**
     * Does nothing, since there is no resolution to start.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
