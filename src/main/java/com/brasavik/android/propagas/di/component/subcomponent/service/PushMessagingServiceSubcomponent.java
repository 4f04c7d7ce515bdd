/*
 * Declares a Dagger subcomponent, scoped with PushMessagingServiceScope and listing no modules,
 * that injects a PushMessagingService from bindings inherited from its parent component.
 */
package com.brasavik.android.propagas.di.component.subcomponent.service;

import com.brasavik.android.propagas.di.scope.PushMessagingServiceScope;
import com.brasavik.android.propagas.push.PushMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@PushMessagingServiceScope
public interface PushMessagingServiceSubcomponent extends AndroidInjector<PushMessagingService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PushMessagingService> {
    }
}
