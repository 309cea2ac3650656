/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: only the sizes the app uses.
 */
package com.google.android.gms.ads;

/**
 * Size of a banner, in density-independent pixels.
 */
public final class AdSize {

	/** Width that takes the whole width of the parent.*/
	static final int FULL_WIDTH = -1;

	/** Standard banner, 320x50.*/
	public static final AdSize BANNER = new AdSize(320, 50);
	/** Banner as wide as the screen.*/
	public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);

	final int width;
	/**
	 * SMART_BANNER stays 50 high here, while in the SDK its height follows the screen.
	 */
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

}
