/*
 * Stand-in for the ad client library, which can't be had here. No ad network is here, so no
 * full-screen ad is ever due.
 */
package com.dexati.adclient;

import android.app.Application;

public class AdManager {

	public static boolean shouldShowAd(Application application) {
		return false;
	}

	public static void showAd() {
	}
}
