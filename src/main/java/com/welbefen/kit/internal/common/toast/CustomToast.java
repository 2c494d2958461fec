package com.welbefen.kit.internal.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A short text toast. The duration is in milliseconds; 0 (or up to the short length of about
 * two seconds) shows it briefly, longer shows it long.
 */
public class CustomToast {

	private static final long SHORT_MILLIS = 2000L;

	public static Toast makeText(Context context, CharSequence text, long durationMillis) {
		return Toast.makeText(context, text, durationMillis > SHORT_MILLIS ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
	}
}
