/*
 * Provides one UserDao and one StationDao per component, each constructed from the application
 * Context. Including ApplicationModule pulls in the @ApplicationContext binding these constructors
 * need.
 */
package com.brasavik.android.propagas.di.module;

import android.content.Context;

import com.brasavik.android.propagas.di.qualifier.ApplicationContext;
import com.brasavik.android.propagas.model.dao.StationDao;
import com.brasavik.android.propagas.model.dao.UserDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = ApplicationModule.class)
public class DataModule {

    @Provides
    @Singleton
    static UserDao provideUserDao(@ApplicationContext Context context){
        return new UserDao(context);
    }

    @Provides
    @Singleton
    static StationDao provideStationDao(@ApplicationContext Context context){
        return new StationDao(context);
    }
}
