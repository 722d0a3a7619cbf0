/*
 * Runs a slideshow wallpaper. onCreateEngine makes sure the shared uri lists in BeachWallpapers
 * hold pictures, and each BeachEngine draws one picture per call to draw. Becoming visible draws
 * at once. Each draw advances the shared selectedIndex and, while the engine is still visible,
 * posts itself again on the main-thread handler after the interval from WallpaperPrefs. Hiding or
 * destroying the engine drops the pending post, so the slideshow pauses and later resumes from the
 * same index.
 */
package com.km.beachframes.lwp.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.km.beachframes.lwp.bean.BeachWallpapers;
import com.km.beachframes.lwp.bean.CustomPagerForLiveWallpaper;
import com.km.beachframes.util.WallpaperPrefs;

import java.util.Collections;

/**
 * The live wallpaper. Its engine draws the current beach picture in its frame with a Canvas, then
 * moves on to the next one after the interval stored in the settings.
 */
public class GLWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		// The system may start the wallpaper in a process where the main screen never ran.
		if (BeachWallpapers.activeUris.isEmpty() && BeachWallpapers.activeExtraUris.isEmpty()) {
			// This runs only when both lists are empty, so a later engine never adds the defaults
			// a second time.
			Collections.addAll(BeachWallpapers.activeUris, BeachWallpapers.defaultUris);
			Collections.addAll(BeachWallpapers.activeExtraUris, BeachWallpapers.extraUris);
		}
		return new BeachEngine();
	}

	class BeachEngine extends Engine {

		private final Handler	handler		= new Handler(Looper.getMainLooper());
		/**
		 * One shared Runnable lets removeCallbacks find and drop the pending post.
		 */
		private final Runnable	drawRunner	= new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		private boolean			visible;

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				draw();
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			visible = false;
			handler.removeCallbacks(drawRunner);
		}

		/**
		 * The rotation is activeUris followed by activeExtraUris. Draws the picture at
		 * selectedIndex, moves the index on and, while visible, plans the next draw.
		 */
		private void draw() {
			int count = BeachWallpapers.activeUris.size();
			// Indices below count pick from activeUris and the rest from activeExtraUris: with 15
			// and 4 entries, index 17 gives activeExtraUris[2]. selectedIndex must stay below the
			// sum of both sizes.
			String uri = BeachWallpapers.selectedIndex < count ? BeachWallpapers.activeUris.get(BeachWallpapers.selectedIndex)
					: BeachWallpapers.activeExtraUris.get(BeachWallpapers.selectedIndex - count);
			SurfaceHolder holder = getSurfaceHolder();
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					CustomPagerForLiveWallpaper pager = new CustomPagerForLiveWallpaper(GLWallpaperService.this);
					pager.setImageResource(uri);
					pager.layout(0, 0, canvas.getWidth(), canvas.getHeight());
					canvas.drawColor(Color.BLACK);
					pager.draw(canvas);
				} finally {
					holder.unlockCanvasAndPost(canvas);
				}
			}
			// The index advances even when no canvas was drawn. With 19 pictures, 18 wraps to 0.
			BeachWallpapers.selectedIndex = (BeachWallpapers.selectedIndex + 1) % (count + BeachWallpapers.activeExtraUris.size());
			// Dropping any queued post first keeps at most one draw pending, even when a draw
			// comes from onVisibilityChanged.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, WallpaperPrefs.getSwitchInterval(GLWallpaperService.this));
			}
		}
	}
}
