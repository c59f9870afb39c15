/*
 * Wraps DataBaseHelper for the activities. createDatabase ensures the bundled database file
 * exists, open then sets mDb, and getData or getTestData run queries on it, so calls must follow
 * that order.
 */
package com.zenlator.muslimheros;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class TestAdapter {

	protected static final String TAG = "DataAdapter";

	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;

	public TestAdapter(Context context) {
		mDbHelper = new DataBaseHelper(context);
	}

	public void close() {
		mDbHelper.close();
	}

	public TestAdapter createDatabase() {
		mDbHelper.createDataBase();
		return this;
	}

	public Cursor getData() {

		Cursor data = null;

		try {
			data = mDb.rawQuery(
					"select z_pk id , ztitle title, zfilename filename, "
							+ "zgroup, zimage, "
							+ "zyear from ZINDEX;", null);
		} catch (SQLException e) {
			// On failure the error is logged and null is returned, unlike getTestData, which
			// rethrows.
			Log.e(TAG, "getTestData >>" + e.toString());
		}
		return data;
	}

	public Cursor getTestData(String searchString) {
		String query = null;

		try {

			// the search text is bound as a parameter, prefix match on the keyword
			query = "SELECT DISTINCT c.z_pk id , c.ztitle title, c.zfilename filename, "
					+ "c.zgroup, c.zimage, "
					+ "c.zyear FROM zkeywords a INNER JOIN zScore b ON a.z_pk = b.zscoretokeywords INNER JOIN zIndex c ON c.z_pk = b.zscoretoindex WHERE a.zkeywords like ?;";

			// The text gets a trailing wildcard, so ab matches keywords starting with ab; DISTINCT
			// removes index rows reached through several keywords.
			return mDb.rawQuery(query, new String[] { searchString + "%" });
		} catch (SQLException e) {
			Log.e(TAG, "getTestData >>" + e.toString());
			throw e;
		}
	}

	public TestAdapter open() {
		try {
			mDbHelper.openDataBase();
			// Closing the helper also closes the database just opened; mDb is then taken from the
			// helper itself.
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

}
