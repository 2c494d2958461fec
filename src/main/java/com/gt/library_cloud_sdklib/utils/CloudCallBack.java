/*
 * Callback pair: onSuccess receives a result, mxError an error description.
 */
package com.gt.library_cloud_sdklib.utils;

public interface CloudCallBack {
    void onSuccess(Object code);

    void mxError(Object desc);
}
