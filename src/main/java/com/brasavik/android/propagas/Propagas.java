/*
 * Application subclass that builds the Dagger application component at startup, injects its three
 * DispatchingAndroidInjector fields into itself, and then registers the notification channel on
 * platforms that support channels. dagger.android reads the injectors back through the three
 * getters when an activity, service or broadcast receiver asks to be injected. The fields are null
 * until onCreate has called inject, so before then the getters return null.
 */
package com.brasavik.android.propagas;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import com.brasavik.android.propagas.di.component.DaggerApplicationComponent;
import com.brasavik.android.propagas.push.PushInstanceIdService;
import com.propagas.app.android.R;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasDispatchingActivityInjector;
import dagger.android.HasDispatchingBroadcastReceiverInjector;
import dagger.android.HasDispatchingServiceInjector;

import javax.inject.Inject;

/**
 * Application class. Builds the Dagger graph and hands out the activity, service and broadcast
 * receiver injectors that AndroidInjection asks for.
 */
public class Propagas extends Application implements HasDispatchingActivityInjector,
        HasDispatchingServiceInjector, HasDispatchingBroadcastReceiverInjector {

    /**
     * Filled by inject(this) in onCreate and returned by activityInjector.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> mServiceDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> mBroadcastReceiverDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any activity, service or receiver calls AndroidInjection.inject.
        DaggerApplicationComponent.builder()
                .propagas(this)
                .build()
                .inject(this);

        createNotificationChannel();
    }

    /**
     * The push and geofence notifications are posted to this channel. From Android 8 on they are
     * not shown unless the channel exists.
     */
    private void createNotificationChannel() {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices return here before touching either.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The id is the PushInstanceIdService constant, so notifications built with that id land
        // in this channel; creating a channel whose id already exists does not add a second one.
        NotificationChannel channel = new NotificationChannel(PushInstanceIdService.CHANNEL_ID,
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<Service> serviceInjector() {
        return mServiceDispatchingAndroidInjector;
    }

    @Override
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return mBroadcastReceiverDispatchingAndroidInjector;
    }
}
