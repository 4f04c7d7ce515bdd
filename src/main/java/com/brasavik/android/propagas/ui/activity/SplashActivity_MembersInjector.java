/*
 * Fills SplashActivity's task field from a provider: create wraps the provider in an injector,
 * injectMembers assigns a task to a given activity, and the static injectMGetStationAsyncTask does
 * the same assignment without an injector. The field is package-private, so this class shares the
 * activity's package to reach it.
 */
package com.brasavik.android.propagas.ui.activity;

import com.brasavik.android.propagas.async.GetStationAsyncTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Holding the provider rather than a task means each injection asks for its own get().
   */
  private final Provider<GetStationAsyncTask> mGetStationAsyncTaskProvider;

  public SplashActivity_MembersInjector(Provider<GetStationAsyncTask> mGetStationAsyncTaskProvider) {
    this.mGetStationAsyncTaskProvider = mGetStationAsyncTaskProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<GetStationAsyncTask> mGetStationAsyncTaskProvider) {
    return new SplashActivity_MembersInjector(mGetStationAsyncTaskProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails here with a named message rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The factory builds a new task on each get(), so every injection gets a task that has not
    // run yet.
    instance.mGetStationAsyncTask = mGetStationAsyncTaskProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check; a null instance throws at the assignment itself.
   */
  public static void injectMGetStationAsyncTask(SplashActivity instance,
      Provider<GetStationAsyncTask> mGetStationAsyncTaskProvider) {
    instance.mGetStationAsyncTask = mGetStationAsyncTaskProvider.get();
  }
}
