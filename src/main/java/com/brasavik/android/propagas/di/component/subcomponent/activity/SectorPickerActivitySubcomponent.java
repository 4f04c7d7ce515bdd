/*
 * Dagger subcomponent that injects SectorPickerActivity, using SectorPickerActivityModule plus the
 * parent graph. Bindings marked SectorPickerScope are built once per subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.SectorPickerActivityModule;
import com.brasavik.android.propagas.di.scope.SectorPickerScope;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SectorPickerActivityModule.class)
@SectorPickerScope
public interface SectorPickerActivitySubcomponent extends AndroidInjector<SectorPickerActivity>{

    /**
     * Empty because the inherited create(activity) seeds the instance and then calls build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SectorPickerActivity> {

    }
}
