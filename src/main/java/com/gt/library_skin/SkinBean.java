/*
 * Carries one skin's styling values as strings: a status bar style, background and border colors,
 * a title color, and selected and unselected colors for the menu and the tab bar. It is a plain
 * mutable holder with no parsing, validation or defaults, and every field stays null until its
 * setter runs.
 */
package com.gt.library_skin;

/**
 * 主题相关bean
 */
public class SkinBean {
    /**
     *关联皮肤整体风格 用于状态栏深色白色
     */
    private String statusBarStyle;

    /**
     * 返回关联的分行号码背景色
     */
    private String messageBg;

    /**
     * 返回关联的分行号码边框色
     */
    private String messageBorder;

    /**
     * 标题字体色
     */
    private String colorTitle;
    /**
     * Menu 当前选中色
     */
    private String colorSelect;

    /**
     * Menu 未选中色
     */
    private String colorNormal;

    /**
     * Tabbar 未选中色
     */
    private String tabbarNormal;

    /**
     * Tabbar 当前选中色
     */
    private String tabbarSelect;

    /**
     * Each getter returns the value as last set, so a caller that parses a color from it must
     * handle null.
     */
    public String getStatusBarStyle() {
        return statusBarStyle;
    }

    public void setStatusBarStyle(String statusBarStyle) {
        this.statusBarStyle = statusBarStyle;
    }

    public String getMessageBg() {
        return messageBg;
    }

    public void setMessageBg(String messageBg) {
        this.messageBg = messageBg;
    }

    public String getMessageBorder() {
        return messageBorder;
    }

    public void setMessageBorder(String messageBorder) {
        this.messageBorder = messageBorder;
    }

    public String getColorTitle() {
        return colorTitle;
    }

    public void setColorTitle(String colorTitle) {
        this.colorTitle = colorTitle;
    }

    public String getColorSelect() {
        return colorSelect;
    }

    public void setColorSelect(String colorSelect) {
        this.colorSelect = colorSelect;
    }

    public String getColorNormal() {
        return colorNormal;
    }

    public void setColorNormal(String colorNormal) {
        this.colorNormal = colorNormal;
    }

    /**
     * The tab bar pair and the menu pair are separate fields, so setting one pair leaves the other
     * unchanged.
     */
    public String getTabbarNormal() {
        return tabbarNormal;
    }

    public void setTabbarNormal(String tabbarNormal) {
        this.tabbarNormal = tabbarNormal;
    }

    public String getTabbarSelect() {
        return tabbarSelect;
    }

    public void setTabbarSelect(String tabbarSelect) {
        this.tabbarSelect = tabbarSelect;
    }
}
