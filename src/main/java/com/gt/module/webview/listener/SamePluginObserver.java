/*
 * Observer notified with a status, a web URL and a plugin refresh type.
 */
package com.gt.module.webview.listener;

import com.gt.module.webview.model.RefreshPluginType;

public interface SamePluginObserver {

    void update(String status, String weburl, RefreshPluginType type);
}
