/*
 * Runs the engine on Robolectric's paused main looper. It checks that each draw advances the
 * shared index, that the next switch waits exactly the stored interval, that the index wraps, and
 * that hiding stops the switching.
 */
package com.km.beachframes.lwp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.km.beachframes.lwp.bean.BeachWallpapers;
import com.km.beachframes.util.WallpaperPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GLWallpaperServiceTest {

	private static void waitMs(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void engineSwitchesAtStoredIntervalWrapsAndStopsWhenHidden() {
		BeachWallpapers.activeUris.clear();
		BeachWallpapers.activeExtraUris.clear();
		// onCreateEngine refills the emptied lists, 19 pictures in all as the wrap below shows, so
		// index 17 is valid.
		BeachWallpapers.selectedIndex = 17;
		GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
		WallpaperPrefs.saveSwitchInterval(service, 3000);
		WallpaperService.Engine engine = service.onCreateEngine();

		engine.onVisibilityChanged(true);
		assertEquals(18, BeachWallpapers.selectedIndex);
		waitMs(2999);
		assertEquals(18, BeachWallpapers.selectedIndex);
		waitMs(1);
		assertEquals(0, BeachWallpapers.selectedIndex);

		engine.onVisibilityChanged(false);
		// Hiding dropped the pending draw, so no amount of time moves the index.
		waitMs(10000);
		assertEquals(0, BeachWallpapers.selectedIndex);
	}
}
