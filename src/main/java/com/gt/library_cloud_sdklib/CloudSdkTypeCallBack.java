package com.gt.library_cloud_sdklib;

/**
 * Answer to a cloud video SDK command that reports only whether it worked.
 */
public interface CloudSdkTypeCallBack {

    void onTypeSuccess(Object data);

    void onTypeError(Object data);
}
