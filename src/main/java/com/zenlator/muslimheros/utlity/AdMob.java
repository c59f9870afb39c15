/*
 * Exposes a mutable static ads identifier and a static createAds entry point.
 */
package com.zenlator.muslimheros.utlity;

public class AdMob {

	public static String AdsPrivateId = "YOUR_ADS_PRIVATE_ID";
	public static void createAds() {
	};
}
