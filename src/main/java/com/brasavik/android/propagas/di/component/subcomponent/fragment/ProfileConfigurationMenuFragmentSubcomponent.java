/*
 * Declares a Dagger subcomponent scoped with ProfileConfigurationMenuFragmentScope but listing no
 * modules. It injects a ProfileConfigurationMenuFragment from parent bindings and from classes
 * carrying that scope.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.di.scope.ProfileConfigurationMenuFragmentScope;
import com.brasavik.android.propagas.ui.fragment.profile.ProfileConfigurationMenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ProfileConfigurationMenuFragmentScope
public interface ProfileConfigurationMenuFragmentSubcomponent extends AndroidInjector<ProfileConfigurationMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileConfigurationMenuFragment> {}
}
