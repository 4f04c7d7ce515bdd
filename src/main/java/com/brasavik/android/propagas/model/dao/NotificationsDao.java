/*
 * Binds Storm's generic SQLiteDao to the Notifications table, reaching the database through the
 * helper that PropagasFactory shares and mapping rows with NotificationsTable.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.Notifications;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class NotificationsDao extends SQLiteDao<Notifications> {

    public NotificationsDao(Context context) {
        super(context);
    }

    @Override
    public DatabaseHelper getDbHelper(Context context) {
        return PropagasFactory.getDatabaseHelper(context);
    }

    @Override
    public TableHelper getTableHelper() {
        // A fresh, field-less NotificationsTable is created on every call.
        return new NotificationsTable();
    }
}
