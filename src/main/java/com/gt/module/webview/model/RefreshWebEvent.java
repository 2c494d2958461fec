package com.gt.module.webview.model;

/**
 * 刷新H5
 */
public interface RefreshWebEvent {

    /**
     * Interface constants are inlined at compile time; changing a value needs callers recompiled.
     */
    String ai_Pause_Notification = "pause";
    String ai_Resume_Notification = "resume";

    String workbenchRefresh = "workbenchRefresh";

}
