// Stand-in for B4A's SQL library, on android.database.sqlite.SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String file, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).toString(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}
	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}
	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}
	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}
	// the first column of the first row; null when there is no row
	public String ExecQuerySingleResult(String query) {
		Cursor c = db.rawQuery(query, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}
	public void Close() {
		if (db != null)
			db.close();
		db = null;
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}
		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}
		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}
		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}
		public Double GetDouble(String column) {
			return getObject().getDouble(getObject().getColumnIndexOrThrow(column));
		}
		public void Close() {
			getObject().close();
		}
	}
}
