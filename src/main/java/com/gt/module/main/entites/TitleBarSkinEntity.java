/*
 * Holds the same bar and icon skin strings but no tab list; implementing Serializable and
 * LiveEvent lets it be posted as an event-bus payload.
 */
package com.gt.module.main.entites;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import java.io.Serializable;

public class TitleBarSkinEntity implements Serializable, LiveEvent {

    public String statusBar;
    public String titlebarBg;
    public String titlebarTextColor;
    public String bottomBarBg;
    public String searchIcon;
    public String qrcodeIcon;
    public String msgIcon;
    public String userInfoIconBg;
    public String userInfoTextColor;

}
