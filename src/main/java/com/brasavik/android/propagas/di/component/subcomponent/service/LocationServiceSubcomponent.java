/*
 * Declares a Dagger subcomponent, scoped with LocationAwareServiceScope and listing no modules,
 * that injects a LocationService from its parent component's bindings.
 */
package com.brasavik.android.propagas.di.component.subcomponent.service;

import com.brasavik.android.propagas.di.scope.LocationAwareServiceScope;
import com.brasavik.android.propagas.geo.LocationService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@LocationAwareServiceScope
public interface LocationServiceSubcomponent extends AndroidInjector<LocationService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationService> {
    }
}
