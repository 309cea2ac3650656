/*
 * Stand-in for Google Analytics, which is not served here: builds a hit's fields.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Hit builders.
 */
public final class HitBuilders {

	/**
	 * Screen view hit.
	 */
	public static class AppViewBuilder {

		public Map<String, String> build() {
			Map<String, String> params = new HashMap<String, String>();
			params.put("&t", "screenview"); //$NON-NLS-1$ //$NON-NLS-2$
			return params;
		}

	}

}
