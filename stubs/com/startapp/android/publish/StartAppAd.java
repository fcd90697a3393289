/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ad and opens no
 * connection. Each call writes one log line, so a run shows where an ad would be.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
	static final String TAG = "StartAppAd";
	// Only kept: the activity that hands it in has no context yet while its fields are set up.
	private final Context context;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}

	/**
	 * Only logs here, while the real SDK displays a loaded ad.
	 */
	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}
}
