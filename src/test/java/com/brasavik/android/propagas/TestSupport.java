package com.brasavik.android.propagas;

import android.os.Looper;

import com.brasavik.android.propagas.data.remote.vo.Profile;
import com.brasavik.android.propagas.data.remote.vo.PropagasAuthResponse;
import com.brasavik.android.propagas.data.remote.vo.TransactionResponse;
import com.brasavik.android.propagas.data.remote.vo.register.RegisterBody;
import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.model.dao.UserDao;
import com.brasavik.android.propagas.standin.StandInServer;
import com.brasavik.android.propagas.util.UserPrefs;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the job tests: the stand-in server, waiting on the app's background work, and a
 * signed-in account made on the stand-in server.
 */
public final class TestSupport {

    public static final String PASSWORD = "secret12";

    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP = new OkHttpClient();

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once per JVM and points the app's URL settings at it. Call it
     * before the app reads them, e.g. in a static block of the test class.
     */
    public static StandInServer server() {
        return StandInServer.shared();
    }

    /**
     * Runs the main looper until the condition holds, while AsyncTasks, loaders and OkHttp work on
     * their own threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a new account on the stand-in server and returns its e-mail. */
    public static String newAccount() {
        // nanoTime differs on every call in this JVM, whichever sandbox loaded this class.
        long unique = System.nanoTime();
        String email = "cliente" + unique + "@correo.example";
        RegisterBody body = new RegisterBody().withEmail(email).withPassword(PASSWORD)
                .withConfirmPassword(PASSWORD).withName("Ana").withLastName("Pérez")
                .withClientCode(String.valueOf(unique % 1000000000L))
                .withIdentityNumber("00112345678").withMobilePhone("(809) 555-0101")
                .withAddressStreet("Av. Winston Churchill").withAddressNumber("12")
                .withAddressSector(1).withAddressCity(1)
                .withQuestionId1(1).withQuestionAnswer1("Firulais")
                .withQuestionId2(2).withQuestionAnswer2("Santiago")
                .withQuestionId3(3).withQuestionAnswer3("Loyola");
        TransactionResponse registered = call("user/register", null, GSON.toJson(body), TransactionResponse.class);
        if (!registered.isStatus()) {
            throw new AssertionError("user/register: " + registered.getMessage());
        }
        return email;
    }

    /**
     * Signs in as the app's sign-in does: the token goes to UserPrefs and the profile to the User
     * table.
     */
    public static User signIn(String email) {
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}";
        String token = call("auth", null, body, PropagasAuthResponse.class).getAuthKey();
        new UserPrefs(RuntimeEnvironment.getApplication()).registerToken(token);
        User user = User.from(call("user", token, null, Profile.class));
        new UserDao(RuntimeEnvironment.getApplication()).insert(user);
        return user;
    }

    /** A new account, signed in. */
    public static User signedInUser() {
        return signIn(newAccount());
    }

    private static <T> T call(String path, String token, String json, Class<T> type) {
        Request.Builder request = new Request.Builder().url(server().baseUrl() + "/api/" + path);
        if (token != null) {
            request.header("auth_key", token);
        }
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(path + ": HTTP " + response.code());
            }
            return GSON.fromJson(response.body().string(), type);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
