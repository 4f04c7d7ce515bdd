/*
 * Exercises the push jobs: on a token refresh PushInstanceIdService subscribes the device to the
 * SNS topic and registers the endpoint with the backend for the signed-in user, and
 * PushMessagingService turns incoming messages into notifications. Both services are built by
 * Robolectric and fed the Firebase action intents directly. AmazonSNSClient.getSubscriptions()
 * exposes the subscribe requests made so far, and the backend side is checked by a DELETE of the
 * same endpoint. The AppPrefs switch decides whether a message is shown at all.
 */
package com.brasavik.android.propagas.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.ui.activity.MainActivity;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UserPrefs;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.propagas.app.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    static {
        TestSupport.server();
    }

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void tokenRefreshSubscribesTheEndpointAndRegistersItForTheSignedInUser() {
        // Emptying the User table first leaves the account signed in next as its only row.
        new UserDao(mApp).deleteAll();
        TestSupport.signedInUser();
        Robolectric.buildService(PushInstanceIdService.class,
                new Intent(FirebaseInstanceIdService.ACTION_TOKEN_REFRESH)).create().startCommand(0, 1);

        List<SubscribeRequest> subscriptions = AmazonSNSClient.getSubscriptions();
        // The list is static and may hold requests from earlier tests, so the last one is the one
        // this refresh made.
        SubscribeRequest subscription = subscriptions.get(subscriptions.size() - 1);
        assertEquals(mApp.getString(R.string.aws_topic_arn), subscription.getTopicArn());
        // The backend knows the endpoint when it can remove it for this user.
        TestSupport.waitFor(() -> removeDeviceToken(subscription.getEndpoint()));
    }

    @Test
    public void dataMessageShowsItsTextOnTheAppChannelAndOpensMain() {
        Bundle notice = new Bundle();
        notice.putString("from", "/topics/propagas");
        receive(notice);
        // A message with no "default" text shows nothing.
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        Bundle data = new Bundle();
        data.putString("from", "/topics/propagas");
        data.putString("default", "Su pedido va en camino");
        receive(data);
        Notification notification = shadowOf(notificationManager()).getNotification(0);
        // The notification text is the "default" value.
        assertEquals("Su pedido va en camino", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel the notification names must already exist in NotificationManager.
        assertNotNull(notificationManager().getNotificationChannel(notification.getChannelId()));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void preferenceOffShowsNoPushMessage() {
        // Switched off, even a message with text posts nothing.
        new AppPrefs(mApp).setCanReceivePushNotifications(false);
        Bundle data = new Bundle();
        data.putString("default", "Oferta de la semana");
        receive(data);
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    private void receive(Bundle message) {
        // The message travels as extras of a messaging-event intent, which one start command
        // delivers.
        Robolectric.buildService(PushMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message))
                .create().startCommand(0, 1);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** DELETE deviceTokenUpdate/{arn} as the signed-in user; true when the server had it. */
    private boolean removeDeviceToken(String arn) {
        try {
            Request request = new Request.Builder()
                    .url(TestSupport.server().baseUrl() + "/api/deviceTokenUpdate/" + URLEncoder.encode(arn, "UTF-8"))
                    .header("auth_key", new UserPrefs(mApp).getToken())
                    .delete().build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // Success is read from the body's status field, not from the HTTP code.
                return response.body().string().contains("\"status\":true");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
