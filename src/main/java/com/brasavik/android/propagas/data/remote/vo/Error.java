package com.brasavik.android.propagas.data.remote.vo;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of a failed API call, {"error": "message"}. The name shadows java.lang.Error, so files
 * that also need that one use this class's full name.
 */
public class Error {

    private String error;

    /**
     * Reads and closes the body. A body that is not JSON, or has no "error" string, throws
     * JSONException, which callers answer with a generic message.
     */
    public static Error from(ResponseBody responseBody) throws IOException, JSONException {
        Error result = new Error();
        result.error = new JSONObject(responseBody.string()).getString("error");
        return result;
    }

    public String getError() {
        return error;
    }

    /**
     * The message alone, ready to show to the user.
     */
    @Override
    public String toString() {
        return error;
    }

}
