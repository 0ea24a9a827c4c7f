// Stand-in for Yandex Metrica, whose servers can't be reached here: it logs resumes and pauses.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class YandexMetrica {
	private static String apiKey;

	/**
	 * Keeps just the key for log lines; the real call also starts the library's reporting.
	 */
	public static void activate(Context context, String apiKey) {
		YandexMetrica.apiKey = apiKey;
	}

	public static void enableActivityAutoTracking(Application application) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityResumed(Activity activity) {
				Log.i("YandexMetrica", apiKey + ": resume " + activity.getLocalClassName());
			}

			public void onActivityPaused(Activity activity) {
				Log.i("YandexMetrica", apiKey + ": pause " + activity.getLocalClassName());
			}

			public void onActivityCreated(Activity activity, Bundle state) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
			public void onActivityDestroyed(Activity activity) {}
		});
	}
}
