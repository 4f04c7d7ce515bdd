/*
 * Supplies UserDao to Dagger. get() obtains a Context from the provider, constructs a new UserDao
 * via DataModule.provideUserDao and throws NullPointerException with the given message if the
 * result is null. proxyProvideUserDao calls the module directly and skips that check.
 */
package com.brasavik.android.propagas.di.module;

import android.content.Context;

import com.brasavik.android.propagas.model.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideUserDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDao get() {
    return Preconditions.checkNotNull(
        DataModule.provideUserDao(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDao> create(Provider<Context> contextProvider) {
    return new DataModule_ProvideUserDaoFactory(contextProvider);
  }

  /** Proxies {@link DataModule#provideUserDao(Context)}. */
  public static UserDao proxyProvideUserDao(Context context) {
    return DataModule.provideUserDao(context);
  }
}
