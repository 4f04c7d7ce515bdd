/*
 * Fills the six injected fields of ProfileActivity from providers given at construction.
 * injectMembers rejects a null activity with a NullPointerException, then calls get on each
 * provider once, in field order, every time it runs. Whether a provider returns a new object or a
 * shared one is up to that provider. The static inject methods each set a single field from the
 * provider they are given and do no null check on the activity.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.geo.GeofenceManager;
import com.brasavik.android.propagas.util.AppPrefs;
import com.brasavik.android.propagas.util.UserPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Each provider is stored unchanged and is not called until injection.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AppPrefs> mAppPrefsProvider;

  private final Provider<UserPrefs> mUserPrefsProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<GeofenceManager> mGeofenceManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * No argument is checked for null. A null provider fails only when injection calls its get.
   */
  public ProfileActivity_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppPrefs> mAppPrefsProvider,
      Provider<UserPrefs> mUserPrefsProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<GeofenceManager> mGeofenceManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppPrefsProvider = mAppPrefsProvider;
    this.mUserPrefsProvider = mUserPrefsProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mGeofenceManagerProvider = mGeofenceManagerProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the same six providers.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AppPrefs> mAppPrefsProvider,
      Provider<UserPrefs> mUserPrefsProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<GeofenceManager> mGeofenceManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ProfileActivity_MembersInjector(
        mUserRepositoryProvider,
        mAppPrefsProvider,
        mUserPrefsProvider,
        mAccountServiceProvider,
        mGeofenceManagerProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Checked before any field is written, so a null target fails with a clear message rather than
    // on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this class in the same package. ProfileActivity must
    // therefore keep them visible within the package and not private.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mAppPrefs = mAppPrefsProvider.get();
    instance.mUserPrefs = mUserPrefsProvider.get();
    instance.mAccountService = mAccountServiceProvider.get();
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
    instance.mFragmentDispatchingAndroidInjector =
        mFragmentDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Sets only mUserRepository and leaves the other fields as they are. A null instance fails with
   * a NullPointerException on the assignment. The five helpers below follow the same pattern for
   * their own field.
   */
  public static void injectMUserRepository(
      ProfileActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMAppPrefs(
      ProfileActivity instance, Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  public static void injectMUserPrefs(
      ProfileActivity instance, Provider<UserPrefs> mUserPrefsProvider) {
    instance.mUserPrefs = mUserPrefsProvider.get();
  }

  public static void injectMAccountService(
      ProfileActivity instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMGeofenceManager(
      ProfileActivity instance, Provider<GeofenceManager> mGeofenceManagerProvider) {
    instance.mGeofenceManager = mGeofenceManagerProvider.get();
  }

  public static void injectMFragmentDispatchingAndroidInjector(
      ProfileActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector =
        mFragmentDispatchingAndroidInjectorProvider.get();
  }
}
