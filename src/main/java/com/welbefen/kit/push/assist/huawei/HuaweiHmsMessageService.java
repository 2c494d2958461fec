/*
 * Receives Huawei HMS push callbacks. A refreshed token is saved under the key HuaweiPushHelper
 * reads when registering with the server, and received messages go only to the base class.
 */
package com.welbefen.kit.push.assist.huawei;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.welbefen.kit.api.MXAPI;

public class HuaweiHmsMessageService extends HmsMessageService {
    private static final String TAG = "PushAssist";

    @Override
    public void onNewToken(String token){
        super.onNewToken(token);
        MXAPI.getInstance(getApplicationContext()).saveKeyValue(getApplicationContext(), HuaweiPushHelper.MX_PUSH_ASSISTENT_PREFERENCE_TOKEN,token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message){
        super.onMessageReceived(message);
    }

}
