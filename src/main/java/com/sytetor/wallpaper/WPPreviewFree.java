/*
 * Shows a preview screen for the live wallpaper, with links to the store and an interstitial shown
 * before the wallpaper picker opens. onCreate starts two ad loads: one into this activity's own
 * interstitial and one into the shared AdsLoad ad. It also opens the Loading screen on top. The
 * showAds flag links the wallpaper button to onResume, so the picker opens after the ad is closed.
 * The screen finishes once the picker returns.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.pinkflowers.R;

public class WPPreviewFree extends Activity {
	private boolean showAds = false;
	private InterstitialAd interstitial;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);
		// The same request serves both interstitial loads below.
		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .build();
	    // Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId(AdsLoad.FULL_ADS_ID);
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    ImageView imgBanner = findViewById(R.id.bannerView);
	    // Tapping the banner opens the promoted app's store page; if no app can handle the market
	    // URI, the tap does nothing.
	    imgBanner.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent promoApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG));
				try {
					startActivity(promoApp);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
	    
	    // start load screen
	    Intent loadingIMG = new Intent (this,Loading.class);
	    startActivity(loadingIMG);
	    new AdsLoad(this);
	    AdsLoad.loadFullAds(adRequest);
	}
	
	@Override
    public void onStart() {
		super.onStart();
    }
	@Override
	protected void onPause() 
	{
		super.onPause();

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is set by the first wallpaper tap. Closing the shown ad resumes this activity,
		// which then opens the picker and clears the flag.
		if (showAds) {
			this.onSetWallpaperNext();
			showAds = false;
		}
		
	}
	
	@Override
    public void onStop() {
        super.onStop();
        System.gc();
    }
	
	@Override
    public void onBackPressed() {
    	// super is not called, so back always leads to the promotion screen instead of simply
    	// closing this one.
    	Intent digApp = new Intent(this, DiggActivity.class);
    	startActivity(digApp);
 		finish();
        return;
    }
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        finish();
    }
	
	public void onMarketSytetor(View view){
		Intent marketSytetor = new Intent(android.content.Intent.ACTION_VIEW, 
				Uri.parse("market://search?q=pub:Example+Studio"));  
		try {
			startActivity(marketSytetor);	
		} catch (ActivityNotFoundException e) {
		}
	}
	
	public void displayInterstitial() {
	    // If the ad has not loaded, nothing is shown. onSetWallpaper still sets the flag, so the
	    // next tap opens the picker directly.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
	
	/**
	 * Handles the wallpaper button. The first tap shows the ad, and a tap made while the flag is
	 * still set goes straight to the picker.
	 */
	public void onSetWallpaper (View view) {
		if (!showAds) {
			displayInterstitial();
			showAds = true;
		} else {
			this.onSetWallpaperNext();
		}
	}
	
	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext(){
		Intent intent = new Intent();
		// From API 16 on, the preview opens directly on this app's wallpaper service. Older
		// versions get the general chooser and a toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {  
		    intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		    String packageName = AppConstant.APP_PKGNAME;
		    String canonicalClassName = WPService.class.getCanonicalName();
		    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, 
		    		new ComponentName(packageName, canonicalClassName));
		} else {
		    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		    Toast toast = Toast.makeText(this, R.string.text_show_free, Toast.LENGTH_LONG);
		    toast.show();
		    
		}
		try {
		    // Request code 0 is not checked; any result finishes this screen in onActivityResult.
		    startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException e) {
		    Toast.makeText(this, 
		    		"Please find another way to choose live wallpaper !", 
		    		Toast.LENGTH_LONG).show();    
		}
	}
	
	@Override
	protected void onActivityResult (int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}
	
	/**
	 * Opens this app's own store page so the user can rate it; a missing market app is ignored.
	 */
	public void onVoteAppFree(View view){
		Intent voteApp = new Intent(android.content.Intent.ACTION_VIEW, 
				Uri.parse(AppConstant.APP_MARKET_LINK));
		try {
			startActivity(voteApp);
		} catch (ActivityNotFoundException e) {
		}
	}
}
