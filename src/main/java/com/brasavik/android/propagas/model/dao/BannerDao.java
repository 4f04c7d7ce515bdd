/*
 * Gives Storm's generic SQLiteDao its Banner wiring: the database helper shared through
 * PropagasFactory, and BannerTable for the column mapping.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.Banner;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class BannerDao extends SQLiteDao<Banner> {

    @Override
    public DatabaseHelper getDbHelper(Context context) {
        return PropagasFactory.getDatabaseHelper(context);
    }

    @Override
    public TableHelper getTableHelper() {
        // A new, stateless BannerTable is built on each call.
        return new BannerTable();
    }

    public BannerDao(Context context) {
        super(context);
    }
}
