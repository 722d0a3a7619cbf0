/*
 * Draws CustomPagerForLiveWallpaper into a bitmap and reads pixels to check how a picture is
 * fitted, centred and framed, and that an unknown uri draws nothing. It also checks how
 * BeachWallpapers maps uris to drawables and how BitmapScaler fits sizes.
 */
package com.km.beachframes.lwp.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.km.beachframes.R;
import com.km.beachframes.util.BitmapScaler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes the drawing really land in the bitmap, so getPixel reads the drawn
 * colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FramedPictureTest {

	/** Lays a pager out at 600x300, as the wallpaper engine does with its surface, and draws it. */
	private static Bitmap draw(CustomPagerForLiveWallpaper pager, String uri) {
		// A new ARGB_8888 bitmap is all transparent, so pixels the pager leaves alone read
		// TRANSPARENT.
		Bitmap shown = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
		pager.setImageResource(uri);
		pager.layout(0, 0, 600, 300);
		pager.draw(new Canvas(shown));
		return shown;
	}

	@Test
	public void pictureIsFittedCentredAndInsetInItsFrame() {
		CustomPagerForLiveWallpaper pager = new CustomPagerForLiveWallpaper(RuntimeEnvironment.getApplication());
		Bitmap shown = draw(pager, "drawable://2130837522");
		// The 4:3 picture fits 400x300, centred in 600 px of width.
		assertEquals(new Rect(100, 0, 500, 300), pager.frame.getBounds());
		// The picture sits 10 px inside the frame on every side: 100+10=110, 500-10=490, 0+10=10
		// and 300-10=290.
		assertEquals(new Rect(110, 10, 490, 290), pager.imageBounds);
		Bitmap beach2 = BitmapFactory.decodeResource(pager.getResources(), R.drawable.beach2);
		assertEquals(beach2.getPixel(0, 0), shown.getPixel(300, 150));
		// x=105 lies between the frame edge at 100 and the picture edge at 110, so it shows the
		// white border. x=50 lies outside the frame.
		assertEquals(Color.WHITE, shown.getPixel(105, 150));
		assertEquals(Color.TRANSPARENT, shown.getPixel(50, 150));

		CustomPagerForLiveWallpaper unknown = new CustomPagerForLiveWallpaper(RuntimeEnvironment.getApplication());
		shown = draw(unknown, "drawable://1");
		assertNull(unknown.image);
		assertEquals(Color.TRANSPARENT, shown.getPixel(300, 150));
	}

	@Test
	public void drawableResIdIgnoresCaseAndFollowsTheListsOrder() {
		assertEquals(R.drawable.beach2, BeachWallpapers.getDrawableResId(BeachWallpapers.defaultUris[2]));
		assertEquals(R.drawable.beach10, BeachWallpapers.getDrawableResId(BeachWallpapers.defaultUris[10]));
		assertEquals(R.drawable.beach15, BeachWallpapers.getDrawableResId(BeachWallpapers.extraUris[0]));
		assertEquals(R.drawable.beach18, BeachWallpapers.getDrawableResId(BeachWallpapers.extraUris[3]));
		// An upper-case scheme still resolves, and an unknown id gives 0.
		assertEquals(R.drawable.beach0, BeachWallpapers.getDrawableResId("DRAWABLE://2130837511"));
		assertEquals(0, BeachWallpapers.getDrawableResId("drawable://1"));
	}

	@Test
	public void fitKeepsAspectRatioAndTouchesTheBox() {
		Bitmap wide = BitmapScaler.scale(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 100, 100, BitmapScaler.ScaleMode.FIT);
		assertEquals(100, wide.getWidth());
		assertEquals(50, wide.getHeight());
		// For 30x60 into 100x100, min(3.33, 1.67) gives 1.67, so the result is 50x100.
		Bitmap tall = BitmapScaler.scale(Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888), 100, 100, BitmapScaler.ScaleMode.FIT);
		assertEquals(50, tall.getWidth());
		assertEquals(100, tall.getHeight());
	}
}
