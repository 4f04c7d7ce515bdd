/*
 * Supplies the NewOrderActivity instance as the Context in its subcomponent, held once per
 * NewOrderActivityScope.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.NewOrderActivityScope;
import com.brasavik.android.propagas.ui.activity.NewOrderActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewOrderActivityModule {

    @Binds
    @NewOrderActivityScope
    abstract Context bindContext(NewOrderActivity activity);
}
