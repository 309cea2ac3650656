/*
 * Uses native graphics mode, so drawing the decor view into the bitmap gives real pixels.
 * ShadowLog echoes every log line to standard output.
 */
package com.zenvetra.game.pinball.free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app in Robolectric, its host here (mvn -B test -Dtest=GameRun): starts GameActivity,
 * prints the app's log, saves what the screen shows to target/screen.png, then pauses and stops it.
 * It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRun {

	@Test
	public void run() throws Exception {
		// This must be set before setup so the lines logged during create and resume are echoed
		// too.
		ShadowLog.stream = System.out;
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
		// the analytics hit is sent from its own thread
		Thread.sleep(1000);
		View screen = controller.get().getWindow().getDecorView();
		// The size comes from the layout done in setup. A zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// The quality value of 100 is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		controller.pause().stop();
	}

}
