/*
 * Copies the two injected dependencies into ActiveDelegatesFragment's fields. Each dependency is
 * held as a Provider. The loader Provider is handed over unresolved, while the service is resolved
 * once for each injection.
 */
package com.brasavik.android.propagas.ui.fragment;

import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.ui.loader.GetAuthorizedDelegateLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ActiveDelegatesFragment's injected fields. The loader field receives the Provider itself,
 * so the fragment obtains a new loader whenever it (re)starts a load.
 */
public final class ActiveDelegatesFragment_MembersInjector
    implements MembersInjector<ActiveDelegatesFragment> {
  private final Provider<GetAuthorizedDelegateLoader> mLoaderProvider;

  private final Provider<DelegateService> mDelegateServiceProvider;

  public ActiveDelegatesFragment_MembersInjector(
      Provider<GetAuthorizedDelegateLoader> mLoaderProvider,
      Provider<DelegateService> mDelegateServiceProvider) {
    this.mLoaderProvider = mLoaderProvider;
    this.mDelegateServiceProvider = mDelegateServiceProvider;
  }

  public static MembersInjector<ActiveDelegatesFragment> create(
      Provider<GetAuthorizedDelegateLoader> mLoaderProvider,
      Provider<DelegateService> mDelegateServiceProvider) {
    return new ActiveDelegatesFragment_MembersInjector(mLoaderProvider, mDelegateServiceProvider);
  }

  @Override
  public void injectMembers(ActiveDelegatesFragment instance) {
    if (instance == null) {
      // Rejects a null target before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoaderProvider = mLoaderProvider;
    // get() runs once here, so the fragment keeps the same service instance for its whole life.
    instance.mDelegateService = mDelegateServiceProvider.get();
  }

  /**
   * Field-by-field setter for other injectors; unlike injectMembers, it does not check for null.
   */
  public static void injectMLoaderProvider(
      ActiveDelegatesFragment instance, Provider<GetAuthorizedDelegateLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMDelegateService(
      ActiveDelegatesFragment instance, Provider<DelegateService> mDelegateServiceProvider) {
    instance.mDelegateService = mDelegateServiceProvider.get();
  }
}
