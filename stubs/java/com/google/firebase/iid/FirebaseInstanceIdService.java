// Stand-in for FirebaseInstanceIdService (firebase-iid of the support-library era, not served
// here): a Service whose onTokenRefresh the app overrides.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started with {@link #ACTION_TOKEN_REFRESH} (by {@link FirebaseInstanceId} when it makes the
 * token), it calls {@link #onTokenRefresh()} on the main thread and stops.
 */
public class FirebaseInstanceIdService extends Service {
    /** The action the app's service declares in its intent filter. */
    public static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    /**
     * Called when the install's token has been made or changed; read it with
     * FirebaseInstanceId.getInstance().getToken().
     */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
