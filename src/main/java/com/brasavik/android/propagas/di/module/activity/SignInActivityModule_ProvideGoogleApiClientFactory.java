/*
 * Adapts SignInActivityModule.provideGoogleApiClient to Dagger's Factory interface. On each get it
 * pulls the sign-in options and the SignInActivity from two providers and passes both to the
 * module, which builds a client managed by that activity.
 */
package com.brasavik.android.propagas.di.module.activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.brasavik.android.propagas.ui.activity.SignInActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityModule_ProvideGoogleApiClientFactory
    implements Factory<GoogleApiClient> {
  /**
   * Supplies the options the client registers with the Google sign-in API.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  /**
   * Supplies the activity itself, rather than a general Context, because the module uses it as the
   * lifecycle owner and the failure listener.
   */
  private final Provider<SignInActivity> contextProvider;

  public SignInActivityModule_ProvideGoogleApiClientFactory(
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<SignInActivity> contextProvider) {
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // Options are fetched before the activity, then the module builds and returns the client. A
    // null client throws NullPointerException.
    return Preconditions.checkNotNull(
        SignInActivityModule.provideGoogleApiClient(
            googleSignInOptionsProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient> create(
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<SignInActivity> contextProvider) {
    return new SignInActivityModule_ProvideGoogleApiClientFactory(
        googleSignInOptionsProvider, contextProvider);
  }

  /**
   * Proxies {@link SignInActivityModule#provideGoogleApiClient(GoogleSignInOptions,
   * SignInActivity)}.
   */
  public static GoogleApiClient proxyProvideGoogleApiClient(
      GoogleSignInOptions googleSignInOptions, SignInActivity context) {
    // Builds a client from caller-supplied options and activity, with no provider lookup or null
    // check.
    return SignInActivityModule.provideGoogleApiClient(googleSignInOptions, context);
  }
}
