/*
 * Dagger module that registers an injector factory for five Service classes. Each method binds a
 * subcomponent's Builder into the map of service injector factories, keyed by a service class.
 * When a service asks dagger.android to inject it, its own class is looked up in that map, so a
 * service with no entry here cannot be injected this way. The subcomponents are listed in the
 * module annotation so that their Builders are available to bind below.
 */
package com.brasavik.android.propagas.di.module.service;

import android.app.Service;

import com.brasavik.android.propagas.di.component.subcomponent.service.GeofenceStationServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.LocationServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.ProfilePictureDownloadServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.PushInstanceIdServiceSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.service.PushMessagingServiceSubcomponent;
import com.brasavik.android.propagas.geo.GeofenceTransitionIntentService;
import com.brasavik.android.propagas.geo.LocationService;
import com.brasavik.android.propagas.push.PushInstanceIdService;
import com.brasavik.android.propagas.push.PushMessagingService;
import com.brasavik.android.propagas.task.ProfilePictureDownloadService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        PushInstanceIdServiceSubcomponent.class,
        LocationServiceSubcomponent.class,
        GeofenceStationServiceSubcomponent.class,
        PushMessagingServiceSubcomponent.class,
        ProfilePictureDownloadServiceSubcomponent.class
})
public abstract class ServiceModule {

    // @Binds needs no body. The Builder parameter must be assignable to AndroidInjector.Factory,
    // and Dagger hands it out as the factory itself.
    @Binds
    @IntoMap
    @ServiceKey(PushInstanceIdService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindPushInstanceIdServiceInjectorFactory(PushInstanceIdServiceSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ServiceKey(LocationService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindLocationServiceInjectorFactory(LocationServiceSubcomponent.Builder builder);

    // The key is GeofenceTransitionIntentService, the class that calls AndroidInjection.inject,
    // but the subcomponent behind it is GeofenceStationServiceSubcomponent.
    @Binds
    @IntoMap
    @ServiceKey(GeofenceTransitionIntentService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindGeofenceStationServiceInjectorFactory(GeofenceStationServiceSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ServiceKey(PushMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindPushMessagingServiceInjectorFactory(PushMessagingServiceSubcomponent.Builder builder);

    // A missing entry for a service shows up only when that service tries to inject itself.
    @Binds
    @IntoMap
    @ServiceKey(ProfilePictureDownloadService.class)
    abstract AndroidInjector.Factory<? extends Service>
    bindProfilePictureDownloadServiceInjectorFactory(ProfilePictureDownloadServiceSubcomponent.Builder builder);
}
