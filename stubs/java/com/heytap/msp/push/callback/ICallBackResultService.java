// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp: not served; it needs the OPPO push service): the results of the SDK's calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String pushTime);
}
