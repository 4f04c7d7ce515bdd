/*
 * Dagger subcomponent that injects NewOrderActivity from NewOrderActivityModule and parent
 * bindings. Objects scoped with NewOrderActivityScope are created once per subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.NewOrderActivityModule;
import com.brasavik.android.propagas.di.scope.NewOrderActivityScope;
import com.brasavik.android.propagas.ui.activity.NewOrderActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = NewOrderActivityModule.class)
@NewOrderActivityScope
public interface NewOrderActivitySubcomponent extends AndroidInjector<NewOrderActivity> {

    /**
     * Empty because create(activity), inherited from AndroidInjector.Builder, seeds the activity
     * and builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewOrderActivity> {

    }

}
