// Stand-in for Google Mobile Ads, not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Each instance gets smart-banner heights here, unlike Google's AdSize, whose height depends on
 * the size.
 */
public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();

	public int getHeightInPixels(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		float dp = metrics.heightPixels / metrics.density;
		return Math.round((dp <= 400 ? 32 : dp <= 720 ? 50 : 90) * metrics.density);
	}
}
