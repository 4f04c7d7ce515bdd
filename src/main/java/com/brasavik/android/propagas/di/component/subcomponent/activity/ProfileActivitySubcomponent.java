/*
 * Dagger subcomponent that injects ProfileActivity with no module, relying on parent bindings and
 * @Inject constructors. ProfileActivityScope bounds scoped objects to one subcomponent.
 */
package com.brasavik.android.propagas.di.component.subcomponent.activity;

import com.brasavik.android.propagas.di.scope.ProfileActivityScope;
import com.brasavik.android.propagas.ui.activity.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ProfileActivityScope
public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {

    }
}
