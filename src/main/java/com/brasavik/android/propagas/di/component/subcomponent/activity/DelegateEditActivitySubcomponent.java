/*
 * Dagger subcomponent that injects DelegateEditActivity using DelegateEditActivityModule and
 * parent bindings. DelegateEditActivityScope makes scoped objects shared within one subcomponent
 * instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.DelegateEditActivityModule;
import com.brasavik.android.propagas.di.scope.DelegateEditActivityScope;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = DelegateEditActivityModule.class)
@DelegateEditActivityScope
public interface DelegateEditActivitySubcomponent extends AndroidInjector<DelegateEditActivity> {

    /**
     * Inherits seedInstance and build from AndroidInjector.Builder, so nothing is declared here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DelegateEditActivity> {

    }

}
