/*
 * Robolectric tests for the EnglishGrammarTest activity. JUnit builds a new instance for each
 * test, so every test starts from a freshly created activity and moves the shared controller
 * forward itself. The tests then check the WebView's start page, the banner's visibility and
 * margin, interstitial reloading and the analytics log lines.
 */
package english.grammar.test.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EnglishGrammarTestTest {
	ActivityController<EnglishGrammarTest> launch = Robolectric.buildActivity(EnglishGrammarTest.class).create();
	EnglishGrammarTest activity = launch.get();
	WebView webView = activity.findViewById(100);

	@Test
	public void launchLoadsTheLaunchPageAndAttachesTheBanner() {
		launch.start().resume().visible();
		assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(activity.adView.isAttachedToWindow());
	}

	/**
	 * Joins the banner's visibility, the WebView's bottom margin and adMobVisible so one assert
	 * checks all three; View.VISIBLE is 0, so a shown banner reads "0 <height> true".
	 */
	String banner() {
		MarginLayoutParams params = (MarginLayoutParams) webView.getLayoutParams();
		return activity.adView.getVisibility() + " " + params.bottomMargin + " " + activity.adMobVisible;
	}

	@Test
	public void bannerShowsOnceLoadedAndHideAdsAndShowAdsToggleIt() {
		assertEquals(View.GONE, activity.adView.getVisibility());
		launch.start().resume().visible();
		String shown = View.VISIBLE + " " + activity.adView.getHeight() + " true";
		assertEquals(shown, banner());
		activity.hideAds();
		assertEquals(View.GONE + " 0 false", banner());
		activity.showAds();
		assertEquals(shown, banner());
	}

	@Test
	public void interstitialShowsOnceLoadedAndClosingItRequestsTheNext() {
		activity.showInt();
		shadowOf(Looper.getMainLooper()).idle();
		// The idle ran the posted load, so this call shows the ad; the stub's show clears loaded
		// at once, and the next load only lands on the following idle.
		activity.showInt();
		assertFalse(activity.mInterstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void analyticsReportsResumeAndPause() {
		launch.start().resume().pause();
		// Index 1 because the resume line is logged first.
		assertEquals("YOUR_YANDEX_METRICA_API_KEY: pause EnglishGrammarTest",
				ShadowLog.getLogsForTag("YandexMetrica").get(1).msg);
	}
}
