package com.welbefen.kit.internal.common.util;

import android.view.View;
import android.widget.TextView;

/**
 * Unread-count badges: the count, "99+" above 99, hidden at zero or below.
 */
public class BadgeUtils {

	public static void setupBadge(TextView badge, int count) {
		if (badge == null) {
			return;
		}
		if (count <= 0) {
			badge.setText("");
			badge.setVisibility(View.GONE);
			return;
		}
		badge.setText(count > 99 ? "99+" : String.valueOf(count));
		badge.setVisibility(View.VISIBLE);
	}
}
