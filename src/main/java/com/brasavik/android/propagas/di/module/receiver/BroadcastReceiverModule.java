/*
 * Dagger module that declares DeviceBootReceiverSubcomponent and binds its Builder into the map of
 * receiver injector factories under the DeviceBootReceiver class key. dagger.android finds that
 * receiver's injector through this key.
 */
package com.brasavik.android.propagas.di.module.receiver;

import android.content.BroadcastReceiver;

import com.brasavik.android.propagas.di.component.subcomponent.receiver.DeviceBootReceiverSubcomponent;
import com.brasavik.android.propagas.receiver.DeviceBootReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeviceBootReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule {

    @Binds
    @IntoMap
    @BroadcastReceiverKey(DeviceBootReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver>
    bindDeviceBootReceiverInjectorFactory(DeviceBootReceiverSubcomponent.Builder builder);

}
