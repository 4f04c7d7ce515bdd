package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking the owner of a client code for delegate access.
 */
public class DelegateRequestAccessBody {

    @SerializedName("client_code")
    @Expose
    private String clientCode;

    public DelegateRequestAccessBody withClientCode(String clientCode) {
        this.clientCode = clientCode;
        return this;
    }

}
