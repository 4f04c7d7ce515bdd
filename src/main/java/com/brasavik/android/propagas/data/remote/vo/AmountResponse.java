package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price of an order before it is created. The total is a String, which callers parse as a
 * number.
 */
public class AmountResponse {

    @SerializedName("total")
    @Expose
    private String total;

    public String getTotal() {
        return total;
    }

}
