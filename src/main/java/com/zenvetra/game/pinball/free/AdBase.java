package com.zenvetra.game.pinball.free;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;

import com.zenvetra.game.pinball.free.classes.Common;

/**
 * Custom Advertisement Banner.
 */
public class AdBase extends android.widget.LinearLayout {
	
	/**
	 * Type of ad.
	 */
	public static enum CustomAdType {
		/** Ad Banner */
		BANNER,
		/** Small Ad Banner */
		BANNER_SMALL
	}
	
	/** Ads View.*/
	private com.google.android.gms.ads.AdView adView;

	/**
	 * Constructor
	 * @param context Context.
	 * @param attrs Attribute Set
	 */
	public AdBase(Context context, AttributeSet attrs, CustomAdType pAdType) {
		super(context, attrs);
		// Below SDK 9 no ad view is created, so adView stays null and onPause/onResume do nothing.
		if (Common.getAndroidSDKVersion() >= Build.VERSION_CODES.GINGERBREAD) {
			adView = new com.google.android.gms.ads.AdView(context);
			if (pAdType == CustomAdType.BANNER_SMALL) {
				adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
				adView.setAdUnitId("YOUR_AD_UNIT_ID_BANNER"); //$NON-NLS-1$
			} else
				if (AdBase.isBigTablet()) {
					adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
					adView.setAdUnitId("YOUR_AD_UNIT_ID_BIG_TABLET"); //$NON-NLS-1$
				} else
					if (AdBase.isTablet()) {
						adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
						adView.setAdUnitId("YOUR_AD_UNIT_ID_TABLET"); //$NON-NLS-1$
					} else {
						adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
						adView.setAdUnitId("YOUR_AD_UNIT_ID_BANNER"); //$NON-NLS-1$
					}
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			addView(adView,layoutParams);
			setGravity(Gravity.CENTER);
			adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		}
	}
	
	/**
	 * Pause Ads.
	 */
	public void onPause() {
		// Errors from the ad view are swallowed so lifecycle calls never throw.
		try {
			if (adView != null)
				adView.pause();
		} catch (Exception e) {
			// NOP
		}
	}

	/**
	 * Resume Ads.
	 */
	public void onResume() {
		try {
			if (adView != null)
				adView.resume();
		} catch (Exception e) {
			// NOP
		}
	}
	
	/**
	 *  Mathod to detect wether the current device is a tablet or not.
	 *  @return true =  device is a tablet.
	 */
	private final static boolean isTablet() {
		// Any failure while reading the metrics makes this report false.
		boolean xlarge = false;
		try {
			DisplayMetrics metrics = GameApplication.i.getResources().getDisplayMetrics();
		
			// Physical size in inches. For example, 1920/320 = 6 and 1200/320 = 3.75 give a
			// diagonal of about 7.1, which counts as a tablet.
			float height = (metrics.heightPixels / metrics.ydpi);
			float width = (metrics.widthPixels / metrics.xdpi);
			double diagonal = Math.sqrt((height * height) + (width * width));
			xlarge = (diagonal >= 6);
		} catch (Throwable e) { /* NOP */ }
		return xlarge;
	}
	
	/**
	 *  Mathod to detect wether the current device is a big tablet or not.
	 *  @return true =  device is a big tablet.
	 */
	private final static boolean isBigTablet() {
		boolean xlarge = false;
		try {
			DisplayMetrics metrics = GameApplication.i.getResources().getDisplayMetrics();
			
			float height = (metrics.heightPixels / metrics.ydpi);
			float width = (metrics.widthPixels / metrics.xdpi);
			double diagonal = Math.sqrt((height * height) + (width * width));
			xlarge = (diagonal >= 6);
			// Also needs a width of at least 768 density-independent pixels. At density 2 that is
			// 1536 pixels. widthPixels follows the current orientation, so the result can differ
			// between portrait and landscape.
			if (xlarge) {
				// Width must be at least 768dp
				xlarge = ((metrics.widthPixels) >= (768f * metrics.density));
			}
		} catch (Throwable e) { /* NOP */ }
		return xlarge;
	}

}
