/*
 * Supplies the CreditCardsActivity instance as the Context in its subcomponent. It is held once
 * per CreditCardsActivityScope, so all dependents share that activity.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.CreditCardsActivityScope;
import com.brasavik.android.propagas.ui.activity.CreditCardsActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditCardsActivityModule {

    @Binds @CreditCardsActivityScope
    abstract Context bindContext(CreditCardsActivity context);
}
