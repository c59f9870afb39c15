/*
 * Holds static helpers that read a cursor column as text and show a short toast centred on screen.
 */
package com.zenlator.muslimheros;

import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.widget.Toast;

public class Utility {

	public static String GetColumnValue(Cursor cursor, String columnName) {
		String value = "";
		try {
			// Any exception, such as an unknown column, is swallowed and the default is returned.
			value = cursor.getString(cursor.getColumnIndex(columnName));
		} catch (Exception e) {
		}
		return value;
	}

	public static void ShowMessageBox(Context context, String message) {
		// The message is shown centred on screen.
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
