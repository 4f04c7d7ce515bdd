/*
 * Lets Dagger build SimpleHintAdapter. get reads a Context from its provider, builds a new
 * adapter, runs the members injector on it and returns it, so each call gives a separate instance.
 * create is a static shortcut to the constructor.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SimpleHintAdapter_Factory implements Factory<SimpleHintAdapter> {
  private final MembersInjector<SimpleHintAdapter> simpleHintAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SimpleHintAdapter_Factory(
      MembersInjector<SimpleHintAdapter> simpleHintAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.simpleHintAdapterMembersInjector = simpleHintAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleHintAdapter get() {
    return MembersInjectors.injectMembers(
        simpleHintAdapterMembersInjector, new SimpleHintAdapter(contextProvider.get()));
  }

  public static Factory<SimpleHintAdapter> create(
      MembersInjector<SimpleHintAdapter> simpleHintAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SimpleHintAdapter_Factory(simpleHintAdapterMembersInjector, contextProvider);
  }
}
