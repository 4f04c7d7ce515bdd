// Stand-in for AmazonSNSClient (aws-android-sdk-sns; the real one talks to AWS, which can't be had
// here): only the members the app calls, worked out in memory.
package com.amazonaws.services.sns;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.SubscribeRequest;
import com.amazonaws.services.sns.model.SubscribeResult;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Endpoint ARNs are made from the platform application ARN and the token, the same token always
 * giving the same ARN, as SNS does. Subscriptions are kept in memory for the whole process, shared
 * by every client.
 */
public class AmazonSNSClient {
    /** Subscription ARN to its request, in the order they were made. */
    private static final Map<String, SubscribeRequest> sSubscriptions = new LinkedHashMap<>();

    public AmazonSNSClient(CognitoCachingCredentialsProvider credentialsProvider) {
    }

    /**
     * Nothing to choose: everything is kept in memory, and the ARNs carry their own region.
     */
    public void setRegion(Region region) {
    }

    /**
     * For the platform application {@code arn:aws:sns:<region>:<account>:app/GCM/<name>}, the
     * endpoint is {@code arn:aws:sns:<region>:<account>:endpoint/GCM/<name>/<id>}, where the id is
     * a UUID made from the token.
     */
    public CreatePlatformEndpointResult createPlatformEndpoint(CreatePlatformEndpointRequest request) {
        String endpointArn = request.getPlatformApplicationArn().replace(":app/", ":endpoint/")
                + "/" + nameUuid(String.valueOf(request.getToken()));
        CreatePlatformEndpointResult result = new CreatePlatformEndpointResult();
        result.setEndpointArn(endpointArn);
        return result;
    }

    /**
     * Records the subscription. Subscribing the same endpoint to the same topic again gives the
     * same subscription ARN ({@code <topic ARN>:<id>}) and records nothing new.
     */
    public SubscribeResult subscribe(SubscribeRequest request) {
        String subscriptionArn = request.getTopicArn() + ":"
                + nameUuid(request.getTopicArn() + " " + request.getProtocol() + " " + request.getEndpoint());
        synchronized (sSubscriptions) {
            sSubscriptions.put(subscriptionArn, request);
        }
        SubscribeResult result = new SubscribeResult();
        result.setSubscriptionArn(subscriptionArn);
        return result;
    }

    /**
     * Stand-in only: every subscription made so far in this process, oldest first.
     */
    public static List<SubscribeRequest> getSubscriptions() {
        synchronized (sSubscriptions) {
            return new ArrayList<>(sSubscriptions.values());
        }
    }

    private static String nameUuid(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
