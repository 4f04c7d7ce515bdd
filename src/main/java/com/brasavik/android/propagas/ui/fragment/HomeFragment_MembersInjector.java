/*
 * Supplies HomeFragment's UserPrefs by calling the provider and assigning the result straight to
 * the mUserPrefs field, either through an instance made by create or through the static
 * injectMUserPrefs.
 */
package com.brasavik.android.propagas.ui.fragment;

import com.brasavik.android.propagas.util.UserPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

    private final Provider<UserPrefs> mUserPrefsProvider;

    public HomeFragment_MembersInjector(Provider<UserPrefs> mUserPrefsProvider) {
        this.mUserPrefsProvider = mUserPrefsProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<UserPrefs> mUserPrefsProvider) {
        return new HomeFragment_MembersInjector(mUserPrefsProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Rejects a null target; the static injectMUserPrefs makes no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mUserPrefs = mUserPrefsProvider.get();
    }

    public static void injectMUserPrefs(HomeFragment instance, Provider<UserPrefs> mUserPrefsProvider) {
        instance.mUserPrefs = mUserPrefsProvider.get();
    }
}
