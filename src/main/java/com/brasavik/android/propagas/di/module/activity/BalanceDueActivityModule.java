/*
 * Supplies the BalanceDueActivity instance wherever its subcomponent needs a Context. It is held
 * under BalanceDueActivityScope, so every request there gets that same activity.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.BalanceDueActivityScope;
import com.brasavik.android.propagas.ui.activity.BalanceDueActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceDueActivityModule {

    @Binds
    @BalanceDueActivityScope
    abstract Context bindContext(BalanceDueActivity context);
}
