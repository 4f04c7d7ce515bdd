package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the Google login. It carries the Google ID token, not the account id.
 */
public class GoogleAuthBody {

    @SerializedName("token")
    @Expose
    private String token;

    public GoogleAuthBody withToken(String token) {
        this.token = token;
        return this;
    }

}
