package com.gt.module.search.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.module.search.entites.SearchApplicationEntity;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton with mutable state: setToCommonlyUsed writes currentUseId and its asynchronous
 * callback reads it later, so every caller shares that value.
 */
public class SearchApplicationUtil {

    ///////////////////////////////////////////////////////////////////////////
    // 单例
    ///////////////////////////////////////////////////////////////////////////


    private SearchApplicationUtil(){}
    /**
     * Returns the single instance; the JVM creates it once, when the first call here loads
     * InstanceHolder.
     */
    public static SearchApplicationUtil getInstance() {
        return InstanceHolder.holder;
    }

    private final static class InstanceHolder {
        private final static SearchApplicationUtil holder = new SearchApplicationUtil();
    }



    private final static int ALL_APP_NO_READY = 100;
    private final static int ALL_APP_READYING = 101;
    private final static int ALL_APP_READY = 102;

    long lastTimeClick = 0;
    /**
     * Identity id used by setToCommonlyUsed. It starts at 0 and keeps its last value when no
     * account or identity is cached, and another call can overwrite it before an earlier success
     * callback reads it.
     */
    int currentUseId = 0;

    /**
     * Task type strings that getState maps to state codes.
     */
    String TYPE_APPROVAL = "pending";
    String TYPE_REVIEW = "pendingRead";
    String TYPE_APPROVED = "donePending";
    String TYPE_READED = "doneRead";

    ///////////////////////////////////////////////////////////////////////////
    // 搜索应用
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 搜索应用
     * @param searchContent 关键词
     * @param observer 回调
     */
    public void searchContent(String searchContent, Observer<SearchApplicationEntity> observer){

         // The subscribe body runs when subscribe(observer) is called below, but emission happens
         // later inside the service callback; each search emits one entity, whether the request
         // succeeds or fails.
         Observable.create(new ObservableOnSubscribe<SearchApplicationEntity>() {
            @Override
            public void subscribe(ObservableEmitter<SearchApplicationEntity> emitter) throws Exception {
                final AppCenterService appCenterService = new AppCenterService();
                appCenterService.loadSearchApps(new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object result) {
                        super.success(result);
                        // The cast is unchecked, so the service must deliver a List<AppInfo> on
                        // success.
                        List<AppInfo> data=(List<AppInfo>)result;
                        searchAllData(emitter, data, searchContent);
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                       // On failure the observer still gets an entity with the keyword, but its
                       // result is null, so observers must handle a null list as well as an empty
                       // one.
                       searchAllData(emitter, null, searchContent);
                    }
                },searchContent);
            }
        }).subscribe(observer);

    }

    /**
     * 发送搜索结果
     * @param emitter
     * @param data 搜索到的应用结果
     * @param serach  关键词
     * @return
     */
    private boolean searchAllData(ObservableEmitter<SearchApplicationEntity> emitter, List<AppInfo> data, String serach){

        // Pairs the keyword with its results so the observer knows which query the list answers;
        // the return value is always true.
        SearchApplicationEntity entity=new SearchApplicationEntity();
        entity.keyword = serach;
        entity.result = data;
        emitter.onNext(entity);
        return  true;
    }

    /**
     * 跳转到小程序
     * @param context
     * @param appInfo
     * @param waitDialog  等待页面
     * @param pluginConfig
     */
    public void launch(Context context, AppInfo appInfo, LoadingDailog waitDialog, AppPluginConfig pluginConfig) {
        String appId = appInfo.getApp_id()==null|| TextUtils.isEmpty(appInfo.getApp_id())?"":appInfo.getApp_id();
        AppInfoUtils.storeAppInfo(appInfo);
        KLog.d("跳转小程序appid>>>>>"+appId);
        String url = "launchApp://".concat(appId).concat("?");
        if (appInfo.getAdditionalParam() != null) {
            url = url.concat(appInfo.getAdditionalParam());
        }
        // Type 2 apps that do not use the gateway need a code first, so launchGetCode fetches it,
        // appends it and launches; that path does not use waitDialog.
        if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
            KLog.d("跳转小程序appid>>>>>"+appId+">>>非网关>>>");
            launchGetCode(context,appInfo, url, pluginConfig);
        } else {
            MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, waitDialog, pluginConfig);

        }
        KLog.d("跳转小程序"+url);
    }

    /**
     * 跳转到小程序
     * @param context
     * @param appInfo
     * @param pluginConfig
     */
    public void launch(Context context, AppInfo appInfo, AppPluginConfig pluginConfig) {
        // Same steps as the four-argument launch, except that launchAppByUrl gets no wait dialog.
        String appId = appInfo.getApp_id()==null|| TextUtils.isEmpty(appInfo.getApp_id())?"":appInfo.getApp_id();
        AppInfoUtils.storeAppInfo(appInfo);
        KLog.d("跳转小程序appid>>>>>"+appId);
        String url = "launchApp://".concat(appId).concat("?");
        if (appInfo.getAdditionalParam() != null) {
            url = url.concat(appInfo.getAdditionalParam());
        }
        if (appInfo.getType() == 2 && !appInfo.isUse_gateway()) {
            KLog.d("跳转小程序appid>>>>>"+appId+">>>非网关>>>");
            launchGetCode(context,appInfo, url, pluginConfig);
        } else {
            MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, url, null, pluginConfig);

        }
        KLog.d("跳转小程序"+url);
    }



    private void appInstallOrUpdate(Context context, AppInfo appInfo, boolean isForceInstall, boolean isForceUpdate) {
        // Returns early when this app id is already loading, so a repeated request does not start
        // a second install or update.
        if (AppcenterLaunchHelper.getInstance().loadingAppContain(appInfo.getApp_id())) {
            return;
        }
        AppCenterLaunchUtils.launch(context, appInfo, "", isForceInstall, isForceUpdate, null, null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 添加常用应用
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 添加到常用应用
     * @param appInfo
     * @param isAlreadySetCommon
     */
    public void setToCommonlyUsed(AppInfo appInfo, ObservableField<Boolean> isAlreadySetCommon){
        // A null app returns here without changing isAlreadySetCommon.
        if(appInfo == null ){
            return ;
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if(account!=null && account.getCurrentIdentity()!=null){
            currentUseId =account.getCurrentIdentity().getId();
        }
        final AppCenterService appCenterService = new AppCenterService();

        // An app that is already common makes no server call; the flag is still set and the
        // editing-finished broadcast is still sent.
        if(appInfo.isIn_added()){
                isAlreadySetCommon.set(true);
                Intent intent=new Intent();
                intent.setAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
                APP.INSTANCE.sendBroadcast(intent);
        } else {
            appCenterService.AddApp(appInfo.getApp_id(), currentUseId, new WBViewCallBack(APP.INSTANCE) {
                @Override
                public void success(Object result) {
                    super.success(result);
                    appInfo.setCommonUse("Y");
                    // Places the app after the highest existing order for this identity; for
                    // example, max 5 gives app_order 6.
                    int sortNum = DBStoreHelper.getInstance(context).getMaxAppOrder(currentUseId);
                    appInfo.setApp_order(++sortNum);
                    List<AppInfo> mData = new ArrayList<>();
                    mData.add(appInfo);
                    DBStoreHelper.getInstance(context).addAppsCommonUse(mData, null);
                    List<String> categories = appInfo.getCategories();
                    if (categories != null && categories.size() != 0) {
                        for (String key : categories) {
                            AppInfo cate = DBStoreHelper.getInstance(context).queryCateAppByOid(currentUseId, key);
                            if (cate != null) {
                                String categoryId = cate.getApp_id();
                                List<String> appIdList = cate.getApps();
                                if (appIdList != null) {
                                    // Moves the app's oid to the end of each category list without
                                    // duplicating it; for example, ["3","7"] with oid 3 becomes
                                    // ["7","3"].
                                    if (appIdList.contains(String.valueOf(appInfo.getOid()))) {
                                        appIdList.remove(String.valueOf(appInfo.getOid()));
                                        appIdList.add(String.valueOf(appInfo.getOid()));
                                    } else {
                                        appIdList.add(String.valueOf(appInfo.getOid()));
                                    }
                                    DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(categoryId, appIdList, currentUseId);
                                } else {
                                    // A category with no app list gets a new list that holds only
                                    // this app.
                                    List<String> categoryApps = new ArrayList<>();
                                    categoryApps.add(String.valueOf(appInfo.getOid()));
                                    DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(categoryId, categoryApps, currentUseId);
                                }
                            }
                        }
                    }

                    // The broadcast and the flag come only after every database write on success.
                    Intent intent=new Intent();
                    intent.setAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
                    APP.INSTANCE.sendBroadcast(intent);
                    isAlreadySetCommon.set(true);
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    // Failure writes nothing locally and sets the flag to false.
                    isAlreadySetCommon.set(false);
                }
            });
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取应用信息
    ///////////////////////////////////////////////////////////////////////////

    public AppInfo getAppInfo(int type, String taskId, String publishTime, String workType, String currentNodesInfo) {

        // An empty type lets affairType choose the type in the full overload.
        return getAppInfo("", type, taskId, publishTime, workType, currentNodesInfo);
    }

    public AppInfo getAppInfo(String type, String taskId, String workType, String currentNodesInfo) {

        // affairType 0 matches neither mapped value, so the given type is used as is.
        return getAppInfo(type, 0, taskId, "", workType, currentNodesInfo);
    }


    /**
     * Uses the stored AppInfo for the current identity when one exists, otherwise a new one, and
     * always overwrites its app id and additionalParam.
     */
    public AppInfo getAppInfo(String type, int affairType, String taskId, String publishTime, String workType, String currentNodesInfo) {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // This local id shadows the field, so this method does not change the state that
        // setToCommonlyUsed uses.
        int currentUseId=0;
        if(account!=null && account.getCurrentIdentity()!=null){
            currentUseId=account.getCurrentIdentity().getId();
        }
        AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(currentUseId,UiUtil.getMobileApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getMobileApprovalName());
        // An empty type is filled from affairType: 1 gives "collaboration" and 4 gives "document";
        // any other value leaves type as it was.
        if (TextUtils.isEmpty(type)) {
            if (affairType == 1) {
                type = "collaboration";
            } else if (affairType == 4) {
                type = "document";
            }
        }
        String loginName = "";
        if (account != null) {
            loginName = account.getLogin_name();
        }
        if (taskId == null) {
            taskId = "";
        }
        if (workType == null) {
            workType = "";
        }
        // Example: taskId "t1", login "u", workType "w", type "document", a phone and no node info
        // give "affairId=t1&userName=u&workType=w&type=document&deviceType=mobile&app_id="
        // followed by the approval app name.
        StringBuffer jsonParam = new StringBuffer();
        jsonParam.append("affairId=");
        jsonParam.append(taskId);
        jsonParam.append("&");
        jsonParam.append("userName=");
        jsonParam.append(loginName);
        jsonParam.append("&");
        jsonParam.append("workType=");
        jsonParam.append(workType);
        jsonParam.append("&");
        jsonParam.append("type=");
        jsonParam.append(type);
        jsonParam.append("&");
        jsonParam.append("deviceType=");
        jsonParam.append(UiUtil.isPad() ? "pad" : "mobile");
        jsonParam.append("&");
        // currentNodesInfo and its "&" are added only when the value is non-empty, so an empty
        // value adds no key at all.
        if (!TextUtils.isEmpty(currentNodesInfo)) {
            jsonParam.append("currentNodesInfo=");
            jsonParam.append(currentNodesInfo);
            jsonParam.append("&");
        }

        jsonParam.append("app_id=");
        jsonParam.append(UiUtil.getMobileApprovalName());

        appInfo.setAdditionalParam(jsonParam.toString());

        KLog.d("跳转小程序参数"+jsonParam.toString());
        return appInfo;
    }

    /**
     * Maps "pending" and "pendingRead" to "3" and "donePending" and "doneRead" to "4"; null, empty
     * or other types give "".
     */
    public String getState(String type) {
        String state = "";
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(TYPE_APPROVAL) || type.equals(TYPE_REVIEW)) {
                state = "3";
            } else if (type.equals(TYPE_APPROVED) || type.equals(TYPE_READED)) {
                state = "4";
            }
        }
        return state;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取code后跳转小程序
    ///////////////////////////////////////////////////////////////////////////

    public void launchGetCode(final Context context, final AppInfo appInfo, final String param, final AppPluginConfig appPluginConfig) {
        final AppCenterService appCenterService = new AppCenterService();
        // Needs the configured app id and the stored user token; with no token nothing is
        // requested and nothing is launched.
        String appId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
        if (token != null) {
            appCenterService.queryAppCode(new WBViewCallBack(context) {
                @Override
                public void success(Object result) {

                    // Only a String result leads to a launch; any other result is dropped without
                    // a message.
                    if (result instanceof String) {
                        String code = (String) result;
                        String jumpUrl = param + (param.endsWith("?") || param.endsWith("&") ? "" : "&") + "code=" + code;
                        KLog.d("跳转小程序>>获取code success>>"+jumpUrl);
                        MXUIEngine.getInstance().getAppCenterManager().launchAppByUrl(context, jumpUrl, null, appPluginConfig);

                    }
                }
                @Override
                public void failure(MXError error) {
                   // Failure launches nothing; it logs the message and code only when the error is
                   // non-null.
                   if(error==null){return;}
                    KLog.d("跳转小程序>>获取code failue>errmessge>"+error.getMessage()+">>>>errorcode>>>"+error.getErrorCode());
                }
            }, appId, token.getThird_return_params(), appInfo.getApp_id());
        }
    }


}
