/*
 * Gson request body that carries only the email; withEmail sets it on this instance and returns it
 * for chaining.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for password recovery.
 */
public class RecoverPasswordBody {

    @SerializedName("email")
    @Expose
    private String email;

    public RecoverPasswordBody withEmail(String email) {
        this.email = email;
        return this;
    }

}
