/*
 * Gives PendingDelegationFragment two scoped values: its host activity as the Context, and a
 * PendingDelegationAdapter built from that activity and from the fragment itself.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.PendingDelegationFragmentScope;
import com.brasavik.android.propagas.ui.adapter.PendingDelegationAdapter;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PendingDelegationFragmentModule {
    @Provides @PendingDelegationFragmentScope
    static Context provideContext(PendingDelegationFragment fragment) {
        return fragment.getActivity();
    }

    @Provides @PendingDelegationFragmentScope
    static PendingDelegationAdapter provideAdapter(PendingDelegationFragment fragment) {
        // This reads getActivity() again instead of reusing provideContext, so the fragment must
        // also be attached when the adapter is built.
        return new PendingDelegationAdapter(fragment.getActivity(), null, fragment);
    }
}
