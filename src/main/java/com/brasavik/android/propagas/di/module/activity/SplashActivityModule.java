/*
 * Lets the splash activity satisfy two dependencies in its scope, as the Context and as the
 * IUpdate implementation, so both injected values are the same activity instance.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.SplashActivityScope;
import com.brasavik.android.propagas.ui.activity.SplashActivity;
import com.brasavik.android.propagas.util.IUpdate;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashActivityModule {
    @Binds @SplashActivityScope
    abstract Context bindContext(SplashActivity activity);

    @Binds @SplashActivityScope
    abstract IUpdate bindIUpdate(SplashActivity activity);
}
