/*
 * Singleton store for three notification switches (general push, order push and geofencing), kept
 * in one private SharedPreferences file. Each getter reads its own key and each setter writes that
 * same key.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasavik.android.propagas.di.qualifier.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppPrefs {
  private static final String RECEIVE_PUSH_NOTIFICATIONS_KEY = "receive_push_notifications";
  private static final String RECEIVE_ORDER_PUSH_NOTIFICATIONS_KEY = "receive_order_push_notifications";
  private static final String RECEIVE_GEOFENCING_NOTIFICATIONS_KEY = "receive_geofencing_notifications";

  private SharedPreferences mPreferences;

  @Inject public AppPrefs(@ApplicationContext Context context) {
    // The SharedPreferences file is opened once with the application context; MODE_PRIVATE
    // restricts the file to this app.
    mPreferences = context.getSharedPreferences("com.propagas.app.android.APP_PREFERENCES", Context.MODE_PRIVATE);
  }

  public boolean canReceivePushNotifications() {
    // Every flag defaults to true when it has never been written, so notifications stay on until a
    // setter stores false.
    return mPreferences.getBoolean(RECEIVE_PUSH_NOTIFICATIONS_KEY, true);
  }

  public boolean canReceiveOrderPushNotifications() {
    return mPreferences.getBoolean(RECEIVE_ORDER_PUSH_NOTIFICATIONS_KEY, true);
  }

  public void setCanReceivePushNotifications(boolean can) {
    // apply() updates the in-memory value at once and writes to disk in the background, so the
    // next read sees the new value right away.
    mPreferences.edit().putBoolean(RECEIVE_PUSH_NOTIFICATIONS_KEY, can).apply();
  }

  public void setCanReceiveOrderPushNotifications(boolean can) {
    mPreferences.edit().putBoolean(RECEIVE_ORDER_PUSH_NOTIFICATIONS_KEY, can).apply();
  }

  public boolean canReceiveGeofencingNotifications() {
    return mPreferences.getBoolean(RECEIVE_GEOFENCING_NOTIFICATIONS_KEY, true);
  }

  public void setCanReceiveGeofencingNotifications(boolean can) {
    mPreferences.edit().putBoolean(RECEIVE_GEOFENCING_NOTIFICATIONS_KEY, can).apply();
  }
}
