/*
 * Maps three abstract types to concrete sign-up classes in the sign-up scope: SignUpEditActivity
 * serves as the Context, GetQuestionsLoader as the AsyncTaskLoader, and SignupWizardModel as the
 * AbstractWizardModel.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.brasavik.android.propagas.di.scope.SignupScope;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;
import com.brasavik.android.propagas.ui.activity.signup.wizard.model.SignupWizardModel;
import com.brasavik.android.propagas.ui.loader.GetQuestionsLoader;
import com.brasavik.android.propagas.ui.wizard.AbstractWizardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignUpEditActivityModule {
    @Binds @SignupScope
    abstract Context bindContext(SignUpEditActivity activity);

    /**
     * The loader is bound to the raw AsyncTaskLoader type, so injection sites must request that
     * raw type to receive it.
     */
    @Binds @SignupScope
    abstract AsyncTaskLoader bindQuestionAsyncTaskLoader(GetQuestionsLoader getQuestionsLoader);

    @Binds @SignupScope
    abstract AbstractWizardModel bindWizardModel(SignupWizardModel model);
}
