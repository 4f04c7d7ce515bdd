/*
 * Declares an unscoped Dagger subcomponent with no modules that injects a PushInstanceIdService
 * using only bindings available from its parent component.
 */
package com.brasavik.android.propagas.di.component.subcomponent.service;

import com.brasavik.android.propagas.push.PushInstanceIdService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PushInstanceIdServiceSubcomponent extends AndroidInjector<PushInstanceIdService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PushInstanceIdService> {
    }
}
