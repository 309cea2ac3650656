/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: a request carries nothing.
 */
package com.google.android.gms.ads;

/**
 * Ad request.
 */
public final class AdRequest {

	private AdRequest() {
	}

	/**
	 * Builds an ad request.
	 */
	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}

	}

}
