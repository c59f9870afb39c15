/*
 * Robolectric tests of the small helpers: MediaLibrary's network check, Utility's column read and
 * centred toast, and AppLog, which writes only errors, under the tag Muslims.
 */
package com.zenlator.muslimheros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.view.Gravity;

import com.zenlator.muslimheros.utlity.AppLog;
import com.zenlator.muslimheros.utlity.MediaLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

	/**
	 * The application context is enough, since none of these helpers needs an activity.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		// Robolectric starts with an active connected network; clearing the active network info
		// makes the check false.
		assertTrue(MediaLibrary.isNetworkAvailable(context));
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(MediaLibrary.isNetworkAvailable(context));
	}

	@Test
	public void columnReadGivesEmptyForAMissingColumn() {
		MatrixCursor cursor = new MatrixCursor(new String[] { "title" });
		cursor.addRow(new Object[] { "Baybars" });
		cursor.moveToFirst();
		assertEquals("Baybars", Utility.GetColumnValue(cursor, "title"));
		// A column the cursor lacks gives an empty string rather than an exception, which
		// MuslimHeroData relies on for its optional columns.
		assertEquals("", Utility.GetColumnValue(cursor, "zyear"));
	}

	@Test
	public void messageBoxToastsInTheCentre() {
		Utility.ShowMessageBox(context, "Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
	}

	@Test
	public void onlyErrorsAreLogged() {
		AppLog.Debug("quiet");
		AppLog.Error("loud");
		// Debug wrote nothing, so the tag holds exactly one entry.
		assertEquals(1, ShadowLog.getLogsForTag("Muslims").size());
		assertEquals("loud", ShadowLog.getLogsForTag("Muslims").get(0).msg);
	}
}
