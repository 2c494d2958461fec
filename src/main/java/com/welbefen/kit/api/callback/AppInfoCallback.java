package com.welbefen.kit.api.callback;

import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXError;

import java.util.List;

/**
 * Callback of the app-center list request.
 */
public interface AppInfoCallback {

    void onLoading();

    void onResult(List<MXAppInfo> appInfos);

    void onFail(MXError error);
}
