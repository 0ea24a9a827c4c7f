/*
 * Runs a Cordova web app with a bottom ad banner and a reusable interstitial. onCreate picks one
 * of two banner units at random, places the banner under the web view, and gives the web view a
 * bottom margin once the banner loads. hideAds and showAds switch the banner and that margin
 * together, tracked by adMobVisible. showInt shows the interstitial only after it has loaded, and
 * all three run their work on the UI thread.
 */
package english.grammar.test.app;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yandex.metrica.YandexMetrica;

import org.apache.cordova.CordovaActivity;

public class EnglishGrammarTest extends CordovaActivity {
	public AdView adView;
	/**
	 * showAds acts only when this is false, so it does nothing until hideAds has run.
	 */
	public boolean adMobVisible = true;
	private String AdMob_Ad_Unit = "YOUR_BANNER_AD_UNIT_ID_A";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Pick one of two banner ad units at random
		double d = Math.random();
		// Math.random is in [0,1), so each unit is picked about half the time; for example, d =
		// 0.73 selects B.
		int rand = d < 0.5 ? 0 : 1;

		Log.d("random", "" + d);
		Log.d("rand", "" + rand);

		if (rand == 1)
			AdMob_Ad_Unit = "YOUR_BANNER_AD_UNIT_ID_B";

		// super.onCreate sets up appView, which loadUrl and the listeners below use.
		super.onCreate(savedInstanceState);
		loadUrl(launchUrl);

		adView = new AdView(this);
		adView.setAdUnitId(AdMob_Ad_Unit);
		adView.setAdSize(AdSize.SMART_BANNER);

		final int adHeight = AdSize.SMART_BANNER
				.getHeightInPixels(this);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// A full-screen vertical layout with bottom gravity pins the banner to the bottom edge.
		layout.setGravity(Gravity.BOTTOM);

		layout.addView(adView);
		adView.setBackgroundColor(Color.WHITE);
		// The banner stays hidden until the first ad loads, so no empty strip shows.
		adView.setVisibility(View.GONE);

		adView.loadAd(new AdRequest.Builder().build());

		// On API level 16 the layout is never attached, so the banner is not shown.
		if (Build.VERSION.SDK_INT != 16) {
			addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);

				// The cast needs margin-capable layout params, and setting the margin to the
				// banner height stops the banner covering page content.
				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) appView.getView()
						.getLayoutParams();
				p.bottomMargin = adHeight;
				appView.getView().setLayoutParams(p);
			}
		});

		// Instantiate an InterstitialAd object.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Create ad request.
		requestNewInterstitial();

		// Each close requests a new ad, so one is loading for the next showInt call.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d("INTER", "LOADED");
			}

			@Override
			public void onAdClosed() {
				// Request the next interstitial.
				requestNewInterstitial();
			}

		});

		YandexMetrica
				.activate(getApplicationContext(),
						"YOUR_YANDEX_METRICA_API_KEY");
		// Enable Activity auto tracking
		YandexMetrica.enableActivityAutoTracking(this.getApplication());

	}

	InterstitialAd mInterstitialAd;

	private void requestNewInterstitial() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		Log.d("INTER", "REQUEST");

	}

	public void hideAds() {
		this.runOnUiThread(new Runnable() {
			public void run() {
				adView.setVisibility(View.GONE);

				ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) appView.getView()
						.getLayoutParams();
				// A zero margin lets the web view fill the space the banner leaves.
				p.bottomMargin = 0;
				appView.getView().setLayoutParams(p);
				adMobVisible = false;

			}
		});
	}

	public void showAds() {
		if (!adMobVisible) {
			this.runOnUiThread(new Runnable() {
				public void run() {
					final int adHeight = AdSize.SMART_BANNER
							.getHeightInPixels(getApplicationContext());
					adView.setVisibility(View.VISIBLE);

					ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) appView
							.getView().getLayoutParams();
					p.bottomMargin = adHeight;
					appView.getView().setLayoutParams(p);
					adMobVisible = true;
				}
			});
		}
	}

	public void showInt() {
		Log.d("INTER", "showInt");
		this.runOnUiThread(new Runnable() {
			public void run() {
				// Calls made while the ad is still loading do nothing.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

}
