/*
 * Sets NavigationDrawerFragment's single injected field, UserPrefs, by resolving its Provider once
 * for each injection.
 */
package com.brasavik.android.propagas.ui.fragment;

import com.brasavik.android.propagas.util.UserPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerFragment_MembersInjector
        implements MembersInjector<NavigationDrawerFragment> {

    /**
     * Resolved with get() at each injection; it is not kept by the fragment.
     */
    private final Provider<UserPrefs> mUserPrefsProvider;

    public NavigationDrawerFragment_MembersInjector(Provider<UserPrefs> mUserPrefsProvider) {
        this.mUserPrefsProvider = mUserPrefsProvider;
    }

    public static MembersInjector<NavigationDrawerFragment> create(Provider<UserPrefs> mUserPrefsProvider) {
        return new NavigationDrawerFragment_MembersInjector(mUserPrefsProvider);
    }

    @Override
    public void injectMembers(NavigationDrawerFragment instance) {
        // Rejects a null target before any provider lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fragment keeps the resolved UserPrefs, and getOptions reads the session state from
        // it every time the menu is built.
        instance.mUserPrefs = mUserPrefsProvider.get();
    }

    /**
     * Unlike injectMembers, this does not check for a null instance.
     */
    public static void injectMUserPrefs(NavigationDrawerFragment instance, Provider<UserPrefs> mUserPrefsProvider) {
        instance.mUserPrefs = mUserPrefsProvider.get();
    }
}
