/*
 * Binds application-wide objects: the process-wide default EventBus, and the Propagas application
 * exposed as the @ApplicationContext Context. The class is abstract because the @Binds method has
 * no body, so Dagger substitutes the Propagas instance wherever that qualified Context is
 * requested.
 */
package com.brasavik.android.propagas.di.module;

import android.content.Context;

import com.brasavik.android.propagas.Propagas;
import com.brasavik.android.propagas.di.qualifier.ApplicationContext;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public abstract class ApplicationModule {

    @Provides
    @Singleton
    static EventBus provideEventBus(){
        return EventBus.getDefault();
    }

    @Binds
    @Singleton
    @ApplicationContext
    abstract Context bindContext(Propagas application);
}
