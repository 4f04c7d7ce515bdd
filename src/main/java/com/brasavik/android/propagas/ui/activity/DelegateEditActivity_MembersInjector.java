/*
 * Fills the four injected fields of a DelegateEditActivity from Providers: the fragment injector,
 * the supply adapter, the delegate service and the error handler. A caller builds the injector
 * once through create or the constructor, passing one Provider per field. It then calls
 * injectMembers on each activity instance, which asks every Provider for a value and writes it
 * straight into the matching field. The static inject methods set a single field the same way, for
 * callers that fill fields one at a time.
 */
package com.brasavik.android.propagas.ui.activity;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.ui.adapter.DelegateSupplyAdapter;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DelegateEditActivity_MembersInjector implements MembersInjector<DelegateEditActivity> {
  /**
   * Each Provider is asked for a value only when injection runs, not when the injector is built,
   * so one injector can serve many activity instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<DelegateSupplyAdapter> mAdapterProvider;

  private final Provider<DelegateService> mDelegateServiceProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public DelegateEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DelegateSupplyAdapter> mAdapterProvider,
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDelegateServiceProvider = mDelegateServiceProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DelegateEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<DelegateSupplyAdapter> mAdapterProvider,
      Provider<DelegateService> mDelegateServiceProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new DelegateEditActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mAdapterProvider, mDelegateServiceProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DelegateEditActivity instance) {
    // Null is rejected before any field is written, so this failure leaves nothing half-assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private in DelegateEditActivity; each
    // get() runs once per injectMembers call.
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mDelegateService = mDelegateServiceProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters make no null check, so a null instance fails on the
   * field write itself.
   */
  public static void injectMFragmentDispatchingAndroidInjector(DelegateEditActivity instance,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
  }

  public static void injectMAdapter(DelegateEditActivity instance,
      Provider<DelegateSupplyAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMDelegateService(DelegateEditActivity instance,
      Provider<DelegateService> mDelegateServiceProvider) {
    instance.mDelegateService = mDelegateServiceProvider.get();
  }

  public static void injectMErrorHandler(DelegateEditActivity instance,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
