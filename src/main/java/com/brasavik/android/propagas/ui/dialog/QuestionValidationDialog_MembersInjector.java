/*
 * Sets the dialog's account service from a Provider. injectMembers and the static
 * injectMAccountService make the same assignment; the static one is for callers that hold only the
 * Provider.
 */
package com.brasavik.android.propagas.ui.dialog;

import com.brasavik.android.propagas.data.remote.service.AccountService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionValidationDialog_MembersInjector
    implements MembersInjector<QuestionValidationDialog> {
  private final Provider<AccountService> mAccountServiceProvider;

  public QuestionValidationDialog_MembersInjector(
      Provider<AccountService> mAccountServiceProvider) {
    this.mAccountServiceProvider = mAccountServiceProvider;
  }

  public static MembersInjector<QuestionValidationDialog> create(
      Provider<AccountService> mAccountServiceProvider) {
    return new QuestionValidationDialog_MembersInjector(mAccountServiceProvider);
  }

  @Override
  public void injectMembers(QuestionValidationDialog instance) {
    // Rejects a null dialog with a descriptive NullPointerException before touching it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so the field takes whatever the Provider returns at that
    // moment.
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMAccountService(
      QuestionValidationDialog instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }
}
