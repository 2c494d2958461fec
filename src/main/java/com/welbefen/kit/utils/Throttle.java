package com.welbefen.kit.utils;

import com.gt.base.utils.KLog;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs ThrottleTask instances on the shared scheduled pool and thins out bursts of calls according
 * to the mode. All times are in milliseconds. The state fields below carry over between calls to
 * execute.
 */
public class Throttle {

    // the first task within the interval is executed, later ones are discarded
    public static final int THROTTLE_MODE_PRIORITY_FIRST = 0;

    // the last task within the interval is executed, earlier ones are cancelled
    public static final int THROTTLE_MODE_PRIORITY_LAST = 1;

    // tasks within the interval are executed after (scheduleDelay)ms
    public static final int THROTTLE_MODE_PRIORITY_SCHEDULE = 2;

    private ScheduledExecutorService sched;

    /**
     * Defaults apply only where a constructor leaves a field unset. Every constructor sets mode,
     * delay and interval.
     */
    private int mode = THROTTLE_MODE_PRIORITY_FIRST;

    private int delay = 1000;

    // 10ms
    private int interval = 10;

    private long scheduleDelay = 3000;

    /**
     * In FIRST and SCHEDULE mode, this is the reference point for the interval check. In LAST
     * mode, it is the pending task that the next call within the interval cancels.
     */
    private ThrottleTask lastThrottleTask;

    /**
     * Read only in LAST mode with discardMode false, where it marks the first call of the current
     * burst.
     */
    private ThrottleTask timekeeperTask;

    /**
     * Used only in SCHEDULE mode. At most one scheduleDelay run is kept pending; a new one is
     * armed only after this one is done.
     */
    private ScheduledFuture<?> scheduledFuture;

    /**
     * In FIRST and SCHEDULE mode, true measures the interval from the latest call, so steady calls
     * keep being suppressed. Example with interval 10 and calls at 0, 5 and 12: with true, 12 - 5
     * = 7 < 10, so the call at 12 is dropped; with false, 12 - 0 = 12, so it runs.
     */
    private boolean discardMode = true;

    /**
     * Construct a Throttle with throttle mode and delay time and next task
     * interval time.
     * 
     * @param mode
     *            Throttle mode.
     * @param delay
     *            Single task execute delay time after task is activate.
     * @param interval
     *            The interval time between next could execute task and
     *            last executing or submit task. If action active time has long
     *            than
     *            last active time and interval time possible to execute task,
     *            and if action active time had surely long than last executing
     *            or submit task, it will execute task, other case will already
     *            discard or delay
     *            task(depend on Throttle mode and discard configuration).
     */
    public Throttle(int mode, int delay, int interval) {
        this.sched = ThreadPoolManager.getGlobalScheduledThreadPool();
        this.mode = mode;
        this.delay = delay;
        this.interval = interval;
    }

    /**
     * Construct a Throttle with throttle mode and delay time and next task
     * interval time and discard configuration, discard mode is setting for
     * configuration that whether discard all old tasks when new tasks is
     * submitted, if didicate true, this manager will discard all old tasks
     * when
     * new tasks is submitted until when execute task.
     * 
     * @param mode
     *            Throttle mode.
     * @param delay
     *            Single task execute delay time after task is activate.
     * @param interval
     *            The interval time between next could execute task and
     *            last executing or submit task. If action active time has long
     *            than
     *            last active time and interval time possible to execute task,
     *            and if action active time had surely long than last executing
     *            or submit task, it will execute task, other case will already
     *            discard or delay
     *            task(depend on Throttle mode and discard configuration).
     */
    public Throttle(int mode, int delay, int interval, boolean discardMode) {
        this.sched = ThreadPoolManager.getGlobalScheduledThreadPool();
        this.mode = mode;
        this.delay = delay;
        this.interval = interval;
        this.discardMode = discardMode;
    }

    /**
     * Construct a Throttle with throttle mode and delay time and next task
     * interval time discard configuration and delay time
     * which is used in THROTTLE_MODE_PRIORITY_SCHEDULE mode, delay time is
     * setting for configuration that whehter execute task in delay time, it is
     * only valid in THROTTLE_MODE_PRIORITY_SCHEDULE mode.
     *
     * @param mode
     *            Throttle mode.
     * @param delay
     *            Single task execute delay time after task is activate.
     * @param interval
     *            The interval time between next could execute task and
     *            last executing or submit task. If action active time has long
     *            than
     *            last active time and interval time possible to execute task,
     *            and if action active time had surely long than last executing
     *            or submit task, it will execute task, other case will already
     *            discard or delay
     *            task(depend on Throttle mode and discard configuration).
     * @param discardMode
     *            whether discard all old tasks when new tasks is
     *            submitted, if didicate true, this manager will discard all
     *            old tasks
     *            when new tasks is submitted until when execute task.
     * @param scheduleDelay
     *            use with
     *            THROTTLE_MODE_PRIORITY_SCHEDULE mode, defaults is 3s.
     *            it means that task will be executed after
     *            scheduleDelay ms no matter whether it
     *            has executed or not.
     */
    public Throttle(int mode, int delay, int interval, boolean discardMode, long scheduleDelay) {
        this.sched = ThreadPoolManager.getGlobalScheduledThreadPool();
        this.mode = mode;
        this.delay = delay;
        this.interval = interval;
        this.discardMode = discardMode;
        this.scheduleDelay = scheduleDelay;
    }

    /**
     * Set whehter set discard mode, default discard mode is true
     */
    public void setDiscardMode(boolean discard) {
        this.discardMode = discard;
    }

    /**
     * action, execute variable specific algorithm according to variable throttle
     * mode.
     *
     * @param task
     *            () - runnable.
     */
    public void execute(ThrottleTask task) {
        // A mode outside the three constants matches no case, so the task is silently ignored.
        try {
            // Sets the time at which the task was activated.
            task.setActiveTime(System.currentTimeMillis());
            switch (mode) {
                case THROTTLE_MODE_PRIORITY_FIRST:
                    handleFirstModePriorityTask(task);
                    break;
                case THROTTLE_MODE_PRIORITY_LAST:
                    handleLastModePriorityTask(task);
                    break;
                case THROTTLE_MODE_PRIORITY_SCHEDULE:
                    handleScheduledModePriorityTask(task);
                    break;
            }
        } catch (Exception e) {
            // Failures such as a null task or a rejected schedule are logged and never reach the
            // caller.
            MXLog.e("mx_app_warning", e);
        }
    }

    /**
     * Only the first call of a burst is scheduled. Suppressed calls never run, even the one that
     * replaces lastThrottleTask.
     */
    private void handleFirstModePriorityTask(ThrottleTask task) {
        // If the last Throttle task is valid, only discard current task,
        if (lastThrottleTask != null && System.currentTimeMillis() - lastThrottleTask.getActiveTime() < interval) {
            // When discard mode is true, replace with current active task.
            if (discardMode) {
                lastThrottleTask = task;
            }
            return;
        }

        // Reset the first task's Active time.
        task.setActiveTime(System.currentTimeMillis());
        // The interval is measured from activation, not from when the task actually runs after
        // delay.
        task.setScheduledFuture(sched.schedule(task, delay, TimeUnit.MILLISECONDS));
        lastThrottleTask = task;
    }

    /**
     * Every call is scheduled. A call within the interval cancels the previous pending task, so
     * normally only the last call of a burst runs.
     */
    private void handleLastModePriorityTask(ThrottleTask task) {
        // Last Throttle task will reset timekeeper if last task has success or
        // timekeeperTask is expired.
        // When discard mode is true, it will use lastThrottleTask compare with
        // time, other case will use timekeeperTask instend.
        ThrottleTask compareTask = discardMode ? lastThrottleTask : timekeeperTask;
        KLog.d("");
        if (lastThrottleTask == null || compareTask == null
                || System.currentTimeMillis() - compareTask.getActiveTime() >= interval) {
            // A new burst leaves the previous pending task in place to run.
            timekeeperTask = task;

        } else {
            // Within the interval, cancel the pending last task.
            if (lastThrottleTask != null) {
                lastThrottleTask.cancel(true);
            }
        }

        task.setScheduledFuture(sched.schedule(task, delay, TimeUnit.MILLISECONDS));
        lastThrottleTask = task;
    }

    /**
     * Works like FIRST mode, except that suppressed calls also arm one fallback run after
     * scheduleDelay, so a long burst still gets executed.
     */
    private void handleScheduledModePriorityTask(ThrottleTask task) {
        // If the last Throttle task is valid, only discard current task,
        if (lastThrottleTask != null && System.currentTimeMillis() - lastThrottleTask.getActiveTime() < interval) {
            // When discard mode is true, replace with current active task.
            if (discardMode) {
                lastThrottleTask = task;
            }
            // The fallback runs the task from the call that armed it, not the latest one.
            // Suppressed calls made while it is pending add nothing.
            if (scheduledFuture == null) {
                KLog.d("handleScheduledModePriorityTask");
                scheduledFuture = sched.schedule(task, scheduleDelay, TimeUnit.MILLISECONDS);
            } else if (scheduledFuture.isDone()) {
                scheduledFuture = sched.schedule(task, scheduleDelay, TimeUnit.MILLISECONDS);
                KLog.d("handleScheduledModePriorityTask 128");
            }
            return;
        }

        // Reset the first task's Active time.
        task.setActiveTime(System.currentTimeMillis());
        task.setScheduledFuture(sched.schedule(task, delay, TimeUnit.MILLISECONDS));
        KLog.d("handleScheduledModePriorityTask 137");
        lastThrottleTask = task;
    }

}
