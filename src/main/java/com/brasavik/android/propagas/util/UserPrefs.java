/*
 * Stores the login token in a private preferences file; a session counts as active exactly while
 * the token key exists.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasavik.android.propagas.di.qualifier.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class UserPrefs {

    private SharedPreferences mPreferences;

    private static final String KEY_REQUEST_TOKEN = "auth_key";

    @Inject
    public UserPrefs(@ApplicationContext Context context) {
        mPreferences = context.getSharedPreferences("com.propagas.app.android.USER_PREFERENCES", Context.MODE_PRIVATE);
    }

    public boolean isSessionActive() {
        return mPreferences.contains(KEY_REQUEST_TOKEN);
    }



    public void registerToken(String token) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        mPreferences.edit()
                .putString(KEY_REQUEST_TOKEN, token)
                .apply();
    }



    public String getToken() {
        return mPreferences.getString(KEY_REQUEST_TOKEN, null);
    }




    public void clear() {
        // Removes every key in this preferences file, including the token, so isSessionActive
        // becomes false.
        mPreferences.edit()
                .clear()
                .apply();
    }

}
