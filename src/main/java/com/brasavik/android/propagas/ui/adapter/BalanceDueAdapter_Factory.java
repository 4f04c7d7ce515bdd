/*
 * Builds BalanceDueAdapter objects for Dagger. get takes a Context from its provider, runs the
 * constructor, then passes the new object through the members injector before returning it. Every
 * get call creates a new adapter, since nothing is cached here, and the static create wires both
 * dependencies into a factory.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalanceDueAdapter_Factory implements Factory<BalanceDueAdapter> {
  private final MembersInjector<BalanceDueAdapter> balanceDueAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public BalanceDueAdapter_Factory(
      MembersInjector<BalanceDueAdapter> balanceDueAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.balanceDueAdapterMembersInjector = balanceDueAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceDueAdapter get() {
    return MembersInjectors.injectMembers(
        balanceDueAdapterMembersInjector, new BalanceDueAdapter(contextProvider.get()));
  }

  public static Factory<BalanceDueAdapter> create(
      MembersInjector<BalanceDueAdapter> balanceDueAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new BalanceDueAdapter_Factory(balanceDueAdapterMembersInjector, contextProvider);
  }
}
