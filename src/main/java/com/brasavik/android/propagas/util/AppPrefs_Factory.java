/*
 * Dagger factory that builds a new AppPrefs from the provided Context on each get() call; it does
 * no caching itself and needs no member injection.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<Context> contextProvider;

  public AppPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return new AppPrefs(contextProvider.get());
  }

  public static Factory<AppPrefs> create(Provider<Context> contextProvider) {
    return new AppPrefs_Factory(contextProvider);
  }
}
