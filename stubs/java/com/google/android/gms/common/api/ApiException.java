// Stand-in for ApiException (play-services-basement, not used here): the failure a Task carries.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final String mStatusMessage;

    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
        mStatusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }
}
