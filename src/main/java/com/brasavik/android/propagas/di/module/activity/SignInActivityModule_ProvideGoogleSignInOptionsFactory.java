/*
 * Adapts SignInActivityModule.provideGoogleSignInOptions to Dagger's Factory interface. It draws a
 * Context from its provider, which within this subcomponent is the bound SignInActivity, and
 * passes it to the module to read the web client id.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityModule_ProvideGoogleSignInOptionsFactory
    implements Factory<GoogleSignInOptions> {
  /**
   * The Context is used only to resolve the client id string resource.
   */
  private final Provider<Context> contextProvider;

  public SignInActivityModule_ProvideGoogleSignInOptionsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // The Context is obtained on each call before the options are built. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        SignInActivityModule.provideGoogleSignInOptions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleSignInOptions> create(Provider<Context> contextProvider) {
    return new SignInActivityModule_ProvideGoogleSignInOptionsFactory(contextProvider);
  }

  /** Proxies {@link SignInActivityModule#provideGoogleSignInOptions(Context)}. */
  public static GoogleSignInOptions proxyProvideGoogleSignInOptions(Context context) {
    // Calls the module with any caller-supplied Context, skipping the null check.
    return SignInActivityModule.provideGoogleSignInOptions(context);
  }
}
