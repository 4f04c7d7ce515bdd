/*
 * Fills the two injected fields of a SectorPickerActivity from providers held since construction.
 * The loader field receives the provider itself, so the activity can call get() on it later and
 * get a loader whenever it needs one. The adapter field receives one instance, taken at injection
 * time. Each static inject method sets one field by the same rule.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.ui.adapter.SectorSearchResultAdapter;
import com.brasavik.android.propagas.ui.loader.GetSectorsLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectorPickerActivity_MembersInjector implements MembersInjector<SectorPickerActivity> {
  private final Provider<GetSectorsLoader> mLoaderProvider;

  private final Provider<SectorSearchResultAdapter> mSearchResultAdapterProvider;

  public SectorPickerActivity_MembersInjector(
      Provider<GetSectorsLoader> mLoaderProvider,
      Provider<SectorSearchResultAdapter> mSearchResultAdapterProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mSearchResultAdapterProvider = mSearchResultAdapterProvider;
  }

  public static MembersInjector<SectorPickerActivity> create(
      Provider<GetSectorsLoader> mLoaderProvider,
      Provider<SectorSearchResultAdapter> mSearchResultAdapterProvider) {
    return new SectorPickerActivity_MembersInjector(mLoaderProvider, mSearchResultAdapterProvider);
  }

  @Override
  public void injectMembers(SectorPickerActivity instance) {
    // A null activity fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Stores the provider rather than a loader, so no loader is created during injection.
    instance.mLoaderProvider = mLoaderProvider;
    instance.mSearchResultAdapter = mSearchResultAdapterProvider.get();
  }

  public static void injectMLoaderProvider(
      SectorPickerActivity instance, Provider<GetSectorsLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMSearchResultAdapter(
      SectorPickerActivity instance,
      Provider<SectorSearchResultAdapter> mSearchResultAdapterProvider) {
    instance.mSearchResultAdapter = mSearchResultAdapterProvider.get();
  }
}
