/*
 * Declares the Dagger subcomponent that injects a DelegateAuthorizationDialog. It adds
 * DelegateAuthorizationDialogModule's bindings to those of its parent, and objects under
 * DelegateAuthorizationDialogScope are shared within one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.di.module.fragment.DelegateAuthorizationDialogModule;
import com.brasavik.android.propagas.di.scope.DelegateAuthorizationDialogScope;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {DelegateAuthorizationDialogModule.class})
@DelegateAuthorizationDialogScope
public interface DelegateAuthorizationDialogSubcomponent extends AndroidInjector<DelegateAuthorizationDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DelegateAuthorizationDialog> {}
}
