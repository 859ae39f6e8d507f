/*
 * Robolectric tests that drive the WPPreviewFree preview activity. They tap its buttons, check the
 * intents it starts, and follow those intents into Loading and DiggActivity. They also check the
 * ad state in AdsLoad and the wallpaper engine's drawing. open builds an activity from the
 * preview's next started intent and advances the main looper so that delayed runnables fire.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.*;
import com.sytetor.game.appads.*;
import com.sytetor.wallpaper.pinkflowers.R;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts with a freshly set-up
	 * preview.
	 */
	private ActivityController<WPPreviewFree> controller = Robolectric.buildActivity(WPPreviewFree.class).setup();
	private WPPreviewFree preview = controller.get();

	/**
	 * Buttons are picked by position among the banner view's siblings; the assertions below expect
	 * 0 to be the digg link, 1 set-wallpaper, and 2 and 3 market links.
	 */
	private Intent tap(int button) {
		((ViewGroup) preview.findViewById(R.id.bannerView).getParent()).getChildAt(button).performClick();
		return shadowOf(preview).getNextStartedActivity();
	}

	private Activity open(Class<? extends Activity> screen, long millis) {
		Activity activity = Robolectric.buildActivity(screen, shadowOf(preview).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		return activity;
	}

	@Test
	public void opening() {
		// Setting up the preview must already have raised the load flag and started Loading.
		assertTrue(AdsLoad.getLoadCal());
		assertTrue(open(Loading.class, 2000).isFinishing());
		// Showing the ad left it unloaded, and Loading cleared the flag.
		assertFalse(AdsLoad.getFullAds().isLoaded() || AdsLoad.getLoadCal());
	}

	@Test
	public void loadingWithoutRequest() {
		AdsLoad.resetLoadCal();
		// With the flag cleared, Loading must finish without showing, so the ad stays loaded.
		AdsLoad.getFullAds().loadAd(new AdRequest.Builder().build());
		assertTrue(open(Loading.class, 2000).isFinishing());
		assertTrue(AdsLoad.getFullAds().isLoaded());
	}

	@Test
	public void links() {
		assertEquals(AppConstant.APP_MARKET_DIGG, tap(0).getDataString());
		assertEquals(AppConstant.APP_MARKET_LINK, tap(2).getDataString());
		assertEquals("market://search?q=pub:Example+Studio", tap(3).getDataString());
	}

	@Test
	public void setWallpaper() {
		tap(1);
		assertFalse(((InterstitialAd) ReflectionHelpers.getField(preview, "interstitial")).isLoaded());
		// The test expects the picker request only after a pause and resume.
		controller.pause().resume();
		Intent picker = shadowOf(preview).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(preview, WPService.class), picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// A RESULT_OK answer from the picker must finish the preview.
		shadowOf(preview).receiveResult(picker, Activity.RESULT_OK, null);
		assertTrue(preview.isFinishing());
	}

	@Test
	public void setWallpaperWithoutPicker() {
		// Starting an intent that nothing resolves then throws, which drives the preview into its
		// toast path.
		shadowOf(preview.getApplication()).checkActivities(true);
		tap(1);
		tap(1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please find another way"));
	}

	@Test
	public void back() {
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		// At 7000 ms the auto-close has not fired yet; the next test expects it to have fired by
		// 8000 ms.
		Activity digg = open(DiggActivity.class, 7000);
		assertFalse(digg.isFinishing());
		((ViewGroup) digg.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals(AppConstant.APP_MARKET_DIGG, shadowOf(digg).getNextStartedActivity().getDataString());
		assertTrue(digg.isFinishing());
		preview.onBackPressed();
		// The first visit stored lastShown, so a second visit within the period finishes at once.
		assertTrue(open(DiggActivity.class, 0).isFinishing());
	}

	@Test
	public void diggClosesAfterEightSeconds() {
		preview.onBackPressed();
		assertTrue(open(DiggActivity.class, 8000).isFinishing());
	}

	@Test
	public void diggWhileInstalled() {
		// Registering the package makes isDiggInstalled return true.
		shadowOf(preview.getPackageManager()).addPackage(DiggConstant.DIGG_APP_PKGNAME);
		preview.onBackPressed();
		assertTrue(open(DiggActivity.class, 0).isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void wallpaper() {
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		((WPService.WPEngine) Robolectric.setupService(WPService.class).onCreateEngine()).draw(new Canvas(bitmap));
		// The bottom-right pixel of the 40x30 canvas shows that the bitmap is stretched to the
		// canvas edge.
		assertEquals(0xFFFF96C8, bitmap.getPixel(39, 29));
	}
}
