/*
 * Turns incoming Firebase data messages into a system notification that opens MainActivity, but
 * only while the user's preference allows push notifications. The notification text is the value
 * under the "default" key of the data map. A message with no data payload posts nothing.
 */
package com.brasavik.android.propagas.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.util.AppPrefs;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class PushMessagingService extends FirebaseMessagingService {
    private static final String TAG = PushMessagingService.class.getSimpleName();
    @Inject
    AppPrefs mAppPrefs;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so mAppPrefs is set before any message arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        String messageStr = "";
        // The preference is checked only once the message is known to carry data; an empty payload
        // is ignored without reading preferences.
        if (remoteMessage.getData().size() > 0) {
            if (!mAppPrefs.canReceivePushNotifications()) return;
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            messageStr = remoteMessage.getData().get("default");

            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity to the front and closes the activities
            // above it, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent be used only once; request code 0 is the same
            // for every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */,
                    intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(R.drawable.ic_stat_notification_icon)
                            .setColor(getResources().getColor(R.color.blue_1))
                            .setContentTitle(getString(R.string.app_name))
                            .setContentText(messageStr)
                            .setChannelId(PushInstanceIdService.CHANNEL_ID)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 0 makes each new notification replace the one shown before.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }
}
