/*
 * Turns the shared Retrofit instance into typed REST service proxies, one per remote service
 * interface, each built by Retrofit.create. Every method is @Singleton, so each proxy is created
 * once per component and then reused. All of them depend on a Retrofit binding, which NetModule
 * supplies.
 */
package com.brasavik.android.propagas.di.module;

import com.brasavik.android.propagas.data.remote.service.AccountService;
import com.brasavik.android.propagas.data.remote.service.AuthService;
import com.brasavik.android.propagas.data.remote.service.DelegateService;
import com.brasavik.android.propagas.data.remote.service.OrderService;
import com.brasavik.android.propagas.data.remote.service.PushService;
import com.brasavik.android.propagas.data.remote.service.SectorService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ApiModule {

    /**
     * The method name says token, but it returns AuthService. The factory class
     * ApiModule_ProvideTokenServiceFactory calls it by this name, so a rename must also change
     * that factory.
     */
    @Provides
    @Singleton
    static AuthService provideTokenService(Retrofit retrofit){
        return retrofit.create(AuthService.class);
    }

    /**
     * Named for a user service but returns AccountService. ApiModule_ProvideUserServiceFactory
     * calls it under this name.
     */
    @Provides
    @Singleton
    static AccountService provideUserService(Retrofit retrofit){
        return retrofit.create(AccountService.class);
    }

    @Provides
    @Singleton
    static SectorService provideSectorService(Retrofit retrofit){
        return retrofit.create(SectorService.class);
    }

    @Provides
    @Singleton
    static DelegateService provideDelegateService(Retrofit retrofit){
        return retrofit.create(DelegateService.class);
    }

    @Provides
    @Singleton
    static OrderService provideOrderService(Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

    @Provides
    @Singleton
    static PushService providePushService(Retrofit retrofit){
        return retrofit.create(PushService.class);
    }
}
