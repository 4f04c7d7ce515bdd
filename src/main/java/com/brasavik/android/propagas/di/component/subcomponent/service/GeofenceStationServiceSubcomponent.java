/*
 * Declares the Dagger subcomponent that injects a GeofenceTransitionIntentService. Its scope
 * annotation is GeofenceStationServiceScope, and it lists no modules, so it relies on parent
 * bindings.
 */
package com.brasavik.android.propagas.di.component.subcomponent.service;

import com.brasavik.android.propagas.di.scope.GeofenceStationServiceScope;
import com.brasavik.android.propagas.geo.GeofenceTransitionIntentService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@GeofenceStationServiceScope
public interface GeofenceStationServiceSubcomponent extends AndroidInjector<GeofenceTransitionIntentService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeofenceTransitionIntentService> {}
}
