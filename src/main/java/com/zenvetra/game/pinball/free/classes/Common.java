/*
 * Static helpers that read the device's SDK level from Build.VERSION.SDK_INT and the app's
 * versionName from PackageManager.
 */
package com.zenvetra.game.pinball.free.classes;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Common helpers.
 */
public final class Common {

	/**
	 * Android SDK level of the running device.
	 * @return SDK level.
	 */
	public static final int getAndroidSDKVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * Application version name, from the manifest.
	 * @param context	Context.
	 * @return versionName.
	 */
	public static final String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
		// Looks up the app's own package with flags 0. NameNotFoundException reaches the caller,
		// and versionName is null if the manifest sets none.
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

}
