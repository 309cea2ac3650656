/*
 * Receives broadcasts and only writes a fixed debug log line with an empty tag, reading nothing
 * from the intent or context.
 */
package com.zenvetra.game.pinball.free.controls;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class VolumeReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("", "plop");
	}

}
