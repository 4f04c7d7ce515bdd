/*
 * Gives TrackingStatus records a DAO whose database helper comes from PropagasFactory, the same
 * source StationDao uses, and whose table mapping is a new TrackingStatusTable on each
 * getTableHelper call.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.TrackingStatus;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class TrackingStatusDao extends SQLiteDao<TrackingStatus> {

	@Override
	public DatabaseHelper getDbHelper(Context context) {
		return PropagasFactory.getDatabaseHelper(context);
	}
	
	@Override
	public TableHelper getTableHelper() {
		return new TrackingStatusTable();
	}
	
    public TrackingStatusDao(Context context) {
        super(context);
    }
	
}
