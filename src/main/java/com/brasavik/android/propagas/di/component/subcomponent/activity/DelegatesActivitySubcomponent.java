/*
 * Dagger subcomponent for DelegatesActivity with no module of its own. It resolves everything from
 * the parent graph or @Inject constructors, and DelegatesActivityScope bounds scoped bindings to
 * one instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.scope.DelegatesActivityScope;
import com.brasavik.android.propagas.ui.activity.DelegatesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@DelegatesActivityScope
public interface DelegatesActivitySubcomponent extends AndroidInjector<DelegatesActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DelegatesActivity> {

    }

}
