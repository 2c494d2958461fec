// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.util;

import java.util.HashMap;
import java.util.Map;

/** Meeting policies by numeric key (booleans and ints), as the user or an admin set them. */
public class ZMPolicyDataHelper {
    private static final ZMPolicyDataHelper sInstance = new ZMPolicyDataHelper();
    private final Map<Integer, Object> values = new HashMap<>();

    public static ZMPolicyDataHelper a() {
        return sInstance;
    }

    public synchronized boolean a(int key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean a(int key, int value) {
        values.put(key, value);
        return true;
    }

    /** Reads a boolean policy; the query fails when the key was never set as a boolean. */
    public synchronized BooleanQueryResult a(int key) {
        Object v = values.get(key);
        return v instanceof Boolean ? new BooleanQueryResult(true, (Boolean) v) : new BooleanQueryResult(false, false);
    }

    public static class BooleanQueryResult {
        private final boolean success;
        private final boolean result;

        BooleanQueryResult(boolean success, boolean result) {
            this.success = success;
            this.result = result;
        }

        public boolean isSuccess() { return success; }

        public boolean getResult() { return result; }
    }
}
