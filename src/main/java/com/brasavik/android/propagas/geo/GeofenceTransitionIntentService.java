/*
 * Handles geofence transition intents on the IntentService worker thread. It posts a notification
 * when the device enters a station's geofence and records enter and exit times for each station.
 * Each geofence request id is read as a station id, which is used both to load the Station from
 * StationDao and as the key of the Notifications record in NotificationsDao. onHandleIntent
 * creates a fresh NotificationsDao and then dispatches on the transition type. getPendingIntent
 * supplies the one PendingIntent that GeofenceManager uses to add and to remove geofences.
 */
package com.brasavik.android.propagas.geo;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.brasavik.android.propagas.model.Notifications;
import com.brasavik.android.propagas.model.Station;
import com.brasavik.android.propagas.model.dao.NotificationsDao;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.push.PushInstanceIdService;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.util.AppPrefs;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling geofence events in a background thread
 */
public class GeofenceTransitionIntentService extends IntentService {
    private final static String TAG = "GeofenceTransitionIntentService";
    @Inject StationDao mStationDao;
    @Inject AppPrefs mAppPrefs;
    private NotificationsDao notificationsDao;

    private static PendingIntent sPendingIntent;

    public GeofenceTransitionIntentService() {
        super("GeofenceStationService");
    }

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, as dagger.android expects, because
        // onHandleIntent reads mAppPrefs first thing.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // With the preference off, the event is dropped and no record is touched.
        if(!mAppPrefs.canReceiveGeofencingNotifications())
            return;

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError()) {
            Log.d(TAG, "onHandleIntent: Geofence error code -> " + geofencingEvent.getErrorCode());
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        // Only the first triggering geofence is handled, and any others in the same event are
        // ignored.
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
        // This assignment must come before sendNotification, which reads the field.
        notificationsDao = new NotificationsDao(getApplicationContext());
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Send notification.
            sendNotification(triggeringGeofences.get(0));
        } else if(geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT){
            // The request id is String.valueOf(station id) from GeofenceManager.buildRequest, so
            // it parses back to the record key. An exit with no stored record is ignored.
            Notifications notification = notificationsDao.get(Long.valueOf(triggeringGeofences.get(0).getRequestId()));
            if (notification != null) {
                notification.setExitTime(Calendar.getInstance().getTimeInMillis());
                notificationsDao.update(notification);
            }
        }else{
            Log.d(TAG, "onHandleIntent: error");
        }
    }

    private void sendNotification(Geofence geofence) {
        final long stationId = Long.valueOf(geofence.getRequestId());
        Station station = mStationDao.get(stationId);
        Notifications notification = notificationsDao.get(stationId);
        NotificationCompat.Builder notificationBuilder = getBuilder(stationId, station);
        // A repeat entry notifies again only when the stored record has an exit time three or more
        // hours old, and then the entry time is refreshed.
        if(notification != null){
            boolean elapsedSignificantTime = false;
            long hours = 0;
            // A record whose exit was never recorded never notifies again.
            if(notification.getExitTime() != null){
                elapsedSignificantTime = true;
                hours = TimeUnit.MILLISECONDS.toHours(Calendar.getInstance().getTimeInMillis() - notification.getExitTime());
            }
            // Hours are truncated. For an exit at 10:00, re-entry at 12:59 gives 2 hours and posts
            // nothing, while 13:00 gives 3 and notifies. Only the enter time is refreshed, and the
            // old exit time stays.
            if(elapsedSignificantTime && hours > 2){
                // Notification id 0 is shared, so a new notification replaces any one still shown.
                NotificationManagerCompat.from(this).notify(0, notificationBuilder.build());
                notification.setEnterTime(Calendar.getInstance().getTimeInMillis());
                notificationsDao.update(notification);
            }
        }else{
            //first time
            NotificationManagerCompat.from(this).notify(0, notificationBuilder.build());
            Notifications notifications = new Notifications();
            notifications.setId(stationId);
            notifications.setEnterTime(Calendar.getInstance().getTimeInMillis());
            notificationsDao.insert(notifications);
        }
    }

    @NonNull
    private NotificationCompat.Builder getBuilder(long stationId, Station station) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_notification_icon);
        notificationBuilder.setChannelId(PushInstanceIdService.CHANNEL_ID);
        // For stationId 999 the literal "Test" replaces the name, and station is not dereferenced.
        notificationBuilder.setContentText(String.format(getString(R.string.geofence_notification_message_format), stationId == 999? "Test" : station.getName()));

        Intent resultIntent = new Intent(this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // to MainActivity, updated in place.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this,
                0,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // The values alternate off and on durations in milliseconds, starting with a 500 ms wait.
        notificationBuilder.setVibrate(new long[]{500, 1000, 500, 1000});
        return notificationBuilder;
    }

    /**
     * Lazy double-checked creation: the outer check skips locking once the value is set, and the
     * inner check keeps two threads from both creating it. Only the first context passed is used.
     */
    public static PendingIntent getPendingIntent(Context context) {
        if (sPendingIntent == null) {
            synchronized (GeofenceTransitionIntentService.class) {
                if (sPendingIntent == null) {
                    Intent intent = new Intent(context, GeofenceTransitionIntentService.class);
                    sPendingIntent = PendingIntent.getService(context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }
        }
        return sPendingIntent;
    }
}
