/*
 * Supplies SupplyChooserActivity's two injected fields from component providers. It only checks
 * that the activity is not null before assigning. The static helpers repeat each assignment
 * without that check.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.ui.adapter.SelectableSupplyAdapter;
import com.brasavik.android.propagas.ui.loader.GetSuppliesLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SupplyChooserActivity's injected fields. The loader field receives the Provider itself; the
 * adapter is resolved once at injection time.
 */
public final class SupplyChooserActivity_MembersInjector implements MembersInjector<SupplyChooserActivity> {
  private final Provider<GetSuppliesLoader> mLoaderProvider;

  private final Provider<SelectableSupplyAdapter> mAdapterProvider;

  public SupplyChooserActivity_MembersInjector(
      Provider<GetSuppliesLoader> mLoaderProvider,
      Provider<SelectableSupplyAdapter> mAdapterProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SupplyChooserActivity> create(
      Provider<GetSuppliesLoader> mLoaderProvider,
      Provider<SelectableSupplyAdapter> mAdapterProvider) {
    return new SupplyChooserActivity_MembersInjector(mLoaderProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SupplyChooserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is stored unresolved, so no loader is built by this method.
    instance.mLoaderProvider = mLoaderProvider;
    // The adapter is resolved here, once per injection. Whether a recreated activity shares the
    // adapter depends on the scope of this provider.
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMLoaderProvider(
      SupplyChooserActivity instance, Provider<GetSuppliesLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMAdapter(
      SupplyChooserActivity instance, Provider<SelectableSupplyAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
