/*
 * Handles a new Firebase device token by registering it with Amazon SNS as a platform endpoint,
 * subscribing that endpoint to a configured topic, and then sending the user id, token and
 * endpoint ARN to the app's backend. Dagger fills the push service and user repository in
 * onCreate. The SNS requests are blocking calls made directly inside onTokenRefresh. Only the
 * backend update is moved onto RxJava's io scheduler.
 */
package com.brasavik.android.propagas.push;

import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.brasavik.android.propagas.data.local.repository.UserRepository;
import com.brasavik.android.propagas.data.remote.service.PushService;
import com.brasavik.android.propagas.data.remote.vo.UpdateTokenBody;
import com.propagas.app.android.R;

import dagger.android.AndroidInjection;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PushInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = PushInstanceIdService.class.getSimpleName();
    /**
     * PushMessagingService sets this same id as the channel of the notifications it posts.
     */
    public static final String CHANNEL_ID = "com.brasavik.android.propagas.push.CHANNEL_ID";
    @Inject
    PushService mPushService;
    @Inject
    UserRepository mUserRepository;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so both injected fields are set before any token
        // callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Save the device token to SNS
        registerTokenWithSNS(refreshedToken);
    }

    private void registerTokenWithSNS(String deviceToken) {
        // Credentials come from the Cognito identity pool named in resources; the provider and the
        // SNS client both use US_EAST_1, so they work in the same region.
        CognitoCachingCredentialsProvider provider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                getString(R.string.aws_cognito_identity_pool),
                Regions.US_EAST_1);

        AmazonSNSClient client = new AmazonSNSClient(provider);
        client.setRegion(Region.getRegion(Regions.US_EAST_1));

        String platformApplicationArn = getString(R.string.aws_platform_application_arn);

        final CreatePlatformEndpointRequest createPlatformEndpointRequest = new CreatePlatformEndpointRequest();
        createPlatformEndpointRequest.setToken(deviceToken);
        createPlatformEndpointRequest.setPlatformApplicationArn(platformApplicationArn);

        // SNS returns the new endpoint's ARN, which the topic subscription and the backend update
        // below both need.
        final CreatePlatformEndpointResult createPlatformEndpointRequestResult = client.createPlatformEndpoint(createPlatformEndpointRequest);
        Log.d(TAG, "AWS SNS REQUEST " + createPlatformEndpointRequestResult.toString());

        // The "application" protocol subscribes the mobile endpoint itself to the topic named in
        // resources.
        final SubscribeRequest subscribeRequest = new SubscribeRequest(getString(R.string.aws_topic_arn), "application", createPlatformEndpointRequestResult.getEndpointArn());
        final SubscribeResult subscribeResult = client.subscribe(subscribeRequest);
        Log.d(TAG, "registerTokenWithSNS: " + subscribeResult);
        // Held in a local variable so the lambda below can capture it.
        String endpointArn = createPlatformEndpointRequestResult.getEndpointArn();
        // Errors in the user lookup or the backend call are logged.
        mUserRepository.getUser()
                .subscribeOn(Schedulers.io())
                .map(user -> new UpdateTokenBody().withUserId(user.getId()).withDeviceToken(deviceToken).withEndpointArn(endpointArn))
                .flatMap(mPushService::updateDeviceToken)
                .subscribe(token -> Log.d(TAG, "registerTokenWithSNS: Token registered with backend."), e -> Log.e(TAG, "registerTokenWithSNS", e));

    }
}
