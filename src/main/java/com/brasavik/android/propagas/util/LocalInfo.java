/*
 * Static helpers over one private SharedPreferences file. The file holds a first-launch flag, an
 * authentication flag, user IDs under caller-given keys and a selected station filter. Every
 * method reopens the file by name, and writes use commit(), which finishes the disk write before
 * returning.
 */
package com.brasavik.android.propagas.util;

import android.content.Context;

public class LocalInfo {

    public static final String IS_USER_AUTHENTICATED = "IS_USER_AUTHENTICATEDS";
    public static final String USER_ID = "USER_ID";
    public static final String STATION_FILTER = "STATION_FILTER";

    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";
    public static final String ARSPALIC_PREF_NAME = "FARMACIAS_EL_SOL";



    public static void setFistLaunch(Context ctx, boolean fistLaunch) {
        ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).edit().putBoolean(FIRST_LAUNCH, fistLaunch).commit();
    }

    public static boolean isFistLaunch(Context ctx) {
        // Defaults when a value is unset: first launch is true, authenticated is false, user ID is
        // the empty string and the station filter is -1.
        return ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).getBoolean(FIRST_LAUNCH, true);
    }

    public static void setUserAuthenticated(Context ctx, boolean isAuthenticated) {
        ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).edit().putBoolean(IS_USER_AUTHENTICATED, isAuthenticated).commit();
    }

    public static boolean isUserAuthenticated(Context ctx) {
        return ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).getBoolean(IS_USER_AUTHENTICATED, false);
    }

    /**
     * Only the first-launch flag is reset to true; the authentication flag, user IDs and the
     * station filter keep their stored values.
     */
    public static void clearLocalInfo(Context ctx){
        setFistLaunch(ctx, true);
    }

    /**
     * The caller chooses the key instead of using the fixed USER_ID, so different keys keep
     * separate IDs in the same file.
     */
    public static void setUserID(Context ctx, String key, String userID) {
        ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).edit().putString(key, userID).commit();
    }

    public static String getUserID(Context ctx, String key) {
        return ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setStationFilter(Context ctx, int stationItemIdSelected) {
        ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).edit().putInt(STATION_FILTER, stationItemIdSelected).commit();
    }

    public static int getStationFilter(Context ctx) {
        return ctx.getSharedPreferences(ARSPALIC_PREF_NAME,
                Context.MODE_PRIVATE).getInt(STATION_FILTER, -1);
    }

}
