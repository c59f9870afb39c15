/*
 * Static helpers for the in-app purchase SKU and key, a process-wide ad switch, and a connectivity
 * check. validateMediaIsPlaying only constructs a PreferencesHandler, which rebinds that class's
 * shared static preference fields.
 */
package com.zenlator.muslimheros.utlity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MediaLibrary {

	private static PreferencesHandler preferenceHandler;

	public static String getSKUItem() {
		return "muslimheroes.fullupgrade";
	}

	public static String getInAppKey() {
		return base64EncodedPublicKey;
	}

	private static final String SKU_PREMIUM = "muslimheroes.fullupgrade";

	/**
	 * The flag starts true and changes only through setIsAdsEnabled; passing null there stores
	 * null.
	 */
	private static Boolean IsAdsEnable = true;

	public static Boolean IsAdEnabled() {
		return IsAdsEnable;
	}

	public static void setIsAdsEnabled(Boolean isAdsEnable) {
		IsAdsEnable = isAdsEnable;
	}

	// In-app billing public key
	private static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	/**
	 * Returns false when there is no active network and true only when the active one reports
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context contextData) {
		ConnectivityManager connectivityManager = (ConnectivityManager) contextData
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	public static void validateMediaIsPlaying(Context context) {
		preferenceHandler = new PreferencesHandler(context);
	}
}
