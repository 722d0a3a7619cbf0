/*
 * Stores one int, the time between wallpaper switches, in a private preferences file. The settings
 * screen writes it, and the wallpaper engine reads it before each scheduled switch.
 */
package com.km.beachframes.util;

import android.content.Context;

import com.km.beachframes.lwp.bean.BeachWallpapers;

/**
 * Keeps the wallpaper switch interval, in milliseconds, in the app's SharedPreferences.
 */
public class WallpaperPrefs {

	private static final String	PREFS_NAME		= "wallpaper_prefs";
	private static final String	KEY_INTERVAL	= "switch_interval";

	/**
	 * With nothing stored, this gives BeachWallpapers.switchInterval.
	 */
	public static int getSwitchInterval(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(KEY_INTERVAL, BeachWallpapers.switchInterval);
	}

	public static void saveSwitchInterval(Context context, int interval) {
		// apply writes to disk in the background, but a getSwitchInterval call made right after
		// already sees the new value.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(KEY_INTERVAL, interval).apply();
	}
}
