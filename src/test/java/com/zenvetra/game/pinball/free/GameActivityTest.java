/*
 * Robolectric tests that run GameActivity through its lifecycle. They check the splash image, the
 * AdView lines that the stub logs, and the analytics hit for Main. They also check that a
 * volume-change broadcast reaches a receiver that logs plop under the empty tag.
 */
package com.zenvetra.game.pinball.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import jalreto.view.SplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * Messages logged so far under tag.
	 */
	static List<String> logged(String tag) {
		// Keeps only the message text, in log order. Entries stay in ShadowLog for the whole test,
		// so a later call also returns the earlier messages.
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launchShowsSplashLoadsBannersAndTracksMain() throws Exception {
		// setup runs create, start, postCreate, resume and visible, so both banners have already
		// loaded and resumed by the asserts below.
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity activity = controller.get();
		assertSame(activity.getApplication(), GameApplication.i);

		// The content frame's first child is the inflated main layout, and that layout's first
		// child must be the SplashView.
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		SplashView splash = (SplashView) content.getChildAt(0);
		assertNotNull(((ImageView) splash.getChildAt(0)).getDrawable());

		// The expected order is both loads, then both resumes. Each banner logs the BANNER unit on
		// the default screen.
		assertEquals(List.of("loadAd YOUR_AD_UNIT_ID_BANNER", "loadAd YOUR_AD_UNIT_ID_BANNER",
				"resume YOUR_AD_UNIT_ID_BANNER", "resume YOUR_AD_UNIT_ID_BANNER"), logged("AdView"));
		// The hit is logged from another thread, so the test waits for it with awaitHits instead
		// of reading the log at once.
		List<String> hits = GoogleAnalyticsTest.awaitHits(1);
		assertTrue(String.valueOf(hits), hits.get(0).startsWith("hit UA-XXXXXXXX-X screen=/1.0/Main "));

		// pause adds one line per banner, 4 + 2 = 6, and stop writes nothing more to AdView, so
		// the sixth entry is a pause.
		controller.pause().stop();
		assertEquals(6, logged("AdView").size());
		assertTrue(logged("AdView").get(5).startsWith("pause "));
	}

	@Test
	public void volumeChangeBroadcastReachesVolumeReceiver() {
		// The broadcast is queued on the main looper. idle runs it, so the receiver has logged
		// before the assert.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("plop"), logged(""));
	}

}
