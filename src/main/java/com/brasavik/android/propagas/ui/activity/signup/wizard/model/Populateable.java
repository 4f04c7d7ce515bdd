package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brasavik.android.propagas.model.User;

/**
 * Interface for Model Page objects that can be populated for different sources
 */
public interface Populateable {

    /**
     * Implementations write fields from a stored user or a Google sign-in into their page's data.
     */
    void populateFromUser(@NonNull User user);
    void populateFromGoogleAccount(@NonNull GoogleSignInAccount account);

}
