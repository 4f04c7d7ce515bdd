/*
 * Base AsyncTaskLoader that keeps the last delivered value and replays it when loading restarts,
 * so a returning screen shows the earlier result at once. Result is the value that
 * AbstractApiLoader delivers: either a success flag with data, or an error payload and a message.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

public abstract class AbstractLoader<T> extends AsyncTaskLoader<T> {

    /**
     * This is set on each deliverResult and cleared only in onReset. Null means nothing has been
     * delivered since creation or since the last reset.
     */
    private T mCachedData;

    public AbstractLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // Deliver cached data right away; reload if content changed or nothing is cached
        if (mCachedData != null) deliverResult(mCachedData);
        if (takeContentChanged() || mCachedData == null) forceLoad();
    }

    @Override
    public void deliverResult(T data) {
        mCachedData = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancels an in-flight background load but keeps the cache, so the next onStartLoading can
        // replay it.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        mCachedData = null;
    }

    public static class Result<ResultType, ErrorType> {

        public final ResultType data;
        public final ErrorType error;
        public final boolean success;
        public final String message;

        public Result(ResultType data, ErrorType error, boolean success, String message) {
            this.data = data;
            this.error = error;
            this.success = success;
            this.message = message;
        }

        /**
         * Builds a failure with no error payload. For example, error("x") gives data null, error
         * null, success false and message "x".
         */
        public static <R, E> Result<R, E> error(String message) {
            return error(message, null);
        }

        public static <R, E> Result<R, E> error(String message, E error) {
            return new Result<>(null, error, false, message);
        }

        /**
         * Builds a success. For example, success(list) gives success true with error and message
         * both null.
         */
        public static <R, E> Result<R, E> success(R data) {
            return new Result<>(data, null, true, null);
        }
    }

}
