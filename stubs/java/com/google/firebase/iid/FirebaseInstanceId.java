// Stand-in for FirebaseInstanceId (firebase-iid of the support-library era, not served here): only
// the members the app calls. The token is made once per install and kept in SharedPreferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's push token. The first {@link #getToken()} makes it and announces it to the app's
 * {@link FirebaseInstanceIdService} (an intent with action
 * {@link FirebaseInstanceIdService#ACTION_TOKEN_REFRESH}), as the real library does after it
 * registers; later calls return the same token, also after a restart.
 */
public class FirebaseInstanceId {
    /** The SharedPreferences file and key that hold the token. */
    public static final String PREFS_NAME = "com.google.firebase.iid";
    public static final String KEY_TOKEN = "token";

    private final Context mContext;

    private FirebaseInstanceId(Context context) {
        mContext = context;
    }

    /**
     * The instance of the running application (there is no FirebaseApp to name one).
     */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(ActivityThread.currentApplication());
    }

    /**
     * The token of this install, made on the first call.
     */
    public String getToken() {
        String token;
        synchronized (FirebaseInstanceId.class) {
            SharedPreferences prefs = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            token = prefs.getString(KEY_TOKEN, null);
            if (token != null) return token;
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        Intent refresh = new Intent(FirebaseInstanceIdService.ACTION_TOKEN_REFRESH)
                .setPackage(mContext.getPackageName());
        if (mContext.getPackageManager().resolveService(refresh, 0) != null) {
            try {
                mContext.startService(refresh);
            } catch (IllegalStateException e) {
                // The app is in the background (Android 8+); the service hears of the token the
                // next time it runs.
            }
        }
        return token;
    }
}
