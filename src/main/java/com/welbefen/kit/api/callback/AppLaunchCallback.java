package com.welbefen.kit.api.callback;

import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;

/**
 * Callback of an app launch: the app may first need installing or upgrading.
 */
public interface AppLaunchCallback {

    void onLoading();

    void onFail(MXError error);

    void onAppNeedInstall(MXAppInfo appInfo);

    void onAppNeedUpgrade(MXAppInfo appInfo);
}
