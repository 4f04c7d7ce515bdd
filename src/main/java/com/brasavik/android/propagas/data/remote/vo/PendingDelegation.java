package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request for delegate access waiting for this user's answer. The delegate code names it in the
 * authorize and reject paths.
 */
public class PendingDelegation {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("delegate_code")
    @Expose
    private String delegateCode;

    public String getName() {
        return name;
    }

    public String getDelegateCode() {
        return delegateCode;
    }

}
