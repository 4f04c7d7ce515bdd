// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served here): only the
// member the app calls. Non-fatal exceptions go to the Android log instead of a crash server.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    /**
     * Records a non-fatal exception. Here it is written to the log with its stack trace.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
