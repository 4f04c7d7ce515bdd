/*
 * Form page for contact data that stores phones, email, password and address values in the page's
 * data under the key constants, and shows them through a ContactInfoFragment. populateFromUser
 * fills most fields from an existing User and records whether that user has a Google uid.
 * populateFromGoogleAccount fills only the email.
 */
package com.brasavik.android.propagas.ui.activity.signup.wizard.model;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.ui.activity.signup.wizard.ui.ContactInfoFragment;
import com.brasavik.android.propagas.ui.wizard.ModelCallbacks;
import com.brasavik.android.propagas.ui.wizard.Page;

/**
 * Contact info form page
 */
public class ContactInfoPage extends Page implements Populateable {

    public static final String DEFAULT_KEY = "Contact Info";
    public static final String HOME_PHONE_KEY = "home_phone";
    public static final String MOBILE_PHONE_KEY = "mobile_phone";
    public static final String OFFICE_PHONE_KEY = "office_phone";
    public static final String OFFICE_PHONE_EXT_KEY = "office_phone_ext";
    public static final String EMAIL_KEY = "email";
    /**
     * The password keys are not filled by either populate method, so those values can only come
     * from the fragment.
     */
    public static final String PASSWORD_KEY = "password";
    public static final String PASSWORD_CONFIRM_KEY = "password_confirm";
    public static final String ADDRESS_STREET_KEY = "address_street";
    public static final String ADDRESS_SECTOR_KEY = "address_sector";
    public static final String ADDRESS_CITY_KEY = "address_city";
    /**
     * Holds a display string, not an id: the sector name and the city name joined by a newline.
     */
    public static final String ADDRESS_CITY_SECTOR_KEY = "address_city_sector";
    public static final String ADDRESS_NUMBER_KEY = "address_number";
    public static final String ADDRESS_REFERENCE_KEY = "address_reference";

    /**
     * False until populateFromUser runs; it is then true only when the user's Google uid is
     * non-null.
     */
    protected boolean mHasGoogleAccountSet;

    public ContactInfoPage(@NonNull ModelCallbacks callbacks) {
        super(callbacks, DEFAULT_KEY);
    }

    @Override
    public Fragment createFragment() {
        return ContactInfoFragment.create(getKey());
    }

    @Override
    public void populateFromUser(@NonNull User user) {
        mHasGoogleAccountSet = user.getGoogleUid() != null;

        mData.putString(HOME_PHONE_KEY, user.getHomePhone());
        mData.putString(MOBILE_PHONE_KEY, user.getMobilePhone());
        mData.putString(OFFICE_PHONE_KEY, user.getOfficePhone());
        mData.putString(OFFICE_PHONE_EXT_KEY, user.getOfficePhoneExt());
        mData.putString(EMAIL_KEY, user.getEmail());
        mData.putString(ADDRESS_STREET_KEY, user.getAddressStreet());
        // Sector and city are stored as ints, unlike the other fields, which are strings.
        mData.putInt(ADDRESS_SECTOR_KEY, Integer.valueOf(user.getAddressSector()));
        mData.putInt(ADDRESS_CITY_KEY, Integer.valueOf(user.getAddressCity()));
        // For sector name A and city name B the stored value is "A\nB"; a null name shows as the
        // text null.
        mData.putString(ADDRESS_CITY_SECTOR_KEY, user.getAddressSectorName() + "\n" + user.getAddressCityName());
        mData.putString(ADDRESS_NUMBER_KEY, user.getAddressNumber());
        mData.putString(ADDRESS_REFERENCE_KEY, user.getAddressReference());

        // Called once after all fields are written, so listeners see one change for the whole
        // user.
        notifyDataChanged();
    }

    @Override
    public void populateFromGoogleAccount(@NonNull GoogleSignInAccount account) {
        // Only the email is taken from the account, and this method does not call
        // notifyDataChanged.
        mData.putString(EMAIL_KEY, account.getEmail());
    }

    public boolean hasGoogleAccountSet() {
        return mHasGoogleAccountSet;
    }

}
