/*
 * Fills PushMessagingService's AppPrefs field from a provider, asking it for a value on every
 * injection. injectMembers throws NullPointerException for a null instance, while injectMAppPrefs
 * sets the field directly with no null check.
 */
package com.brasavik.android.propagas.push;

import com.brasavik.android.propagas.util.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<AppPrefs> mAppPrefsProvider;

  public PushMessagingService_MembersInjector(Provider<AppPrefs> mAppPrefsProvider) {
    this.mAppPrefsProvider = mAppPrefsProvider;
  }

  /**
   * Factory that wraps the provider in a new injector; nothing is drawn from the provider until
   * injection.
   */
  public static MembersInjector<PushMessagingService> create(Provider<AppPrefs> mAppPrefsProvider) {
    return new PushMessagingService_MembersInjector(mAppPrefsProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppPrefs = mAppPrefsProvider.get();
  }

  public static void injectMAppPrefs(PushMessagingService instance, 
      Provider<AppPrefs> mAppPrefsProvider) {
    instance.mAppPrefs = mAppPrefsProvider.get();
  }
}
