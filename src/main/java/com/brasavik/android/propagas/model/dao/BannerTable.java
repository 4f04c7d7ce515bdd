/*
 * Maps Banner objects to the Banner SQLite table for Storm, using three columns: _id, BANNER_URL
 * and URL. Their order in the Columns enum, in createSql, in the positional reads of newInstance
 * and in the binds of bindRowValues must all agree. Rows move either as ContentValues and typed
 * objects, or as one String per column that getRowValues builds and bindRowValues binds into an
 * InsertHelper. A freshly constructed Banner supplies the defaults, both for columns missing from
 * a cursor and as the baseline that buildFilter compares against.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.Banner;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.LongConverter;
import com.turbomanage.storm.types.StringConverter;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BannerTable extends TableHelper<Banner> {

    @Override
    public Column[] getColumns() {
        return Columns.values();
    }

    @Override
    public long getId(Banner o) {
        return o.getId();
    }

    @Override
    public void setId(Banner o, long id) {
        o.setId(id);
    }

    @Override
    public Column getIdCol() {
        return Columns._id;
    }

    // Looks columns up by name, so a cursor that lacks one does not fail. For example, a query
    // without URL gets def[2], the default Banner's URL converted to a string.
    public String[] getRowValues(Cursor c) {
        String[] values = new String[getColumns().length];
        String[] def = getDefaultValues();
        int idx = c.getColumnIndex("_id");
        values[0] = (idx < 0) ? def[0] : LongConverter.GET.toString(getLongOrNull(c, idx));
        idx = c.getColumnIndex("BANNER_URL");
        values[1] = (idx < 0) ? def[1] : StringConverter.GET.toString(getStringOrNull(c, idx));
        idx = c.getColumnIndex("URL");
        values[2] = (idx < 0) ? def[2] : StringConverter.GET.toString(getStringOrNull(c, idx));
        return values;
    }

    public void bindRowValues(DatabaseUtils.InsertHelper ih, String[] rowVals) {
        // InsertHelper indexes are 1-based, so rowVals[i] goes to parameter i + 1; a null entry
        // binds SQL NULL.
        if (rowVals[0] == null) {
            ih.bindNull(1);
        } else {
            ih.bind(1, LongConverter.GET.fromString(rowVals[0]));
        }
        if (rowVals[1] == null) {
            ih.bindNull(2);
        } else {
            ih.bind(2, StringConverter.GET.fromString(rowVals[1]));
        }
        if (rowVals[2] == null) {
            ih.bindNull(3);
        } else {
            ih.bind(3, StringConverter.GET.fromString(rowVals[2]));
        }
    }

    public String[] getDefaultValues() {
        String[] values = new String[getColumns().length];
        Banner obj = new Banner();
        values[0] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getId()));
        values[1] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getBanner_url()));
        values[2] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getUrl()));
        return values;
    }

    public Banner newInstance(Cursor c) {
        Banner result = new Banner();
        // Reads by position, so the cursor must return columns in Columns order: 0 _id, 1
        // BANNER_URL, 2 URL.
        result.setId(c.getLong(0));
        result.setBanner_url(c.getString(1));
        result.setUrl(c.getString(2));
        return result;
    }

    public ContentValues getEditableValues(Banner o) {
        ContentValues values = new ContentValues();
        values.put("_id", o.getId());
        values.put("BANNER_URL", o.getBanner_url());
        values.put("URL", o.getUrl());
        return values;
    }

    /**
     * @param q the Query used to find an entity in the database
     * @param o the sample entity containing search values
     * @return the Query with appended filter criteria from the provided entity
     */
    public Query buildFilter(Query q, Banner o) {
        // Only fields whose value is != to the same field of a new Banner become equality
        // criteria. A sample that differs from a new Banner only in id therefore filters on _id
        // alone.
        Banner def = new Banner();
        if (o.getId() != def.getId()) {
            q = q.eq(Columns._id, LongConverter.GET.toSql(o.getId()));
        }
        if (o.getBanner_url() != def.getBanner_url()) {
            q = q.eq(Columns.BANNER_URL, StringConverter.GET.toSql(o.getBanner_url()));
        }
        if (o.getUrl() != def.getUrl()) {
            q = q.eq(Columns.URL, StringConverter.GET.toSql(o.getUrl()));
        }
        return q;
    }

    public String createSql() {
        StringBuffer sb = new StringBuffer(250);
        sb.append("CREATE TABLE IF NOT EXISTS Banner(");
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL");
        sb.append(",BANNER_URL TEXT");
        sb.append(",URL TEXT");
        sb.append(")");
        return sb.toString();
    }

    public String dropSql() {
        return "DROP TABLE IF EXISTS Banner";
    }

    public String getTableName() {
        return "Banner";
    }

    public String upgradeSql(int oldVersion, int newVersion) {
        return null;
    }

    public enum Columns implements Column {
        _id, BANNER_URL, URL;

        /**
         * Yields ORDER BY fragments such as "URL DESC" from the constant's name.
         */
        public String asc() {
            return name() + " ASC";
        }

        public String desc() {
            return name() + " DESC";
        }
    }

}
