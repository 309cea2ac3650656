/*
 * Inflates the main layout, keeps its two AdBase views and passes the activity's resume and pause
 * on to them. onStart starts analytics for the screen name Main, and onStop stops it.
 */
package com.zenvetra.game.pinball.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher Activity: the splash view and the two ad banners.
 */
public class GameActivity extends Activity {

	/** Small Ad Banner.*/
	private AdBase adBannerSmall;
	/** Ad Banner.*/
	private AdBase adBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Both ids must be present in R.layout.main. Otherwise the fields stay null and onResume
		// throws.
		adBannerSmall = findViewById(R.id.adBannerSmall);
		adBanner = findViewById(R.id.adBanner);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.startAndDispatch(this, "Main"); //$NON-NLS-1$
	}

	@Override
	protected void onResume() {
		super.onResume();
		adBannerSmall.onResume();
		adBanner.onResume();
	}

	@Override
	protected void onPause() {
		adBannerSmall.onPause();
		adBanner.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		GoogleAnalytics.stop();
		super.onStop();
	}

}
