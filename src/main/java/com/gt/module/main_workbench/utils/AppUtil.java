/*
 * Builds AppInfo records that carry a query-style parameter string, and builds web-page parameters
 * for menu entries. Each getAppInfo variant reads the current user from MXCacheManager and looks
 * up a stored AppInfo by the current identity id and an app name from UiUtil. If none is found it
 * uses a new AppInfo. It then overwrites the app id and writes a "key=value&..." string into
 * additionalParam. The variants differ only in which keys they write and in what order.
 * processWebShow and setGTWebParam turn a url, app id, gateway flag and params into a
 * GTWebParam.Builder through GTWebParamUtils.
 */
package com.gt.module.main_workbench.utils;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.utils.app.AppInfoUtils;
import com.gt.view.GTWebParam;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtil {

    /**
     * Created lazily by getInstance and then held in a static field for the life of the process.
     */
    private static AppUtil mInstance;

    private String Tag = AppUtil.class.getSimpleName();
    /**
     * Controls the extra KLog.d traces in processWebShow. It is fixed at true here, so those
     * traces always run.
     */
    private boolean isDebug = true;

    public static AppUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppUtil();
        }
        return mInstance;
    }

    /**
     * Output is "userName=<login>&deviceType=pad|mobile&" followed by appParams exactly as given,
     * so appParams must already be key=value pairs with no leading '&'. Example: login "li" on a
     * phone with appParams "id=5" gives "userName=li&deviceType=mobile&id=5". An empty appParams
     * leaves the trailing '&'.
     */
    public AppInfo getAppInfo(String appParams, String appid) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        // accountId stays 0 when there is no logged-in user or no current identity, and the
        // database lookup still runs with that id.
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        // The stored record is looked up under UiUtil.getMobileApprovalName(). Its app id is then
        // replaced by the caller's appid on the next steps.
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        // When no record is stored, a bare AppInfo is used, so the result is never null.
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(appid);
        String nameStr = "";
        if (currentAccount != null) {
            // If the login name is null, StringBuffer.append writes the four characters "null".
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();
        //登录人登录名
        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");

        //手机 pad区分 pad / mobile
        mappingContent.append("deviceType=");
        mappingContent.append(UiUtil.isPad() ? "pad" : "mobile");
        mappingContent.append("&");

        if (!TextUtils.isEmpty(appParams)) {
            mappingContent.append(appParams);
        }
        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }


    /**
     * Puts each map entry as key=value& after userName, in HashMap iteration order rather than
     * insertion order. Then it adds deviceType and finally app_id=appid, with no trailing '&'.
     * Example: {"a":"1"} with appid "x" on a pad gives
     * "userName=<login>&a=1&deviceType=pad&app_id=x". Keys and values go in raw, without URL
     * encoding. A null paramsMap throws NullPointerException.
     */
    public AppInfo getAppInfo(HashMap<String, String> paramsMap, String appid) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(appid);
        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();
        //登录人登录名
        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");
        for (String key : paramsMap.keySet()) {
            mappingContent.append(key + "=");
            mappingContent.append(paramsMap.get(key));
            mappingContent.append("&");
        }

        //手机 pad区分 pad / mobile
        mappingContent.append("deviceType=");
        mappingContent.append(UiUtil.isPad() ? "pad" : "mobile");
        mappingContent.append("&");

        mappingContent.append("app_id=");
        mappingContent.append(appid);

        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }

    /**
     * Same shape as the map variant above, but without deviceType. Both the lookup and app_id use
     * UiUtil.getMobileApprovalName(), giving "userName=<login>&k=v&...&app_id=<name>".
     */
    public AppInfo getAppInfo(HashMap<String, String> paramsMap) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());
        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();
        //登录人登录名
        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");

        for (String key : paramsMap.keySet()) {
            mappingContent.append(key + "=");
            mappingContent.append(paramsMap.get(key));
            mappingContent.append("&");
        }

        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getMobileApprovalName());

        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }


    /**
     * Writes only the map entries and then app_id, with no userName or deviceType. Example:
     * {"k":"v"} gives "k=v&app_id=<name>", and an empty map gives just "app_id=<name>".
     */
    public AppInfo getAppInfo2(HashMap<String, String> paramsMap) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());

        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();

        for (String key : paramsMap.keySet()) {
            mappingContent.append(key + "=");
            mappingContent.append(paramsMap.get(key));
            mappingContent.append("&");
        }

        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getMobileApprovalName());

        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }

    /**
     * Same output shape as getAppInfo2, but both the lookup and app_id use
     * UiUtil.getSuperViseApprovalName(), so the record and string name that other app.
     */
    public AppInfo getAppInfoSuperVise(HashMap<String, String> paramsMap) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getSuperViseApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getSuperViseApprovalName());

        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();

        for (String key : paramsMap.keySet()) {
            mappingContent.append(key + "=");
            mappingContent.append(paramsMap.get(key));
            mappingContent.append("&");
        }

        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getSuperViseApprovalName());

        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }


    /**
     * Builds "userName=<login>&type=<type>&app_id=<name>". A null type is written as the text
     * "null". Unlike the variants above, it does not log the string; instead it saves the AppInfo
     * through AppInfoUtils.storeAppInfo before returning it.
     */
    public AppInfo getAppInfo(String type) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());
        //登录人登录名
        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();
        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");

        mappingContent.append("type=");
        mappingContent.append(type);
        mappingContent.append("&");


        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getMobileApprovalName());
        appInfo.setAdditionalParam(mappingContent.toString());
        //存储appInfo，供第三方应用取用
        AppInfoUtils.storeAppInfo(appInfo);

        return appInfo;
    }

    /**
     * Each array element is written as given, followed by '&', so elements must already be
     * key=value pairs. Example: ["a=1","b=2"] gives "userName=<login>&a=1&b=2&app_id=<name>". A
     * null array throws NullPointerException at array.length.
     */
    public AppInfo getAppInfo(String type, String[] array) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());
        //登录人登录名
        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }
        StringBuffer mappingContent = new StringBuffer();
        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");
        for (int i = 0; i < array.length; i++) {
            mappingContent.append(array[i]);
            mappingContent.append("&");
        }

        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getMobileApprovalName());
        appInfo.setAdditionalParam(mappingContent.toString());
        //存储appInfo，供第三方应用取用
        AppInfoUtils.storeAppInfo(appInfo);

        return appInfo;
    }

    /**
     * Builds the parameter string for opening one item, in this fixed key order: affairId,
     * userName, workType, type, deviceType, optional currentNodesInfo, then app_id.
     */
    public AppInfo getAppInfo(String type, int swipeTypeModel, String oaPendingId, String okHashNodeId,
                              String currentTerminal, String currentNodesInfo) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        AppInfo appInfo;
        int accountId = 0;
        if (currentAccount != null && currentAccount.getCurrentIdentity() != null) {
            accountId = currentAccount.getCurrentIdentity().getId();
        }
        appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(accountId, UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());

        // An empty type is filled in from swipeTypeModel: 1 gives "collaboration" and 4 gives
        // "document". Any other value leaves type unchanged, so a null type is written as "null"
        // and an empty one as empty.
        if (TextUtils.isEmpty(type)) {
            if (swipeTypeModel == 1)
                type = "collaboration";
            else if (swipeTypeModel == 4)
                type = "document";
        }

        //登录人登录名
        String nameStr = "";
        if (currentAccount != null) {
            nameStr = currentAccount.getLogin_name();
        }

        // Null ids become empty strings, so the output reads "affairId=&" instead of
        // "affairId=null&". type and the login name get no such guard.
        if (oaPendingId == null) {
            oaPendingId = "";
        }
        if (currentTerminal == null) {
            currentTerminal = "";
        }
        StringBuffer mappingContent = new StringBuffer();
        mappingContent.append("affairId=");
        mappingContent.append(oaPendingId);
        mappingContent.append("&");

        mappingContent.append("userName=");
        mappingContent.append(nameStr);
        mappingContent.append("&");

        mappingContent.append("workType=");
        mappingContent.append(currentTerminal);
        mappingContent.append("&");

        mappingContent.append("type=");
        mappingContent.append(type);
        mappingContent.append("&");

        mappingContent.append("deviceType=");
        mappingContent.append(UiUtil.isPad() ? "pad" : "mobile");
        mappingContent.append("&");

        // currentNodesInfo is written only when non-empty, so the key is left out rather than sent
        // blank. Example: id "7", login "li", terminal "pc", type "document", phone, no nodes
        // gives
        // "affairId=7&userName=li&workType=pc&type=document&deviceType=mobile&app_id=<name>".
        if (!TextUtils.isEmpty(currentNodesInfo)) {
            mappingContent.append("currentNodesInfo=");
            mappingContent.append(currentNodesInfo);
            mappingContent.append("&");
        }

        mappingContent.append("app_id=");
        mappingContent.append(UiUtil.getMobileApprovalName());
        appInfo.setAdditionalParam(mappingContent.toString());
        KLog.d("跳转小程序参数" + mappingContent.toString());
        return appInfo;
    }

    /**
     * 处理网页类型
     */
    public void processWebShow(CategoryEntity.SubMemus subMemu, List<Fragment> fragmentList) {
        // Adds exactly one web fragment for the menu entry to the caller's fragmentList on every
        // path. The base builder hides the title bar and title content and turns off the custom
        // default view and the GT interface before any url is chosen.
        String url = subMemu.url;
        String code = subMemu.code;
        GTWebParam.Builder builder = new GTWebParam.Builder()
                .isShowTitleContent(false)
                .isShowTitleBar(false)
                .isCustomDefaultView(false)
                .isGtInterface(false)
                .setCode(code);
        CategoryEntity.SubMemus.Config config = subMemu.config;
        // With a url and a config, the config's app id, autoReload and gateway flag are applied to
        // a url that has the config params added. With a url but no config, the url is used
        // unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (isDebug) {
                KLog.d(Tag, "url is not null----" + url);
            }
            if (config != null) {
                if (isDebug) {
                    KLog.d(Tag, "url is not null --config is not null --");
                }
                Map<String, Object> params = config.params;
                String appId = config.appId;
                boolean isGateway = config.isGateway;
                boolean autoReload = config.autoReload;
                // Params are added to the url first so that removeDuplicateParams sees the keys
                // from the url and from config.params together.
                String urlParams = GTWebParamUtils.buildUrlParams(params);
                String bottomUrl = GTWebParamUtils.appendParamsToUrl(url, urlParams);

                if (isDebug) {
                    KLog.d(Tag, "---解析params之后的url--" + bottomUrl);
                }
                bottomUrl = GTWebParamUtils.removeDuplicateParams(bottomUrl);
                if (isDebug) {
                    KLog.d(Tag, "---去除重复参数之后的url--" + bottomUrl);
                }
                builder.setAppid(appId);
                builder.autoReload(autoReload);
                builder.isGateWay(isGateway);
                builder.setUrl(bottomUrl);
                if (isDebug) {
                    KLog.d(Tag, "---appid--" + appId + "----isGateWay---" + isGateway);
                }
            } else {
                builder.setUrl(url);
            }
            fragmentList.add(GTCommonWebFragment.getInstance(new GTWebParam(builder)));
        } else {
            // Without a url, the page is built from the config's app id, gateway flag and params
            // through GTWebParamUtils.buildGTWebParam.
            if (config != null) {
                GTWebParam.Builder gTWebParam = GTWebParamUtils.buildGTWebParam(
                        builder, config.appId, config.isGateway, config.params
                );
                fragmentList.add(GTCommonWebFragment.getInstance(new GTWebParam(gTWebParam)));
            } else {
                // With neither a url nor a config, a fragment with only the base settings is still
                // added, and an error is logged asking for app info in the menu config.
                fragmentList.add(GTCommonWebFragment.getInstance(new GTWebParam(builder)));
                KLog.e("请您在subMemus config中配置应用信息");
            }
        }
    }

    /**
     * Static counterpart of processWebShow that returns the builder instead of adding a fragment.
     * autoReload is set on every path. With a url and non-null params, the params are added to the
     * url and deduplicated. A url with null params is used unchanged, and isGateWay is not set on
     * that path only. Without a url, non-null params go through buildGTWebParam, whose result
     * replaces the builder.
     */
    public static GTWebParam.Builder setGTWebParam(String url, String appId, boolean isGateWay, boolean autoReload, Object params) {
        GTWebParam.Builder builder = new GTWebParam.Builder()
                .isShowTitleContent(false)
                .isShowTitleBar(false)
                .isCustomDefaultView(false)
                .autoReload(autoReload)
                .isGtInterface(false);
        if (!TextUtils.isEmpty(url)) {
            if (params != null) {
                String urlParams = GTWebParamUtils.buildUrlParams(params);
                String bottomUrl = GTWebParamUtils.appendParamsToUrl(url, urlParams);
                bottomUrl = GTWebParamUtils.removeDuplicateParams(bottomUrl);
                builder.isGateWay(isGateWay);
                builder.setUrl(bottomUrl);
                builder.setAppid(appId);
            } else {
                builder.setUrl(url);
                builder.setAppid(appId);
            }
        } else {
            if (params != null) {
                builder = GTWebParamUtils.buildGTWebParam(builder, appId, isGateWay, params);
            } else {
                builder.isGateWay(isGateWay);
                builder.setAppid(appId);
            }
        }
        return builder;
    }

}
