/*
 * Integer codes used as item types: 1 and 2 mark menu sections, and 3 and 4 mark rows of the
 * all-apps list.
 */
package com.gt.module_appcenter.type;

public class AppConstants {
    /**全部应用--常用应用数据*/
    public static final int MenuItemCommonUseApp = 1;
    /**全部应用--更多应用数据*/
    public static final int MenuItemMoreApp = 2;

    /**全部应用界面--列表数据*/
    public static final int APPCENTER_TYPE_ADD = 3;
    /**全部应用界面--newList数据*/
    public static final int APPCENTER_TYPE_INFO= 4;

    
}
