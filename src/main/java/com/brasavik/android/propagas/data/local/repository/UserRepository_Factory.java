/*
 * Dagger factory that builds a fresh UserRepository from the provider's UserDao on every get, with
 * no caching of its own.
 */
package com.brasavik.android.propagas.data.local.repository;

import com.brasavik.android.propagas.model.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserDao> daoProvider;

  public UserRepository_Factory(Provider<UserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(daoProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<UserRepository> create(Provider<UserDao> daoProvider) {
    return new UserRepository_Factory(daoProvider);
  }
}
