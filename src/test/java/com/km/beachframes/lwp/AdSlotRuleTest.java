/*
 * Checks, for both the main and the settings screens, which ad slot each screen height asks the ad
 * client for. It reads each request back from the log line the AdLoader stub writes.
 */
package com.km.beachframes.lwp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSlotRuleTest {

	/** Starts the screen at the given height and gives what the ad client was asked to load. */
	private static String adAskedFor(Class<? extends Activity> screen, int heightDp) {
		// Clears entries from earlier screens, so only this start's request is read.
		ShadowLog.reset();
		RuntimeEnvironment.setQualifiers("w320dp-h" + heightDp + "dp");
		Robolectric.buildActivity(screen).setup();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdLoader");
		return logs.isEmpty() ? "none" : logs.get(0).msg;
	}

	@Test
	public void slotIsHalfTheHeightLargeAbove250MediumAbove132() {
		for (Class<? extends Activity> screen : List.of(WallpaperMainActivity.class, SettingActivity.class)) {
			// Half of 502 is 251, which is above 250, so the large slot is asked for. Half of 500
			// is 250, so the medium slot is asked for. Half of 264 is 132, which is not above 132,
			// so no ad is asked for.
			assertEquals("middlepage_largead 320x251", adAskedFor(screen, 502));
			assertEquals("middlepage_mediumad 320x250", adAskedFor(screen, 500));
			assertEquals("none", adAskedFor(screen, 264));
		}
	}
}
