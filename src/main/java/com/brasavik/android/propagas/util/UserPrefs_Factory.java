/*
 * Dagger factory that builds a UserPrefs from a context provider.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefs_Factory implements Factory<UserPrefs> {

    private final Provider<Context> contextProvider;

    public UserPrefs_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPrefs get() {
        // Each call creates a new UserPrefs, fetching the context from the provider at that time.
        return new UserPrefs(contextProvider.get());
    }

    public static Factory<UserPrefs> create(Provider<Context> contextProvider){
        return new UserPrefs_Factory(contextProvider);
    }
}
