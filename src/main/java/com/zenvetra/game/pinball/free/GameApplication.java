/*
 * The static i is null until onCreate runs; after that it holds this one instance for every
 * caller.
 */
package com.zenvetra.game.pinball.free;

import android.app.Application;

/**
 * Game Application; keeps itself in {@link #i} when created.
 */
public class GameApplication extends Application {

	/** Current Application.*/
	public static GameApplication i = null;

	@Override
	public void onCreate() {
		super.onCreate();
		i = this;
	}

}
