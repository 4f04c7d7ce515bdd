/*
 * Maps Station objects to and from rows of the Station table in SQLite. The Columns enum fixes one
 * column order, and every method here relies on it: getRowValues and getDefaultValues fill string
 * arrays by that index, bindRowValues binds those arrays at index plus one, newInstance reads the
 * cursor by position, and createSql declares the columns in the same sequence. Query filters are
 * built by comparing a Station against a freshly constructed one, so only fields changed from
 * their defaults become conditions.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.Station;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.DoubleConverter;
import com.turbomanage.storm.types.FloatConverter;
import com.turbomanage.storm.types.LongConverter;
import com.turbomanage.storm.types.StringConverter;

public class StationTable extends TableHelper<Station> {

	/**
	 * Declaration order is the column order: position 0 is _id and position 14 is RADIUS, matching
	 * the array indexes, bind positions and cursor positions used below, so reordering or
	 * inserting a constant means changing every method that follows.
	 */
	public enum Columns implements TableHelper.Column {
_id,
NAME,
ADDRESS,
SCHEDULE,
SERVICES,
ADDTIONALINFO,
PHONENUMBER,
ZONE,
FULLTIME,
NATURALGAS,
PARTHER,
LATITUDE,
LONGITUDE,
DISTANCE,
RADIUS;
		/**
		 * Produces an ORDER BY term from the constant name, such as "NAME ASC", which works
		 * because each constant is spelled exactly like its SQL column.
		 */
		public String asc() {
			return name()+" ASC";
		}
		public String desc() {
			return name()+" DESC";
		}
	}

	@Override
	public Column[] getColumns() {
		// values() returns a new array on each call; its length, 15, sizes the row and default
		// arrays.
		return Columns.values();
	}
	
	@Override
	public long getId(Station t) {
		return t.getId();
	}
	
	@Override
	public void setId(Station t, long id) {
		t.setId(id);
	}
	
	@Override
	public Column getIdCol() {
		// _id is the key that getId and setId read and write, and createSql declares it as the
		// autoincrementing primary key.
		return Columns._id;
	}

	/**
	 * Reads the current cursor row by column name rather than position, turning each value into a
	 * string through the converter for its type. A column absent from the cursor gets index -1 and
	 * falls back to the default for that slot; for example a cursor without DISTANCE yields
	 * rowValues[13] = defaults[13].
	 */
	@Override
	public String[] getRowValues(Cursor c) {
		String[] rowValues = new String[getColumns().length];
		// Built from a fresh Station on every call, even when every column is present in the
		// cursor.
		String[] defaults = getDefaultValues();
			
		int _idIndex = c.getColumnIndex("_id");
		rowValues[0] = _idIndex < 0 ? defaults[0] : LongConverter.GET.toString(getLongOrNull(c, _idIndex));
		int NAMEIndex = c.getColumnIndex("NAME");
		rowValues[1] = NAMEIndex < 0 ? defaults[1] : StringConverter.GET.toString(getStringOrNull(c, NAMEIndex));
		int ADDRESSIndex = c.getColumnIndex("ADDRESS");
		rowValues[2] = ADDRESSIndex < 0 ? defaults[2] : StringConverter.GET.toString(getStringOrNull(c, ADDRESSIndex));
		int SCHEDULEIndex = c.getColumnIndex("SCHEDULE");
		rowValues[3] = SCHEDULEIndex < 0 ? defaults[3] : StringConverter.GET.toString(getStringOrNull(c, SCHEDULEIndex));
		int SERVICESIndex = c.getColumnIndex("SERVICES");
		rowValues[4] = SERVICESIndex < 0 ? defaults[4] : StringConverter.GET.toString(getStringOrNull(c, SERVICESIndex));
		int ADDTIONALINFOIndex = c.getColumnIndex("ADDTIONALINFO");
		rowValues[5] = ADDTIONALINFOIndex < 0 ? defaults[5] : StringConverter.GET.toString(getStringOrNull(c, ADDTIONALINFOIndex));
		int PHONENUMBERIndex = c.getColumnIndex("PHONENUMBER");
		rowValues[6] = PHONENUMBERIndex < 0 ? defaults[6] : StringConverter.GET.toString(getStringOrNull(c, PHONENUMBERIndex));
		int ZONEIndex = c.getColumnIndex("ZONE");
		rowValues[7] = ZONEIndex < 0 ? defaults[7] : StringConverter.GET.toString(getStringOrNull(c, ZONEIndex));
		int FULLTIMEIndex = c.getColumnIndex("FULLTIME");
		rowValues[8] = FULLTIMEIndex < 0 ? defaults[8] : StringConverter.GET.toString(getStringOrNull(c, FULLTIMEIndex));
		int NATURALGASIndex = c.getColumnIndex("NATURALGAS");
		rowValues[9] = NATURALGASIndex < 0 ? defaults[9] : StringConverter.GET.toString(getStringOrNull(c, NATURALGASIndex));
		int PARTHERIndex = c.getColumnIndex("PARTHER");
		rowValues[10] = PARTHERIndex < 0 ? defaults[10] : StringConverter.GET.toString(getStringOrNull(c, PARTHERIndex));
		int LATITUDEIndex = c.getColumnIndex("LATITUDE");
		// LATITUDE and LONGITUDE are read as doubles and DISTANCE and RADIUS as floats, matching
		// the converters bindRowValues uses to parse them back.
		rowValues[11] = LATITUDEIndex < 0 ? defaults[11] : DoubleConverter.GET.toString(getDoubleOrNull(c, LATITUDEIndex));
		int LONGITUDEIndex = c.getColumnIndex("LONGITUDE");
		rowValues[12] = LONGITUDEIndex < 0 ? defaults[12] : DoubleConverter.GET.toString(getDoubleOrNull(c, LONGITUDEIndex));
		int DISTANCEIndex = c.getColumnIndex("DISTANCE");
		rowValues[13] = DISTANCEIndex < 0 ? defaults[13] : FloatConverter.GET.toString(getFloatOrNull(c, DISTANCEIndex));
		int RADIUSIndex = c.getColumnIndex("RADIUS");
		rowValues[14] = RADIUSIndex < 0 ? defaults[14] : FloatConverter.GET.toString(getFloatOrNull(c, RADIUSIndex));
		return rowValues;
	}

	/**
	 * Binds an array laid out like the getRowValues output into the insert statement. InsertHelper
	 * positions start at 1, so rowValues[i] goes to position i + 1, for example rowValues[11]
	 * (LATITUDE) to position 12. A null entry binds SQL NULL; any other entry is parsed back with
	 * the converter of the same type used to write it.
	 */
	@Override
	public void bindRowValues(DatabaseUtils.InsertHelper insHelper, String[] rowValues) {
		if (rowValues[0] == null) {
			insHelper.bindNull(1);
		} else {
			insHelper.bind(1, LongConverter.GET.fromString(rowValues[0]));	
		}
		if (rowValues[1] == null) {
			insHelper.bindNull(2);
		} else {
			insHelper.bind(2, StringConverter.GET.fromString(rowValues[1]));	
		}
		if (rowValues[2] == null) {
			insHelper.bindNull(3);
		} else {
			insHelper.bind(3, StringConverter.GET.fromString(rowValues[2]));	
		}
		if (rowValues[3] == null) {
			insHelper.bindNull(4);
		} else {
			insHelper.bind(4, StringConverter.GET.fromString(rowValues[3]));	
		}
		if (rowValues[4] == null) {
			insHelper.bindNull(5);
		} else {
			insHelper.bind(5, StringConverter.GET.fromString(rowValues[4]));	
		}
		if (rowValues[5] == null) {
			insHelper.bindNull(6);
		} else {
			insHelper.bind(6, StringConverter.GET.fromString(rowValues[5]));	
		}
		if (rowValues[6] == null) {
			insHelper.bindNull(7);
		} else {
			insHelper.bind(7, StringConverter.GET.fromString(rowValues[6]));	
		}
		if (rowValues[7] == null) {
			insHelper.bindNull(8);
		} else {
			insHelper.bind(8, StringConverter.GET.fromString(rowValues[7]));	
		}
		if (rowValues[8] == null) {
			insHelper.bindNull(9);
		} else {
			insHelper.bind(9, StringConverter.GET.fromString(rowValues[8]));	
		}
		if (rowValues[9] == null) {
			insHelper.bindNull(10);
		} else {
			insHelper.bind(10, StringConverter.GET.fromString(rowValues[9]));	
		}
		if (rowValues[10] == null) {
			insHelper.bindNull(11);
		} else {
			insHelper.bind(11, StringConverter.GET.fromString(rowValues[10]));	
		}
		// From here the strings are parsed as numbers rather than bound as text: doubles for
		// LATITUDE and LONGITUDE, floats for DISTANCE and RADIUS.
		if (rowValues[11] == null) {
			insHelper.bindNull(12);
		} else {
			insHelper.bind(12, DoubleConverter.GET.fromString(rowValues[11]));	
		}
		if (rowValues[12] == null) {
			insHelper.bindNull(13);
		} else {
			insHelper.bind(13, DoubleConverter.GET.fromString(rowValues[12]));	
		}
		if (rowValues[13] == null) {
			insHelper.bindNull(14);
		} else {
			insHelper.bind(14, FloatConverter.GET.fromString(rowValues[13]));	
		}
		if (rowValues[14] == null) {
			insHelper.bindNull(15);
		} else {
			insHelper.bind(15, FloatConverter.GET.fromString(rowValues[14]));	
		}
	}

	/**
	 * Takes each field of a newly constructed Station, converts it to its SQL form and then to a
	 * string, giving the fallback values getRowValues uses for columns the cursor lacks.
	 */
	@Override
	public String[] getDefaultValues() {
		String[] defaults = new String[getColumns().length];
		Station t = new Station();		
		// Whatever the Station constructor leaves in id is what a cursor without _id reports.
		defaults[0] = LongConverter.GET.toString(LongConverter.GET.toSql(t.getId()));
		defaults[1] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getName()));
		defaults[2] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getAddress()));
		defaults[3] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getSchedule()));
		defaults[4] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getServices()));
		defaults[5] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getAddtionalInfo()));
		defaults[6] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getPhoneNumber()));
		defaults[7] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getZone()));
		defaults[8] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getFullTime()));
		defaults[9] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getNaturalGas()));
		defaults[10] = StringConverter.GET.toString(StringConverter.GET.toSql(t.getParther()));
		defaults[11] = DoubleConverter.GET.toString(DoubleConverter.GET.toSql(t.getLatitude()));
		defaults[12] = DoubleConverter.GET.toString(DoubleConverter.GET.toSql(t.getLongitude()));
		defaults[13] = FloatConverter.GET.toString(FloatConverter.GET.toSql(t.getDistance()));
		defaults[14] = FloatConverter.GET.toString(FloatConverter.GET.toSql(t.getRadius()));
		return defaults;
	}
	
	/**
	 * Reads by position, not by name, so the cursor must return all 15 columns in Columns order,
	 * as a SELECT * over the table made by createSql does; a projection with fewer or reordered
	 * columns would put values into the wrong fields.
	 */
	@Override
	public Station newInstance(Cursor c) {
		Station t = new Station();
		t.setId(c.getLong(0));
		t.setName(c.getString(1));
		t.setAddress(c.getString(2));
		t.setSchedule(c.getString(3));
		t.setServices(c.getString(4));
		t.setAddtionalInfo(c.getString(5));
		t.setPhoneNumber(c.getString(6));
		t.setZone(c.getString(7));
		t.setFullTime(c.getString(8));
		t.setNaturalGas(c.getString(9));
		t.setParther(c.getString(10));
		t.setLatitude(c.getDouble(11));
		t.setLongitude(c.getDouble(12));
		t.setDistance(c.getFloat(13));
		t.setRadius(c.getFloat(14));
		return t;
	}

	/**
	 * Puts every column, _id included, under the same names createSql declares; the four numeric
	 * fields go in as numbers and the rest as strings.
	 */
	@Override
	public ContentValues getEditableValues(Station t) {
		ContentValues cv = new ContentValues();
		cv.put("_id", t.getId());
		cv.put("NAME", t.getName());
		cv.put("ADDRESS", t.getAddress());
		cv.put("SCHEDULE", t.getSchedule());
		cv.put("SERVICES", t.getServices());
		cv.put("ADDTIONALINFO", t.getAddtionalInfo());
		cv.put("PHONENUMBER", t.getPhoneNumber());
		cv.put("ZONE", t.getZone());
		cv.put("FULLTIME", t.getFullTime());
		cv.put("NATURALGAS", t.getNaturalGas());
		cv.put("PARTHER", t.getParther());
		cv.put("LATITUDE", t.getLatitude());
		cv.put("LONGITUDE", t.getLongitude());
		cv.put("DISTANCE", t.getDistance());
		cv.put("RADIUS", t.getRadius());
		return cv;
	}
	
	/**
	 * Builds a query-by-example: each field of t is compared with the same field of a new Station,
	 * and only fields that differ add an equality condition chained onto builder. For example, a
	 * Station whose only change from the defaults is its name adds just NAME = that name. A field
	 * equal to its default adds no condition, so a default value cannot itself be searched for
	 * this way.
	 */
	@Override
	public Query buildFilter(Query builder, Station t) {
		Station nullSafe = new Station();		
		// _id takes part like any other field, so a Station with an id set narrows the result to
		// that one row on top of any other conditions.
		if (t.getId() != nullSafe.getId()) {
			builder = builder.eq(Columns._id,
					LongConverter.GET.toSql(t.getId()));
		}
		if (t.getName() != nullSafe.getName()) {
			builder = builder.eq(Columns.NAME,
					StringConverter.GET.toSql(t.getName()));
		}
		if (t.getAddress() != nullSafe.getAddress()) {
			builder = builder.eq(Columns.ADDRESS,
					StringConverter.GET.toSql(t.getAddress()));
		}
		if (t.getSchedule() != nullSafe.getSchedule()) {
			builder = builder.eq(Columns.SCHEDULE,
					StringConverter.GET.toSql(t.getSchedule()));
		}
		if (t.getServices() != nullSafe.getServices()) {
			builder = builder.eq(Columns.SERVICES,
					StringConverter.GET.toSql(t.getServices()));
		}
		if (t.getAddtionalInfo() != nullSafe.getAddtionalInfo()) {
			builder = builder.eq(Columns.ADDTIONALINFO,
					StringConverter.GET.toSql(t.getAddtionalInfo()));
		}
		if (t.getPhoneNumber() != nullSafe.getPhoneNumber()) {
			builder = builder.eq(Columns.PHONENUMBER,
					StringConverter.GET.toSql(t.getPhoneNumber()));
		}
		if (t.getZone() != nullSafe.getZone()) {
			builder = builder.eq(Columns.ZONE,
					StringConverter.GET.toSql(t.getZone()));
		}
		if (t.getFullTime() != nullSafe.getFullTime()) {
			builder = builder.eq(Columns.FULLTIME,
					StringConverter.GET.toSql(t.getFullTime()));
		}
		if (t.getNaturalGas() != nullSafe.getNaturalGas()) {
			builder = builder.eq(Columns.NATURALGAS,
					StringConverter.GET.toSql(t.getNaturalGas()));
		}
		if (t.getParther() != nullSafe.getParther()) {
			builder = builder.eq(Columns.PARTHER,
					StringConverter.GET.toSql(t.getParther()));
		}
		// Numeric fields compare by value, so any latitude different from the default one adds a
		// condition.
		if (t.getLatitude() != nullSafe.getLatitude()) {
			builder = builder.eq(Columns.LATITUDE,
					DoubleConverter.GET.toSql(t.getLatitude()));
		}
		if (t.getLongitude() != nullSafe.getLongitude()) {
			builder = builder.eq(Columns.LONGITUDE,
					DoubleConverter.GET.toSql(t.getLongitude()));
		}
		if (t.getDistance() != nullSafe.getDistance()) {
			builder = builder.eq(Columns.DISTANCE,
					FloatConverter.GET.toSql(t.getDistance()));
		}
		if (t.getRadius() != nullSafe.getRadius()) {
			builder = builder.eq(Columns.RADIUS,
					FloatConverter.GET.toSql(t.getRadius()));
		}
		return builder;
	}
	
	@Override
	public String createSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE IF NOT EXISTS ").append(getTableName()).append("(");
		// AUTOINCREMENT means SQLite never reuses an id, even after the row holding the highest
		// one is deleted.
		sb.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL").append(",");
		sb.append("NAME").append(" TEXT").append(",");
		sb.append("ADDRESS").append(" TEXT").append(",");
		sb.append("SCHEDULE").append(" TEXT").append(",");
		sb.append("SERVICES").append(" TEXT").append(",");
		sb.append("ADDTIONALINFO").append(" TEXT").append(",");
		sb.append("PHONENUMBER").append(" TEXT").append(",");
		sb.append("ZONE").append(" TEXT").append(",");
		sb.append("FULLTIME").append(" TEXT").append(",");
		sb.append("NATURALGAS").append(" TEXT").append(",");
		sb.append("PARTHER").append(" TEXT").append(",");
		sb.append("LATITUDE").append(" REAL NOT NULL").append(",");
		sb.append("LONGITUDE").append(" REAL NOT NULL").append(",");
		sb.append("DISTANCE").append(" REAL NOT NULL").append(",");
		// The last column has no trailing comma before the closing parenthesis; a column added
		// after it needs one here.
		sb.append("RADIUS").append(" REAL NOT NULL");
		sb.append(")");
		return sb.toString();
	}

	@Override
	public String getTableName() {
		// Name used by createSql and dropSql, so changing it points both statements at a different
		// table.
		return "Station";
	}

	@Override
	public String upgradeSql(int oldVersion, int newVersion) {
		return null;
	}

	@Override
	public String dropSql() {
		// IF EXISTS lets the drop run without error when the table was never created.
		return "DROP TABLE IF EXISTS "+getTableName();
	}
}
