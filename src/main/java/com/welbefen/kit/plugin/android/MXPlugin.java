/*
 * Base class for plugins in which every entry point is empty or returns false, so a subclass
 * overrides only the calls it handles.
 */
package com.welbefen.kit.plugin.android;

import android.content.Context;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;

public abstract class MXPlugin {

    /**
     * Asks MXAPI whether the feature key is enabled; when it is off and showToast is true, an
     * error toast with the license text is shown before false is returned.
     */
    protected boolean featureEnable(Context context, String key, boolean showToast) {
        boolean value = MXAPI.getInstance(context).isFeatureEnable(context, key);
        if (!value && showToast)
            ToastUtils.toast(R.string.mx_license_content, ToastUtils.ToastType.ERROR);
        return value;
    }

    public void start(Context context, MXAppInfo appinfo, String param1) {}

    public void start(Context context, MXAppInfo appinfo, String param1, String param2) {}

    public boolean handleSettingLauncher(Context context, MXAppInfo appinfo, int position) {
        return false;
    }

    public void init(Context context) {}

    public void uninstall(Context context, MXAppInfo appInfo) {}
}
