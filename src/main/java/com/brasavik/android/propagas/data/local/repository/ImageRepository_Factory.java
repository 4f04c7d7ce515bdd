/*
 * Dagger factory that builds a new ImageRepository on every get. It takes the Context from the
 * provider at that moment rather than when the factory is constructed.
 */
package com.brasavik.android.propagas.data.local.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<Context> contextProvider;

  public ImageRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRepository get() {
    return new ImageRepository(contextProvider.get());
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<ImageRepository> create(Provider<Context> contextProvider) {
    return new ImageRepository_Factory(contextProvider);
  }
}
