/*
 * Builds the three Dispatcher kinds, passing each the handler, listener and AV SDK or notify
 * filter it uses. The ReplyDispatcher and NotifyDispatcher constructors are package-private, so
 * code outside the package gets them here.
 */
package com.dalvidor.sdklib.model;

import android.os.Handler;

import com.dalvidor.SdkInterface.BizSDKListener;
import com.dalvidor.sdklib.AVSdkImpl;
import com.dalvidor.sdklib.NotifyFilter;

public class DispatcherFactory {
    public static Dispatcher createReplyDispatcher(Handler h, BizSDKListener listener, AVSdkImpl avSdk) {
        return new ReplyDispatcher(h, listener, avSdk);
    }

    public static Dispatcher createNtfDispatcher(Handler h, BizSDKListener l, NotifyFilter f) {
        return new NotifyDispatcher(h, l, f);
    }

    public static Dispatcher createAVDispatcher() {
        return new AVMsgDispatcher();
    }
}
