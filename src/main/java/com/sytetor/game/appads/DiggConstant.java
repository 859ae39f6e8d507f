/*
 * Promoted package name, auto-close key and timing values for the promotion screen.
 */
package com.sytetor.game.appads;

public interface DiggConstant {
	public static String DIGG_APP_PKGNAME = "com.sytetor.wallpaper.valentine";
	public static String IS_AUTO_CLOSE_KEY = "isAutoClose";
	public static int AUTO_CLOSE_TIME = 8000;
	/**
	 * The product stays within int range before being widened to long.
	 */
	public static long DIGG_PERIOD_TIME = 1000 * 60 * 60 * 24 * 2; // 48 hours
}
