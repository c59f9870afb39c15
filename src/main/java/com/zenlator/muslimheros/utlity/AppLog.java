/*
 * Static logging helpers that share one log tag.
 */
package com.zenlator.muslimheros.utlity;

import android.util.Log;

public class AppLog {

	private static final String APP_TAG = "Muslims";

	public static void Debug(String format) {
	}

	public static void AmazonDebug(String format) {
	}

	/**
	 * Writes the message at error priority to the Android log under the "Muslims" tag, so
	 * filtering logcat on that tag shows it.
	 */
	public static void Error(String format) {
		Log.e(APP_TAG, format);
	}

	public static void Information(String format) {
	}

	public static void Message(String format) {
	}

	public static void Warn(String format) {
	}
}
