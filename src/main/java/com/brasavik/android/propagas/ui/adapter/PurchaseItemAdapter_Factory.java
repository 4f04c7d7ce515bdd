/*
 * Builds PurchaseItemAdapter instances for Dagger. get takes a Context from the provider, passes
 * it to the constructor, lets the members injector fill any injected fields and returns the
 * result. A new adapter is built on every get call, and create is a static shortcut to the
 * constructor.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseItemAdapter_Factory implements Factory<PurchaseItemAdapter> {
  private final MembersInjector<PurchaseItemAdapter> purchaseItemAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public PurchaseItemAdapter_Factory(
      MembersInjector<PurchaseItemAdapter> purchaseItemAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.purchaseItemAdapterMembersInjector = purchaseItemAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseItemAdapter get() {
    return MembersInjectors.injectMembers(
        purchaseItemAdapterMembersInjector, new PurchaseItemAdapter(contextProvider.get()));
  }

  public static Factory<PurchaseItemAdapter> create(
      MembersInjector<PurchaseItemAdapter> purchaseItemAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new PurchaseItemAdapter_Factory(purchaseItemAdapterMembersInjector, contextProvider);
  }
}
