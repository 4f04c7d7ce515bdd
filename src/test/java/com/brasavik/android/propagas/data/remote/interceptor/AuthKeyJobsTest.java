/*
 * Checks that AuthKeyInterceptor sends the token kept in UserPrefs as the auth_key header, and
 * that the API base URL falls back to HTTPS when no setting is given. getProfile builds a new
 * OkHttpClient whose only interceptor is AuthKeyInterceptor, so each test sees what that
 * interceptor alone does to a GET of user. After a sign-in the server answers 200; with no sign-in
 * in the test it answers 401.
 */
package com.brasavik.android.propagas.data.remote.interceptor;

import com.brasavik.android.propagas.TestSupport;
import com.brasavik.android.propagas.di.module.NetModule_ProvideApiBaseUrlFactory;
import com.brasavik.android.propagas.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthKeyJobsTest {

    static {
        // Runs before any test or the app reads propagas.api.url, which server() sets to point at
        // the test server.
        TestSupport.server();
    }

    private final UserPrefs mUserPrefs = new UserPrefs(RuntimeEnvironment.getApplication());

    @Test
    public void callsOfASignedInUserCarryItsToken() throws IOException {
        TestSupport.signedInUser();
        try (Response response = getProfile()) {
            assertEquals(200, response.code());
            // response.request() is the request as sent, after the interceptor ran, so its header
            // must equal the token signIn stored.
            assertEquals(mUserPrefs.getToken(), response.request().header("auth_key"));
        }
    }

    @Test
    public void noSessionSendsNoHeader() throws IOException {
        try (Response response = getProfile()) {
            assertNull(response.request().header("auth_key"));
            assertEquals(401, response.code());
        }
    }

    @Test
    public void withNoSettingTheApiIsReachedOverHttps() {
        // clearProperty returns the old value so the finally block can put it back; later tests in
        // this JVM need it to reach the server.
        String api = System.clearProperty("propagas.api.url");
        try {
            assertTrue(NetModule_ProvideApiBaseUrlFactory.proxyProvideApiBaseUrl().startsWith("https://"));
        } finally {
            System.setProperty("propagas.api.url", api);
        }
    }

    /** GET user through a client set up as NetModule sets up the app's. */
    private Response getProfile() throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthKeyInterceptor(mUserPrefs)).build();
        // "user" is appended straight to the setting, so the setting ends with its own path
        // separator.
        return client.newCall(new Request.Builder().url(System.getProperty("propagas.api.url") + "user").build()).execute();
    }
}
