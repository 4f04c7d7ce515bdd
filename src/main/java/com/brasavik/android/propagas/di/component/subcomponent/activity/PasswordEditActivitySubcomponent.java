/*
 * Dagger subcomponent that injects PasswordEditActivity without a module, so every dependency
 * comes from the parent graph or from @Inject constructors. UpdatePasswordActivityScope bounds
 * scoped ones.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.scope.UpdatePasswordActivityScope;
import com.brasavik.android.propagas.ui.activity.PasswordEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@UpdatePasswordActivityScope
public interface PasswordEditActivitySubcomponent extends AndroidInjector<PasswordEditActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordEditActivity> {

    }
}
