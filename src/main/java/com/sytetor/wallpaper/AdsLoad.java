/*
 * Keeps one static interstitial ad shared across the app. The constructor creates it with the
 * fixed unit id, and loadFullAds starts loading it and raises the loadCal flag. Callers read the
 * flag and the ad through the static getters.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsLoad {
	public static InterstitialAd interstitial;
	public static boolean loadCal = false;
	public final static String FULL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
	
	public AdsLoad(Context con) {
		// Each construction replaces the shared ad, so the constructor must run before
		// loadFullAds, or the static field is still null.
		interstitial = new InterstitialAd(con);
		interstitial.setAdUnitId(FULL_ADS_ID);
	}
	
	public static void loadFullAds (AdRequest ar) {
		interstitial.loadAd(ar);
		// The flag marks that a load was requested, not that the ad finished loading.
		AdsLoad.setLoadCal();
	}
	
	public static InterstitialAd getFullAds () {
		return AdsLoad.interstitial;
	}
	
	public static void setLoadCal () {
		AdsLoad.loadCal = true;
	}
	
	public static void resetLoadCal() {
		AdsLoad.loadCal = false;
	}
	
	public static boolean getLoadCal () {
		return AdsLoad.loadCal;
	}
}
