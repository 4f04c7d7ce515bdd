// Stand-in for Region (aws-android-sdk-core, not used here): only the members the app calls.
package com.amazonaws.regions;

public final class Region {
    private final Regions mRegions;

    private Region(Regions regions) {
        mRegions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return mRegions.getName();
    }
}
