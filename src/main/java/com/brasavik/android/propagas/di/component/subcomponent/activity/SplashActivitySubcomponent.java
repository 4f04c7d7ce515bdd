/*
 * Dagger subcomponent that injects SplashActivity, combining SplashActivityModule with the parent
 * graph. SplashActivityScope ties scoped bindings to one subcomponent instance.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.module.activity.SplashActivityModule;
import com.brasavik.android.propagas.di.scope.SplashActivityScope;
import com.brasavik.android.propagas.ui.activity.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = SplashActivityModule.class)
@SplashActivityScope
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    /**
     * Inherits every builder method from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {

    }
}
