/*
 * Maps TrackingStatus objects to and from rows of a SQLite table for the storm TableHelper base
 * class; the table has an integer _id key and eight text columns. Several parts share one column
 * order: the Columns enum, the array slots in getRowValues, getDefaultValues and bindRowValues,
 * the cursor positions in newInstance, and the column list in createSql. Adding or moving a column
 * means changing all of them together. getRowValues and bindRowValues pass a row around as a
 * string array, while getEditableValues and buildFilter read the model fields directly.
 */
package com.brasavik.android.propagas.model.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.brasavik.android.propagas.model.TrackingStatus;
import com.turbomanage.storm.TableHelper;
import com.turbomanage.storm.query.Query;
import com.turbomanage.storm.types.LongConverter;
import com.turbomanage.storm.types.StringConverter;

public class TrackingStatusTable extends TableHelper<TrackingStatus> {

	/**
	 * The constant order is used as the column order elsewhere in this class; asc and desc build
	 * ORDER BY fragments from the constant name, so ESTADO.desc() gives "ESTADO DESC".
	 */
	public enum Columns implements Column {
		_id, PEDIDOID, ESTADO, PRECIOTOTAL, ENTREGAFECHA, ENTREGAHORA, FECHAPEDIDO, DESTINO, CANTIDADGLP;

		public String asc() {
			return this.name() + " ASC";
		}

		public String desc() {
			return this.name() + " DESC";
		}
	}

	public TrackingStatusTable() {
	}

	public Column[] getColumns() {
		return Columns.values();
	}

	public long getId(TrackingStatus model) {
		return model.getId();
	}

	public void setId(TrackingStatus model, long id) {
		model.setId(id);
	}

	public Column getIdCol() {
		return Columns._id;
	}

	/**
	 * Reads the cursor's current row by column name into one string per column, indexed as in
	 * Columns. Android's getColumnIndex returns -1 for a column the cursor lacks, and that slot
	 * then takes the default value instead. For example, a cursor that selects only _id and ESTADO
	 * yields default values in the other seven slots.
	 */
	public String[] getRowValues(Cursor c) {
		String[] cv = new String[this.getColumns().length];
		String[] defVals = this.getDefaultValues();
		int idx;
		idx = c.getColumnIndex("_id");
		cv[0] = idx < 0 ? defVals[0] : LongConverter.GET.toString(this.getLongOrNull(c, idx));
		idx = c.getColumnIndex("PEDIDOID");
		cv[1] = idx < 0 ? defVals[1] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("ESTADO");
		cv[2] = idx < 0 ? defVals[2] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("PRECIOTOTAL");
		cv[3] = idx < 0 ? defVals[3] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("ENTREGAFECHA");
		cv[4] = idx < 0 ? defVals[4] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("ENTREGAHORA");
		cv[5] = idx < 0 ? defVals[5] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("FECHAPEDIDO");
		cv[6] = idx < 0 ? defVals[6] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("DESTINO");
		cv[7] = idx < 0 ? defVals[7] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		idx = c.getColumnIndex("CANTIDADGLP");
		cv[8] = idx < 0 ? defVals[8] : StringConverter.GET.toString(this.getStringOrNull(c, idx));
		return cv;
	}

	/**
	 * InsertHelper parameters are 1-based, so array slot i binds to position i+1. A null slot is
	 * bound as SQL NULL rather than passed to the converter.
	 */
	public void bindRowValues(DatabaseUtils.InsertHelper ih, String[] val) {
		if (val[0] == null) {
			ih.bindNull(1);
		} else {
			ih.bind(1, LongConverter.GET.fromString(val[0]).longValue());
		}

		if (val[1] == null) {
			ih.bindNull(2);
		} else {
			ih.bind(2, StringConverter.GET.fromString(val[1]));
		}

		if (val[2] == null) {
			ih.bindNull(3);
		} else {
			ih.bind(3, StringConverter.GET.fromString(val[2]));
		}

		if (val[3] == null) {
			ih.bindNull(4);
		} else {
			ih.bind(4, StringConverter.GET.fromString(val[3]));
		}

		if (val[4] == null) {
			ih.bindNull(5);
		} else {
			ih.bind(5, StringConverter.GET.fromString(val[4]));
		}

		if (val[5] == null) {
			ih.bindNull(6);
		} else {
			ih.bind(6, StringConverter.GET.fromString(val[5]));
		}

		if (val[6] == null) {
			ih.bindNull(7);
		} else {
			ih.bind(7, StringConverter.GET.fromString(val[6]));
		}

		if (val[7] == null) {
			ih.bindNull(8);
		} else {
			ih.bind(8, StringConverter.GET.fromString(val[7]));
		}

		if (val[8] == null) {
			ih.bindNull(9);
		} else {
			ih.bind(9, StringConverter.GET.fromString(val[8]));
		}

	}

	/**
	 * Returns the field values of a freshly constructed TrackingStatus in Columns order;
	 * getRowValues uses them for columns the cursor does not contain.
	 */
	public String[] getDefaultValues() {
		String[] cv = new String[this.getColumns().length];
		TrackingStatus e = new TrackingStatus();
		cv[0] = LongConverter.GET.toString(LongConverter.GET.toSql(Long.valueOf(e.getId())));
		cv[1] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getPedidoId()));
		cv[2] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getEstado()));
		cv[3] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getPrecioTotal()));
		cv[4] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getEntregaFecha()));
		cv[5] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getEntregaHora()));
		cv[6] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getFechaPedido()));
		cv[7] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getDestino()));
		cv[8] = StringConverter.GET.toString(StringConverter.GET.toSql(e.getCantidadGLP()));
		return cv;
	}

	/**
	 * Reads by position, not by name, so the cursor must list all nine columns in the createSql
	 * order. A projection in any other order would put values into the wrong fields.
	 */
	public TrackingStatus newInstance(Cursor c) {
		TrackingStatus e = new TrackingStatus();
		e.setId(c.getLong(0));
		e.setPedidoId(c.getString(1));
		e.setEstado(c.getString(2));
		e.setPrecioTotal(c.getString(3));
		e.setEntregaFecha(c.getString(4));
		e.setEntregaHora(c.getString(5));
		e.setFechaPedido(c.getString(6));
		e.setDestino(c.getString(7));
		e.setCantidadGLP(c.getString(8));
		return e;
	}

	/**
	 * Includes _id along with the eight text fields, keyed by the exact column names used in
	 * createSql.
	 */
	public ContentValues getEditableValues(TrackingStatus e) {
		ContentValues cv = new ContentValues();
		cv.put("_id", Long.valueOf(e.getId()));
		cv.put("PEDIDOID", e.getPedidoId());
		cv.put("ESTADO", e.getEstado());
		cv.put("PRECIOTOTAL", e.getPrecioTotal());
		cv.put("ENTREGAFECHA", e.getEntregaFecha());
		cv.put("ENTREGAHORA", e.getEntregaHora());
		cv.put("FECHAPEDIDO", e.getFechaPedido());
		cv.put("DESTINO", e.getDestino());
		cv.put("CANTIDADGLP", e.getCantidadGLP());
		return cv;
	}

	/**
	 * Query by example: a field becomes an equality condition only when it differs under != from
	 * the same field of a new TrackingStatus. Fields left at their constructed value do not narrow
	 * the query.
	 */
	public Query buildFilter(Query q, TrackingStatus example) {
		TrackingStatus def = new TrackingStatus();

		if (example.getId() != def.getId()) {
			q = q.eq(Columns._id, LongConverter.GET.toSql(Long.valueOf(example.getId())));
		}

		if (example.getPedidoId() != def.getPedidoId()) {
			q = q.eq(Columns.PEDIDOID, StringConverter.GET.toSql(example.getPedidoId()));
		}

		if (example.getEstado() != def.getEstado()) {
			q = q.eq(Columns.ESTADO, StringConverter.GET.toSql(example.getEstado()));
		}

		if (example.getPrecioTotal() != def.getPrecioTotal()) {
			q = q.eq(Columns.PRECIOTOTAL, StringConverter.GET.toSql(example.getPrecioTotal()));
		}

		if (example.getEntregaFecha() != def.getEntregaFecha()) {
			q = q.eq(Columns.ENTREGAFECHA, StringConverter.GET.toSql(example.getEntregaFecha()));
		}

		if (example.getEntregaHora() != def.getEntregaHora()) {
			q = q.eq(Columns.ENTREGAHORA, StringConverter.GET.toSql(example.getEntregaHora()));
		}

		if (example.getFechaPedido() != def.getFechaPedido()) {
			q = q.eq(Columns.FECHAPEDIDO, StringConverter.GET.toSql(example.getFechaPedido()));
		}

		if (example.getDestino() != def.getDestino()) {
			q = q.eq(Columns.DESTINO, StringConverter.GET.toSql(example.getDestino()));
		}

		if (example.getCantidadGLP() != def.getCantidadGLP()) {
			q = q.eq(Columns.CANTIDADGLP, StringConverter.GET.toSql(example.getCantidadGLP()));
		}

		return q;
	}

	public String createSql() {
		// _id is the autoincrementing integer key; every other column, price and quantity
		// included, is stored as TEXT.
		return "CREATE TABLE IF NOT EXISTS TrackingStatus(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,PEDIDOID TEXT,ESTADO TEXT,PRECIOTOTAL TEXT,ENTREGAFECHA TEXT,ENTREGAHORA TEXT,FECHAPEDIDO TEXT,DESTINO TEXT,CANTIDADGLP TEXT)";
	}

	public String dropSql() {
		return "DROP TABLE IF EXISTS TrackingStatus";
	}

	public String getTableName() {
		return "TrackingStatus";
	}

	public String upgradeSql(int oldVersion, int newVersion) {
		return null;
	}
}
