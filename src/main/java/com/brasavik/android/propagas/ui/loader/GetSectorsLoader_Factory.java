/*
 * Builds GetSectorsLoader instances for Dagger. Each get() call takes a Context and a
 * SectorService from the stored providers and passes them to the constructor. It then runs member
 * injection on the new object before returning it. The static create() wires the member injector
 * and both providers into a new factory.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.service.SectorService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSectorsLoader_Factory implements Factory<GetSectorsLoader> {
  private final MembersInjector<GetSectorsLoader> getSectorsLoaderMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SectorService> sectorServiceProvider;

  public GetSectorsLoader_Factory(
      MembersInjector<GetSectorsLoader> getSectorsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<SectorService> sectorServiceProvider) {
    this.getSectorsLoaderMembersInjector = getSectorsLoaderMembersInjector;
    this.contextProvider = contextProvider;
    this.sectorServiceProvider = sectorServiceProvider;
  }

  @Override
  public GetSectorsLoader get() {
    // Constructor injection runs first and member injection second, so injected members are set
    // only after the constructor has finished; every call makes a new loader.
    return MembersInjectors.injectMembers(
        getSectorsLoaderMembersInjector,
        new GetSectorsLoader(contextProvider.get(), sectorServiceProvider.get()));
  }

  public static Factory<GetSectorsLoader> create(
      MembersInjector<GetSectorsLoader> getSectorsLoaderMembersInjector,
      Provider<Context> contextProvider,
      Provider<SectorService> sectorServiceProvider) {
    return new GetSectorsLoader_Factory(
        getSectorsLoaderMembersInjector, contextProvider, sectorServiceProvider);
  }
}
