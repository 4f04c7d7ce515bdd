/*
 * Declares the Dagger subcomponent that injects an ActiveDelegatesFragment. It uses bindings from
 * ActiveDelegatesFragmentModule, and objects marked ActiveDelegatesFragmentScope live as long as
 * one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.di.module.fragment.ActiveDelegatesFragmentModule;
import com.brasavik.android.propagas.di.scope.ActiveDelegatesFragmentScope;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ActiveDelegatesFragmentModule.class})
@ActiveDelegatesFragmentScope
public interface ActiveDelegatesFragmentSubcomponent extends AndroidInjector<ActiveDelegatesFragment> {
    // The builder gets the fragment through AndroidInjector.Builder's seed instance before build()
    // creates the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActiveDelegatesFragment> {}
}
