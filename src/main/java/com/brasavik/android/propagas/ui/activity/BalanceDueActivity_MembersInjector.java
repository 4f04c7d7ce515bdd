/*
 * Writes the four injected fields of a BalanceDueActivity from Providers. injectMembers, on an
 * instance built by create, sets them all at once; the static inject helpers set one field each.
 * Three fields receive the value from Provider.get, while mLoaderProvider receives the Provider
 * itself, so the activity can ask it for a loader later.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.ui.adapter.BalanceDueAdapter;
import com.brasavik.android.propagas.ui.loader.GetBalanceDueLoader;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BalanceDueActivity_MembersInjector implements MembersInjector<BalanceDueActivity> {
  /**
   * One Provider per injected field, kept for the injector's lifetime and queried on each
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<GetBalanceDueLoader> mLoaderProvider;

  private final Provider<BalanceDueAdapter> mAdapterProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public BalanceDueActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GetBalanceDueLoader> mLoaderProvider, Provider<BalanceDueAdapter> mAdapterProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mLoaderProvider = mLoaderProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BalanceDueActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GetBalanceDueLoader> mLoaderProvider, Provider<BalanceDueAdapter> mAdapterProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new BalanceDueActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mLoaderProvider, mAdapterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BalanceDueActivity instance) {
    // A null activity is refused before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
    // The Provider is stored, not called, because the activity's field is itself a Provider and
    // fetches loaders only when its loader callbacks need one.
    instance.mLoaderProvider = mLoaderProvider;
    instance.mAdapter = mAdapterProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Each static helper sets a single field in the same way injectMembers does.
   */
  public static void injectMFragmentDispatchingAndroidInjector(BalanceDueActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMLoaderProvider(BalanceDueActivity instance,
      Provider<GetBalanceDueLoader> mLoaderProvider) {
    // As in injectMembers, the Provider is handed over without calling get.
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMAdapter(BalanceDueActivity instance,
      Provider<BalanceDueAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMErrorHandler(BalanceDueActivity instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
