/*
 * Stand-in for the ad client library, which can't be had here. It loads no ad and adds no view:
 * it only logs the slot's name and size.
 */
package com.dexati.adclient;

import android.app.Application;
import android.util.Log;
import android.widget.LinearLayout;

public class AdLoader {

	public static void loadAd(Application application, LinearLayout adView, String slotName, int width, int height) {
		Log.i("AdLoader", slotName + " " + width + "x" + height);
	}
}
