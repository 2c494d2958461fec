package com.welbefen.kit.api.callback;

/**
 * An API callback whose result arrives as JSON text.
 */
public interface MXJsonCallBack extends MXApiCallback {

    void onResult(String result);
}
