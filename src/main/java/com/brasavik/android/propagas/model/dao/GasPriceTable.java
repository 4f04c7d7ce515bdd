/*
 * Maps GasPrice objects onto the GasPrice SQLite table for Storm, with four columns: _id, NAME,
 * PRICE and TITLE. The Columns enum order, the createSql column list, the positional reads in
 * newInstance and the 1-based binds in bindRowValues all assume that same order. getRowValues and
 * bindRowValues carry a row as one String per column, converting through Storm's Long, String and
 * Double converters. getEditableValues and newInstance handle typed values instead. A freshly
 * constructed GasPrice supplies the defaults for missing columns and the baseline that buildFilter
 * compares against.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.GasPrice;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.DoubleConverter;
import com.turbomanage.storm.types.LongConverter;
import com.turbomanage.storm.types.StringConverter;

@SuppressWarnings({"WeakerAccess", "unused"})
public class GasPriceTable extends TableHelper<GasPrice> {

    @Override
    public Column[] getColumns() {
        return Columns.values();
    }

    @Override
    public long getId(GasPrice o) {
        return o.getId();
    }

    @Override
    public void setId(GasPrice o, long id) {
        o.setId(id);
    }

    @Override
    public Column getIdCol() {
        return Columns._id;
    }

    public String[] getRowValues(Cursor c) {
        String[] values = new String[getColumns().length];
        // Defaults are computed on every call but used only where getColumnIndex gives a negative
        // index; for example, a cursor without TITLE takes def[3].
        String[] def = getDefaultValues();
        int idx = c.getColumnIndex("_id");
        values[0] = (idx < 0) ? def[0] : LongConverter.GET.toString(getLongOrNull(c, idx));
        idx = c.getColumnIndex("NAME");
        values[1] = (idx < 0) ? def[1] : StringConverter.GET.toString(getStringOrNull(c, idx));
        idx = c.getColumnIndex("PRICE");
        values[2] = (idx < 0) ? def[2] : DoubleConverter.GET.toString(getDoubleOrNull(c, idx));
        idx = c.getColumnIndex("TITLE");
        values[3] = (idx < 0) ? def[3] : StringConverter.GET.toString(getStringOrNull(c, idx));
        return values;
    }

    public void bindRowValues(DatabaseUtils.InsertHelper ih, String[] rowVals) {
        // Parameter i + 1 receives rowVals[i]; a null string binds SQL NULL rather than a
        // converted value.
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
        // PRICE is bound as a double parsed back from its string form by DoubleConverter.
        if (rowVals[2] == null) {
            ih.bindNull(3);
        } else {
            ih.bind(3, DoubleConverter.GET.fromString(rowVals[2]));
        }
        if (rowVals[3] == null) {
            ih.bindNull(4);
        } else {
            ih.bind(4, StringConverter.GET.fromString(rowVals[3]));
        }
    }

    public String[] getDefaultValues() {
        String[] values = new String[getColumns().length];
        GasPrice obj = new GasPrice();
        values[0] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getId()));
        values[1] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getName()));
        values[2] = DoubleConverter.GET.toString(DoubleConverter.GET.toSql(obj.getPrice()));
        values[3] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getTitle()));
        return values;
    }

    public GasPrice newInstance(Cursor c) {
        GasPrice result = new GasPrice();
        // Reads are positional, with index 2 read by getDouble to match PRICE's REAL declaration,
        // so the cursor must list columns in Columns order.
        result.setId(c.getLong(0));
        result.setName(c.getString(1));
        result.setPrice(c.getDouble(2));
        result.setTitle(c.getString(3));
        return result;
    }

    public ContentValues getEditableValues(GasPrice o) {
        ContentValues values = new ContentValues();
        values.put("_id", o.getId());
        values.put("NAME", o.getName());
        // Price is stored as a double, and _id is part of the values too, so whatever id the
        // object holds travels with the row.
        values.put("PRICE", o.getPrice());
        values.put("TITLE", o.getTitle());
        return values;
    }

    /**
     * @param q the Query used to find an entity in the database
     * @param o the sample entity containing search values
     * @return the Query with appended filter criteria from the provided entity
     */
    public Query buildFilter(Query q, GasPrice o) {
        // A field becomes an equality criterion only when it is != to its counterpart in a new
        // GasPrice. For PRICE this is a numeric comparison, so a sample price equal to the default
        // price is never filtered on.
        GasPrice def = new GasPrice();
        if (o.getId() != def.getId()) {
            q = q.eq(Columns._id, LongConverter.GET.toSql(o.getId()));
        }
        if (o.getName() != def.getName()) {
            q = q.eq(Columns.NAME, StringConverter.GET.toSql(o.getName()));
        }
        if (o.getPrice() != def.getPrice()) {
            q = q.eq(Columns.PRICE, DoubleConverter.GET.toSql(o.getPrice()));
        }
        if (o.getTitle() != def.getTitle()) {
            q = q.eq(Columns.TITLE, StringConverter.GET.toSql(o.getTitle()));
        }
        return q;
    }

    public String createSql() {
        StringBuffer sb = new StringBuffer(250);
        sb.append("CREATE TABLE IF NOT EXISTS GasPrice(");
        sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL");
        sb.append(",NAME TEXT");
        // Because PRICE is NOT NULL, SQLite rejects any row whose price is bound as NULL.
        sb.append(",PRICE REAL NOT NULL");
        sb.append(",TITLE TEXT");
        sb.append(")");
        return sb.toString();
    }

    public String dropSql() {
        return "DROP TABLE IF EXISTS GasPrice";
    }

    public String getTableName() {
        return "GasPrice";
    }

    public String upgradeSql(int oldVersion, int newVersion) {
        return null;
    }

    public enum Columns implements Column {
        _id, NAME, PRICE, TITLE;

        /**
         * Builds ORDER BY fragments from the constant name; for example, PRICE.asc() gives "PRICE
         * ASC".
         */
        public String asc() {
            return name() + " ASC";
        }

        public String desc() {
            return name() + " DESC";
        }
    }
}
