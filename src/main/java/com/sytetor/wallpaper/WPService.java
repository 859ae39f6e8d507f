/*
 * Live wallpaper service whose engine draws one decoded drawable stretched over the whole surface,
 * redrawing on each surface change and each time it becomes visible.
 */
package com.sytetor.wallpaper;

import android.graphics.*;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.pinkflowers.R;

public class WPService extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return new WPEngine();
	}

	class WPEngine extends Engine {
		private final Bitmap picture = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			draw();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				draw();
			}
		}

		private void draw() {
			SurfaceHolder holder = getSurfaceHolder();
			// lockCanvas returns null when the surface is not ready, and then nothing is drawn or
			// posted.
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
		}

		void draw(Canvas canvas) {
			// A null source rect takes the whole bitmap, and the destination fills the canvas, so
			// the aspect ratio is not kept.
			canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
		}
	}
}
