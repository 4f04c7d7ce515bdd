/*
 * Fills the seven injected fields of a SignInActivity from providers supplied at construction. Six
 * fields each receive one instance, taken from their provider during injection. The
 * GoogleApiClient field receives a Lazy wrapper instead, so the client is created only when the
 * activity first calls get() and that same instance is returned afterwards. Each static inject
 * method sets a single field by the same rule, for callers that inject fields one at a time.
 */
package com.brasavik.android.propagas.ui.activity;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.AuthService;
import com.brasavik.android.propagas.data.remote.service.PushService;
import com.brasavik.android.propagas.util.UserPrefs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<AuthService> mAuthServiceProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<UserPrefs> mUserPrefsProvider;

  private final Provider<AwesomeValidation> mValidationProvider;

  /**
   * This provider is wrapped in DoubleCheck.lazy at injection and is never called directly in this
   * class.
   */
  private final Provider<GoogleApiClient> mLazyGoogleApiClientProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<PushService> mPushServiceProvider;

  /**
   * Holds the providers only; nothing is created until injectMembers or an inject method calls
   * get().
   */
  public SignInActivity_MembersInjector(
      Provider<AuthService> mAuthServiceProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<UserPrefs> mUserPrefsProvider,
      Provider<AwesomeValidation> mValidationProvider,
      Provider<GoogleApiClient> mLazyGoogleApiClientProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PushService> mPushServiceProvider) {
    this.mAuthServiceProvider = mAuthServiceProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mUserPrefsProvider = mUserPrefsProvider;
    this.mValidationProvider = mValidationProvider;
    this.mLazyGoogleApiClientProvider = mLazyGoogleApiClientProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mPushServiceProvider = mPushServiceProvider;
  }

  /**
   * Returns a new injector on each call, sharing the given provider references.
   */
  public static MembersInjector<SignInActivity> create(
      Provider<AuthService> mAuthServiceProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<UserPrefs> mUserPrefsProvider,
      Provider<AwesomeValidation> mValidationProvider,
      Provider<GoogleApiClient> mLazyGoogleApiClientProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PushService> mPushServiceProvider) {
    return new SignInActivity_MembersInjector(
        mAuthServiceProvider,
        mAccountServiceProvider,
        mUserPrefsProvider,
        mValidationProvider,
        mLazyGoogleApiClientProvider,
        mUserRepositoryProvider,
        mPushServiceProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // A null activity fails with NullPointerException before any provider is called, so no
    // instances are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() builds a new object or returns a shared one depends on how its provider
    // is scoped, not on this class.
    instance.mAuthService = mAuthServiceProvider.get();
    instance.mAccountService = mAccountServiceProvider.get();
    instance.mUserPrefs = mUserPrefsProvider.get();
    instance.mValidation = mValidationProvider.get();
    // DoubleCheck.lazy defers the provider call until the first get() on the result and caches
    // that value, so every later get() on this field returns the same client.
    instance.mLazyGoogleApiClient = DoubleCheck.lazy(mLazyGoogleApiClientProvider);
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mPushService = mPushServiceProvider.get();
  }

  public static void injectMAuthService(
      SignInActivity instance, Provider<AuthService> mAuthServiceProvider) {
    instance.mAuthService = mAuthServiceProvider.get();
  }

  public static void injectMAccountService(
      SignInActivity instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMUserPrefs(
      SignInActivity instance, Provider<UserPrefs> mUserPrefsProvider) {
    instance.mUserPrefs = mUserPrefsProvider.get();
  }

  public static void injectMValidation(
      SignInActivity instance, Provider<AwesomeValidation> mValidationProvider) {
    instance.mValidation = mValidationProvider.get();
  }

  public static void injectMLazyGoogleApiClient(
      SignInActivity instance, Provider<GoogleApiClient> mLazyGoogleApiClientProvider) {
    // Wraps the provider the same way as injectMembers, so each call makes a separate Lazy that
    // calls the provider once on its own first get().
    instance.mLazyGoogleApiClient = DoubleCheck.lazy(mLazyGoogleApiClientProvider);
  }

  public static void injectMUserRepository(
      SignInActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMPushService(
      SignInActivity instance, Provider<PushService> mPushServiceProvider) {
    instance.mPushService = mPushServiceProvider.get();
  }
}
