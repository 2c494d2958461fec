package com.welbefen.kit.internal.person.upgrade;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gt.config.net.ClientConfig;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.person.upgrade.http.HttpCallBack;
import com.welbefen.kit.internal.person.upgrade.http.HttpClientAsync;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;
import com.welbefen.kit.internal.person.upgrade.http.Interface;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server whether a newer build of this client exists.
 */
public class UpgradeService {

    /**
     * GETs the update info of clientId for the installed versionCode and hands an AppUpgradeInfo
     * to the callback's success: needUpgrade and the download details are set only when the
     * server's version_code is higher than versionCode. A silent check shows no error toast.
     */
    public void checkUpgrade(Context context, String clientId, final int versionCode, boolean silent, ViewCallBack viewCallBack) {
        HttpRequestParams params = new HttpRequestParams();
        params.setRequestType(HttpMethod.GET);
        params.setSilent(silent);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new BasicNameValuePair("client_id", clientId));
        list.add(new BasicNameValuePair("version_code", String.valueOf(versionCode)));
        params.setParams(list);
        params.setWbinterface(Interface.UPGRADE);
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void success(Object obj) {
                AppUpgradeInfo upgradeInfo = new AppUpgradeInfo();
                if (obj instanceof JSONObject) {
                    JSONObject updateObj = (JSONObject) obj;
                    int serverVersionCode = updateObj.getIntValue("version_code");
                    if (serverVersionCode > versionCode) {
                        upgradeInfo.setNeedUpgrade(true);
                        upgradeInfo.setApp_name(updateObj.getString("app_name"));
                        upgradeInfo.setUpdateTime(SystemDateUtils.iso8601ToCustomerDate(updateObj.getString("created_at"), "yyyy-M-d"));
                        upgradeInfo.setSize(updateObj.getLongValue("size"));
                        upgradeInfo.setFingerprint(updateObj.getString("fingerprint"));
                        upgradeInfo.setVersion(updateObj.getString("version"));
                        upgradeInfo.setVersion_code(serverVersionCode);
                        upgradeInfo.setDescription(updateObj.getString("description"));
                        upgradeInfo.setUpgrade_url(updateObj.getString("upgrade_url"));
                        upgradeInfo.setApp_id(updateObj.getString("app_id"));
                        upgradeInfo.setMandatoryUpgrade(updateObj.getBooleanValue("mandatory_upgrade"));
                        String smartUrl = updateObj.getString("smart_url");
                        if (smartUrl != null && !"".equals(smartUrl)) {
                            upgradeInfo.setSmart_url(smartUrl);
                            upgradeInfo.setSmart_size(updateObj.getLongValue("smart_size"));
                            upgradeInfo.setSmartUpgrade(true);
                        }
                    }
                }
                if (mCallBack != null) {
                    mCallBack.success(upgradeInfo);
                }
            }

            @Override
            public void failure(ServiceError error) {
                if (mCallBack != null) {
                    mCallBack.failure(error);
                }
            }
        };
        callBack.setViewCallBack(viewCallBack);
        new HttpClientAsync(callBack).execute(params);
    }

    /**
     * The upgrade check of this client as the app runs it after sign-in and from time to time: this
     * build's client id (ClientConfig) and installed version.
     */
    public void selectUpdateWay(Context context, boolean silent, ViewCallBack viewCallBack) {
        checkUpgrade(context, ClientConfig.getClientId(), ResourceUtil.getVerCode(context), silent, viewCallBack);
    }
}
