/*
 * Lets the DelegateEditActivity instance fill two roles in its subcomponent: the Context and the
 * DelegateSupplyAdapter.Callbacks. An injected adapter therefore calls back into the activity.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.DelegateEditActivityScope;
import com.brasavik.android.propagas.ui.activity.DelegateEditActivity;
import com.brasavik.android.propagas.ui.adapter.DelegateSupplyAdapter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DelegateEditActivityModule {

    @Binds @DelegateEditActivityScope
    abstract Context bindContext(DelegateEditActivity context);

    /**
     * Compiles only while DelegateEditActivity implements DelegateSupplyAdapter.Callbacks.
     */
    @Binds @DelegateEditActivityScope
    abstract DelegateSupplyAdapter.Callbacks provideCallbacks(DelegateEditActivity context);
}
