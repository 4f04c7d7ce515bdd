/*
 * Makes the OrdersActivity instance serve as both the Context and the OrdersAdapter.Callbacks
 * inside its scoped subcomponent.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.OrdersActivityScope;
import com.brasavik.android.propagas.ui.activity.OrdersActivity;
import com.brasavik.android.propagas.ui.adapter.OrdersAdapter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrdersActivityModule {

    @Binds
    @OrdersActivityScope
    abstract Context bindContext(OrdersActivity context);

    /**
     * Compiles only while OrdersActivity implements OrdersAdapter.Callbacks, and the adapter's
     * callbacks reach that activity.
     */
    @Binds
    @OrdersActivityScope
    abstract OrdersAdapter.Callbacks bindCallbacks(OrdersActivity context);
}
