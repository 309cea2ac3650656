package com.zenvetra.game.pinball.free;

import android.content.Context;
import android.os.Build;

import com.zenvetra.game.pinball.free.classes.Common;

/**
 * GA Class.
 * @category GA 
 */
public final class GoogleAnalytics {
	
	/** GA Object Implementation Class.*/
	private static GoogleAnalytics_base	impl	= null;
	
	/**
	 * Validate GA Object.
	 */
	private static final void checkObject() {
		// Creates the implementation lazily, once, using the no-op version below SDK 9. If
		// construction throws, impl stays null and the next call tries again.
		try {
			if (impl == null) {
				// Pick the implementation by Android SDK level
				if (Common.getAndroidSDKVersion() < Build.VERSION_CODES.GINGERBREAD) {
					impl = new GoogleAnalytics_dummy();
				} else {
					impl = new GoogleAnalytics_gms();
				}
				impl.Application_OnCreate(GameApplication.i);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Start Session.
	 * @param c	Current Activity.
	 */
	public static final void start(Context c) {
		// The context is unused; initialisation uses the application object.
		checkObject();
	}
	
	/**
	 * Stop Session.
	 */
	public static final void stop() {
		try {
			if (impl != null) {
				impl.endSession();
				// Clearing impl makes the next track call create and initialise a fresh
				// implementation.
				impl = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Start Session At specific Activity and send event.
	 * @param context	Current Activity.
	 * @param page		Current Activity Name.
	 */
	public static final void startAndDispatch(Context context, String page) {
		start(context);
		trackAndDispatch(page);
	}
	
	/**
	 * Send specific activity hit with dispatch.
	 * @param page	Current Activity Name.
	 */
	public static final void trackAndDispatch(final String page) {
		try {
			checkObject();
			if (impl != null) {
				(new Thread() {
					@Override
					public void run() {
						try {
							if (impl != null) {
								impl.trackAndDispatch(page);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} /* run */
				}).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Send specific activity hit without dispatch.
	 * @param page	Current Activity Name.
	 */
	public static final void track(final String page) {
		try {
			checkObject();
			if (impl != null) {
				(new Thread() {
					@Override
					public void run() {
						try {
							if (impl != null) {
								impl.track(page);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} /* run */
				}).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
