/*
 * Dagger subcomponent that injects CreditCardsActivity, combining CreditCardsActivityModule with
 * everything the parent graph offers. Bindings marked CreditCardsActivityScope live as long as one
 * subcomponent.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.CreditCardsActivityModule;
import com.brasavik.android.propagas.di.scope.CreditCardsActivityScope;
import com.brasavik.android.propagas.ui.activity.CreditCardsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CreditCardsActivityModule.class)
@CreditCardsActivityScope
public interface CreditCardsActivitySubcomponent extends AndroidInjector<CreditCardsActivity> {

    /**
     * Needs no body: the inherited create(activity) calls seedInstance and then build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditCardsActivity> {

    }

}
