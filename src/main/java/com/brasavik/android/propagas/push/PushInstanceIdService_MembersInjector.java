/*
 * Fills PushInstanceIdService's two injected fields, asking each provider for a value on every
 * injection. create is a plain factory for this injector. injectMembers throws
 * NullPointerException for a null instance before touching any field, while the static
 * single-field methods set one field each with no null check.
 */
package com.brasavik.android.propagas.push;

import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.PushService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushInstanceIdService_MembersInjector implements MembersInjector<PushInstanceIdService> {
  private final Provider<PushService> mPushServiceProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public PushInstanceIdService_MembersInjector(Provider<PushService> mPushServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mPushServiceProvider = mPushServiceProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<PushInstanceIdService> create(
      Provider<PushService> mPushServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new PushInstanceIdService_MembersInjector(mPushServiceProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(PushInstanceIdService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The push service is assigned before the user repository; each provider's get call supplies
    // the value stored.
    instance.mPushService = mPushServiceProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only the push service field and leaves the user repository field untouched.
   */
  public static void injectMPushService(PushInstanceIdService instance, 
      Provider<PushService> mPushServiceProvider) {
    instance.mPushService = mPushServiceProvider.get();
  }

  public static void injectMUserRepository(PushInstanceIdService instance, 
      Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}
