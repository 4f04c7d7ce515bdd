/*
 * OkHttp interceptor that adds the stored token as an auth_key header to each request while
 * UserPrefs reports an active session. Otherwise it passes requests through unchanged.
 */
package com.brasavik.android.propagas.data.remote.interceptor;

import com.brasavik.android.propagas.util.UserPrefs;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthKeyInterceptor implements Interceptor {

    private UserPrefs mUserPrefs;

    @Inject
    public AuthKeyInterceptor(UserPrefs userPrefs) {
        mUserPrefs = userPrefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (!mUserPrefs.isSessionActive()) {
            return chain.proceed(chain.request());
        }

        // header replaces any auth_key already on the request instead of adding a second one.
        Request request = chain.request()
                .newBuilder()
                .header("auth_key", mUserPrefs.getToken())
                .build();

        return chain.proceed(request);
    }

}
