/*
 * Play Store package name and market links for this wallpaper app and the promoted app.
 */
package com.sytetor.game.appads;

public interface AppConstant {
	public static String APP_PKGNAME = "com.sytetor.wallpaper.pinkflowers";
	public static String APP_MARKET_LINK = "market://details?id=com.sytetor.wallpaper.pinkflowers";
	public static String APP_MARKET_DIGG = "market://details?id=com.sytetor.wallpaper.valentine";
}
