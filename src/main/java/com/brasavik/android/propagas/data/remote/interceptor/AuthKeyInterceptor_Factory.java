/*
 * Dagger factory that creates a new AuthKeyInterceptor on every get, using whichever UserPrefs the
 * provider returns at that moment.
 */
package com.brasavik.android.propagas.data.remote.interceptor;

import com.brasavik.android.propagas.util.UserPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthKeyInterceptor_Factory implements Factory<AuthKeyInterceptor> {
  private final Provider<UserPrefs> userPrefsProvider;

  public AuthKeyInterceptor_Factory(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public AuthKeyInterceptor get() {
    return new AuthKeyInterceptor(userPrefsProvider.get());
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<AuthKeyInterceptor> create(Provider<UserPrefs> userPrefsProvider) {
    return new AuthKeyInterceptor_Factory(userPrefsProvider);
  }
}
