/*
 * Holds one load result as a status, optional data and, for errors only, a message and the
 * Retrofit response. The private constructor forces callers through the three factories below.
 */
package com.brasavik.android.propagas.data.local;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import retrofit2.Response;

public class Resource<ResultType> {

    public enum Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    @NonNull
    public final Status status;
    public final ResultType data;
    public final Response<?> response;
    public final String message;

    private Resource(@NonNull Status status, ResultType data, Response<?> response, String message) {
        this.status = status;
        this.data = data;
        this.response = response;
        this.message = message;
    }

    public static <ResultType> Resource<ResultType> success(@NonNull ResultType data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    /**
     * This is the only factory that sets response and message, and it may still carry data with
     * the error.
     */
    public static <ResultType> Resource<ResultType> error(String message, ResultType data, Response<?> response) {
        return new Resource<>(Status.ERROR, data, response, message);
    }

    /**
     * Data is nullable here, unlike in success.
     */
    public static <ResultType> Resource<ResultType> loading(@Nullable ResultType data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

}
