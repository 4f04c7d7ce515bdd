/*
 * Dagger factory that creates an ErrorHandler from a provided Context and UserPrefs on each get()
 * call.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<UserPrefs> userPrefsProvider;

  public ErrorHandler_Factory(
      Provider<Context> contextProvider, Provider<UserPrefs> userPrefsProvider) {
    this.contextProvider = contextProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public ErrorHandler get() {
    return new ErrorHandler(contextProvider.get(), userPrefsProvider.get());
  }

  public static Factory<ErrorHandler> create(
      Provider<Context> contextProvider, Provider<UserPrefs> userPrefsProvider) {
    return new ErrorHandler_Factory(contextProvider, userPrefsProvider);
  }

  /**
   * This static helper sits in the same package, so it can reach ErrorHandler's package-private
   * constructor and build one from plain values without providers.
   */
  public static ErrorHandler newErrorHandler(Context context, UserPrefs prefs) {
    return new ErrorHandler(context, prefs);
  }
}
