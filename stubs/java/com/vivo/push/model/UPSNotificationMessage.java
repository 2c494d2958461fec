// Stand-in for the vivo push SDK (com.vivo.push: a vendor jar, not on any Maven repository; it needs the vivo
// push service of a vivo phone): a notification the user tapped, with its parameters and target.
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private Map<String, String> params;
    private String skipContent;

    public Map<String, String> getParams() {
        return params;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
