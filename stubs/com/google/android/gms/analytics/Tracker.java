/*
 * Stand-in for Google Analytics, which is not served here: no network; each hit is written to the
 * Android log with its tracking id, screen name and fields.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Sends hits for one tracking id.
 */
public final class Tracker {

	private static final String TAG = "GAv4"; //$NON-NLS-1$

	private final String trackingId;
	private String screenName = null;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Log.d(TAG, "hit " + trackingId + " screen=" + screenName + " " + params); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
