// Stand-in for SubscribeResult (aws-android-sdk-sns, not used here): only the members the app and
// the stand-in client call.
package com.amazonaws.services.sns.model;

public class SubscribeResult {
    private String mSubscriptionArn;

    public String getSubscriptionArn() {
        return mSubscriptionArn;
    }

    public void setSubscriptionArn(String subscriptionArn) {
        mSubscriptionArn = subscriptionArn;
    }

    @Override
    public String toString() {
        return "{SubscriptionArn: " + mSubscriptionArn + "}";
    }
}
