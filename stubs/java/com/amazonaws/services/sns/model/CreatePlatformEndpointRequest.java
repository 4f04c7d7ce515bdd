// Stand-in for CreatePlatformEndpointRequest (aws-android-sdk-sns, not used here): only the
// members the app and the stand-in client call.
package com.amazonaws.services.sns.model;

public class CreatePlatformEndpointRequest {
    private String mPlatformApplicationArn;
    private String mToken;

    public String getPlatformApplicationArn() {
        return mPlatformApplicationArn;
    }

    public void setPlatformApplicationArn(String platformApplicationArn) {
        mPlatformApplicationArn = platformApplicationArn;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }
}
