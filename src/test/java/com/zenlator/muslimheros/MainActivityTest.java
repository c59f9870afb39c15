/*
 * Robolectric tests that drive MainActivity from start to finish: loading heroes from the
 * UniversalApp database, listing period headers with their entries, filtering by keyword, and
 * opening an entry's page. Each test does its own setup first and then calls start(), because
 * building the activity triggers the load; rows() flattens the adapter into strings so whole lists
 * can be compared.
 */
package com.zenlator.muslimheros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlator.muslimheros.bean.Heros;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void runTasksInPlace() {
		// MyTask's background work runs in place; its onPostExecute waits for the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private void start() {
		// The tests read the list right after this returns, so they rely on the load having
		// finished within setup().
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.listview);
	}

	/** The list as text: "# period" for a header, the name for an entry. */
	private List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Item item = (Item) list.getAdapter().getItem(i);
			// Headers are ItemsSections and answer true to isSectionItem; every other row is a
			// Heros.
			rows.add(item.isSectionItem() ? "# " + ((ItemsSections) item).getString()
					: ((Heros) item).getName());
		}
		return rows;
	}

	@Test
	public void listsEveryEntryUnderItsPeriod() {
		start();
		assertEquals(List.of("# Rashidun Caliphate", "Abu Bakr as-Siddiq", "Umar ibn al-Khattab",
				"# Abbasid Golden Age", "Al-Khwarizmi", "Ibn Sina", "# Crusades",
				"Salahuddin Ayyubi", "Baybars"), rows());
		// Position 7 is the eighth row, Salahuddin Ayyubi, because the three headers take
		// positions 0, 3 and 6; a null convertView forces a fresh inflate.
		View row = list.getAdapter().getView(7, null, list);
		assertEquals("Salahuddin Ayyubi", ((TextView) row.findViewById(R.id.tvname)).getText().toString());
		assertEquals("1187 CE", ((TextView) row.findViewById(R.id.eraView)).getText().toString());
		// getCreatedFromResId tells which drawable id the icon came from, since a Drawable exposes
		// no id itself.
		assertEquals(R.drawable.salahuddin, shadowOf(((ImageView) row.findViewById(R.id.listIcon))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void withNoRowsToastsAndCloses() {
		// A database file already there is kept, so an empty one leaves nothing to list.
		File db = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir
				+ "/databases/UniversalApp");
		db.getParentFile().mkdirs();
		// Leaves a database file with no hero rows in place before start().
		SQLiteDatabase.openOrCreateDatabase(db, null).close();
		start();
		assertEquals("No data found from web!!!", ShadowToast.getTextOfLatestToast());
		// With nothing to list, the activity both shows a toast and finishes itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedCopyIsRaisedAndTheNextStartCopiesAgain() {
		// Its assets come from the system resources, which lack the app's database asset, so the
		// copy fails.
		Context noAsset = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		};
		// The failed copy surfaces as a RuntimeException; the later start() still lists all 9
		// rows, so a failure must not leave anything that blocks the next copy.
		assertThrows(RuntimeException.class, () -> new TestAdapter(noAsset).createDatabase());
		start();
		assertEquals(9, rows().size());
	}

	@Test
	public void searchListsEntriesWithAMatchingKeyword() {
		start();
		// Matching is by keyword and not by name: "jer" matches Umar and Salahuddin, though
		// neither name contains it, and each match keeps only its own period header.
		activity.mySearch.setText("jer");
		assertEquals(List.of("# Rashidun Caliphate", "Umar ibn al-Khattab", "# Crusades",
				"Salahuddin Ayyubi"), rows());
		activity.mySearch.setText("xyz");
		// With no match, the headers vanish too.
		assertEquals(List.of(), rows());
		activity.mySearch.setText("  ");
		// Text made only of spaces counts as empty and brings back all 9 rows.
		assertEquals(9, rows().size());
	}

	@Test
	public void tappingAnEntryOpensItsPage() {
		start();
		// Position 0 is a header, so clicking it starts nothing.
		shadowOf(list).performItemClick(0);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Position 2 is Umar ibn al-Khattab, whose page is umar.html.
		shadowOf(list).performItemClick(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("umar.html", intent.getStringExtra("html"));
		// The analytics stub logs under the tag FirebaseAnalytics, which makes the event name
		// visible here.
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("select_content"));

		// Feeding the captured intent to WebActivity checks the whole path to the asset URL.
		WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		assertEquals("file:///android_asset/umar.html", shadowOf((android.webkit.WebView) page
				.findViewById(R.id.linksWebView)).getLastLoadedUrl());
	}
}
