package com.gt.base.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Which tabs of the main screen the server enables, by tab code.
 */
public class BottomMeunHelper {
    /** The tab codes, in the order of the main screen's tabs. */
    public static final String[] localList = {"chat", "news", "work", "apps", "addressbook", "ai"};
    private static final BottomMeunHelper INSTANCE = new BottomMeunHelper();
    private final Map<String, Boolean> menus = new HashMap<>();

    public static BottomMeunHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String code, boolean enabled) {
        menus.put(code, enabled);
    }

    /** True when the tab code is enabled. */
    public synchronized boolean isHasData(String code) {
        Boolean enabled = menus.get(code);
        return enabled != null && enabled;
    }
}
