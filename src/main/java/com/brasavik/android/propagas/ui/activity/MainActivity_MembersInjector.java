/*
 * Fills MainActivity's four injected fields from providers handed in by the component. The
 * constructor or create() captures the providers once, and injectMembers then calls get() on each
 * of them every time an activity is injected. Whether two activities share a GeofenceManager or
 * prefs object therefore depends on the scope of the provider passed in, not on this class. The
 * static inject* methods each set one field and need no instance of this class.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UserPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held instead of their values, so each injectMembers call asks them again for the
   * objects it assigns.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  private final Provider<GeofenceManager> mGeofenceManagerProvider;

  private final Provider<AppPrefs> mAppPrefsProvider;

  private final Provider<UserPrefs> mUserPrefsProvider;

  /**
   * Providers are stored as given. A null one is not detected here and only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<GeofenceManager> mGeofenceManagerProvider,
      Provider<AppPrefs> mAppPrefsProvider,
      Provider<UserPrefs> mUserPrefsProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mGeofenceManagerProvider = mGeofenceManagerProvider;
    this.mAppPrefsProvider = mAppPrefsProvider;
    this.mUserPrefsProvider = mUserPrefsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It adds nothing else, so
   * either way of building the injector gives the same result.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider,
      Provider<GeofenceManager> mGeofenceManagerProvider,
      Provider<AppPrefs> mAppPrefsProvider,
      Provider<UserPrefs> mUserPrefsProvider) {
    return new MainActivity_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mGeofenceManagerProvider,
        mAppPrefsProvider,
        mUserPrefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected before any provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order of create(). If one provider throws, the fields after it
    // stay unset.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
    instance.mAppPrefs = mAppPrefsProvider.get();
    instance.mUserPrefs = mUserPrefsProvider.get();
  }

  /**
   * One-field variants with no null check on instance.
   */
  public static void injectMDispatchingAndroidInjector(MainActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMGeofenceManager(MainActivity instance,
      Provider<GeofenceManager> mGeofenceManagerProvider) {
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }

  /**
   * Static helpers like this one take the provider as an argument, so they ignore the providers
   * stored in an injector object.
   */
  public static void injectMAppPrefs(MainActivity instance, Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  public static void injectMUserPrefs(MainActivity instance, Provider<UserPrefs> mUserPrefsProvider) {
    instance.mUserPrefs = mUserPrefsProvider.get();
  }
}
