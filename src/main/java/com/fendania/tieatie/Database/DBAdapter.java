/*
 * Keeps the favourite ties in one SQLite table behind a process-wide singleton. getInstance
 * creates the helper once from the application context, and the table is created the first time
 * the database is opened. open() caches a writable handle that every later query and write uses,
 * so it must come first, since db is null until then. The UNIQUE constraint on the code column
 * makes a second insert of the same tie fail instead of adding a duplicate row.
 */
package com.fendania.tieatie.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores the favourite ties, one row per tie with its name and code (the tie ID). One instance
 * serves the whole process; open() must be called before any query.
 */
public class DBAdapter extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "tieatie.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_FAVORITES = "favorites";
	private static final String KEY_NAME = "favName";
	private static final String KEY_CODE = "favCode";

	/**
	 * Held statically so every screen shares one helper and handle; the tests clear it by
	 * reflection on this field name, so renaming it breaks them.
	 */
	private static DBAdapter instance;
	private SQLiteDatabase db;

	public static synchronized DBAdapter getInstance(Context context) {
		if (instance == null)
			instance = new DBAdapter(context.getApplicationContext());
		return instance;
	}

	private DBAdapter(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL("CREATE TABLE " + TABLE_FAVORITES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ KEY_NAME + " TEXT NOT NULL, " + KEY_CODE + " INTEGER NOT NULL UNIQUE)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// version 1 is the only version so far
	}

	public void open() {
		db = getWritableDatabase();
	}

	// every favourite, with the columns favName and favCode
	public Cursor getAllFavorites() {
		return db.query(TABLE_FAVORITES, new String[] { KEY_NAME, KEY_CODE }, null, null, null, null, null);
	}

	public boolean isTieInFavorites(int iCode) {
		Cursor c = db.query(TABLE_FAVORITES, new String[] { KEY_CODE }, KEY_CODE + " = ?",
				new String[] { String.valueOf(iCode) }, null, null, null);
		boolean bFound = c.getCount() > 0;
		c.close();
		return bFound;
	}

	// the new row's id, or -1 when it could not be stored
	public long insertFavorite(String sName, int iCode) {
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, sName);
		values.put(KEY_CODE, iCode);
		// A code that is already stored breaks the UNIQUE constraint, and SQLiteDatabase.insert
		// reports that as -1 instead of throwing.
		return db.insert(TABLE_FAVORITES, null, values);
	}

	public boolean deleteFavoriteFromCode(int iCode) {
		// True only when at least one row matched, so deleting a code that is not stored returns
		// false.
		return db.delete(TABLE_FAVORITES, KEY_CODE + " = ?", new String[] { String.valueOf(iCode) }) > 0;
	}
}
