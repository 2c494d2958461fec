// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.util;

import java.util.HashMap;
import java.util.Map;

/** The SDK's own preference values. */
public class PreferenceUtil {
    private static final Map<String, Boolean> sValues = new HashMap<>();

    public static synchronized void saveBooleanValue(String key, boolean value) {
        sValues.put(key, value);
    }
}
