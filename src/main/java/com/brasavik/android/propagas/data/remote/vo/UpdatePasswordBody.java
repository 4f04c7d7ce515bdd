/*
 * Gson request body for a password change, built by chaining the withX setters. Each setter stores
 * one field and returns this same instance, so they may be called in any order. A setter that is
 * never called leaves its field null.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a password change. Both the new password and its confirmation are sent.
 */
public class UpdatePasswordBody {

    /**
     * Identifies the account whose password changes; it is sent together with the old password.
     */
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("old_password")
    @Expose
    private String oldPassword;

    @SerializedName("new_password")
    @Expose
    private String newPassword;

    @SerializedName("new_password_confirm")
    @Expose
    private String newPasswordConfirm;

    public UpdatePasswordBody withEmail(String email) {
        this.email = email;
        return this;
    }

    public UpdatePasswordBody withOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public UpdatePasswordBody withNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public UpdatePasswordBody withNewPasswordConfirm(String newPasswordConfirm) {
        this.newPasswordConfirm = newPasswordConfirm;
        return this;
    }

}
