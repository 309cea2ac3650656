package com.zenvetra.game.pinball.free;

/**
 * GA Implementation Class.
 */
public abstract class GoogleAnalytics_base {

	/**
	 * Call this method when the GameApplication is Created.
	 * @param context	Application Context.
	 */
	public void Application_OnCreate(android.content.Context context) {
		// NOP
	}
	
	/**
	 * Call this method when the GameApplication is Terminate.
	 */
	public void Application_OnTerminate() {
		// NOP
	}
	
	/**
	 * Start Session.
	 * @param trackingId	Google Tracking ID.
	 */
	public void startSession(String trackingId) {
		// NOP
	}
	
	/**
	 * End Session.
	 */
	public void endSession() {
		// NOP
	}
	
	/**
	 * Send Screen Hit without Dispatch.
	 * @param page	Current View.
	 */
	public void track(String page) {
		// NOP
	}
	
	/**
	 * Send Screen Hit and Dispatch it.
	 * @param page	Current View.
	 */
	public void trackAndDispatch(String page) {
		// NOP
	}
	
}
