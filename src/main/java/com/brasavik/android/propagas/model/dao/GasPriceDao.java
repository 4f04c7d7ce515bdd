/*
 * Connects Storm's generic SQLiteDao to GasPrice rows, using the database helper shared through
 * PropagasFactory and GasPriceTable for the column mapping.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.GasPrice;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class GasPriceDao extends SQLiteDao<GasPrice> {

    public GasPriceDao(Context context) {
        super(context);
    }

    @Override
    public DatabaseHelper getDbHelper(Context context) {
        return PropagasFactory.getDatabaseHelper(context);
    }

    @Override
    public TableHelper getTableHelper() {
        // Each call returns a new GasPriceTable, which holds no state.
        return new GasPriceTable();
    }
}
