/*
 * LiveEventBus event with public fields for an app id, a web URL and a refresh type.
 */
package com.gt.module.webview.model;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class ProcessPluginState implements LiveEvent {

    public String appid;
    public String weburl;
    public RefreshPluginType refreshPluginType;
}
