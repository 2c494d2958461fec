/*
 * Plain holder for skin settings: string colour and icon values for the status, title, bottom and
 * user-info areas, plus the bottom tab entries.
 */
package com.gt.module.main.entites;

import com.gt.tablayoutlib.entity.BottomTabEntity;

import java.util.List;

public class SkinEntity {

    public String statusBar;
    public String titlebarBg;
    public String titlebarTextColor;
    public String bottomBarBg;
    public String searchIcon;
    public String qrcodeIcon;
    public String msgIcon;
    public String userInfoIconBg;
    public String userInfoTextColor;
    public List<BottomTabEntity> bottomTabs;
}
