/*
 * Dagger-style factory that creates a new GetStationAsyncTask on each get(). It pulls the context
 * and update from providers, then runs the members injector on the new task. It pairs with the
 * task's @Inject constructor.
 */
package com.brasavik.android.propagas.async;

import android.content.Context;

import com.brasavik.android.propagas.util.IUpdate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetStationAsyncTask_Factory implements Factory<GetStationAsyncTask> {
  private final MembersInjector<GetStationAsyncTask> getStationAsyncTaskMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<IUpdate> updateProvider;

  public GetStationAsyncTask_Factory(
      MembersInjector<GetStationAsyncTask> getStationAsyncTaskMembersInjector,
      Provider<Context> contextProvider,
      Provider<IUpdate> updateProvider) {
    this.getStationAsyncTaskMembersInjector = getStationAsyncTaskMembersInjector;
    this.contextProvider = contextProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public GetStationAsyncTask get() {
    // injectMembers applies the injector to the new task and returns it. Each call gives a
    // separate task, which matters because an AsyncTask can be executed only once.
    return MembersInjectors.injectMembers(
        getStationAsyncTaskMembersInjector,
        new GetStationAsyncTask(contextProvider.get(), updateProvider.get()));
  }

  public static Factory<GetStationAsyncTask> create(
      MembersInjector<GetStationAsyncTask> getStationAsyncTaskMembersInjector,
      Provider<Context> contextProvider,
      Provider<IUpdate> updateProvider) {
    return new GetStationAsyncTask_Factory(
        getStationAsyncTaskMembersInjector, contextProvider, updateProvider);
  }
}
