// Stand-in for GoogleSignInAccount (play-services-auth, not used here): only the members the app
// calls, plus the extra keys the sign-in result Intent carries the account under.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in Google account. Parcelable, since the app passes it on in a Bundle.
 */
public class GoogleSignInAccount implements Parcelable {
    /** Keys of the sign-in result Intent's extras (Strings); the account exists when EXTRA_ID does. */
    public static final String EXTRA_ID = "com.google.android.gms.auth.extra.ID";
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.extra.ID_TOKEN";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.extra.EMAIL";
    public static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.extra.GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.extra.FAMILY_NAME";

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final String mId;
    private final String mIdToken;
    private final String mEmail;
    private final String mGivenName;
    private final String mFamilyName;

    public GoogleSignInAccount(String id, String idToken, String email, String givenName, String familyName) {
        mId = id;
        mIdToken = idToken;
        mEmail = email;
        mGivenName = givenName;
        mFamilyName = familyName;
    }

    public String getId() {
        return mId;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getGivenName() {
        return mGivenName;
    }

    public String getFamilyName() {
        return mFamilyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mIdToken);
        dest.writeString(mEmail);
        dest.writeString(mGivenName);
        dest.writeString(mFamilyName);
    }
}
