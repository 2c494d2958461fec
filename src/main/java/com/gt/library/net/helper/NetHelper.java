package com.gt.library.net.helper;

/**
 * Holds the User-Agent the app sends with its gateway requests (set by the application, read by
 * OKGoHttpImp.initialize).
 */
public class NetHelper {
    private static final NetHelper INSTANCE = new NetHelper();
    private String userAngent;

    public static NetHelper getInstance() {
        return INSTANCE;
    }

    public String getUserAngent() {
        return userAngent;
    }

    public void setUserAngent(String userAngent) {
        this.userAngent = userAngent;
    }
}
