/*
 * Resizes a bitmap by a single factor, so it fits inside width by height without changing its
 * shape.
 */
package com.km.beachframes.util;

import android.graphics.Bitmap;

/**
 * Scales bitmaps to a box.
 */
public class BitmapScaler {

	public enum ScaleMode {
		/** Keeps the aspect ratio and gives the largest size that fits inside the box. */
		FIT
	}

	public static Bitmap scale(Bitmap bitmap, int width, int height, ScaleMode mode) {
		// The smaller ratio wins: 200x100 into 100x100 gives min(0.5, 1) = 0.5, so the result is
		// 100x50.
		float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		int scaledWidth = Math.max(1, Math.round(bitmap.getWidth() * ratio));
		int scaledHeight = Math.max(1, Math.round(bitmap.getHeight() * ratio));
		return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
	}
}
