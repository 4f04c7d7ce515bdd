/*
 * Supplies SignupWizardModel instances for injection, building each one from a provided Context
 * and then running member injection on it.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignupWizardModel_Factory implements Factory<SignupWizardModel> {
  private final MembersInjector<SignupWizardModel> signupWizardModelMembersInjector;

  private final Provider<Context> contextProvider;

  public SignupWizardModel_Factory(
      MembersInjector<SignupWizardModel> signupWizardModelMembersInjector,
      Provider<Context> contextProvider) {
    this.signupWizardModelMembersInjector = signupWizardModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupWizardModel get() {
    // Each get call asks the provider for a Context and builds a new model, so callers never share
    // an instance through this factory. Members are injected only after the constructor has
    // returned.
    return MembersInjectors.injectMembers(
        signupWizardModelMembersInjector, new SignupWizardModel(contextProvider.get()));
  }

  public static Factory<SignupWizardModel> create(
      MembersInjector<SignupWizardModel> signupWizardModelMembersInjector,
      Provider<Context> contextProvider) {
    return new SignupWizardModel_Factory(signupWizardModelMembersInjector, contextProvider);
  }
}
