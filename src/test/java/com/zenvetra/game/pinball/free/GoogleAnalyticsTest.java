/*
 * Tests the app's GoogleAnalytics wrapper through the GAv4 lines logged by the Tracker stub.
 * Screen hits must carry the UA-XXXXXXXX-X id and a screen path such as /1.0/Menu. A track after
 * stop must still log a hit. Below SDK 9, the static impl must be a GoogleAnalytics_dummy.
 */
package com.zenvetra.game.pinball.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GoogleAnalyticsTest {

	/**
	 * Hits logged by the analytics tracker, waiting up to five seconds for the sending threads to
	 * log at least count of them.
	 */
	static List<String> awaitHits(int count) throws InterruptedException {
		List<String> hits = new ArrayList<String>();
		// Polls every 50 ms for up to 100 tries. It returns as soon as count hits are logged, or
		// it may return fewer, which the callers' size asserts then catch.
		for (int tries = 0; tries < 100 && hits.size() < count; tries++) {
			Thread.sleep(50);
			hits = GameActivityTest.logged("GAv4");
		}
		return hits;
	}

	@After
	public void endSession() {
		// Stops after each test so that no session carries over into the next one.
		GoogleAnalytics.stop();
	}

	@Test
	public void sendsScreenHitsAndOpensNewSessionAfterStop() throws Exception {
		GoogleAnalytics.trackAndDispatch("Menu");
		List<String> hits = awaitHits(1);
		assertEquals(1, hits.size());
		assertTrue(hits.get(0), hits.get(0).startsWith("hit UA-XXXXXXXX-X screen=/1.0/Menu "));

		// After stop, a plain track call with no dispatch is still expected to log a hit.
		GoogleAnalytics.stop();
		GoogleAnalytics.track("Game");
		// The count of 2 includes the Menu hit, because the log keeps it for the whole test.
		hits = awaitHits(2);
		assertEquals(2, hits.size());
		assertTrue(hits.get(1), hits.get(1).startsWith("hit UA-XXXXXXXX-X screen=/1.0/Game "));
	}

	@Test
	public void belowSdk9TakesTheNoOpImplementation() {
		int sdk = Build.VERSION.SDK_INT;
		// With SDK_INT forced to 8, the test expects track to leave a GoogleAnalytics_dummy in the
		// static impl.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
		try {
			GoogleAnalytics.track("Menu");
			Object impl = ReflectionHelpers.getStaticField(GoogleAnalytics.class, "impl");
			assertTrue(String.valueOf(impl), impl instanceof GoogleAnalytics_dummy);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

}
