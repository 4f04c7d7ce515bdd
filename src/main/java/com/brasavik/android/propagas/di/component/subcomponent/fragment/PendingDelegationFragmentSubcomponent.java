/*
 * Declares the Dagger subcomponent that injects a PendingDelegationFragment from
 * PendingDelegationFragmentModule plus parent bindings. Objects marked
 * PendingDelegationFragmentScope are kept for one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.di.module.fragment.PendingDelegationFragmentModule;
import com.brasavik.android.propagas.di.scope.PendingDelegationFragmentScope;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {PendingDelegationFragmentModule.class})
@PendingDelegationFragmentScope
public interface PendingDelegationFragmentSubcomponent extends AndroidInjector<PendingDelegationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingDelegationFragment> {}
}
