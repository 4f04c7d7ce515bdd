/*
 * Adapts SectorPickerActivityModule.provideEmptySectorList to Dagger's Factory interface,
 * supplying the picker's initial sector list. The factory has no state, so a single shared
 * instance serves all requests.
 */
package com.brasavik.android.propagas.di.module.activity;

import com.brasavik.android.propagas.data.remote.vo.Sector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SectorPickerActivityModule_ProvideEmptySectorListFactory
    implements Factory<List<Sector>> {
  private static final SectorPickerActivityModule_ProvideEmptySectorListFactory INSTANCE =
      new SectorPickerActivityModule_ProvideEmptySectorListFactory();

  @Override
  public List<Sector> get() {
    // Runs the module method on each call. Any scoping to one list per SectorPickerScope is
    // applied outside this factory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        SectorPickerActivityModule.provideEmptySectorList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Sector>> create() {
    return INSTANCE;
  }

  /** Proxies {@link SectorPickerActivityModule#provideEmptySectorList()}. */
  public static List<Sector> proxyProvideEmptySectorList() {
    // Calls the module directly, without the null check that get applies.
    return SectorPickerActivityModule.provideEmptySectorList();
  }
}
