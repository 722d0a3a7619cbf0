/*
 * Checks that the launcher opens the main screen and that this screen fills the shared uri lists.
 * It also checks that the screen's buttons start the settings screen and the system live wallpaper
 * chooser aimed at GLWallpaperService. The tap helper is shared with SettingActivityTest.
 */
package com.km.beachframes.lwp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.km.beachframes.lwp.bean.BeachWallpapers;
import com.km.beachframes.lwp.service.GLWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WallpaperMainActivityTest {

	@Before
	public void clearLists() {
		// The lists are static and outlive each test, so they are emptied first. This makes the
		// counts depend only on what this screen adds.
		BeachWallpapers.activeUris.clear();
		BeachWallpapers.activeExtraUris.clear();
	}

	/** Taps the button that shows the given label. */
	static void tap(android.app.Activity activity, String label) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// Taps the first view found. When none is found, get(0) throws IndexOutOfBoundsException.
		found.get(0).performClick();
	}

	@Test
	public void launcherStartsMainScreenWhichOpensSettingsAndWallpaperChooser() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(WallpaperMainActivity.class.getName(), launch.getComponent().getClassName());
		WallpaperMainActivity activity = Robolectric.buildActivity(WallpaperMainActivity.class, launch).setup().get();
		assertEquals(15, BeachWallpapers.activeUris.size());
		assertEquals(4, BeachWallpapers.activeExtraUris.size());

		tap(activity, "Settings");
		// getNextStartedActivity removes the intent it returns, so the next call sees the
		// chooser's intent.
		assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		tap(activity, "Set wallpaper");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(new ComponentName(activity, GLWallpaperService.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}
}
