/*
 * Makes SupplyChooserActivity the Context for anything injected in its scope; @Binds aliases the
 * activity and creates no new object.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.SupplyChooserActivityScope;
import com.brasavik.android.propagas.ui.activity.SupplyChooserActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SupplyChooserActivityModule {
    @Binds @SupplyChooserActivityScope
    abstract Context bindContext(SupplyChooserActivity activity);
}
