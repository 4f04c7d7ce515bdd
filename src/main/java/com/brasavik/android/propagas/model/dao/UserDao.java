/*
 * Gives the storm SQLiteDao for User its table mapping, which is a new UserTable on each call. It
 * also supplies the database helper that PropagasFactory returns for the given context.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.Context;

import com.brasavik.android.propagas.dao.PropagasFactory;
import com.brasavik.android.propagas.model.User;
import com.turbomanage.storm.DatabaseHelper;
import com.turbomanage.storm.SQLiteDao;
import com.turbomanage.storm.TableHelper;

public class UserDao extends SQLiteDao<User> {

	public UserDao(Context context) {
		super(context);
	}

	/*
	 * (non-Javadoc)
	 * @see com.turbomanage.storm.SQLiteDao#getTableHelper()
	 */
	@Override
	public TableHelper getTableHelper() {
		return new UserTable();
	}

	/*
	 * (non-Javadoc)
	 * @see com.turbomanage.storm.SQLiteDao#getDbHelper(android.content.Context)
	 */
	@Override
	public DatabaseHelper getDbHelper(Context context) {
		return PropagasFactory.getDatabaseHelper(context);
	}
}
