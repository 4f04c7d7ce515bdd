/*
 * Adapts SignInActivityModule.provideAwesomeValidation to Dagger's Factory interface. The factory
 * keeps no state, so one static instance is handed out by create.
 */
package com.brasavik.android.propagas.di.module.activity;

import com.basgeekball.awesomevalidation.AwesomeValidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInActivityModule_ProvideAwesomeValidationFactory
    implements Factory<AwesomeValidation> {
  private static final SignInActivityModule_ProvideAwesomeValidationFactory INSTANCE =
      new SignInActivityModule_ProvideAwesomeValidationFactory();

  @Override
  public AwesomeValidation get() {
    // Builds a new validator on each call unless the component applies SignInScope around this
    // factory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        SignInActivityModule.provideAwesomeValidation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AwesomeValidation> create() {
    return INSTANCE;
  }

  /** Proxies {@link SignInActivityModule#provideAwesomeValidation()}. */
  public static AwesomeValidation proxyProvideAwesomeValidation() {
    // Calls the module directly, skipping the null check.
    return SignInActivityModule.provideAwesomeValidation();
  }
}
