package com.gt.module_smart_screen.entites;

/**
 * One tab of the meeting pad's home (API_CODE_GETMENU): its title, the app it opens, the page's address and
 * whether that page goes through the gateway.
 */
public class MenuEntity {
    private String menu;
    private String appid;
    private String url;
    private int is_getway;

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_getway() {
        return is_getway;
    }

    public void setIs_getway(int is_getway) {
        this.is_getway = is_getway;
    }
}
