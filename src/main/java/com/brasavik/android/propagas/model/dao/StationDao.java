/*
 * Gives Station records a DAO that takes its database helper from PropagasFactory and its table
 * mapping from a new StationTable on each getTableHelper call, so reads and writes follow that
 * table's schema.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.Station;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class StationDao extends SQLiteDao<Station> {

	@Override
	public DatabaseHelper getDbHelper(Context context) {
		return PropagasFactory.getDatabaseHelper(context);
	}
	
	@Override
	public TableHelper getTableHelper() {
		return new StationTable();
	}
	
    public StationDao(Context context) {
        super(context);
    }
	
}
