/*
 * Receives system broadcasts, and its onReceive returns without doing anything.
 */
package com.welbefen.kit.internal.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OSSystemEventMonitorReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
