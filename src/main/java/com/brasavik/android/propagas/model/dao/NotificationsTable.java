/*
 * Maps Notifications objects to the Notifications SQLite table for Storm, with three integer
 * columns: _id, ENTERTIME and EXITTIME. Unlike _id, the two time fields pass through
 * LongConverter's toSql when written and fromSql when read, with getLongOrNull on reads. Both time
 * columns are also declared nullable in createSql. Column order must stay identical across the
 * Columns enum, createSql, newInstance's positional reads and bindRowValues' 1-based binds. A new
 * Notifications instance supplies the fallback strings for absent cursor columns and the baseline
 * that buildFilter compares against.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.Notifications;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.LongConverter;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NotificationsTable extends TableHelper<Notifications> {

    @Override
    public Column[] getColumns() {
        return Columns.values();
    }

    @Override
    public long getId(Notifications o) {
        return o.getId();
    }

    @Override
    public void setId(Notifications o, long id) {
        o.setId(id);
    }

    @Override
    public Column getIdCol() {
        return Columns._id;
    }

    public String[] getRowValues(Cursor c) {
        String[] values = new String[getColumns().length];
        // Every column is read through getLongOrNull and LongConverter; a cursor missing EXITTIME,
        // for instance, gets def[2] from a default Notifications.
        String[] def = getDefaultValues();
        int idx = c.getColumnIndex("_id");
        values[0] = (idx < 0) ? def[0] : LongConverter.GET.toString(getLongOrNull(c, idx));
        idx = c.getColumnIndex("ENTERTIME");
        values[1] = (idx < 0) ? def[1] : LongConverter.GET.toString(getLongOrNull(c, idx));
        idx = c.getColumnIndex("EXITTIME");
        values[2] = (idx < 0) ? def[2] : LongConverter.GET.toString(getLongOrNull(c, idx));
        return values;
    }

    public void bindRowValues(DatabaseUtils.InsertHelper ih, String[] rowVals) {
        // Positions are 1-based: rowVals[0] binds to 1, rowVals[1] to 2 and rowVals[2] to 3, and
        // null strings bind SQL NULL.
        if (rowVals[0] == null) {
            ih.bindNull(1);
        } else {
            ih.bind(1, LongConverter.GET.fromString(rowVals[0]));
        }
        if (rowVals[1] == null) {
            ih.bindNull(2);
        } else {
            ih.bind(2, LongConverter.GET.fromString(rowVals[1]));
        }
        if (rowVals[2] == null) {
            ih.bindNull(3);
        } else {
            ih.bind(3, LongConverter.GET.fromString(rowVals[2]));
        }
    }

    public String[] getDefaultValues() {
        String[] values = new String[getColumns().length];
        Notifications obj = new Notifications();
        values[0] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getId()));
        values[1] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getEnterTime()));
        values[2] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getExitTime()));
        return values;
    }

    public Notifications newInstance(Cursor c) {
        Notifications result = new Notifications();
        // _id is read with plain getLong, while the time columns use getLongOrNull, so a NULL cell
        // is handed to fromSql as null rather than read directly.
        result.setId(c.getLong(0));
        result.setEnterTime(LongConverter.GET.fromSql(getLongOrNull(c, 1)));
        result.setExitTime(LongConverter.GET.fromSql(getLongOrNull(c, 2)));
        return result;
    }

    public ContentValues getEditableValues(Notifications o) {
        ContentValues values = new ContentValues();
        values.put("_id", o.getId());
        // Times are converted with toSql before being stored, mirroring the fromSql reads in
        // newInstance.
        values.put("ENTERTIME", LongConverter.GET.toSql(o.getEnterTime()));
        values.put("EXITTIME", LongConverter.GET.toSql(o.getExitTime()));
        return values;
    }

    /**
     * @param q the Query used to find an entity in the database
     * @param o the sample entity containing search values
     * @return the Query with appended filter criteria from the provided entity
     */
    public Query buildFilter(Query q, Notifications o) {
        // A sample that differs from a new Notifications only in ENTERTIME yields a single
        // equality criterion on ENTERTIME, with the value converted through toSql.
        Notifications def = new Notifications();
        if (o.getId() != def.getId()) {
            q = q.eq(Columns._id, LongConverter.GET.toSql(o.getId()));
        }
        if (o.getEnterTime() != def.getEnterTime()) {
            q = q.eq(Columns.ENTERTIME, LongConverter.GET.toSql(o.getEnterTime()));
        }
        if (o.getExitTime() != def.getExitTime()) {
            q = q.eq(Columns.EXITTIME, LongConverter.GET.toSql(o.getExitTime()));
        }
        return q;
    }

    public String createSql() {
        StringBuffer sb = new StringBuffer(250);
        sb.append("CREATE TABLE IF NOT EXISTS Notifications(");
        sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL");
        // Both time columns allow NULL, which matches the nullable reads in newInstance.
        sb.append(",ENTERTIME INTEGER");
        sb.append(",EXITTIME INTEGER");
        sb.append(")");
        return sb.toString();
    }

    public String dropSql() {
        return "DROP TABLE IF EXISTS Notifications";
    }

    public String getTableName() {
        return "Notifications";
    }

    public String upgradeSql(int oldVersion, int newVersion) {
        return null;
    }

    public enum Columns implements Column {
        _id, ENTERTIME, EXITTIME;

        /**
         * Returns ORDER BY fragments such as "ENTERTIME ASC", built from the constant name.
         */
        public String asc() {
            return name() + " ASC";
        }

        public String desc() {
            return name() + " DESC";
        }
    }

}
