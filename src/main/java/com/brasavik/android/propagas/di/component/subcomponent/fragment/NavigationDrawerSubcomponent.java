/*
 * Declares an unscoped Dagger subcomponent without modules, which injects a
 * NavigationDrawerFragment solely from bindings its parent component exposes.
 */
package com.brasavik.android.propagas.di.component.subcomponent.fragment;

import com.brasavik.android.propagas.ui.fragment.NavigationDrawerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NavigationDrawerSubcomponent extends AndroidInjector<NavigationDrawerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NavigationDrawerFragment> {}
}
