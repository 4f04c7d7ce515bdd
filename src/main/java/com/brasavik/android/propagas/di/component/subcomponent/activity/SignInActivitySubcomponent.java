/*
 * Dagger subcomponent that injects SignInActivity from SignInActivityModule and the parent graph.
 * SignInScope makes scoped bindings shared within one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.SignInActivityModule;
import com.brasavik.android.propagas.di.scope.SignInScope;
import com.brasavik.android.propagas.ui.activity.SignInActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SignInActivityModule.class)
@SignInScope
public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

    /**
     * seedInstance and build are inherited from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {

    }

}
