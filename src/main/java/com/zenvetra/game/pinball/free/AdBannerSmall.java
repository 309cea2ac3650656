package com.zenvetra.game.pinball.free;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Custom Advertisement Banner.
 */
public class AdBannerSmall extends AdBase {

	/**
	 * Constructor
	 * @param context Context.
	 * @param attrs Attribute Set
	 */
	public AdBannerSmall(Context context, AttributeSet attrs) {
		// Always uses the standard banner size, whatever the screen size.
		super(context, attrs, CustomAdType.BANNER_SMALL);
	}

}
