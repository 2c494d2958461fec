package com.gt.module.webview.util;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

/**
 * Which child fragment is visible in each tab fragment (by hash codes), and whether the workbench
 * tab is on screen, for the web fragments that refresh themselves when they come into view.
 */
public class TabPositionManager {

    private static final TabPositionManager INSTANCE = new TabPositionManager();

    private final HashMap<Integer, Integer> visibleChild = new HashMap<>();
    private boolean showWorkBench;
    private int currentFragmentHashCode;
    private final MutableLiveData<Boolean> showWorkBeanchEvent = new MutableLiveData<>();

    public static TabPositionManager getTabPositionManager() {
        return INSTANCE;
    }

    public void setCurrentVisibleFragmentHashCode(int parentHashCode, int childHashCode) {
        visibleChild.put(parentHashCode, childHashCode);
    }

    /** The visible child of the parent, 0 when none was set. */
    public int getCurrentVisibleFragmentHashCode(int parentHashCode) {
        Integer child = visibleChild.get(parentHashCode);
        return child == null ? 0 : child;
    }

    public boolean isShowWorkBench() {
        return showWorkBench;
    }

    /** The page shown in the current tab (by hash code). */
    public void setCurrentFragmentHashCode(int hashCode) {
        currentFragmentHashCode = hashCode;
    }

    public void setShowWorkBench(boolean showWorkBench) {
        this.showWorkBench = showWorkBench;
        showWorkBeanchEvent.setValue(showWorkBench);
    }

    /** Tells the workbench tab when it comes into view (true) or goes (false). */
    public MutableLiveData<Boolean> getShowWorkBeanchEvent() {
        return showWorkBeanchEvent;
    }
}
