/*
 * Request body that sets a delegate active or inactive by its code. activate is a boxed Boolean,
 * so if it is never set it stays null, and a default Gson leaves the key out instead of sending
 * false.
 */
package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelegateChangeStatusBody {

    @SerializedName("delegate_code")
    @Expose
    private String delegateCode;

    @SerializedName("activate")
    @Expose
    private Boolean activate;

    public String getDelegateCode() {
        return delegateCode;
    }

    public void setDelegateCode(String delegateCode) {
        this.delegateCode = delegateCode;
    }

    public Boolean getActivate() {
        return activate;
    }

    public void setActivate(Boolean activate) {
        this.activate = activate;
    }
}
