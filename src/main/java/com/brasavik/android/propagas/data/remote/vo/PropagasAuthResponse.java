package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the email and password login. The auth key is sent back in the auth_key header of
 * later requests.
 */
public class PropagasAuthResponse {

    @SerializedName("auth_key")
    @Expose
    private String authKey;

    public String getAuthKey() {
        return authKey;
    }

}
