/*
 * Handles the boot-completed broadcast by activating the geofence manager, but only when the
 * stored preferences allow geofencing notifications.
 */
package com.brasavik.android.propagas.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.util.AppPrefs;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class DeviceBootReceiver extends BroadcastReceiver {

    @Inject
    AppPrefs mAppPrefs;

    @Inject
    GeofenceManager mGeofenceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fields are filled here and are null before this call, so injection must come before
        // either field is used.
        AndroidInjection.inject(this, context);

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            if (mAppPrefs.canReceiveGeofencingNotifications()) {
                mGeofenceManager.activate();
            }
        }
    }

}
