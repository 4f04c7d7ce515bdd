/*
 * Describes the database to the Storm library by its name, version and table helpers, and hands
 * out one shared AppDatabaseHelper built from that description. getDatabaseHelper uses
 * double-checked locking on a volatile field, so the helper is created at most once per process
 * even when several threads make the first call at the same time.
 */
package com.brasavik.android.propagas.dao;

import android.content.Context;

import com.brasavik.android.propagas.model.dao.BannerTable;
import com.brasavik.android.propagas.model.dao.GasPriceTable;
import com.brasavik.android.propagas.model.dao.NotificationsTable;
import com.brasavik.android.propagas.model.dao.StationTable;
import com.brasavik.android.propagas.model.dao.TrackingStatusTable;
import com.brasavik.android.propagas.model.dao.UserTable;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.api.DatabaseFactory;

public class PropagasFactory implements DatabaseFactory {
    private static final String DB_NAME = "propagas";
    // Increment this whenever the database schema changes
    private static final int DB_VERSION = 18;
    // Register all @Table-annotated classes here
    private static final TableHelper[] TABLE_HELPERS = new TableHelper[]{
            new BannerTable(),
            new StationTable(),
            new NotificationsTable(),
            new GasPriceTable(),
            new TrackingStatusTable(),
            new UserTable()
    };

    private static volatile DatabaseHelper mInstance = null;

    public static DatabaseHelper getDatabaseHelper(Context ctx){
        if (mInstance == null) {
            synchronized (PropagasFactory.class){
                if (mInstance == null){
                    // The application context is stored, so the singleton does not hold on to a
                    // caller's activity. Any context passed on later calls is ignored.
                    mInstance = new AppDatabaseHelper(ctx.getApplicationContext(), new PropagasFactory());
                }
            }
        }
        return  mInstance;
    }

    /**
     * The constructor is private, so the only instance is the one created inside
     * getDatabaseHelper.
     */
    private PropagasFactory(){  }

    @Override
    public String getName() {
        return DB_NAME;
    }

    @Override
    public int getVersion() {
        return DB_VERSION;
    }

    @Override
    public TableHelper[] getTableHelpers() {
        return TABLE_HELPERS;
    }

}
