/*
 * Shared constants read across the app: storage path parts, contact strings, string keys, and
 * fixed integer indices for menu entries and location modes.
 */
package com.brasavik.android.propagas;

import android.os.Environment;

public interface GlobalVar {
    String STORAGE_DIR = "/resource/propagas/";
    /**
     * This is computed once, when the interface is first initialized, so it holds the external
     * storage path as it was at that moment rather than at each use.
     */
    String MEDIAPATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    String APPROOTNAME = "propagas";
    String PROPAGAS_EMAIL = "customer.service@company.example";
    String PROPAGAS_PHONE_NO_COST = "1-829-555-0199";
    String PROPAGAS_PHONE = "809-555-0100";

    String TITLE_TEXT = "title";
    String CONTENT_TEXT = "content";
    String DIALOG_TYPE = "dialogType";
    /**
     * This is a single space, not an empty string, so length and emptiness checks see it as
     * non-empty.
     */
    String EMPTY_TEXT = " ";

    //locations value
    int NEAR = 0;
    int ZONE = 1;

    // Fixed menu order
    int ABOUT_PROPAGAS = 0;
    int GRUPO_PROPAGAS = 1;
    int LEGAL_NOTICE = 2;
    int NATURAL_GAS = 3;
    int PARTHER = 4;

    // Fixed menu order
    int HOME_VIEW = 0;
    int STATIONS_VIEW = 1;
    int GAS_PRICES_VIEW = 2;
    int CLUB_VIEW = 3;
    int CONTACT_VIEW = 4;
    int SUERVEY_VIEW = 5;
    int USER_PROFILE_VIEW = 6;
    int INSTITUTION_INFO = 7;
    int TRACKING_VIEW = 8;
    int ABOUT_APP = 3;


    int SERVICE_24H = 2;


    String WEBVIEW = "WEBVIEW";
    String URL_TITLE = "URL_TITLE";
    String URL_PARAM = "URL_PARAM";
    String STATION = "STATION";

    String LATITUDE = "LATITUDE";
    String LONGITUDE = "LONGITUDE";
}
