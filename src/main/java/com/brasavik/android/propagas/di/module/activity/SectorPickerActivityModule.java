/*
 * Equips the sector picker's subcomponent with an initial empty list of sectors and with the
 * SectorPickerActivity as its Context. Both bindings are held once per SectorPickerScope.
 */
package com.brasavik.android.propagas.di.module.activity;

import android.content.Context;

import com.brasavik.android.propagas.data.remote.vo.Sector;
import com.brasavik.android.propagas.di.scope.SectorPickerScope;
import com.brasavik.android.propagas.ui.activity.SectorPickerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

@Module
public abstract class SectorPickerActivityModule {

    @Provides @SectorPickerScope
    static List<Sector> provideEmptySectorList() {
        // Collections.emptyList is immutable, so a consumer that adds sectors to this injected
        // list gets UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Binds @SectorPickerScope
    abstract Context bindContext(SectorPickerActivity activity);
}
