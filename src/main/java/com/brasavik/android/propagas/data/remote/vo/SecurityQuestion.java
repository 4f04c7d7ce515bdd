package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A security question offered at sign-up. The code is sent back with the user's answer.
 */
public class SecurityQuestion {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("description")
    @Expose
    private String description;

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
