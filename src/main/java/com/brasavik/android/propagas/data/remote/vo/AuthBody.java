package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the email and password login. The withX methods mutate this instance and return it
 * for chaining.
 */
public class AuthBody {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    public AuthBody withEmail(String email) {
        this.email = email;
        return this;
    }

    public AuthBody withPassword(String password) {
        this.password = password;
        return this;
    }

}
