/*
 * Dagger subcomponent that injects BalanceDueActivity from BalanceDueActivityModule plus parent
 * bindings. BalanceDueActivityScope ties scoped bindings to one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.BalanceDueActivityModule;
import com.brasavik.android.propagas.di.scope.BalanceDueActivityScope;
import com.brasavik.android.propagas.ui.activity.BalanceDueActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = BalanceDueActivityModule.class)
@BalanceDueActivityScope
public interface BalanceDueActivitySubcomponent extends AndroidInjector<BalanceDueActivity> {

    /**
     * Empty because AndroidInjector.Builder already supplies create, which seeds the activity and
     * then builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BalanceDueActivity> {

    }

}
