/*
 * Provides the activity hosting CreatePaymentDialog as the Context for that dialog's scope, taken
 * from getActivity() when the Context is provided.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.content.Context;

import com.brasavik.android.propagas.di.scope.CreatePaymentDialogScope;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatePaymentDialogModule {
    @Provides @CreatePaymentDialogScope
    static Context provideContext(CreatePaymentDialog fragment) {
        return fragment.getActivity();
    }
}
