/*
 * Public-field holder for one entry's icon, name, jump target and source app id.
 */
package com.gt.module.main_workbench.entites;

public class ItemDigitalEntity {
    public String icon;
    public String name;
    public String action;//跳转
    public String params;//跳转参数
    public String appid;//来源appid
}
