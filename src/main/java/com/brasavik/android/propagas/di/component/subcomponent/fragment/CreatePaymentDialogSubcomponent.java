/*
 * Declares the Dagger subcomponent that injects a CreatePaymentDialog from
 * CreatePaymentDialogModule's bindings. Objects marked CreatePaymentDialogScope are cached for the
 * life of one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.di.module.fragment.CreatePaymentDialogModule;
import com.brasavik.android.propagas.di.scope.CreatePaymentDialogScope;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CreatePaymentDialogModule.class})
@CreatePaymentDialogScope
public interface CreatePaymentDialogSubcomponent extends AndroidInjector<CreatePaymentDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreatePaymentDialog> {}
}
