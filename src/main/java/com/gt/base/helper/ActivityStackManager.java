package com.gt.base.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks every activity of the process (not only the app's base classes) through the
 * application's lifecycle callbacks, registered once by init.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return instance;
    }

    /** Starts tracking the activities of application (once per application). */
    public synchronized void init(Application application) {
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
            synchronized (activities) {
                activities.clear();
            }
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The most recently created activity still alive, or null. */
    public Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** The latest live activity of the given class, or null. */
    public Activity getActivity(Class<?> cls) {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (activities.get(i).getClass().equals(cls)) {
                    return activities.get(i);
                }
            }
        }
        return null;
    }

    /** A copy of the live activities, oldest first; null when none is alive. */
    public List<Activity> getActivityForlist() {
        synchronized (activities) {
            return activities.isEmpty() ? null : new ArrayList<>(activities);
        }
    }

    /** Finishes each activity of the list. */
    public void finishListClase(List<Activity> list) {
        if (list == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(list)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes each activity of the list except those whose class has the given name. */
    public void finishAppointClase(List<Activity> list, String keepClassName) {
        if (list == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(list)) {
            if (activity != null && !activity.getClass().getName().equals(keepClassName) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        finishListClase(getActivityForlist());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }
}
