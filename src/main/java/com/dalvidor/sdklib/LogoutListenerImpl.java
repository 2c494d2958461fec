/*
 * Routes login watcher callbacks to SDKCore: a logout request calls logout(), otherwise a
 * network-connected JSON is reported as a serverstatus_connected event.
 */
package com.dalvidor.sdklib;

/*
1.创建实现类的时候，将需要扩展的参数通过构造函数传入
2. 尽量隔离外部依赖的组件
 */
class LogoutListenerImpl implements LogoutListener {
    private static final String TAG = "LogoutListenerImpl";
    //Tool objects
    private SDKCore mSdkCore;
    public LogoutListenerImpl(SDKCore core){
        mSdkCore = core;
    }

    @Override
    public void onNotify(boolean needLogout) {
        if(needLogout)
        {
            mSdkCore.logout();
            SdkLog.instance().logDebug(TAG,"------call logout due to login failure-------");
        }else
        {
            String type = "serverstatus_connected";
            String data = JsonHelper.genNetworkConnectedJson();
            // An empty JSON string is only logged, not reported.
            if(!data.isEmpty()){ mSdkCore.reportConnectionEvent(type, data);}
            SdkLog.instance().logDebug(TAG, String.format("---------Fake type : %s, Fake data : %s---------------",type, data));
        }
    }

    @Override
    public void clearLogin() {
        // LoginState.reset() snapshots the current login fields first if the state was logged in.
        LoginState.instance().reset();
    }
}
