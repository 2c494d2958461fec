package com.welbefen.kit.internal.common.view.pop;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The small "send the screenshot you just took?" bubble over the chat input. It doesn't take
 * focus, so typing goes on, and a touch outside closes it.
 */
public class ShotScreenPop extends PopupWindow {

	public ShotScreenPop(View contentView, int width, int height) {
		super(contentView, width, height, false);
		setBackgroundDrawable(new BitmapDrawable());
		setOutsideTouchable(true);
		setTouchable(true);
	}
}
