// Stand-in for the vivo push SDK (com.vivo.push: a vendor jar, not on any Maven repository; it needs the vivo
// push service of a vivo phone): the SDK's error.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
