package com.welbefen.kit.internal.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.welbefen.kit.MXKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (its first activity starts) and goes to
 * the background (its last started activity stops), with that activity as the context.
 */
public class ForeBackgroundDetector implements Application.ActivityLifecycleCallbacks {

	private static ForeBackgroundDetector instance;

	private final List<MXKit.MXForegroundListener> listeners = new CopyOnWriteArrayList<>();

	private int startedActivities;

	/**
	 * The detector of the app, created and registered on first call.
	 */
	public static synchronized ForeBackgroundDetector getInstance(Application application) {
		if (instance == null) {
			instance = new ForeBackgroundDetector();
			application.registerActivityLifecycleCallbacks(instance);
		}
		return instance;
	}

	/**
	 * The detector made by getInstance(Application).
	 *
	 * @throws IllegalStateException before it was made
	 */
	public static synchronized ForeBackgroundDetector getInstance() {
		if (instance == null) {
			throw new IllegalStateException("ForeBackgroundDetector is not initialised, call getInstance(Application) first");
		}
		return instance;
	}

	public void addListener(MXKit.MXForegroundListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(MXKit.MXForegroundListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		startedActivities++;
		if (startedActivities == 1) {
			for (MXKit.MXForegroundListener listener : listeners) {
				listener.onBecameForeground(activity);
			}
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if (startedActivities == 0) {
			return;
		}
		startedActivities--;
		if (startedActivities == 0) {
			for (MXKit.MXForegroundListener listener : listeners) {
				listener.onBecameBackground(activity);
			}
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
