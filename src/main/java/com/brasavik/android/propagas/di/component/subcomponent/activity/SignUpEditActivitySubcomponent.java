/*
 * Dagger subcomponent that injects SignUpEditActivity using SignUpEditActivityModule and parent
 * bindings. SignupScope keeps scoped objects single for one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.SignUpEditActivityModule;
import com.brasavik.android.propagas.di.scope.SignupScope;
import com.brasavik.android.propagas.ui.activity.signup.SignUpEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SignUpEditActivityModule.class)
@SignupScope
public interface SignUpEditActivitySubcomponent extends AndroidInjector<SignUpEditActivity> {

    /**
     * No body is needed: create(activity), inherited from AndroidInjector.Builder, seeds the
     * activity and builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignUpEditActivity> {

    }

}
