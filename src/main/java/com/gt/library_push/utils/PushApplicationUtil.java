package com.gt.library_push.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.utils.app.AppInfoUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.utils.AppCenterLaunchUtils;
import com.welbefen.kit.utils.ResourceUtil;

public class PushApplicationUtil {

    /**
     * Instance fields compared by getState against its argument: pending and pendingRead map to
     * "3", donePending and doneRead map to "4".
     */
    String TYPE_APPROVAL = "pending";//待审批
    String TYPE_REVIEW = "pendingRead";//待阅
    String TYPE_APPROVED = "donePending";//已审批
    String TYPE_READED = "doneRead";//已阅

    private PushApplicationUtil() {
    }

    /**
     * Returns the single instance held by InstanceHolder, which is created on the first call.
     */
    public static PushApplicationUtil getInstance() {
        return PushApplicationUtil.InstanceHolder.holder;
    }

    public void launch(final Context context, AppInfo appInfo, final LoadingDailog loadingDailog, final AppPluginConfig appPluginConfig) {
        String app_id = appInfo.getApp_id();
        if (app_id == null || TextUtils.isEmpty(app_id)) {
            app_id = "";
        }
        KLog.d("跳转小程序appid>>>>>" + app_id);
        String url = "launchApp://" + app_id + "?";
        if (appInfo.getAdditionalParam() != null) {
            url += appInfo.getAdditionalParam();
        }
        AppInfoUtils.storeAppInfo(appInfo);
        // Type 2 without gateway goes through launchGetCode, which launches only once a code
        // arrives and passes no loading dialog; every other record launches at once with the given
        // dialog.
        if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
            KLog.d("跳转小程序appid>>>>>" + app_id + ">>>非网关>>>");
            launchGetCode(context, appInfo, url, appPluginConfig);
        } else {
            MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, loadingDailog, appPluginConfig);
        }
        KLog.d("跳转小程序" + url);

    }

    /**
     * Same flow as the four-argument launch, except that the direct path passes a null loading
     * dialog.
     */
    public void launch(final Context context, AppInfo appInfo, final AppPluginConfig appPluginConfig) {
        String app_id = appInfo.getApp_id();
        if (app_id == null || TextUtils.isEmpty(app_id)) {
            app_id = "";
        }
        KLog.d("跳转小程序appid>>>>>" + app_id);
        String url = "launchApp://" + app_id + "?";
        if (appInfo.getAdditionalParam() != null) {
            url += appInfo.getAdditionalParam();
        }
        AppInfoUtils.storeAppInfo(appInfo);
        if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
            KLog.d("跳转小程序appid>>>>>" + app_id + ">>>非网关>>>");
            launchGetCode(context, appInfo, url, appPluginConfig);
        } else {
            MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, null, appPluginConfig);
        }
        KLog.d("跳转小程序" + url);

    }

    /**
     * Returns without launching when the launch helper already lists this app id as loading, so a
     * second request for the same app is dropped.
     */
    private void appInstallOrUpdate(Context mContext, AppInfo appInfo, boolean isSingleApp, boolean isMobileDev) {
        //判断是否正在安装这个应用，如果是的话，则直接返回
        if (AppcenterLaunchHelper.getInstance().loadingAppContain(appInfo.getApp_id())) {
            return;
        }
        AppCenterLaunchUtils.launch(mContext, appInfo, "", isSingleApp, isMobileDev, null, null);
    }

    /**
     * Holder-class idiom: the JVM creates the instance when this class is first initialized, which
     * happens on the first getInstance call and is thread-safe by class-initialization rules.
     */
    private static final class InstanceHolder {
        private static final PushApplicationUtil holder = new PushApplicationUtil();
    }

    /**
     * Delegates with an empty category, so the category comes from isType (1 gives collaboration,
     * 4 gives document); the userName passed here is replaced inside the full overload.
     */
    public AppInfo getAppInfo(int isType, String affairId, String userName, String type, String param) {
        return getAppInfo("", isType, affairId, userName, type, param);
    }

    /**
     * Delegates with operation type 0 and an empty user name, so typeStr must already carry the
     * category.
     */
    public AppInfo getAppInfo(String typeStr, String affairId, String type, String param) {
        return getAppInfo(typeStr, 0, affairId, "", type, param);
    }

    //    type	跳转小程序类型：collaboration 协同/document 公文
    public AppInfo getAppInfo(String typeStr, int operationType, String affairId, String userName, String type, String param) {
        // networkId stays 0 when no user or identity is cached; together with the approval app
        // name it selects the stored record, and a new AppInfo is used when nothing matches.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        int networkId = 0;
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            networkId = currentUser.getCurrentIdentity().getId();
        }
        String mobileAppName = UiUtil.getMobileApprovalName();
        AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(networkId, mobileAppName);
        if (appInfo == null)
            appInfo = new AppInfo();
        // app_id is always set to the approval app name, whether the record came from the database
        // or was just created.
        appInfo.setApp_id(mobileAppName);
        // An explicit typeStr wins; otherwise operation type 1 gives collaboration and 4 gives
        // document, and any other value leaves typeStr as passed.
        if (TextUtils.isEmpty(typeStr)) {
            if (operationType == 1) {//1 协同
                typeStr = "collaboration";
            } else if (operationType == 4) {//4公文
                typeStr = "document";//公文
            }
        }
        // userName comes from the cached user's login name, or is empty with no user, replacing
        // whatever the caller passed.
        if (currentUser != null) {
            userName = currentUser.getLogin_name();
        } else {
            userName = "";
        }
        if (affairId == null) {
            affairId = "";
        }
        if (type == null) {
            type = "";
        }
        // With affairId 42, login u1, type null, typeStr collaboration, a phone and an empty
        // param, this builds
        // affairId=42&userName=u1&workType=&type=collaboration&deviceType=mobile&app_id= followed
        // by the approval app name.
        StringBuffer pluginParam = new StringBuffer();
        pluginParam.append("affairId=").append(affairId)
                .append("&").append("userName=").append(userName)
                .append("&").append("workType=").append(type)
                .append("&").append("type=").append(typeStr)
                .append("&").append("deviceType=").append(UiUtil.isPad() ? "pad" : "mobile")
                .append("&");
        // currentNodesInfo is added only for a non-empty param, and its trailing & keeps app_id
        // preceded by a separator.
        if (!TextUtils.isEmpty(param)) {
            pluginParam.append("currentNodesInfo=").append(param).append("&");
        }
        pluginParam.append("app_id=").append(UiUtil.getMobileApprovalName());
        appInfo.setAdditionalParam(pluginParam.toString());
        KLog.d("跳转小程序参数" + pluginParam.toString());
        return appInfo;
    }

    /**
     * Null and empty input return "", as does any keyword other than the four fields; the
     * comparison is case-sensitive.
     */
    public String getState(String serachSource) {
        if (!TextUtils.isEmpty(serachSource)) {
            if (serachSource.equals(TYPE_APPROVAL) || serachSource.equals(TYPE_REVIEW)) {
                return "3";
            } else if (serachSource.equals(TYPE_APPROVED) || serachSource.equals(TYPE_READED)) {
                return "4";
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * @param appInfo       app 对象
     * @param param         参数
     * @param appPluginConfig 插件配置
     */
    public void launchGetCode(final Context context, AppInfo appInfo, final String param, final AppPluginConfig appPluginConfig) {
        // Does nothing when no user token is stored; otherwise the code query runs asynchronously
        // with the configured app id, the token's return params and the target app id, and the
        // launch happens only inside the callback.
        AppCenterService appCenterService = new AppCenterService();
        String appId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (userToken != null) {
            appCenterService.queryAppCode(new WBViewCallBack(context) {
                @Override
                public void success(Object o) {
                    // A non-String result is ignored, so the app is not launched.
                    if (o instanceof String) {
                        String code = (String) o;
                        String url = param + (param.endsWith("?") || param.endsWith("&") ? "" : "&") + "code=" + code;
                        KLog.d("跳转小程序>>获取code success>>" + url);
                        MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, null, appPluginConfig);
                    }
                }

                @Override
                public void failure(MXError mxError) {
                    // A failure is only logged and no launch is attempted; a null error is not
                    // logged.
                    if (mxError == null) return;
                    KLog.d("跳转小程序>>获取code failue>errmessge>" + mxError.getMessage() + ">>>>errorcode>>>" + mxError.getErrorCode());
                }
            }, appId, userToken.getThird_return_params(), appInfo.getApp_id());
        }
    }






}
