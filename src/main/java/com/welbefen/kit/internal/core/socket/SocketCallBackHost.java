/*
 * Process-wide registry that maps generated request keys to pending socket callbacks. putCallback
 * stores a callback and returns its key, and popCallback removes and returns it, so whichever
 * caller pops a key first gets the callback.
 */
package com.welbefen.kit.internal.core.socket;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SocketCallBackHost {
    private static SocketCallBackHost mInstance;

    private Map<String, MXSocketCallBack>   mCallbacks = null;

    private SocketCallBackHost() {
    }

    public static SocketCallBackHost getInstance() {
        if (null == mInstance) {
            mInstance = new SocketCallBackHost();
            mInstance.init();
        }
        return mInstance;
    }

    private void init() {
        if (null != mCallbacks) {
            mCallbacks.clear();
            mCallbacks = null;
        }
        // The map is synchronized because the timeout timer threads remove entries while other
        // threads add them.
        mCallbacks = Collections.synchronizedMap(new HashMap<String, MXSocketCallBack>());
    }

    public String putCallback(MXSocketCallBack callBack) {

        if (mCallbacks != null && callBack != null) {
            String rid = generateCallbackKey();
            mCallbacks.put(rid, callBack);
            return rid;
        }
        return null;
    }

    public MXSocketCallBack popCallback(String rid) {
        if (null != mCallbacks) {
            return mCallbacks.remove(rid);
        }
        return null;
    }

    private String generateCallbackKey() {
        Random random = new Random();
        // The key is a random number below 999999 followed by the current time in milliseconds.
        // For example, 42 and 1000 give "421000".
        String key = String.valueOf(random.nextInt(999999)) + System.currentTimeMillis();
        return key;
    }

}
