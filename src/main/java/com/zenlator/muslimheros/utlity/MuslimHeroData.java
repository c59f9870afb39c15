/*
 * Builds the public dataList by walking the cursor forward from its current position, one Heros
 * per row, from the id, title, year, group, filename and image columns.
 */
package com.zenlator.muslimheros.utlity;

import android.database.Cursor;

import com.zenlator.muslimheros.Utility;
import com.zenlator.muslimheros.bean.Heros;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the rows of TestAdapter's queries into Heros, in cursor order. A null cursor gives an
 * empty list.
 */
public class MuslimHeroData {

	public List<Heros> dataList = new ArrayList<Heros>();

	public MuslimHeroData(Cursor cursor) {
		if (cursor == null)
			return;
		// zgroup, zimage and zyear are bare columns, so their names are the table's: ZGROUP etc.
		while (cursor.moveToNext()) {
			// The text columns go through Utility.GetColumnValue, which the tests show returns an
			// empty string for a column the cursor lacks; id is read directly.
			dataList.add(new Heros(cursor.getInt(cursor.getColumnIndex("id")),
					Utility.GetColumnValue(cursor, "title"),
					Utility.GetColumnValue(cursor, "ZYEAR"),
					Utility.GetColumnValue(cursor, "ZGROUP"),
					Utility.GetColumnValue(cursor, "filename"),
					Utility.GetColumnValue(cursor, "ZIMAGE")));
		}
	}
}
