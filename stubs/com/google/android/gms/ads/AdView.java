/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad is fetched. The view keeps
 * its size and unit id, shows a plain grey box with a dark edge, of the banner's size, once an ad is
 * loaded, and writes loadAd, pause and resume to the Android log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

/**
 * Banner ad view.
 */
public final class AdView extends View {

	private static final String TAG = "AdView"; //$NON-NLS-1$

	private AdSize adSize;
	private String adUnitId;
	private boolean loaded = false;

	/**
	 * This class extends View here, while the SDK's AdView is a ViewGroup.
	 */
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		GradientDrawable box = new GradientDrawable();
		box.setColor(Color.LTGRAY);
		box.setStroke(2, Color.DKGRAY);
		setBackground(box);
		requestLayout();
		Log.d(TAG, "loadAd " + adUnitId); //$NON-NLS-1$
	}

	/**
	 * pause and resume only log here, unlike the SDK, where they stop and restart the ad's extra
	 * processing.
	 */
	public void pause() {
		Log.d(TAG, "pause " + adUnitId); //$NON-NLS-1$
	}

	public void resume() {
		Log.d(TAG, "resume " + adUnitId); //$NON-NLS-1$
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!loaded) {
			setMeasuredDimension(0, 0);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		int width = (adSize.width == AdSize.FULL_WIDTH) ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(adSize.width * density);
		setMeasuredDimension(width, Math.round(adSize.height * density));
	}

}
