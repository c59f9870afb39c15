/*
 * Robolectric tests of the More screen, reached through MainActivity's More button. They cover its
 * four option rows, About Us opening MoreImages, the Tell A Friend dialog mailing or copying a
 * message, the Facebook option opening WebBrowserActivity, and the PreferencesHandler it holds.
 * open() builds More from the exact intent MainActivity fires, so any extras pass through as they
 * do in the app; tap() clicks a row and returns the intent it started, or null when the row only
 * shows a dialog.
 */
package com.zenlator.muslimheros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlator.muslimheros.utlity.PreferencesHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	/** More as the main screen's More button opens it. */
	private More open() {
		// Runs the main screen's data task in place, as MainActivityTest does, so MainActivity
		// reaches its normal state before the button is pressed.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.moreButton).performClick();
		return Robolectric.buildActivity(More.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	private Intent tap(More more, int position) {
		// performItemClick goes through the ListView's item click listener, the same path a real
		// tap takes.
		shadowOf(more.getListView()).performItemClick(position);
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void showsFourOptionsWithIcons() {
		ListView list = open().getListView();
		// Icons and titles are given in row order, checked through each row's imgIcon and txtTitle
		// views.
		int[] icons = { R.drawable.pdms, R.drawable.tell, R.drawable.more_apps, R.drawable.fbicon };
		String[] titles = { "About Us", "Tell A Friend", "More Apps By Example Developer",
				"Like us on Facebook" };
		assertEquals(4, list.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable())
					.getCreatedFromResId());
		}
	}

	@Test
	public void aboutUsOpensMoreImagesAndCloses() {
		More more = open();
		Intent intent = tap(more, 0);
		assertEquals(MoreImages.class.getName(), intent.getComponent().getClassName());
		// About Us finishes More while it starts MoreImages, so More is not left on the back
		// stack.
		assertTrue(more.isFinishing());
		// Passes if setup does not throw, which shows that more_images inflates.
		Robolectric.buildActivity(MoreImages.class, intent).setup();
	}

	@Test
	public void tellAFriendMailsOrCopies() {
		More more = open();
		tap(more, 1);
		// Tell A Friend starts no activity; it shows a dialog with email and copy buttons.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btt_email).performClick();
		Intent chooser = shadowOf(more).getNextStartedActivity();
		// The email button wraps a message/rfc822 send intent in a chooser, so the mail intent is
		// read from the chooser's EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals("Muslim Heroes", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
				.startsWith("Read the lives of the heroes of Muslim history"));
		// Each button dismisses the dialog, so the second tap has to show it again.
		assertFalse(dialog.isShowing());

		tap(more, 1);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btt_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) more.getSystemService(Context.CLIPBOARD_SERVICE);
		// Only the ending of the copied text is checked.
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
				.endsWith("era by era, in the Muslim Heroes app."));
		assertEquals(more.getString(R.string.TextCopiedToClipboard), ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void linkOpensInWebBrowserActivity() {
		// Position 3 is Like us on Facebook.
		Intent intent = tap(open(), 3);
		WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, intent)
				.setup().get();
		WebView web = (WebView) browser.findViewById(R.id.linksWebView);
		assertEquals("http://facebook.com/exampledeveloper", shadowOf(web).getLastLoadedUrl());
		Dialog loading = ShadowDialog.getLatestDialog();
		// WebBrowserActivity shows a loading dialog until the page finishes.
		assertTrue(loading.isShowing());

		WebViewClient client = shadowOf(web).getWebViewClient();
		// Robolectric's WebView loads nothing, so the client's callbacks are called by hand.
		client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertFalse(loading.isShowing());
		// Returning true after loading the URL in the same view keeps followed links inside the
		// activity.
		assertTrue(client.shouldOverrideUrlLoading(web, "http://facebook.com/x"));
		assertEquals("http://facebook.com/x", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void preferencesReadBackWhatWasSaved() {
		More more = open();
		// preferenceHanlder is a field of More and is read directly here.
		PreferencesHandler preferences = more.preferenceHanlder;
		preferences.SavePreferences("name", "Umar");
		preferences.SavePreferences("count", 3);
		preferences.SavePreferences("on", true);
		assertEquals("Umar", preferences.getPreferences("name"));
		// A missing key gives the empty string, or the default when one is passed.
		assertEquals("", preferences.getPreferences("missing"));
		assertEquals("none", preferences.getPreferences("missing", "none"));
		// Values live in the QuranSummary preferences file, so the int and the boolean are read
		// back through SharedPreferences itself.
		SharedPreferences stored = more.getSharedPreferences("QuranSummary", Context.MODE_PRIVATE);
		assertEquals(3, stored.getInt("count", 0));
		assertTrue(stored.getBoolean("on", false));
	}
}
