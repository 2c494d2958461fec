package com.welbefen.kit.internal.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * The root of an editing page whose window resizes for the soft keyboard. A drop in height of
 * more than 100dp is taken as the keyboard opening and a rise as it closing; the listener gets
 * the keyboard's height, the size of the change.
 */
public class ResizeFrameLayout extends FrameLayout {

	public interface KeyboardListener {
		void onKeyboardShown(int height);

		void onKeyboardHidden(int height);
	}

	private KeyboardListener keyboardListener;

	public ResizeFrameLayout(Context context) {
		super(context);
	}

	public ResizeFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setKeyboardListener(KeyboardListener keyboardListener) {
		this.keyboardListener = keyboardListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (keyboardListener == null || oldh == 0 || w != oldw) {
			return;
		}
		int threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
				getResources().getDisplayMetrics());
		if (oldh - h > threshold) {
			keyboardListener.onKeyboardShown(oldh - h);
		} else if (h - oldh > threshold) {
			keyboardListener.onKeyboardHidden(h - oldh);
		}
	}
}
