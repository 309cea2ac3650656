/*
 * Robolectric tests of the two banner classes. Each banner is expected to hold an AdView as its
 * first child, with a size and unit id chosen from the screen configuration. Below SDK 9 there
 * should be no AdView and no AdView log output.
 */
package com.zenvetra.game.pinball.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

	private static void assertAd(AdBase banner, AdSize size, String unitId) {
		// The cast fails if the banner's first child is anything other than the AdView.
		AdView adView = (AdView) banner.getChildAt(0);
		// assertSame passes only if the banner hands over the AdSize constant itself, because the
		// stub AdSize does not override equals.
		assertSame(size, adView.getAdSize());
		assertEquals(unitId, adView.getAdUnitId());
	}

	@Test
	public void bannerFollowsTheScreenWhileSmallBannerStaysStandard() {
		Context context = RuntimeEnvironment.getApplication();
		// Robolectric's default phone-sized screen should give AdBanner the standard 320x50
		// banner.
		assertAd(new AdBanner(context, null), AdSize.BANNER, "YOUR_AD_UNIT_ID_BANNER");

		// setQualifiers affects only views built after it. At 600dp wide, AdBanner switches to
		// SMART_BANNER with the tablet unit, while AdBannerSmall keeps BANNER.
		RuntimeEnvironment.setQualifiers("w600dp-h960dp-xhdpi");
		assertAd(new AdBanner(context, null), AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID_TABLET");
		assertAd(new AdBannerSmall(context, null), AdSize.BANNER, "YOUR_AD_UNIT_ID_BANNER");

		// At 800dp wide, AdBanner takes a different unit than at 600dp, so its choice depends on
		// width in more than one step.
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp-xhdpi");
		assertAd(new AdBanner(context, null), AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID_BIG_TABLET");
	}

	@Test
	public void belowSdk9NoAdViewAndLifecycleDoesNothing() {
		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is overwritten by reflection to act as an API 8 device. The finally block
		// restores it so later tests in the same JVM see the real value.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
		try {
			AdBase banner = new AdBanner(RuntimeEnvironment.getApplication(), null);
			banner.onPause();
			banner.onResume();
			assertEquals(0, banner.getChildCount());
			// An empty AdView log shows that pause and resume reached no AdView.
			assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

}
