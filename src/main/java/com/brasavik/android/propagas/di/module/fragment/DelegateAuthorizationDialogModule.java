/*
 * Supplies the activity hosting DelegateAuthorizationDialog as the Context in the dialog's scope,
 * so the dialog must be attached to an activity when the Context is provided.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.DelegateAuthorizationDialogScope;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class DelegateAuthorizationDialogModule {
    @Provides @DelegateAuthorizationDialogScope
    static Context provideContext(DelegateAuthorizationDialog fragment) {
        return fragment.getActivity();
    }
}
