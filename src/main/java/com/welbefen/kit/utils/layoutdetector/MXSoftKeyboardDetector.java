/*
 * Detects the soft keyboard opening and closing by comparing an activity's content root view with
 * the window's visible display frame. The keyboard counts as shown when the frame is more than a
 * quarter of the root height shorter than the root. detect is meant to be called repeatedly with
 * the same window: it caches the content view, remembers the last state and notifies the
 * registered listeners only when that state flips. The static isKeyboardVisible overloads apply
 * the same test once, without any stored state.
 */
package com.welbefen.kit.utils.layoutdetector;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * This is for detecting open or close soft keyboard.
 */
public class MXSoftKeyboardDetector implements ILayoutDetector {
	private OnKeyboardEventListener mOnKeyboardEventListener;
	private OnKeyboardListener mOnKeyboardListener;
	private WindowVisibleDisplayCallBack mWindowVisibleDisplayCallback;
	/**
	 * Refilled on every detect call and passed to WindowVisibleDisplayCallBack, so a callback that
	 * keeps this Rect sees its values change later.
	 */
	private final Rect visibleFrame = new Rect();
	private View activityRoot;
	/**
	 * Starts false, so a first detect call with the keyboard hidden notifies nothing.
	 */
	private boolean wasKeyboardOpened = false;
	private static final String TAG = "MXSoftKeyboardDetector";
	/**
	 * Visible-frame bottom at the last OnKeyboardListener notification; 0 before the first one.
	 */
	private int mLastBottomLocation;

	public MXSoftKeyboardDetector() {
	}

	public MXSoftKeyboardDetector(OnKeyboardEventListener onKeyboardEventListener) {
		this.mOnKeyboardEventListener = onKeyboardEventListener;
	}

	public MXSoftKeyboardDetector(OnKeyboardListener onKeyboardListener) {
		this.mOnKeyboardListener = onKeyboardListener;
	}

	/**
	 * Register to receive the events when soft keyboard open or close.
	 */
	public void registerOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
		this.mOnKeyboardListener = onKeyboardListener;
	}

	/**
	 * register to receive the events when soft keyboard open or close.
	 */
	public void registerKeyboardEventListener(OnKeyboardEventListener onKeyboardEventListener) {
		this.mOnKeyboardEventListener = onKeyboardEventListener;
	}

	public void registerWindowVisibleDisplayCallBack(WindowVisibleDisplayCallBack windowVisibleDisplayCallback) {
		this.mWindowVisibleDisplayCallback = windowVisibleDisplayCallback;
	}

	/**
	 * Check if keyboard is visible.
	 */
	public static boolean isKeyboardVisible(Activity activity) {
		if (activity != null) {
			return isKeyboardVisible(activity.getWindow());
		}
		return false;
	}

	/**
	 * Check if keyboard is visible: the visible frame is more than a quarter
	 * of the root view's height shorter than the root view.
	 */
	public static boolean isKeyboardVisible(Window activityWindow) {
		final Rect r = new Rect();
		View activityRoot = null;
		if (activityWindow != null) {
			activityRoot = activityWindow.findViewById(android.R.id.content);
		}
		if (activityRoot != null) {
			activityRoot.getWindowVisibleDisplayFrame(r);
			final int heightDiff = activityRoot.getRootView().getHeight()
					- r.height();
			// contentViewTop holds the root view height, so the test compares the height
			// difference with a quarter of that height.
			final int contentViewTop = activityRoot.getRootView().getHeight();

			return heightDiff > contentViewTop / 4;
		}

		return false;
	}

	@Override
	public void detect(Window window) {
		if (window == null)
			return;

		// The content view is looked up once and kept, so later calls with a different window
		// still measure the first window's view.
		if (activityRoot == null) {
			activityRoot = window.findViewById(android.R.id.content);
		}

		if (activityRoot == null)
			return;
		activityRoot.getWindowVisibleDisplayFrame(visibleFrame);
		final int heightDiff = activityRoot.getRootView().getHeight()
				- visibleFrame.height();
		final int contentViewTop = activityRoot.getRootView().getHeight();
		final int isOrientationMismatchedFix = heightDiff;
		// Example: a root height of 2000 and a visible frame of 1200 give a difference of 800,
		// above 2000 / 4 = 500, so the keyboard counts as shown.
		final boolean isShown = isOrientationMismatchedFix > contentViewTop / 4;

		if (isShown == wasKeyboardOpened) {
			return;
		}
		wasKeyboardOpened = isShown;

		if (mOnKeyboardEventListener != null) {
			mOnKeyboardEventListener.onKeyboardEvent(isShown);
		}

		if (mWindowVisibleDisplayCallback != null) {
			mWindowVisibleDisplayCallback.windowVisibleDisplay(visibleFrame);
		}

		if(mOnKeyboardListener!=null){
			// Distance the frame bottom moved since the previous notification; on the first one it
			// equals visibleFrame.bottom because the stored bottom starts at 0.
			int changeH = Math.abs(visibleFrame.bottom - mLastBottomLocation);
			mOnKeyboardListener.onKeyboardListener(isShown, changeH);
			mLastBottomLocation = visibleFrame.bottom;
		}
	}


	/**
	 * Listener with currently visible window frame
	 */
	public interface WindowVisibleDisplayCallBack {
		void windowVisibleDisplay(Rect r);
	}

	/**
	 * Listen state of keyboard
	 */
	public interface OnKeyboardEventListener {
		void onKeyboardEvent(boolean isShown);
	}

	public interface OnKeyboardListener {
		void onKeyboardListener(boolean isShown, int changeH);
	}

}
