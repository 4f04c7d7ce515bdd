package com.brasavik.android.propagas.data.remote.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that registers this device's push endpoint for a user. The withX methods may be
 * chained in any order.
 */
public class UpdateTokenBody {

    @SerializedName("endpoint_arn")
    @Expose
    private String endpointArn;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    public UpdateTokenBody withEndpointArn(String endpointArn) {
        this.endpointArn = endpointArn;
        return this;
    }

    public UpdateTokenBody withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpdateTokenBody withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

}
