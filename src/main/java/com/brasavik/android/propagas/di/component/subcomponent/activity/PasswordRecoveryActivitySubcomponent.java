/*
 * Dagger subcomponent that injects PasswordRecoveryActivity without any module. Dependencies
 * resolve from the parent graph or @Inject constructors, and PasswordRecoveryScope limits scoped
 * ones to one instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.scope.PasswordRecoveryScope;
import com.brasavik.android.propagas.ui.activity.PasswordRecoveryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@PasswordRecoveryScope
public interface PasswordRecoveryActivitySubcomponent extends AndroidInjector<PasswordRecoveryActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordRecoveryActivity> {

    }

}
