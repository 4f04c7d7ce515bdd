/*
 * Sets the fragment injector field of a DelegatesActivity from a Provider. create or the
 * constructor stores the Provider, and injectMembers asks it for a value on each call and writes
 * that value into the activity's field.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DelegatesActivity_MembersInjector implements MembersInjector<DelegatesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider;

  public DelegatesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DelegatesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    return new DelegatesActivity_MembersInjector(mDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DelegatesActivity instance) {
    // Null is rejected with an explicit message; the static setter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }

  /**
   * Takes its value from the Provider passed in, not from the one held by an injector instance.
   */
  public static void injectMDispatchingAndroidInjector(DelegatesActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mDispatchingAndroidInjectorProvider) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjectorProvider.get();
  }
}
