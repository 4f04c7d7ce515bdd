/*
 * Fills the injected fields of SignUpEditActivity from Dagger providers. injectMembers resolves
 * the wizard model, account service and error handler once per activity instance. It stores the
 * loader provider itself, so the activity can ask it for a new loader each time one is created.
 * Each static inject method sets one field in the same way.
 */
package com.brasavik.android.propagas.ui.activity.signup;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.ui.loader.GetQuestionsLoader;
import com.brasavik.android.propagas.ui.wizard.AbstractWizardModel;
import com.brasavik.android.propagas.util.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEditActivity_MembersInjector
    implements MembersInjector<SignUpEditActivity> {
  private final Provider<AbstractWizardModel> mWizardModelProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<GetQuestionsLoader> mLoaderProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public SignUpEditActivity_MembersInjector(
      Provider<AbstractWizardModel> mWizardModelProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<GetQuestionsLoader> mLoaderProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    this.mWizardModelProvider = mWizardModelProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mLoaderProvider = mLoaderProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SignUpEditActivity> create(
      Provider<AbstractWizardModel> mWizardModelProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<GetQuestionsLoader> mLoaderProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new SignUpEditActivity_MembersInjector(
        mWizardModelProvider,
        mAccountServiceProvider,
        mLoaderProvider,
        mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SignUpEditActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWizardModel = mWizardModelProvider.get();
    instance.mAccountService = mAccountServiceProvider.get();
    // The provider itself is kept, not a loader, matching the Provider field in the activity.
    instance.mLoaderProvider = mLoaderProvider;
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMWizardModel(
      SignUpEditActivity instance, Provider<AbstractWizardModel> mWizardModelProvider) {
    instance.mWizardModel = mWizardModelProvider.get();
  }

  public static void injectMAccountService(
      SignUpEditActivity instance, Provider<AccountService> mAccountServiceProvider) {
    instance.mAccountService = mAccountServiceProvider.get();
  }

  public static void injectMLoaderProvider(
      SignUpEditActivity instance, Provider<GetQuestionsLoader> mLoaderProvider) {
    instance.mLoaderProvider = mLoaderProvider;
  }

  public static void injectMErrorHandler(
      SignUpEditActivity instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
