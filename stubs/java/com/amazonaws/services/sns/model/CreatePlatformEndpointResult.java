// Stand-in for CreatePlatformEndpointResult (aws-android-sdk-sns, not used here): only the members
// the app and the stand-in client call.
package com.amazonaws.services.sns.model;

public class CreatePlatformEndpointResult {
    private String mEndpointArn;

    public String getEndpointArn() {
        return mEndpointArn;
    }

    public void setEndpointArn(String endpointArn) {
        mEndpointArn = endpointArn;
    }

    @Override
    public String toString() {
        return "{EndpointArn: " + mEndpointArn + "}";
    }
}
