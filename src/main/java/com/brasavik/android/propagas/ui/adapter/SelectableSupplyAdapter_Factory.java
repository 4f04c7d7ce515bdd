/*
 * Supplies SelectableSupplyAdapter objects for Dagger. Each get call builds a new adapter from the
 * provided Context, passes it to the members injector and then returns it. The adapter starts with
 * no data and no pick, so callers still need to call setData.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectableSupplyAdapter_Factory
    implements Factory<SelectableSupplyAdapter> {
  private final MembersInjector<SelectableSupplyAdapter> selectableSupplyAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SelectableSupplyAdapter_Factory(
      MembersInjector<SelectableSupplyAdapter> selectableSupplyAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.selectableSupplyAdapterMembersInjector = selectableSupplyAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectableSupplyAdapter get() {
    return MembersInjectors.injectMembers(
        selectableSupplyAdapterMembersInjector,
        new SelectableSupplyAdapter(contextProvider.get()));
  }

  public static Factory<SelectableSupplyAdapter> create(
      MembersInjector<SelectableSupplyAdapter> selectableSupplyAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SelectableSupplyAdapter_Factory(selectableSupplyAdapterMembersInjector, contextProvider);
  }
}
