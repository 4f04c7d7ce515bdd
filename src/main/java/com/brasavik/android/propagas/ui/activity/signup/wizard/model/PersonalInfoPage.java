/*
 * Form page for name, last name, client code and identity number, stored in the page's data under
 * the key constants and shown through a PersonalInfoFragment. It can be prefilled from an existing
 * User, or in part from a Google account.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.PersonalInfoFragment;
import com.brasavik.android.propagas.ui.wizard.ModelCallbacks;
import com.brasavik.android.propagas.ui.wizard.Page;

/**
 * Personal info form page
 */
public class PersonalInfoPage extends Page implements Populateable {

    public static final String DEFAULT_KEY = "Personal Info";
    public static final String NAME_KEY = "name";
    public static final String LAST_NAME_KEY = "last_name";
    public static final String CLIENT_CODE_KEY = "client_code";
    public static final String IDENTITY_NUMBER_KEY = "identity_number";

    public PersonalInfoPage(@NonNull ModelCallbacks callbacks) {
        super(callbacks, DEFAULT_KEY);
    }

    @Override
    public Fragment createFragment() {
        return PersonalInfoFragment.create(getKey());
    }

    @Override
    public void populateFromUser(@NonNull User user) {
        // All four fields are overwritten with the user's values, then one change notification is
        // sent.
        mData.putString(NAME_KEY, user.getName());
        mData.putString(LAST_NAME_KEY, user.getLastName());
        mData.putString(CLIENT_CODE_KEY, user.getClientCode());
        mData.putString(IDENTITY_NUMBER_KEY, user.getIdentityNumber());

        notifyDataChanged();
    }

    @Override
    public void populateFromGoogleAccount(@NonNull GoogleSignInAccount account) {
        // A Google account supplies only the given and family names; the client code and identity
        // number keep whatever they held before.
        mData.putString(NAME_KEY, account.getGivenName());
        mData.putString(LAST_NAME_KEY, account.getFamilyName());

        notifyDataChanged();
    }

}
