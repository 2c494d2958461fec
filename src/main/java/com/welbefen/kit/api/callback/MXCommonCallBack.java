package com.welbefen.kit.api.callback;

/**
 * A general callback: onSuccess with the result, mxError with the error, both as plain objects.
 */
public interface MXCommonCallBack {

    void onSuccess(Object object);

    void mxError(Object error);
}
