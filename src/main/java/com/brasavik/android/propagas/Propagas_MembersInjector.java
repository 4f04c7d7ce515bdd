/*
 * Dagger-style members injector that fills the three dispatching-injector fields of a Propagas
 * instance: one for activities, one for services and one for broadcast receivers. Each field comes
 * from its own Provider. injectMembers sets all three from the providers held since construction,
 * while each static inject method takes a provider per call and sets just one field. Callers build
 * it through create or the constructor, then call injectMembers on an already constructed
 * instance.
 */
package com.brasavik.android.propagas;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class Propagas_MembersInjector implements MembersInjector<Propagas> {
  /**
   * get() is called on each provider at injection time, not at construction, so the field receives
   * whatever the provider returns at that call.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      mDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      mServiceDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      mBroadcastReceiverDispatchingAndroidInjectorProvider;

  public Propagas_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mBroadcastReceiverDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mServiceDispatchingAndroidInjectorProvider = mServiceDispatchingAndroidInjectorProvider;
    this.mBroadcastReceiverDispatchingAndroidInjectorProvider =
        mBroadcastReceiverDispatchingAndroidInjectorProvider;
  }

  /**
   * This factory only calls the constructor, passing the same three providers in the same order.
   */
  public static MembersInjector<Propagas> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mBroadcastReceiverDispatchingAndroidInjectorProvider) {
    return new Propagas_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mServiceDispatchingAndroidInjectorProvider,
        mBroadcastReceiverDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(Propagas instance) {
    // A null instance fails fast with a clear message instead of a bare exception on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package, which Propagas
    // shares.
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
    instance.mServiceDispatchingAndroidInjector = mServiceDispatchingAndroidInjectorProvider.get();
    instance.mBroadcastReceiverDispatchingAndroidInjector =
        mBroadcastReceiverDispatchingAndroidInjectorProvider.get();
  }

  /**
   * This sets only the activity injector field and, unlike injectMembers, has no null check, so a
   * null instance throws on the field write.
   */
  public static void injectMDispatchingAndroidInjector(
      Propagas instance,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMServiceDispatchingAndroidInjector(
      Propagas instance,
      Provider<DispatchingAndroidInjector<Service>>
          mServiceDispatchingAndroidInjectorProvider) {
    instance.mServiceDispatchingAndroidInjector = mServiceDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMBroadcastReceiverDispatchingAndroidInjector(
      Propagas instance,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mBroadcastReceiverDispatchingAndroidInjectorProvider) {
    instance.mBroadcastReceiverDispatchingAndroidInjector =
        mBroadcastReceiverDispatchingAndroidInjectorProvider.get();
  }
}
