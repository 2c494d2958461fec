package com.gt.library_cloud_sdklib;

/**
 * Answer to a command sent to the cloud video SDK: the reply data, or an error message.
 */
public interface CloudSdkReplyDataCallBack {

    void onReplySuccess(Object data);

    void onReplyError(Object data);
}
