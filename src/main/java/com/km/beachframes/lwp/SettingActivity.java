/*
 * Lets the user choose how often the live wallpaper switches images, from four choices of 1000,
 * 3000, 5000 or 7000, and stores the choice through WallpaperPrefs. onCreate reads the stored
 * interval and marks the matching button by giving it the selected icon and the other three the
 * normal icon. onRadioButtonClicked repeats that swap for the clicked button and saves its value
 * at once. The screen also loads an ad sized from the screen's height in dp, and may show an ad
 * when it opens and again on back press.
 */
package com.km.beachframes.lwp;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.dexati.adclient.AdManager;
import com.dexati.adclient.AdLoader;
import com.km.beachframes.R;
import com.km.beachframes.util.WallpaperPrefs;

public class SettingActivity extends Activity {

	/**
	 * The four buttons are looked up by id in onCreate and always restyled as a group, so after a
	 * checked click exactly one of them shows the selected icon.
	 */
	private RadioButton	option1000;
	private RadioButton	option3000;
	private RadioButton	option5000;
	private RadioButton	option7000;
	/**
	 * Interval taken from the last checked click; it starts at 0 and is the value
	 * onRadioButtonClicked hands to WallpaperPrefs.
	 */
	private int			selectedOption;

	@Override
	public void onBackPressed() {
		// The ad check runs first; super.onBackPressed then closes the screen as usual.
		if (AdManager.shouldShowAd(getApplication())) {
			AdManager.showAd();
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallpaper_setting);
		option5000 = (RadioButton) findViewById(R.id.radioButton5);
		option3000 = (RadioButton) findViewById(R.id.radioButton3);
		option1000 = (RadioButton) findViewById(R.id.radioButton1);
		option7000 = (RadioButton) findViewById(R.id.radioButton7);
		// The stored interval is read again for each branch test; a stored value other than the
		// four choices matches no branch and leaves every button with its layout drawable.
		if (WallpaperPrefs.getSwitchInterval(this) == 1000) {
			option5000.setButtonDrawable(R.drawable.ic_radio_normal);
			option3000.setButtonDrawable(R.drawable.ic_radio_normal);
			option1000.setButtonDrawable(R.drawable.ic_radio_selected);
			option7000.setButtonDrawable(R.drawable.ic_radio_normal);
		} else if (WallpaperPrefs.getSwitchInterval(this) == 3000) {
			option5000.setButtonDrawable(R.drawable.ic_radio_normal);
			option3000.setButtonDrawable(R.drawable.ic_radio_selected);
			option1000.setButtonDrawable(R.drawable.ic_radio_normal);
			option7000.setButtonDrawable(R.drawable.ic_radio_normal);
		} else if (WallpaperPrefs.getSwitchInterval(this) == 5000) {
			option5000.setButtonDrawable(R.drawable.ic_radio_selected);
			option3000.setButtonDrawable(R.drawable.ic_radio_normal);
			option1000.setButtonDrawable(R.drawable.ic_radio_normal);
			option7000.setButtonDrawable(R.drawable.ic_radio_normal);
		} else if (WallpaperPrefs.getSwitchInterval(this) == 7000) {
			option5000.setButtonDrawable(R.drawable.ic_radio_normal);
			option3000.setButtonDrawable(R.drawable.ic_radio_normal);
			option1000.setButtonDrawable(R.drawable.ic_radio_normal);
			option7000.setButtonDrawable(R.drawable.ic_radio_selected);
		}
		// Code for Showing AD
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		// Pixels divided by density gives dp, truncated by the int cast; for example, 1920 px at
		// density 3.0 gives 640 dp.
		int screenHeightInDp = (int) (displaymetrics.heightPixels / displaymetrics.density);
		int screenWidthInDp = (int) (displaymetrics.widthPixels / displaymetrics.density);
		LinearLayout adViewBottom = (LinearLayout) findViewById(R.id.adViewBottom);
		Log.v("KM", "Loading   w= " + screenWidthInDp + " ,h= " + screenHeightInDp);
		// Half the dp height picks the ad size: 640 dp gives 320, above 250, so the large ad
		// loads; 500 dp gives 250, not above 250 but above 132, so the medium ad loads; 260 dp
		// gives 130 and loads no ad.
		if ((screenHeightInDp / 2) > 250) {
			AdLoader.loadAd(getApplication(), adViewBottom, "middlepage_largead", screenWidthInDp, screenHeightInDp / 2);
		} else if ((screenHeightInDp / 2) > 132) {
			AdLoader.loadAd(getApplication(), adViewBottom, "middlepage_mediumad", screenWidthInDp, screenHeightInDp / 2);
		}
		if (AdManager.shouldShowAd(getApplication())) {
			AdManager.showAd();
		}
	}

	/**
	 * Only closes the screen; nothing needs saving here because each checked click has already
	 * been saved.
	 */
	public void onDone(View v) {
		finish();
	}

	/**
	 * Each case stores its interval and restyles all four buttons so only the clicked one shows
	 * the selected icon. The save after the switch runs on every call, so a click that leaves its
	 * button unchecked, or an id outside the cases, saves whatever selectedOption already holds,
	 * which is 0 before any checked click.
	 */
	public void onRadioButtonClicked(View view) {
		// Is the button now checked?
		boolean checked = ((RadioButton) view).isChecked();

		// Check which radio button was clicked
		switch (view.getId()) {
		case R.id.radioButton1:
			if (checked) {
				selectedOption = 1000;
				option5000.setButtonDrawable(R.drawable.ic_radio_normal);
				option3000.setButtonDrawable(R.drawable.ic_radio_normal);
				option1000.setButtonDrawable(R.drawable.ic_radio_selected);
				option7000.setButtonDrawable(R.drawable.ic_radio_normal);
			}
			break;
		case R.id.radioButton3:
			if (checked) {
				selectedOption = 3000;
				option5000.setButtonDrawable(R.drawable.ic_radio_normal);
				option3000.setButtonDrawable(R.drawable.ic_radio_selected);
				option1000.setButtonDrawable(R.drawable.ic_radio_normal);
				option7000.setButtonDrawable(R.drawable.ic_radio_normal);
			}
			break;
		case R.id.radioButton5:
			if (checked) {
				selectedOption = 5000;
				option5000.setButtonDrawable(R.drawable.ic_radio_selected);
				option3000.setButtonDrawable(R.drawable.ic_radio_normal);
				option1000.setButtonDrawable(R.drawable.ic_radio_normal);
				option7000.setButtonDrawable(R.drawable.ic_radio_normal);
			}
			break;

		case R.id.radioButton7:
			if (checked) {
				selectedOption = 7000;
				option5000.setButtonDrawable(R.drawable.ic_radio_normal);
				option3000.setButtonDrawable(R.drawable.ic_radio_normal);
				option1000.setButtonDrawable(R.drawable.ic_radio_normal);
				option7000.setButtonDrawable(R.drawable.ic_radio_selected);
			}
			break;
		}
		WallpaperPrefs.saveSwitchInterval(this, selectedOption);
	}
}
