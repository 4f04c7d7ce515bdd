package com.brasavik.android.propagas.dao;

import android.content.Context;

import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.api.DatabaseFactory;

/**
 * Database helper which creates/upgrades DB.
 */
public class AppDatabaseHelper extends DatabaseHelper {

    private static final String TAG = "AppDatabaseHelper";

    public static final String DATABASE_NAME = "propagas";
    /**
     * Keep equal to DB_VERSION in PropagasFactory so both name the same schema version.
     */
    public static final int DATABASE_VERSION = 18;

    public AppDatabaseHelper(Context context, DatabaseFactory factory) {
        super(context, factory);
    }

    @Override
    public UpgradeStrategy getUpgradeStrategy() {
        // Existing data is dropped and the schema recreated on upgrade
    	return UpgradeStrategy.DROP_CREATE;
    }

}
