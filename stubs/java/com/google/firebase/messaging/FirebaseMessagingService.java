// Stand-in for FirebaseMessagingService (firebase-messaging of the support-library era, not served
// here): a Service whose onMessageReceived the app overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Started with {@link #ACTION_MESSAGING_EVENT}, it turns the intent's extras into a
 * {@link RemoteMessage}, calls {@link #onMessageReceived(RemoteMessage)} on the main thread and
 * stops. This is how whatever plays the push server delivers a message.
 */
public class FirebaseMessagingService extends Service {
    /** The action the app's service declares in its intent filter. */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
