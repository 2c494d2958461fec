package com.gt.module.main.utils;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.gt.base.utils.KLog;
import com.gt.config.net.ClientConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.person.upgrade.ResourceUtil2;
import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.internal.person.upgrade.UpgradeService;
import com.welbefen.kit.internal.person.upgrade.Utils;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashSet;

public class MXUpgradeUtil {

    public interface OnCallBack {
        void onShowDialogCallBack(AppUpgradeInfo info);
    }

    public void upgrade(final Activity mActivity) {
        upgrade(mActivity, null);
    }

    public void upgrade(final Activity mActivity, OnCallBack callBack) {
        // A null activity is not stopped here and still goes on to the connection check.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }

        if (Utils.checkConnectState(mActivity)) {
            String clientId = ClientConfig.getClientId();
            KLog.d("clientId=" + clientId);
            UpgradeService service = new UpgradeService();
            final OnCallBack finalCallBack = callBack;
            service.checkUpgrade(mActivity, clientId, ResourceUtil2.getVerCode(mActivity), false, new ViewCallBack(mActivity) {
                @Override
                public void success(Object obj) {
                    AppUpgradeInfo appUpgradeInfo = (AppUpgradeInfo) obj;
                    if (appUpgradeInfo == null) {
                        // Every path that does not show an upgrade dialog posts this same notice,
                        // so listeners always hear back once per check.
                        GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
                        return;
                    }
                    if (!appUpgradeInfo.isNeedUpgrade()) {
                        GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
                        return;
                    }

                    String applicationPath;
                    // The smart upgrade link takes priority. The normal link is used only when
                    // smart upgrade is off. An empty chosen link counts as no upgrade.
                    if (appUpgradeInfo.isSmartUpgrade()) {
                        applicationPath = appUpgradeInfo.getSmart_url();
                        MXLog.log("mxdebug", "smart upgrade download url: " + applicationPath);
                    } else {
                        applicationPath = appUpgradeInfo.getUpgrade_url();
                        MXLog.log("mxdebug", "normal download url: " + applicationPath);
                    }

                    if (null == applicationPath || "".equals(applicationPath)) {
                        GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
                        return;
                    }

                    // A caller-supplied callback replaces the built-in dialog. The two are never
                    // both shown.
                    if (finalCallBack != null) {
                        finalCallBack.onShowDialogCallBack(appUpgradeInfo);
                    } else {
                        Utils.showUpgradeDialog2(mActivity, appUpgradeInfo);
                    }
                }

                @Override
                public void failure(ServiceError error) {
                    super.failure(error);
                    GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
                }
            });
        } else {
            GTEventBus.post("NOTIFY_CHECK_NOTICE", true);
        }
    }

    /**
     * 重置用户不再提示升级状态
     */
    public void resetNoMandatoryUpgradeState() {
        Utils.resetNoMandatoryUpgradeState();
    }

    /**
     * Compared as sets, so order and duplicates are ignored. For example, [a, b, a] against [b, a]
     * gives false.
     */
    public static boolean hasTabItemsChanged(JSONArray tab_items) {
        // 判断那些被隐藏的TabItem有改变
        JSONArray old_hidden_tab_items = MXUIEngine.getInstance().getChatManager().getHidden_tab_bar_items();
        HashSet<Object> hashTabItems = new HashSet<>(tab_items);
        HashSet<Object> hashOldItems = new HashSet<>(old_hidden_tab_items);
        return !hashTabItems.equals(hashOldItems);
    }
}
