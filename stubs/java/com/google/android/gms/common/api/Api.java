// Stand-in for Api (play-services-base, not used here): names an API added to a GoogleApiClient.
package com.google.android.gms.common.api;

/**
 * @param <O> the type of the options the API takes.
 */
public final class Api<O> {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
