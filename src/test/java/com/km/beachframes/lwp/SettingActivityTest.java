/*
 * Drives the interval settings screen. The radio button for the stored interval shows the selected
 * image, and a click stores the new interval and moves the selection. A fresh screen shows the
 * stored value, and Done closes the screen.
 */
package com.km.beachframes.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.km.beachframes.R;
import com.km.beachframes.util.WallpaperPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private static final int[]	BUTTONS	= { R.id.radioButton1, R.id.radioButton3, R.id.radioButton5, R.id.radioButton7 };

	private static void assertSelected(SettingActivity activity, int selectedId) {
		for (int id : BUTTONS) {
			RadioButton button = activity.findViewById(id);
			// Selection is read from the resource each button's drawable was made from, not from
			// isChecked.
			assertEquals(id == selectedId ? R.drawable.ic_radio_selected : R.drawable.ic_radio_normal,
					shadowOf(button.getButtonDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void showsStoredIntervalStoresClickedOneAndCloses() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertSelected(activity, R.id.radioButton1);

		activity.findViewById(R.id.radioButton5).performClick();
		assertEquals(5000, WallpaperPrefs.getSwitchInterval(activity));
		assertSelected(activity, R.id.radioButton5);

		// Preferences persist within the test, so a new screen must show radioButton5 as selected.
		SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertSelected(reopened, R.id.radioButton5);
		WallpaperMainActivityTest.tap(reopened, "Done");
		assertTrue(reopened.isFinishing());
	}
}
