/*
 * Holds the image lists shared across the app and maps each image string to a drawable. The fixed
 * arrays list the strings. activeUris and activeExtraUris are mutable static lists that
 * WallpaperMainActivity fills from those arrays. getDrawableResId turns any entry into the
 * drawable that a view decodes. Every field is static, so all code in one process shares a single
 * copy of this state.
 */
package com.km.beachframes.lwp.bean;

import com.km.beachframes.R;

import java.util.ArrayList;

public class BeachWallpapers {

	/**
	 * Holds the same fifteen strings, in the same order, as defaultUris.
	 */
	public static final String	beachUris[]			= { "drawable://2130837511", "drawable://2130837512", "drawable://2130837522",
			"drawable://2130837523", "drawable://2130837524", "drawable://2130837525", "drawable://2130837526",
			"drawable://2130837527", "drawable://2130837528", "drawable://2130837529", "drawable://2130837513",
			"drawable://2130837514", "drawable://2130837515", "drawable://2130837516", "drawable://2130837517" };

	public static int			selectedIndex		= 0;

	/**
	 * Starts empty and is filled from defaultUris only when both it and activeExtraUris are empty.
	 */
	public static ArrayList<String>	activeUris			= new ArrayList<String>();

	public static final String	defaultUris[]		= { "drawable://2130837511", "drawable://2130837512", "drawable://2130837522",
			"drawable://2130837523", "drawable://2130837524", "drawable://2130837525", "drawable://2130837526",
			"drawable://2130837527", "drawable://2130837528", "drawable://2130837529", "drawable://2130837513",
			"drawable://2130837514", "drawable://2130837515", "drawable://2130837516", "drawable://2130837517" };

	public static ArrayList<String>	activeExtraUris		= new ArrayList<String>();

	/**
	 * The four strings that getDrawableResId maps to beach15 through beach18; the array is not
	 * final, so the field can be pointed at another array.
	 */
	public static String		extraUris[]			= { "drawable://2130837518", "drawable://2130837519", "drawable://2130837520",
			"drawable://2130837521" };

	/**
	 * Starts at 1000, the smallest of the four intervals SettingActivity offers.
	 */
	public static int			switchInterval		= 1000;

	/**
	 * Compares the string case-insensitively against each of the nineteen known entries in turn
	 * and returns the first match. For example, the first string of defaultUris yields beach0 and
	 * the first string of extraUris yields beach15. A string that matches none returns 0, and a
	 * null argument throws at the first comparison.
	 */
	public static int getDrawableResId(String imageUri) {
		int resId = 0;
		if (imageUri.equalsIgnoreCase("drawable://2130837511"))
			resId = R.drawable.beach0;
		else if (imageUri.equalsIgnoreCase("drawable://2130837512"))
			resId = R.drawable.beach1;
		else if (imageUri.equalsIgnoreCase("drawable://2130837522"))
			resId = R.drawable.beach2;
		else if (imageUri.equalsIgnoreCase("drawable://2130837523"))
			resId = R.drawable.beach3;
		else if (imageUri.equalsIgnoreCase("drawable://2130837524"))
			resId = R.drawable.beach4;
		else if (imageUri.equalsIgnoreCase("drawable://2130837525"))
			resId = R.drawable.beach5;
		else if (imageUri.equalsIgnoreCase("drawable://2130837526"))
			resId = R.drawable.beach6;
		else if (imageUri.equalsIgnoreCase("drawable://2130837527"))
			resId = R.drawable.beach7;
		else if (imageUri.equalsIgnoreCase("drawable://2130837528"))
			resId = R.drawable.beach8;
		else if (imageUri.equalsIgnoreCase("drawable://2130837529"))
			resId = R.drawable.beach9;
		else if (imageUri.equalsIgnoreCase("drawable://2130837513"))
			resId = R.drawable.beach10;
		else if (imageUri.equalsIgnoreCase("drawable://2130837514"))
			resId = R.drawable.beach11;
		else if (imageUri.equalsIgnoreCase("drawable://2130837515"))
			resId = R.drawable.beach12;
		else if (imageUri.equalsIgnoreCase("drawable://2130837516"))
			resId = R.drawable.beach13;
		else if (imageUri.equalsIgnoreCase("drawable://2130837517"))
			resId = R.drawable.beach14;
		else if (imageUri.equalsIgnoreCase("drawable://2130837518"))
			resId = R.drawable.beach15;
		else if (imageUri.equalsIgnoreCase("drawable://2130837519"))
			resId = R.drawable.beach16;
		else if (imageUri.equalsIgnoreCase("drawable://2130837520"))
			resId = R.drawable.beach17;
		else if (imageUri.equalsIgnoreCase("drawable://2130837521"))
			resId = R.drawable.beach18;
		// A result of 0 means no entry matched; Android never assigns 0 as a resource id.
		return resId;
	}
}
