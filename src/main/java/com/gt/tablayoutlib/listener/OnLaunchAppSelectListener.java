package com.gt.tablayoutlib.listener;

import java.util.Map;

/**
 * Told when a tab that stands for an app is chosen: the app's id and the parameters to open it with.
 */
public interface OnLaunchAppSelectListener {
    void onTabLaunchApp(String appID, Map<String, Object> extraParams);
}
