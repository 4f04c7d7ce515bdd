/*
 * Gson response whose message field holds the server's reply text; getMessage returns null when
 * the key is missing.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to a password recovery request.
 */
public class RecoverPasswordResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
