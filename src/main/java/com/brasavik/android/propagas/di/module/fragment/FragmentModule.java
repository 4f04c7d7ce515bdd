/*
 * Registers eight fragment and dialog classes with dagger.android. Each @Binds @IntoMap method
 * puts that class's subcomponent builder into a map keyed by the fragment class. When a fragment
 * is injected, dagger.android looks up its runtime class in this map, uses the builder to create
 * the subcomponent, and injects the fragment through it. A fragment class with no entry here
 * cannot be injected this way.
 */
package com.brasavik.android.propagas.di.module.fragment;

import android.support.v4.app.Fragment;

import com.brasavik.android.propagas.di.component.subcomponent.fragment.ActiveDelegatesFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.AddDelegateDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.CreatePaymentDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.DelegateAuthorizationDialogSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.NavigationDrawerSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.PendingDelegationFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.ProfileConfigurationMenuFragmentSubcomponent;
import com.brasavik.android.propagas.di.component.subcomponent.fragment.QuestionDialogSubcomponent;
import com.brasavik.android.propagas.ui.dialog.AddDelegateDialog;
import com.brasavik.android.propagas.ui.dialog.CreatePaymentDialog;
import com.brasavik.android.propagas.ui.dialog.DelegateAuthorizationDialog;
import com.brasavik.android.propagas.ui.dialog.QuestionValidationDialog;
import com.brasavik.android.propagas.ui.fragment.ActiveDelegatesFragment;
import com.brasavik.android.propagas.ui.fragment.NavigationDrawerFragment;
import com.brasavik.android.propagas.ui.fragment.PendingDelegationFragment;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponents here makes each a child of the component that includes this module,
 * which lets their Builder types be bound below.
 */
@Module(subcomponents = {
        AddDelegateDialogSubcomponent.class,
        QuestionDialogSubcomponent.class,
        NavigationDrawerSubcomponent.class,
        PendingDelegationFragmentSubcomponent.class,
        ActiveDelegatesFragmentSubcomponent.class,
        DelegateAuthorizationDialogSubcomponent.class,
        CreatePaymentDialogSubcomponent.class,
        ProfileConfigurationMenuFragmentSubcomponent.class
})
public abstract class FragmentModule {
    // AddDelegateDialog is injected through AddDelegateDialogSubcomponent; @Binds exposes the
    // builder as an AndroidInjector.Factory with no extra code.
    @Binds
    @IntoMap
    @FragmentKey(AddDelegateDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAddDelegateDialogFragmentInjectorFactory(AddDelegateDialogSubcomponent.Builder builder);

    // The key is QuestionValidationDialog while the subcomponent is QuestionDialogSubcomponent, so
    // the lookup matches the dialog class in the key, not the subcomponent's name.
    @Binds
    @IntoMap
    @FragmentKey(QuestionValidationDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindQuestionDialogFragmentInjectorFactory(QuestionDialogSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(NavigationDrawerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindNavigationDrawerFragmentInjectorFactory(NavigationDrawerSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(PendingDelegationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindPendingDelegationFragmentInjectorFactory(PendingDelegationFragmentSubcomponent.Builder builder);

    // Each key must be unique; a second factory bound under the same fragment class would fail the
    // map's duplicate-key check when the graph is built.
    @Binds
    @IntoMap
    @FragmentKey(ActiveDelegatesFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindActiveDelegatesFragmentInjectorFactory(ActiveDelegatesFragmentSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(DelegateAuthorizationDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindDelegateAuthorizationDialogInjectorFactory(DelegateAuthorizationDialogSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @FragmentKey(CreatePaymentDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindCreatePaymentDialogInjectorFactory(CreatePaymentDialogSubcomponent.Builder builder);

    // ProfileConfigurationMenuFragment sits in a sub-package, but the key is the class object
    // itself, so the package plays no part in the lookup.
    @Binds
    @IntoMap
    @FragmentKey(ProfileConfigurationMenuFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindProfileConfigurationMenuFragmentInjectorFactory(ProfileConfigurationMenuFragmentSubcomponent.Builder builder);
}
