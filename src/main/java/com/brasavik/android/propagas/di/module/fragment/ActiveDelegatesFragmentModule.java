/*
 * Supplies the activity hosting ActiveDelegatesFragment as the Context in that fragment's scope,
 * so the fragment must be attached when the Context is first requested.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.ActiveDelegatesFragmentScope;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveDelegatesFragmentModule {
    @Provides @ActiveDelegatesFragmentScope
    static Context bindContext(ActiveDelegatesFragment fragment) {
        return fragment.getActivity();
    }
}
