/*
 * Builds SectorSearchResultAdapter instances for Dagger from two providers, one for the Context
 * and one for the first list of sectors. Each get call takes a value from both providers, builds a
 * new adapter with them, runs the members injector on it and returns it.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.vo.Sector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class SectorSearchResultAdapter_Factory
    implements Factory<SectorSearchResultAdapter> {
  private final MembersInjector<SectorSearchResultAdapter>
      sectorSearchResultAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<List<Sector>> dataProvider;

  public SectorSearchResultAdapter_Factory(
      MembersInjector<SectorSearchResultAdapter> sectorSearchResultAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<List<Sector>> dataProvider) {
    this.sectorSearchResultAdapterMembersInjector = sectorSearchResultAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SectorSearchResultAdapter get() {
    // The Context is fetched before the list, in the constructor's parameter order. The adapter
    // keeps the list from dataProvider by reference.
    return MembersInjectors.injectMembers(
        sectorSearchResultAdapterMembersInjector,
        new SectorSearchResultAdapter(contextProvider.get(), dataProvider.get()));
  }

  public static Factory<SectorSearchResultAdapter> create(
      MembersInjector<SectorSearchResultAdapter> sectorSearchResultAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<List<Sector>> dataProvider) {
    return new SectorSearchResultAdapter_Factory(
        sectorSearchResultAdapterMembersInjector, contextProvider, dataProvider);
  }
}
