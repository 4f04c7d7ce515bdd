/*
 * Retrofit callback that ignores both responses and failures, for enqueuing calls whose outcome
 * does not matter. get returns a new instance each time.
 */
package com.brasavik.android.propagas.data.remote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoopCallback<T> implements Callback<T> {

    private NoopCallback() {}

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Empty.
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Empty
    }

    public static <T> NoopCallback<T> get() {
        return new NoopCallback<>();
    }
}
