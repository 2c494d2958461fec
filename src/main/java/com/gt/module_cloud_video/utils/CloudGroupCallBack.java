package com.gt.module_cloud_video.utils;

/**
 * Callback pair for reporting a success or an error, each carrying an untyped payload.
 */
public interface CloudGroupCallBack {
    void onTypeSuccess(Object data);
    void onTypeError(Object data);
}
