/*
 * Declares a Dagger subcomponent, scoped with DeviceBootReceiverScope and listing no modules, that
 * injects a DeviceBootReceiver using bindings inherited from its parent component.
 */
package com.brasavik.android.propagas.di.component.subcomponent.receiver;

import com.brasavik.android.propagas.di.scope.DeviceBootReceiverScope;
import com.brasavik.android.propagas.receiver.DeviceBootReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@DeviceBootReceiverScope
public interface DeviceBootReceiverSubcomponent extends AndroidInjector<DeviceBootReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceBootReceiver> {}
}
