package com.welbefen.kit.api.callback;

import com.welbefen.kit.api.bean.MXError;

/**
 * Callback of the kit API's actions: onLoading when the request starts, onSuccess when it is done,
 * onFail with the reason otherwise.
 */
public interface MXApiCallback {

    void onLoading();

    void onSuccess();

    void onFail(MXError error);
}
