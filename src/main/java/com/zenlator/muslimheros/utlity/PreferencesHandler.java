/*
 * Wraps the private "QuranSummary" SharedPreferences file with save and read helpers. The
 * preferences handle and editor are static, so every construction rebinds them for all instances
 * and all saves share one editor.
 */
package com.zenlator.muslimheros.utlity;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHandler {
	private static SharedPreferences pref;
	private static SharedPreferences.Editor editor;

	public static final String KEY_LIVE = "live_notification";
	public static final String KEY_ISNOTIPRESSED = "";
	public static final String NOTIFICATION_SET = "notification_set";
	public static final String KEY_NOTIFICATION = "notification_notify";
	public static final String TIME_HOUR="time_hour";
	public static final String TIME_MINUTE="time_minute";
	private static String IS_MEDIA_PLAYING = "is_media_playing";
	private static String MEDIA_SYNCED = "media_synced";

	public PreferencesHandler(Context context) {
		pref = context.getSharedPreferences("QuranSummary", Context.MODE_PRIVATE);
		editor = pref.edit();
	}

	public void SavePreferences(String Key, int Value) {
		editor.putInt(Key, Value);
		// commit writes synchronously, so each save blocks the caller until the value is
		// persisted.
		editor.commit();
	}

	public void SavePreferences(String Key, Boolean Value) {
		editor.putBoolean(Key, Value);
		editor.commit();
	}

	public void SavePreferences(String Key, String Value) {
		editor.putString(Key, Value);
		editor.commit();
	}

	public String getPreferences(String Key) {
		// A missing key reads as an empty string; a key stored as an int or boolean makes
		// getString throw ClassCastException.
		return pref.getString(Key, "");
	}

	public String getPreferences(String Key, String Default) {
		return pref.getString(Key, Default);
	}

	public void savePreferences(String Key, String Value) {
		editor.putString(Key, Value);
		editor.commit();
	}

	/**
	 * Stores the current time as a decimal string of epoch milliseconds, so it reads back through
	 * getPreferences and must be parsed to compare.
	 */
	public void setMediaPlaySyncValue() {
		SavePreferences(MEDIA_SYNCED,
				String.valueOf(System.currentTimeMillis()));
	}

	public void setMediaPlayingValue(String value) {
		SavePreferences(IS_MEDIA_PLAYING, value);
	}
}
