/*
 * Shows a prompt screen only when the DIGG_APP_PKGNAME package is absent and at least
 * DIGG_PERIOD_TIME has passed since it last showed, keeping that time in the activity's private
 * preferences. onCreate either finishes at once or shows the layout and may schedule an
 * auto-close. onDigg, bound from the layout, then opens the market link.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.*;
import android.view.View;

import com.sytetor.wallpaper.pinkflowers.R;

public class DiggActivity extends Activity implements AppConstant, DiggConstant {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		long now = System.currentTimeMillis();
		// On first run the default, now minus the period, makes the gap equal the period, so the
		// prompt shows.
		if (isDiggInstalled() || now - prefs.getLong("lastShown", now - DIGG_PERIOD_TIME) < DIGG_PERIOD_TIME) {
			finish();
			return;
		}
		prefs.edit().putLong("lastShown", now).commit();
		setContentView(R.layout.digg);
		// A missing extra means auto-close stays on.
		if (getIntent().getBooleanExtra(IS_AUTO_CLOSE_KEY, true)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, AUTO_CLOSE_TIME);
		}
	}

	private boolean isDiggInstalled() {
		try {
			getPackageManager().getPackageInfo(DIGG_APP_PKGNAME, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void onDigg(View view) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(APP_MARKET_DIGG)));
		} catch (ActivityNotFoundException e) {
		}
		finish();
	}
}
