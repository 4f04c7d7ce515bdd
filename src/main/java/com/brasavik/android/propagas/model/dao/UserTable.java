/*
 * Maps User objects to and from rows of a SQLite table named User for the Storm TableHelper base
 * class. The Columns enum fixes a 23-column order. createSql, newInstance's positional cursor
 * reads, the array slots of getRowValues and getDefaultValues, and bindRowValues' bind indices all
 * share that order, so adding or moving a column means changing each of them together. Rows become
 * User objects either by position (newInstance) or, by column name, string arrays (getRowValues)
 * that bindRowValues turns back into typed binds for an insert. getEditableValues produces
 * ContentValues keyed by column name, and buildFilter turns a sample User into equality conditions
 * on a Query.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.User;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.BooleanConverter;
import com.turbomanage.storm.types.IntegerConverter;
import com.turbomanage.storm.types.LongConverter;
import com.turbomanage.storm.types.StringConverter;

/**
 * Keeps two identifiers apart: the local _id primary key, held in User's localId, and the text ID
 * column, held in User's id.
 */
public class UserTable extends TableHelper<User> {
	
	/**
	 * Each constant's name is the SQL column name and its ordinal is that column's position in the
	 * table; getColumns returns values(), so its length of 23 sizes every value array below.
	 */
	public static enum Columns implements Column {
		_id, ID, EMAIL, NAME, LASTNAME, IDENTITYNUMBER, ISPASSPORT, PASSPORTCOUNTRY, OFFICEPHONE, OFFICEPHONEEXT, MOBILEPHONE, HOMEPHONE, CLIENTCODE, CLIENTTYPE, ADDRESSSTREET, ADDRESSNUMBER, ADDRESSSECTOR, ADDRESSSECTORNAME, ADDRESSCITY, ADDRESSCITYNAME, ADDRESSREFERENCE, GOOGLEUID, PROFILEPICTURE;		
		/**
		 * Builds an ORDER BY fragment from the constant's name, e.g. EMAIL.asc() gives "EMAIL ASC"
		 * and EMAIL.desc() gives "EMAIL DESC".
		 */
		public String asc() {
			return this.name() + " ASC";
		}
		public String desc() {
			return this.name() + " DESC";
		}
	}
	
	/**
	 * Must match the table name written into createSql and dropSql.
	 */
	public String getTableName() {
		return "User";
	}
	public Column[] getColumns() {
		return Columns.values();
	}
	/**
	 * The primary key comes from localId, not from getId() on User, which maps to the ID text
	 * column.
	 */
	public long getId(User object) {
		return object.getLocalId();
	}
	public void setId(User object, long id) {
		object.setLocalId(id);
	}
	/**
	 * Matches the INTEGER PRIMARY KEY AUTOINCREMENT column in createSql.
	 */
	public Column getIdCol() {
		return Columns._id;
	}
	
	
	/**
	 * ISPASSPORT, PASSPORTCOUNTRY and CLIENTTYPE are INTEGER NOT NULL; every other non-key column
	 * is nullable TEXT. IF NOT EXISTS lets this run against a database that already has the table
	 * without error.
	 */
	public String createSql() {
		return "CREATE TABLE IF NOT EXISTS User(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,ID TEXT,EMAIL TEXT,NAME TEXT,LASTNAME TEXT,IDENTITYNUMBER TEXT,ISPASSPORT INTEGER NOT NULL,PASSPORTCOUNTRY INTEGER NOT NULL,OFFICEPHONE TEXT,OFFICEPHONEEXT TEXT,MOBILEPHONE TEXT,HOMEPHONE TEXT,CLIENTCODE TEXT,CLIENTTYPE INTEGER NOT NULL,ADDRESSSTREET TEXT,ADDRESSNUMBER TEXT,ADDRESSSECTOR TEXT,ADDRESSSECTORNAME TEXT,ADDRESSCITY TEXT,ADDRESSCITYNAME TEXT,ADDRESSREFERENCE TEXT,GOOGLEUID TEXT,PROFILEPICTURE TEXT)";
	}
	public String upgradeSql(int oldVersion, int newVersion) {
		return null;
	}
	/**
	 * IF EXISTS keeps this from failing when the table is absent.
	 */
	public String dropSql() {
		return "DROP TABLE IF EXISTS User";
	}
	/**
	 * Reads strictly by position, so the cursor must return all 23 columns in enum order, as a
	 * SELECT * on this table does; a projection with fewer or reordered columns would fill the
	 * wrong fields or throw.
	 */
	public User newInstance(Cursor c) {
		User obj = new User();
		obj.setLocalId(c.getLong(0));
		obj.setId(c.getString(1));
		obj.setEmail(c.getString(2));
		obj.setName(c.getString(3));
		obj.setLastName(c.getString(4));
		obj.setIdentityNumber(c.getString(5));
		// Only a stored 1 counts as true; 0 or any other integer gives false.
		obj.setIsPassport(c.getInt(6)==1);
		obj.setPassportCountry(c.getInt(7));
		obj.setOfficePhone(c.getString(8));
		obj.setOfficePhoneExt(c.getString(9));
		obj.setMobilePhone(c.getString(10));
		obj.setHomePhone(c.getString(11));
		obj.setClientCode(c.getString(12));
		obj.setClientType(c.getInt(13));
		obj.setAddressStreet(c.getString(14));
		obj.setAddressNumber(c.getString(15));
		obj.setAddressSector(c.getString(16));
		obj.setAddressSectorName(c.getString(17));
		obj.setAddressCity(c.getString(18));
		obj.setAddressCityName(c.getString(19));
		obj.setAddressReference(c.getString(20));
		obj.setGoogleUid(c.getString(21));
		obj.setProfilePicture(c.getString(22));
		return obj;
	}
	/**
	 * Unlike newInstance, looks each column up by name, so it tolerates cursors that omit columns:
	 * getColumnIndex returns -1 for a missing name and that slot takes the default instead. The
	 * result holds one string per column, index i matching enum ordinal i, ready for
	 * bindRowValues.
	 */
	public String[] getRowValues(Cursor c) {
		String[] values = new String[getColumns().length];
		// Start with default values, then set from cursor
		String[] defaultValues = getDefaultValues();
		int idx;
		idx = c.getColumnIndex("_id");
		// Example: a cursor selecting only _id and EMAIL fills values[0] and values[2] from the
		// row, while the other 21 slots come from defaultValues.
		values[0] = idx < 0 ? defaultValues[0] : LongConverter.GET.toString(
				getLongOrNull(c, idx));
		idx = c.getColumnIndex("ID");
		values[1] = idx < 0 ? defaultValues[1] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("EMAIL");
		values[2] = idx < 0 ? defaultValues[2] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("NAME");
		values[3] = idx < 0 ? defaultValues[3] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("LASTNAME");
		values[4] = idx < 0 ? defaultValues[4] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("IDENTITYNUMBER");
		values[5] = idx < 0 ? defaultValues[5] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ISPASSPORT");
		// ISPASSPORT is stored as an integer, so it is read as an int and turned into a string
		// through the boolean converter, the same converter getDefaultValues uses for slot 6.
		values[6] = idx < 0 ? defaultValues[6] : BooleanConverter.GET.toString(
				getIntOrNull(c, idx));
		idx = c.getColumnIndex("PASSPORTCOUNTRY");
		values[7] = idx < 0 ? defaultValues[7] : IntegerConverter.GET.toString(
				getIntOrNull(c, idx));
		idx = c.getColumnIndex("OFFICEPHONE");
		values[8] = idx < 0 ? defaultValues[8] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("OFFICEPHONEEXT");
		values[9] = idx < 0 ? defaultValues[9] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("MOBILEPHONE");
		values[10] = idx < 0 ? defaultValues[10] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("HOMEPHONE");
		values[11] = idx < 0 ? defaultValues[11] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("CLIENTCODE");
		values[12] = idx < 0 ? defaultValues[12] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("CLIENTTYPE");
		values[13] = idx < 0 ? defaultValues[13] : IntegerConverter.GET.toString(
				getIntOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSSTREET");
		values[14] = idx < 0 ? defaultValues[14] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSNUMBER");
		values[15] = idx < 0 ? defaultValues[15] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSSECTOR");
		values[16] = idx < 0 ? defaultValues[16] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSSECTORNAME");
		values[17] = idx < 0 ? defaultValues[17] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSCITY");
		values[18] = idx < 0 ? defaultValues[18] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSCITYNAME");
		values[19] = idx < 0 ? defaultValues[19] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("ADDRESSREFERENCE");
		values[20] = idx < 0 ? defaultValues[20] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("GOOGLEUID");
		values[21] = idx < 0 ? defaultValues[21] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		idx = c.getColumnIndex("PROFILEPICTURE");
		values[22] = idx < 0 ? defaultValues[22] : StringConverter.GET.toString(
				getStringOrNull(c, idx));
		return values;
	}
	/**
	 * InsertHelper bind indices are 1-based, so rowValues[i] goes to parameter i + 1 in enum
	 * order; rowValues needs at least 23 entries or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void bindRowValues(DatabaseUtils.InsertHelper insertHelper, String[] rowValues) {
		// A null _id binds NULL, which SQLite's INTEGER PRIMARY KEY replaces with a newly assigned
		// id; a present value keeps the row's given id.
		if (rowValues[0] == null) {
			insertHelper.bindNull(1);
		}
		else {
			insertHelper.bind(1, LongConverter.GET.fromString(rowValues[0]));
		}
		if (rowValues[1] == null) {
			insertHelper.bindNull(2);
		}
		else {
			insertHelper.bind(2, StringConverter.GET.fromString(rowValues[1]));
		}
		if (rowValues[2] == null) {
			insertHelper.bindNull(3);
		}
		else {
			insertHelper.bind(3, StringConverter.GET.fromString(rowValues[2]));
		}
		if (rowValues[3] == null) {
			insertHelper.bindNull(4);
		}
		else {
			insertHelper.bind(4, StringConverter.GET.fromString(rowValues[3]));
		}
		if (rowValues[4] == null) {
			insertHelper.bindNull(5);
		}
		else {
			insertHelper.bind(5, StringConverter.GET.fromString(rowValues[4]));
		}
		if (rowValues[5] == null) {
			insertHelper.bindNull(6);
		}
		else {
			insertHelper.bind(6, StringConverter.GET.fromString(rowValues[5]));
		}
		// ISPASSPORT (slot 6), PASSPORTCOUNTRY (slot 7) and CLIENTTYPE (slot 13) are NOT NULL in
		// createSql, so a null in any of those slots makes the insert fail that constraint.
		if (rowValues[6] == null) {
			insertHelper.bindNull(7);
		}
		else {
			// Decoded with the same boolean converter that produced the string in getRowValues and
			// getDefaultValues.
			insertHelper.bind(7, BooleanConverter.GET.fromString(rowValues[6]));
		}
		if (rowValues[7] == null) {
			insertHelper.bindNull(8);
		}
		else {
			insertHelper.bind(8, IntegerConverter.GET.fromString(rowValues[7]));
		}
		if (rowValues[8] == null) {
			insertHelper.bindNull(9);
		}
		else {
			insertHelper.bind(9, StringConverter.GET.fromString(rowValues[8]));
		}
		if (rowValues[9] == null) {
			insertHelper.bindNull(10);
		}
		else {
			insertHelper.bind(10, StringConverter.GET.fromString(rowValues[9]));
		}
		if (rowValues[10] == null) {
			insertHelper.bindNull(11);
		}
		else {
			insertHelper.bind(11, StringConverter.GET.fromString(rowValues[10]));
		}
		if (rowValues[11] == null) {
			insertHelper.bindNull(12);
		}
		else {
			insertHelper.bind(12, StringConverter.GET.fromString(rowValues[11]));
		}
		if (rowValues[12] == null) {
			insertHelper.bindNull(13);
		}
		else {
			insertHelper.bind(13, StringConverter.GET.fromString(rowValues[12]));
		}
		if (rowValues[13] == null) {
			insertHelper.bindNull(14);
		}
		else {
			// CLIENTTYPE, like PASSPORTCOUNTRY, goes back through the integer converter to match
			// its INTEGER column.
			insertHelper.bind(14, IntegerConverter.GET.fromString(rowValues[13]));
		}
		if (rowValues[14] == null) {
			insertHelper.bindNull(15);
		}
		else {
			insertHelper.bind(15, StringConverter.GET.fromString(rowValues[14]));
		}
		if (rowValues[15] == null) {
			insertHelper.bindNull(16);
		}
		else {
			insertHelper.bind(16, StringConverter.GET.fromString(rowValues[15]));
		}
		if (rowValues[16] == null) {
			insertHelper.bindNull(17);
		}
		else {
			insertHelper.bind(17, StringConverter.GET.fromString(rowValues[16]));
		}
		if (rowValues[17] == null) {
			insertHelper.bindNull(18);
		}
		else {
			insertHelper.bind(18, StringConverter.GET.fromString(rowValues[17]));
		}
		if (rowValues[18] == null) {
			insertHelper.bindNull(19);
		}
		else {
			insertHelper.bind(19, StringConverter.GET.fromString(rowValues[18]));
		}
		if (rowValues[19] == null) {
			insertHelper.bindNull(20);
		}
		else {
			insertHelper.bind(20, StringConverter.GET.fromString(rowValues[19]));
		}
		if (rowValues[20] == null) {
			insertHelper.bindNull(21);
		}
		else {
			insertHelper.bind(21, StringConverter.GET.fromString(rowValues[20]));
		}
		if (rowValues[21] == null) {
			insertHelper.bindNull(22);
		}
		else {
			insertHelper.bind(22, StringConverter.GET.fromString(rowValues[21]));
		}
		if (rowValues[22] == null) {
			insertHelper.bindNull(23);
		}
		else {
			insertHelper.bind(23, StringConverter.GET.fromString(rowValues[22]));
		}
	}
	/**
	 * Builds the fallback row from a freshly constructed User, passing each field through its
	 * converter's toSql and then toString, so the defaults follow whatever initial values User's
	 * constructor leaves. getRowValues uses it for columns a cursor lacks.
	 */
	public String[] getDefaultValues() {
		String[] values = new String[getColumns().length];
		User obj = new User();
		// Slots follow the Columns order; the converter chosen for each slot must match the one
		// getRowValues and bindRowValues use for that index.
		values[0] = LongConverter.GET.toString(LongConverter.GET.toSql(obj.getLocalId()));
		values[1] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getId()));
		values[2] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getEmail()));
		values[3] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getName()));
		values[4] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getLastName()));
		values[5] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getIdentityNumber()));
		values[6] = BooleanConverter.GET.toString(BooleanConverter.GET.toSql(obj.isIsPassport()));
		values[7] = IntegerConverter.GET.toString(IntegerConverter.GET.toSql(obj.getPassportCountry()));
		values[8] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getOfficePhone()));
		values[9] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getOfficePhoneExt()));
		values[10] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getMobilePhone()));
		values[11] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getHomePhone()));
		values[12] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getClientCode()));
		values[13] = IntegerConverter.GET.toString(IntegerConverter.GET.toSql(obj.getClientType()));
		values[14] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressStreet()));
		values[15] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressNumber()));
		values[16] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressSector()));
		values[17] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressSectorName()));
		values[18] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressCity()));
		values[19] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressCityName()));
		values[20] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getAddressReference()));
		values[21] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getGoogleUid()));
		values[22] = StringConverter.GET.toString(StringConverter.GET.toSql(obj.getProfilePicture()));
		return values;
	}
	/**
	 * Keys by column name, so order does not matter here; _id is included, so these values also
	 * carry the local id into the row they write.
	 */
	public ContentValues getEditableValues(User object) {
		ContentValues values = new ContentValues();
		values.put("_id", object.getLocalId());
		values.put("ID", object.getId());
		values.put("EMAIL", object.getEmail());
		values.put("NAME", object.getName());
		values.put("LASTNAME", object.getLastName());
		values.put("IDENTITYNUMBER", object.getIdentityNumber());
		// Stores the boolean as 1 or 0, which newInstance reads back with ==1.
		values.put("ISPASSPORT", object.isIsPassport()?1:0);
		values.put("PASSPORTCOUNTRY", object.getPassportCountry());
		values.put("OFFICEPHONE", object.getOfficePhone());
		values.put("OFFICEPHONEEXT", object.getOfficePhoneExt());
		values.put("MOBILEPHONE", object.getMobilePhone());
		values.put("HOMEPHONE", object.getHomePhone());
		values.put("CLIENTCODE", object.getClientCode());
		values.put("CLIENTTYPE", object.getClientType());
		values.put("ADDRESSSTREET", object.getAddressStreet());
		values.put("ADDRESSNUMBER", object.getAddressNumber());
		values.put("ADDRESSSECTOR", object.getAddressSector());
		values.put("ADDRESSSECTORNAME", object.getAddressSectorName());
		values.put("ADDRESSCITY", object.getAddressCity());
		values.put("ADDRESSCITYNAME", object.getAddressCityName());
		values.put("ADDRESSREFERENCE", object.getAddressReference());
		values.put("GOOGLEUID", object.getGoogleUid());
		values.put("PROFILEPICTURE", object.getProfilePicture());
		return values;
	}
	/**
	 * Adds one equality condition per field whose value differs from a fresh User's, chaining each
	 * onto q and returning the extended query; fields left at their default add nothing. Example:
	 * a User with only email set yields just q.eq(EMAIL, ...). A value equal to the default
	 * therefore cannot be searched for this way, and a User with every field at default returns q
	 * as passed.
	 */
	public Query buildFilter(Query q, User obj) {
		User defaultObj = new User();
		// The local id is treated like any other field, so a sample with localId set narrows the
		// match to that row.
		if (obj.getLocalId()!=defaultObj.getLocalId()) {
			q = q.eq(Columns._id, LongConverter.GET.toSql(obj.getLocalId()));
		}
		if (obj.getId()!=defaultObj.getId()) {
			q = q.eq(Columns.ID, StringConverter.GET.toSql(obj.getId()));
		}
		if (obj.getEmail()!=defaultObj.getEmail()) {
			q = q.eq(Columns.EMAIL, StringConverter.GET.toSql(obj.getEmail()));
		}
		if (obj.getName()!=defaultObj.getName()) {
			q = q.eq(Columns.NAME, StringConverter.GET.toSql(obj.getName()));
		}
		if (obj.getLastName()!=defaultObj.getLastName()) {
			q = q.eq(Columns.LASTNAME, StringConverter.GET.toSql(obj.getLastName()));
		}
		if (obj.getIdentityNumber()!=defaultObj.getIdentityNumber()) {
			q = q.eq(Columns.IDENTITYNUMBER, StringConverter.GET.toSql(obj.getIdentityNumber()));
		}
		// Converted with the boolean converter's toSql, the same conversion getDefaultValues
		// applies to slot 6.
		if (obj.isIsPassport()!=defaultObj.isIsPassport()) {
			q = q.eq(Columns.ISPASSPORT, BooleanConverter.GET.toSql(obj.isIsPassport()));
		}
		if (obj.getPassportCountry()!=defaultObj.getPassportCountry()) {
			q = q.eq(Columns.PASSPORTCOUNTRY, IntegerConverter.GET.toSql(obj.getPassportCountry()));
		}
		if (obj.getOfficePhone()!=defaultObj.getOfficePhone()) {
			q = q.eq(Columns.OFFICEPHONE, StringConverter.GET.toSql(obj.getOfficePhone()));
		}
		if (obj.getOfficePhoneExt()!=defaultObj.getOfficePhoneExt()) {
			q = q.eq(Columns.OFFICEPHONEEXT, StringConverter.GET.toSql(obj.getOfficePhoneExt()));
		}
		if (obj.getMobilePhone()!=defaultObj.getMobilePhone()) {
			q = q.eq(Columns.MOBILEPHONE, StringConverter.GET.toSql(obj.getMobilePhone()));
		}
		if (obj.getHomePhone()!=defaultObj.getHomePhone()) {
			q = q.eq(Columns.HOMEPHONE, StringConverter.GET.toSql(obj.getHomePhone()));
		}
		if (obj.getClientCode()!=defaultObj.getClientCode()) {
			q = q.eq(Columns.CLIENTCODE, StringConverter.GET.toSql(obj.getClientCode()));
		}
		// Integer fields are compared as primitives, so any client type other than the default
		// adds a condition.
		if (obj.getClientType()!=defaultObj.getClientType()) {
			q = q.eq(Columns.CLIENTTYPE, IntegerConverter.GET.toSql(obj.getClientType()));
		}
		if (obj.getAddressStreet()!=defaultObj.getAddressStreet()) {
			q = q.eq(Columns.ADDRESSSTREET, StringConverter.GET.toSql(obj.getAddressStreet()));
		}
		if (obj.getAddressNumber()!=defaultObj.getAddressNumber()) {
			q = q.eq(Columns.ADDRESSNUMBER, StringConverter.GET.toSql(obj.getAddressNumber()));
		}
		if (obj.getAddressSector()!=defaultObj.getAddressSector()) {
			q = q.eq(Columns.ADDRESSSECTOR, StringConverter.GET.toSql(obj.getAddressSector()));
		}
		if (obj.getAddressSectorName()!=defaultObj.getAddressSectorName()) {
			q = q.eq(Columns.ADDRESSSECTORNAME, StringConverter.GET.toSql(obj.getAddressSectorName()));
		}
		if (obj.getAddressCity()!=defaultObj.getAddressCity()) {
			q = q.eq(Columns.ADDRESSCITY, StringConverter.GET.toSql(obj.getAddressCity()));
		}
		if (obj.getAddressCityName()!=defaultObj.getAddressCityName()) {
			q = q.eq(Columns.ADDRESSCITYNAME, StringConverter.GET.toSql(obj.getAddressCityName()));
		}
		if (obj.getAddressReference()!=defaultObj.getAddressReference()) {
			q = q.eq(Columns.ADDRESSREFERENCE, StringConverter.GET.toSql(obj.getAddressReference()));
		}
		if (obj.getGoogleUid()!=defaultObj.getGoogleUid()) {
			q = q.eq(Columns.GOOGLEUID, StringConverter.GET.toSql(obj.getGoogleUid()));
		}
		if (obj.getProfilePicture()!=defaultObj.getProfilePicture()) {
			q = q.eq(Columns.PROFILEPICTURE, StringConverter.GET.toSql(obj.getProfilePicture()));
		}
		// Each eq result is reassigned to q, so the returned query holds every condition added
		// above.
		return q;
	}
}
