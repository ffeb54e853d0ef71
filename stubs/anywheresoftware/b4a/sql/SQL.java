// Stand-in for B4A's SQL library (anywheresoftware.b4a.sql.SQL with CursorWrapper and
// ResultSetWrapper): SQLite database files, on android.database.sqlite. The open database is the
// field "db", which the app reaches by reflection. Written from the app's calls.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	public SQLiteDatabase db;

	/** Opens (or, when createIfNecessary, creates) the database file dir/file. */
	public void Initialize(String dir, String file, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	/** Closes the database; the object is then no longer initialized. */
	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	/** Runs a statement whose ? placeholders take the list's items in order. */
	public void ExecNonQuery2(String statement, List args) {
		db.execSQL(statement, args.getObject().toArray());
	}

	/** Runs a query; the result is an android.database.Cursor (wrap it in a CursorWrapper). */
	public Cursor ExecQuery(String query) {
		return ExecQuery2(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult(String query) {
		return ExecQuerySingleResult2(query, null);
	}

	public String ExecQuerySingleResult2(String query, String[] args) {
		try (Cursor c = db.rawQuery(query, args)) {
			return c.moveToFirst() ? c.getString(0) : null;
		}
	}

	public void BeginTransaction() {
		db.beginTransaction();
	}

	public void TransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	/** Ends the transaction: commits when TransactionSuccessful was called, else rolls back. */
	public void EndTransaction() {
		db.endTransaction();
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		/** Moves to the given row (0 = first). */
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public int getPosition() {
			return getObject().getPosition();
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		/** The index of the named column; as in SQL, the case of the name does not matter. */
		private int column(String name) {
			Cursor c = getObject();
			int i = c.getColumnIndex(name);
			for (int k = 0; i < 0 && k < c.getColumnCount(); k++)
				if (c.getColumnName(k).equalsIgnoreCase(name))
					i = k;
			if (i < 0)
				throw new IllegalArgumentException("column '" + name + "' does not exist");
			return i;
		}

		/** The value of the named column in the current row as text; null for NULL. */
		public String GetString(String column) {
			return getObject().getString(column(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public int GetInt(String column) {
			return getObject().getInt(column(column));
		}

		public int GetInt2(int index) {
			return getObject().getInt(index);
		}

		public long GetLong(String column) {
			return getObject().getLong(column(column));
		}

		public double GetDouble(String column) {
			return getObject().getDouble(column(column));
		}

		public byte[] GetBlob(String column) {
			return getObject().getBlob(column(column));
		}

		public byte[] GetBlob2(int index) {
			return getObject().getBlob(index);
		}

		public void Close() {
			getObject().close();
		}
	}

	/** A cursor read forward with NextRow. */
	public static class ResultSetWrapper extends CursorWrapper {
		/** Moves to the next row; false after the last one. */
		public boolean NextRow() {
			return getObject().moveToNext();
		}
	}
}
