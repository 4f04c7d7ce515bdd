// Stand-in for Geofence (play-services-location, not used here): only the members the app and the
// stand-in geofencing call. Parcelable, so that a fired Intent can carry the triggering fences.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A circle that reports entering and/or leaving it.
 */
public final class Geofence implements Parcelable {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final long NEVER_EXPIRE = -1L;

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in.readString(), in.readDouble(), in.readDouble(), in.readFloat(),
                    in.readInt(), in.readLong());
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    final String mRequestId;
    final double mLatitude;
    final double mLongitude;
    final float mRadius;
    final int mTransitionTypes;
    final long mExpirationDuration;

    private Geofence(String requestId, double latitude, double longitude, float radius, int transitionTypes,
            long expirationDuration) {
        mRequestId = requestId;
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
        mTransitionTypes = transitionTypes;
        mExpirationDuration = expirationDuration;
    }

    public String getRequestId() {
        return mRequestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRequestId);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
        dest.writeFloat(mRadius);
        dest.writeInt(mTransitionTypes);
        dest.writeLong(mExpirationDuration);
    }

    public static final class Builder {
        private String mRequestId;
        private double mLatitude;
        private double mLongitude;
        private float mRadius;
        private int mTransitionTypes;
        private long mExpirationDuration = NEVER_EXPIRE;

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            mLatitude = latitude;
            mLongitude = longitude;
            mRadius = radius;
            return this;
        }

        /**
         * Names the fence; a fence added with the id of an existing one replaces it.
         */
        public Builder setRequestId(String requestId) {
            mRequestId = requestId;
            return this;
        }

        /**
         * @param transitionTypes GEOFENCE_TRANSITION_ENTER and/or GEOFENCE_TRANSITION_EXIT.
         */
        public Builder setTransitionTypes(int transitionTypes) {
            mTransitionTypes = transitionTypes;
            return this;
        }

        /**
         * @param durationMillis from when the fence is added, or NEVER_EXPIRE.
         */
        public Builder setExpirationDuration(long durationMillis) {
            mExpirationDuration = durationMillis;
            return this;
        }

        public Geofence build() {
            return new Geofence(mRequestId, mLatitude, mLongitude, mRadius, mTransitionTypes, mExpirationDuration);
        }
    }
}
