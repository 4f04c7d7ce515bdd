// Stand-in for SubscribeRequest (aws-android-sdk-sns, not used here): only the members the app and
// the stand-in client call.
package com.amazonaws.services.sns.model;

public class SubscribeRequest {
    private final String mTopicArn;
    private final String mProtocol;
    private final String mEndpoint;

    /**
     * @param protocol "application" for a mobile push endpoint.
     * @param endpoint for "application", the endpoint ARN.
     */
    public SubscribeRequest(String topicArn, String protocol, String endpoint) {
        mTopicArn = topicArn;
        mProtocol = protocol;
        mEndpoint = endpoint;
    }

    public String getTopicArn() {
        return mTopicArn;
    }

    public String getProtocol() {
        return mProtocol;
    }

    public String getEndpoint() {
        return mEndpoint;
    }
}
