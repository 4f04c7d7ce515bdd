/*
 * Root Dagger graph, built once from the listed modules. The Propagas instance handed to the
 * builder becomes injectable throughout the graph, and inject(Propagas) then fills the
 * application's @Inject members.
 */
package com.brasavik.android.propagas.di.component;

import com.brasavik.android.propagas.Propagas;
import com.brasavik.android.propagas.di.module.ApiModule;
import com.brasavik.android.propagas.di.module.ApplicationModule;
import com.brasavik.android.propagas.di.module.DataModule;
import com.brasavik.android.propagas.di.module.NetModule;
import com.brasavik.android.propagas.di.module.activity.ActivityModule;
import com.brasavik.android.propagas.di.module.fragment.FragmentModule;
import com.brasavik.android.propagas.di.module.receiver.BroadcastReceiverModule;
import com.brasavik.android.propagas.di.module.service.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * AndroidInjectionModule supplies the injector maps that dagger.android consults when activities
 * and other Android types ask to be injected.
 */
@Singleton
@Component(modules = {
        NetModule.class,
        ApiModule.class,
        ApplicationModule.class,
        DataModule.class,
        ActivityModule.class,
        ServiceModule.class,
        FragmentModule.class,
        BroadcastReceiverModule.class,
        AndroidInjectionModule.class
})
public interface ApplicationComponent {

    @Component.Builder
    interface Builder {

        ApplicationComponent build();

        /**
         * Must be called before build(); Dagger's generated builder throws IllegalStateException
         * if this instance was never supplied.
         */
        @BindsInstance
        @Singleton
        Builder propagas(Propagas propagas);
    }

    void inject(Propagas app);
}
