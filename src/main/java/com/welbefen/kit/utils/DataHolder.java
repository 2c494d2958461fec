package com.welbefen.kit.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands data too large for a Bundle from a fragment's factory to the fragment, by key.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private final Map<String, Object> fragmentData = new HashMap<>();

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void setFragmentData(String key, Object data) {
        fragmentData.put(key, data);
    }

    public synchronized Object getFragmentData(String key) {
        return fragmentData.get(key);
    }
}
