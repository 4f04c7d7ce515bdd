/*
 * Builds CreditCardAdapter objects for Dagger. get takes a Context from its provider, runs the
 * constructor, then applies the members injector to the new object before returning it. Every get
 * call creates a new adapter, since nothing is cached here, and the static create wires both
 * dependencies into a factory.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditCardAdapter_Factory implements Factory<CreditCardAdapter> {
  private final MembersInjector<CreditCardAdapter> creditCardAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public CreditCardAdapter_Factory(
      MembersInjector<CreditCardAdapter> creditCardAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.creditCardAdapterMembersInjector = creditCardAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreditCardAdapter get() {
    return MembersInjectors.injectMembers(
        creditCardAdapterMembersInjector, new CreditCardAdapter(contextProvider.get()));
  }

  public static Factory<CreditCardAdapter> create(
      MembersInjector<CreditCardAdapter> creditCardAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new CreditCardAdapter_Factory(creditCardAdapterMembersInjector, contextProvider);
  }
}
