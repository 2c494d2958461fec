package com.gt.module.webview.model;

/**
 * 刷新pluginType 类型
 */
public enum RefreshPluginType {
    /**
     * Reaches observers through SamePluginObserver.update and
     * ProcessPluginState.refreshPluginType.
     */
    INIT_HAS_PLUGIN,REFRESH_PLUGIN,REFRESH_PLUGIN_FAIL,NO_NEED_UPGRADE

}
