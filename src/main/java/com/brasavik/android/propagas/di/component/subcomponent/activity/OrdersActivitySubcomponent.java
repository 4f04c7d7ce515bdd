/*
 * Dagger subcomponent that injects OrdersActivity, drawing on OrdersActivityModule and the parent
 * graph. OrdersActivityScope keeps scoped bindings single within one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.OrdersActivityModule;
import com.brasavik.android.propagas.di.scope.OrdersActivityScope;
import com.brasavik.android.propagas.ui.activity.OrdersActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = OrdersActivityModule.class)
@OrdersActivityScope
public interface OrdersActivitySubcomponent extends AndroidInjector<OrdersActivity> {

    /**
     * All builder methods come from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrdersActivity> {

    }

}
