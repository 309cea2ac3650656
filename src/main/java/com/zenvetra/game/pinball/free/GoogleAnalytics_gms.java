/*
 * Sends screen-view hits through a Google Analytics tracker. Application_OnCreate builds a version
 * prefix and calls startSession to create the tracker; track names each screen with that prefix
 * and sends an app-view hit; endSession drops the tracker, after which track sends nothing. Every
 * method swallows its exceptions, so analytics failures never reach the game.
 */
package com.zenvetra.game.pinball.free;

import com.zenvetra.game.pinball.free.classes.Common;

/**
 * GA Implementation Class.
 */
public final class GoogleAnalytics_gms extends GoogleAnalytics_base {

	/** Screen Name Prefix.*/
	private String					screenPrefix	= null;
	/** GA Tracker Object. */
	private com.google.android.gms.analytics.Tracker	tracker			= null;
	/** GA Object. */
	private com.google.android.gms.analytics.GoogleAnalytics		analytics		= null;

	@Override
	public void Application_OnCreate(android.content.Context context) {
		try {
			// Initialize
			screenPrefix = "/" + Common.getAppVersion(GameApplication.i) + "/"; //$NON-NLS-1$ //$NON-NLS-2$
			startSession("UA-XXXXXXXX-X"); //$NON-NLS-1$
		} catch (Exception e) { /* NOP */ }
	}
	
	@Override
	public void Application_OnTerminate() {
		endSession();
	}
	
	@Override
	public void startSession(String trackingId) {
		try {
	        // Guarding on tracker keeps the first tracker, so a repeated call with another
	        // tracking id is ignored.
	        if (tracker == null) {
	        	analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(GameApplication.i);
	        	tracker = analytics.newTracker(trackingId);
	        }
		} catch (Exception e) { /* NOP */ }
	}

	@Override
	public void endSession() {
		try {
			if (tracker != null) {
				// Stop tracker.
				tracker = null;
			}
		} catch (Exception e) { /* NOP */ }
	}
	
	@Override
	public void track(String page) {
		try {
			if (tracker != null) {
				// For example, app version 1.2 and page Main give the screen name /1.2/Main.
				tracker.setScreenName(screenPrefix + page);
				tracker.send(new com.google.android.gms.analytics.HitBuilders.AppViewBuilder().build());
			}
		} catch (Exception e) { /* NOP */ }
	}
	
	@Override
	public void trackAndDispatch(String page) {
		// There is no separate dispatch step here; this sends exactly as track does.
		track(page);
	}
	
}
