// Stand-in for the video-conferencing SDK's UI library: not served, native, a service that commands other machines.
// Plain code, no media.
package us.zoom.androidlib.app;

import java.util.ArrayList;
import java.util.List;

/** Runs each task on the next SDK screen that comes to the foreground and accepts it. */
public class ForegroundTaskManager {
    private static final ForegroundTaskManager sInstance = new ForegroundTaskManager();
    private final List<ForegroundTask> pending = new ArrayList<>();

    public static ForegroundTaskManager getInstance() {
        return sInstance;
    }

    public void runInForeground(ForegroundTask task) {
        if (task == null) return;
        if (!task.isMultipleInstancesAllowed()) {
            for (ForegroundTask t : pending) {
                if (t.getClass() == task.getClass()) {
                    pending.remove(t);
                    break;
                }
            }
        }
        pending.add(task);
    }

    void onActivityResumed(ZMActivity activity) {
        String name = activity.getClass().getName();
        for (ForegroundTask t : new ArrayList<>(pending)) {
            if (t.isValidActivity(name)) {
                pending.remove(t);
                t.run(activity);
            }
        }
    }
}
