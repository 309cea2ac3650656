package com.zenvetra.game.pinball.free;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Custom Advertisement Banner.
 */
public class AdBanner extends AdBase {

	/**
	 * Constructor
	 * @param context Context.
	 * @param attrs Attribute Set
	 */
	public AdBanner(Context context, AttributeSet attrs) {
		// Picks the ad size from the screen: smart banner on tablets, standard banner otherwise.
		super(context, attrs, CustomAdType.BANNER);
	}

}
