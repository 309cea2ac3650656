/*
 * Empty GoogleAnalytics_base implementation that GoogleAnalytics.checkObject picks below
 * Gingerbread, so every analytics call on those devices is accepted and does nothing.
 */
package com.zenvetra.game.pinball.free;

/**
 * GA Implementation Class.
 */
public final class GoogleAnalytics_dummy extends GoogleAnalytics_base {

	/**
	 * No tracker or session state is ever created here.
	 */
	@Override
	public void Application_OnCreate(android.content.Context context) {
		// NOP
	}
	
	@Override
	public void Application_OnTerminate() {
		// NOP
	}
	
	@Override
	public void startSession(String trackingId) {
		// NOP
	}
	
	@Override
	public void endSession() {
		// NOP
	}
	
	@Override
	public void track(String page) {
		// NOP
	}
	
	@Override
	public void trackAndDispatch(String page) {
		// NOP
	}
	
}
