/*
 * Runs a Retrofit call synchronously on the loader's background thread and wraps the outcome in a
 * Result. A 2xx reply yields the body, any other status yields the raw Response as the error, and
 * an IOException yields a generic localized message. Subclasses only supply the Call.
 */
package com.brasavik.android.propagas.ui.loader;

import android.content.Context;
import android.support.annotation.NonNull;

import com.propagas.app.android.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractApiLoader<ResultType>
        extends AbstractLoader<AbstractLoader.Result<ResultType, Response<ResultType>>> {

    public AbstractApiLoader(@NonNull Context context) {
        super(context);
    }

    @Override
    public Result<ResultType, Response<ResultType>> loadInBackground() {
        Response<ResultType> response;
        try {
            response = getApiCall().execute();
            // An unsuccessful HTTP response is passed on as the error, without a message
            return response.isSuccessful()
                    ? Result.success(response.body())
                    : Result.error(null, response);
        } catch (IOException e) {
            return Result.error(getUnknownErrorMessage(e));
        }
    }

    /**
     * This is invoked once per load and must return a fresh Call each time, because a Retrofit
     * Call can be executed only once.
     */
    @NonNull
    protected abstract Call<ResultType> getApiCall();

    private String getUnknownErrorMessage(Throwable e) {
        return getContext().getString(R.string.error_generic_message);
    }

}
