/*
 * Shows a loading layout for 2000 ms, then shows the shared interstitial if AdsLoad marks it
 * pending and it is loaded, clears that mark, and finishes.
 */
package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sytetor.wallpaper.pinkflowers.R;

public class Loading extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded()) {
					AdsLoad.getFullAds().show();
					AdsLoad.resetLoadCal();
				}
				finish();
			}
		}, 2000);
	}
}
