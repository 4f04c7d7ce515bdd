// Stand-in for GoogleSignInResult (play-services-auth, not used here): only the members the app
// calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount mSignInAccount;

    GoogleSignInResult(GoogleSignInAccount signInAccount) {
        mSignInAccount = signInAccount;
    }

    public boolean isSuccess() {
        return mSignInAccount != null;
    }

    /**
     * Null when the sign-in failed.
     */
    public GoogleSignInAccount getSignInAccount() {
        return mSignInAccount;
    }
}
