/*
 * Acts as the wallpaper's start screen. On creation it fills BeachWallpapers' shared image lists
 * and loads an ad sized from the screen. It offers two buttons: one opens SettingActivity, and the
 * other sends the user to the system live wallpaper picker. An ad may be shown on creation and
 * again on back press.
 */
package com.km.beachframes.lwp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.dexati.adclient.AdManager;
import com.dexati.adclient.AdLoader;
import com.km.beachframes.R;
import com.km.beachframes.lwp.bean.BeachWallpapers;
import com.km.beachframes.lwp.service.GLWallpaperService;

import java.util.Collections;

public class WallpaperMainActivity extends Activity {
    @Override
    public void onBackPressed() {
        if (AdManager.shouldShowAd(getApplication())) {
            AdManager.showAd();
        }
        super.onBackPressed();
    }

    public void onClickChooseWallpaper(View v) {
        Intent myIntent = new Intent(this, SettingActivity.class);
        // Both extras ride on the intent; SettingActivity's own code reads neither of them.
        myIntent.putExtra("notifyId", 2000);
        myIntent.putExtra("fromMainActivity", true);
        this.startActivity(myIntent);
    }

    public void onClickSetWallpaper(View v) {
        Intent myIntent;
        // Above JELLY_BEAN, that is API 17 and up, ACTION_CHANGE_LIVE_WALLPAPER with the component
        // extra opens GLWallpaperService directly. Older releases get the general chooser, where
        // the user has to find this wallpaper in the list.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            myIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            myIntent.putExtra("notifyId", 2000);
            myIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, GLWallpaperService.class));
        } else {
            myIntent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            myIntent.putExtra("notifyId", 2000);
        }
        this.startActivity(myIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_main);
        // addAll fills the shared static lists from the fixed arrays in array order, only while
        // they are empty, so a screen created again in the same process adds no duplicates.
        if (BeachWallpapers.activeUris.isEmpty() && BeachWallpapers.activeExtraUris.isEmpty()) {
            Collections.addAll(BeachWallpapers.activeUris, BeachWallpapers.defaultUris);
            Collections.addAll(BeachWallpapers.activeExtraUris, BeachWallpapers.extraUris);
        }
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int screenHeightInDp = (int) (displaymetrics.heightPixels / displaymetrics.density);
        int screenWidthInDp = (int) (displaymetrics.widthPixels / displaymetrics.density);
        LinearLayout adViewBottom = (LinearLayout) findViewById(R.id.adViewBottom);
        Log.v("KM", "Loading   w= " + screenWidthInDp + " ,h= " + screenHeightInDp);
        // Same sizing rule as the settings screen: half the dp height above 250 loads the large
        // ad, above 132 the medium one, and otherwise no ad.
        if ((screenHeightInDp / 2) > 250) {
            AdLoader.loadAd(getApplication(), adViewBottom, "middlepage_largead", screenWidthInDp, screenHeightInDp / 2);
        } else if ((screenHeightInDp / 2) > 132) {
            AdLoader.loadAd(getApplication(), adViewBottom, "middlepage_mediumad", screenWidthInDp, screenHeightInDp / 2);
        }
        if (AdManager.shouldShowAd(getApplication())) {
            AdManager.showAd();
        }
    }

}
