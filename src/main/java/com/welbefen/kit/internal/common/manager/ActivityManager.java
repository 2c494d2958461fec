package com.welbefen.kit.internal.common.manager;

import android.app.Activity;

import com.gt.base.utils.KLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * Keeps activities in named stacks, one per flag. Calls without a flag use the default stack, and
 * each stack is created on its first push.
 */
public class ActivityManager {

    private static ActivityManager instance;
    private static final String DEFAULT_STACK_FLAG = "DEFAULT_STACK_FLAG";
    public static final String DEFAULT_STACK_FLAG_MAIL_SHARE = "DEFAULT_STACK_FLAG_MAIL_SHARE";

    /**
     * Activity in the memory stack
     */
    private Map<String, Stack<Activity>> mStackMap = new HashMap<>();

    private ActivityManager() {

    }

    public static ActivityManager getActivityManager() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * add Activity to Stack
     *
     * @param activity
     */
    public void pushActivity2Stack (Activity activity) {
        pushActivity2AssignFlagStack(activity, DEFAULT_STACK_FLAG);
    }

    /**
     * add Activity to Stack by Flag
     *
     * @param activity
     */
    public void pushActivity2AssignFlagStack (Activity activity, String stackFlag) {
        // A flag that was never pushed to has no entry, so lookups on it return null or false.
        Stack<Activity> stack = mStackMap.get(stackFlag);
        if(stack == null) {
            stack = new Stack<>();
            mStackMap.put(stackFlag, stack);
        }
        // Pushing the same activity twice stores it twice, and each remove() drops only one copy.
        stack.add(activity);
    }

    /**
     * get current Activity from default stack (The top of the stack)
     */
    public Activity getCurrentActivityFromDefaultStack () {
        return getCurrentActivityFromAssignFlagStack(DEFAULT_STACK_FLAG);
    }

    /**
     * get current Activity from assign flag stack (The top of the stack)
     */
    public Activity getCurrentActivityFromAssignFlagStack (String stackFlag) {
        Stack<Activity> stack = mStackMap.get(stackFlag);
        if(stack != null && !stack.isEmpty()) {
            return stack.lastElement();
        }
        return null;
    }

    /**
     * remove assign activity from stack
     */
    public void popActivityFromDefaultStack (Activity activity) {
        popActivityFromAssignFlagStack(activity, DEFAULT_STACK_FLAG);
    }

    /**
     * remove assign activity from assign stack
     */
    public boolean popActivityFromAssignFlagStack (Activity activity, String stackFlag) {
        // Calls finish() unless the activity is already destroyed, then unlinks it. Returns false
        // for a null activity, an unknown flag, or an activity not in that stack.
        if (activity != null){
            if(!activity.isDestroyed()){
                KLog.d();
                activity.finish();
            }
            Stack<Activity> stack = mStackMap.get(stackFlag);
            if(stack != null) {
                return stack.remove(activity);
            }else {
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * finish all activity
     */
    public void popAllActivity() {
        // Draining a stack changes only its contents and never the map's keys, so iterating the
        // key set here does not change it.
        Iterator iterator = mStackMap.keySet().iterator();
        while(iterator.hasNext()) {
            String stackFlag = (String)iterator.next();
            popAllActivityFromAssignFlagStack(stackFlag);
        }
    }

    /**
     * kill all activity in default stack
     */
    public void popAllActivityFromDefaultStack() {
        popAllActivityFromAssignFlagStack(DEFAULT_STACK_FLAG);
    }

    /**
     * kill all activity in assign stack
     */
    public void popAllActivityFromAssignFlagStack(String stackFlag) {
        // Each pass removes the current top, so the stack empties from top to bottom. The loop
        // stops once the top is null.
        while (true) {
            Activity activity = getCurrentActivityFromAssignFlagStack(stackFlag);
            if (activity == null) {
                break;
            }
            popActivityFromAssignFlagStack(activity,stackFlag);
        }
    }

}
