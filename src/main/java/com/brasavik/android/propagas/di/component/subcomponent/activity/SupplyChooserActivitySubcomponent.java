/*
 * Dagger subcomponent that injects SupplyChooserActivity, drawing on SupplyChooserActivityModule
 * and the parent graph. Bindings scoped with SupplyChooserActivityScope are created once per
 * subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.SupplyChooserActivityModule;
import com.brasavik.android.propagas.di.scope.SupplyChooserActivityScope;
import com.brasavik.android.propagas.ui.activity.SupplyChooserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SupplyChooserActivityModule.class)
@SupplyChooserActivityScope
public interface SupplyChooserActivitySubcomponent extends AndroidInjector<SupplyChooserActivity> {

    /**
     * Empty because AndroidInjector.Builder supplies create, which seeds the activity and then
     * calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupplyChooserActivity> {

    }
}
