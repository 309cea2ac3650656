/*
 * Stand-in for Google Analytics, which is not served here: makes trackers that only write to the log.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Google Analytics entry point.
 */
public final class GoogleAnalytics {

	private static GoogleAnalytics instance = null;

	private GoogleAnalytics() {
	}

	/**
	 * The context goes unused here, while the SDK builds its instance from it.
	 */
	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

}
