/*
 * Shows one image string as a framed picture. setImageResource must be called before the view is
 * first sized, because onSizeChanged reads the string. It decodes the matching drawable with
 * inSampleSize 4, scales it to fit the view and centres it. It then sets the frame to the image's
 * box and the picture to that box inset by 10 px. onDraw paints the frame and then the picture,
 * and only once a bitmap exists.
 */
package com.km.beachframes.lwp.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.km.beachframes.R;
import com.km.beachframes.util.BitmapScaler;

public class CustomPagerForLiveWallpaper extends View {

	private String	imageUri;
	Bitmap			image;
	Drawable		frame;
	Rect			imageBounds;
	Context			context;
	Paint			paint;
	int				viewWidth	= 0;
	int				viewHeight	= 0;
	int				imageX		= 0;
	int				imageY		= 0;

	public CustomPagerForLiveWallpaper(Context context) {
		super(context);
		this.context = context;
		paint = new Paint();
	}

	public CustomPagerForLiveWallpaper(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paint = new Paint();
	}

	public void prepareLayout() {

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (image != null) {
			// The frame is drawn first so the picture is painted on top of it.
			frame.draw(canvas);
			canvas.drawBitmap(image, null, imageBounds, paint);
		}
	}

	@Override
	protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
		super.onSizeChanged(xNew, yNew, xOld, yOld);
		viewWidth = xNew;
		viewHeight = yNew;
		prepareLayout();
		if (imageUri.contains("drawable://")) {
			int resId = BeachWallpapers.getDrawableResId(imageUri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// inSampleSize 4 makes the decoder keep one pixel in four along each axis, cutting the
			// bitmap's memory to about a sixteenth.
			options.inSampleSize = 4;
			image = BitmapFactory.decodeResource(getResources(), resId, options);
			if (image != null && !image.isRecycled()) {
				// Scale the image to fit the view
				image = BitmapScaler.scale(image, xNew, yNew, BitmapScaler.ScaleMode.FIT);

				// Centring offsets: a 300-wide image in a 400-wide view gives imageX of 50.
				imageX = (viewWidth - image.getWidth()) / 2;
				imageY = (viewHeight - image.getHeight()) / 2;

				frame = getResources().getDrawable(R.drawable.bg_frames_small);

				// The picture sits 10 px inside each edge of the frame so the frame's border shows
				// around it; for example, a 300x200 image at (50,100) draws into
				// (60,110)-(340,290).
				imageBounds = new Rect(imageX + 10, imageY + 10, imageX + image.getWidth() - 10, imageY + image.getHeight() - 10);

				frame.setBounds(imageX, imageY, imageX + image.getWidth(), imageY + image.getHeight());
			}
		}
		// Runs on every size change, so onDraw repaints with whatever bitmap the steps above
		// produced.
		invalidate();
	}

	public void setImageResource(String uri) {
		this.imageUri = uri;
	}

}
