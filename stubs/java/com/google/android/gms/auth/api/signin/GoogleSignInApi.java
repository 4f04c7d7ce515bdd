// Stand-in for GoogleSignInApi (play-services-auth; the real sign-in runs in the Play services app,
// which this machine lacks): only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A plain sign-in: the sign-in Intent names {@link #ACTION_SIGN_IN} in the app's own package, and
 * whatever answers it (on a device, an activity declared for that action; in a test, the test
 * itself) returns the account in the result Intent's extras, under the keys on
 * {@link GoogleSignInAccount}.
 */
public final class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
    }

    /**
     * Succeeds when the Intent carries {@link GoogleSignInAccount#EXTRA_ID}; a null Intent (the
     * user went back) or one without it fails.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInAccount.EXTRA_ID)) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInAccount.EXTRA_ID),
                data.getStringExtra(GoogleSignInAccount.EXTRA_ID_TOKEN),
                data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME),
                data.getStringExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME)));
    }
}
