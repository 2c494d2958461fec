package com.welbefen.kit.plugin.android.dignostic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.plugin.android.MXPlugin;
import com.welbefen.kit.utils.logutils.MXLog;

/**
 * 外网带宽测试
 */
public final class InternetSpeedMeter extends MXPlugin {
    @Override
    public void init(Context context) {

    }

    @Override
    public void start(Context context, MXAppInfo app, String params) {
        // Same as the four-argument start, with a null sender.
        start(context, app, params, null);
    }

    @Override
    public void start(Context context, MXAppInfo app, String params, String sender) {
        MXLog.log("mxdebug",
                "start() called with -> context = [" + context + "], app = [" + app + "], params = [" + params
                        + "], extParams = [" + sender + "]");
        Bundle bundle = new Bundle();
        // params key-value to bundle
        if (!TextUtils.isEmpty(params)) {
            // params is read as a single "key=value". The key is ignored and the value becomes
            // direct_url. Only the first '=' separates key and value, so a value containing
            // another '=' is kept whole.
            String[] strings = params.split("=", 2);
            if (strings.length == 2 && !TextUtils.isEmpty(strings[1])) {
                bundle.putString("direct_url", strings[1]);
            }
        }

        Intent intent = new Intent(context, InternetSpeedDetailUi.class);
        intent.putExtra(InternetSpeedDetailUi.START_PARAMS, bundle);
        context.startActivity(intent);
    }

    @Override
    public void uninstall(Context context, MXAppInfo app) {
        super.uninstall(context, app);
    }
}
