/*
 * Searches the app center for the current identity, making sure the full app list has been loaded
 * first. A status field moves from not ready through loading to ready. The constructor's
 * background thread can mark it ready early when the database already stores all apps, unless the
 * tool was built with isFromRestAllApps. search stores the condition and then either starts the
 * load, waits for a running load, or queries at once. The load ends in the ready state on both
 * success and failure and then queries with the newest stored condition. Each AppInfo becomes an
 * AppSearchResult with category names and a highlighted title, sent under type 103.
 */
package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.AppSearchResult;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.SearchCallBack;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps搜索类
 */

public class AppsSearchTool extends SearchTool {

    //APP搜索初始化状态
    private static final int ALL_APP_NO_READY = 100;//未初始化
    private static final int ALL_APP_READYING = 101;//初始化中
    private static final int ALL_APP_READY = 102;//已初始化完毕

    /**
     * Set under this object's lock in search and in the constructor's thread; the load callbacks
     * set it without taking the lock.
     */
    private int allAppReadyStatus = ALL_APP_NO_READY;

    /**
     * With isFromRestAllApps the status stays not ready, so the first search reloads all apps;
     * otherwise a thread checks the database and may let searches skip the load.
     */
    public AppsSearchTool(final Context context, boolean isFromRestAllApps) {
        if (isFromRestAllApps) {
            allAppReadyStatus = ALL_APP_NO_READY;
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //判断是否需要重置所有app
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                        boolean isStoreAllApps = DBStoreHelper.getInstance(context).isStoreAllApps(userAccount.getCurrentIdentity().getId());
                        // The lock keeps this check-and-set from interleaving with search; if a
                        // search already moved the status to loading, the database result is
                        // ignored and the running load finishes the job.
                        synchronized (AppsSearchTool.this) {
                            if (isStoreAllApps && allAppReadyStatus == ALL_APP_NO_READY) {
                                allAppReadyStatus = ALL_APP_READY;
                            }
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Newest condition passed to search; calls made while apps are loading overwrite it, so the
     * query that runs after loading uses only the last one.
     */
    private String condition = null;

    @Override
    synchronized void search(final Context context, String condition) {
        this.condition = condition;
        switch (allAppReadyStatus) {
            case ALL_APP_NO_READY://重置所有app状态
                startReadyAllApps(context);
                break;
            // A load is already running and its callback will query with the condition stored
            // above, so this call sends nothing itself.
            case ALL_APP_READYING: //等待重置
                break;
            case ALL_APP_READY://初始化成功
                appSearch(context);
                break;
        }
    }

    /**
     * Status is set to loading before the asynchronous call, so searches arriving meanwhile wait
     * instead of starting a second load.
     */
    private void startReadyAllApps(final Context context) {
        allAppReadyStatus = ALL_APP_READYING;
        AppCenterService appCenterService = new AppCenterService();
        appCenterService.loadAllApps(new WBViewCallBack(context) {
            @Override
            public void success(Object returnValue) {
                super.success(returnValue);
                //初始化完毕
                allAppReadyStatus = ALL_APP_READY;
                //进行搜索
                appSearch(context);
            }

            @Override
            public void failure(MXError error) {
                // Failure also ends in the ready state, so the query runs on whatever data is
                // stored, and this instance never calls the load again.
                super.failure(error);
                //初始化失败
                allAppReadyStatus = ALL_APP_READY;
                //进行搜索
                appSearch(context);
            }
        });
    }

    /**
     * Asks for one more app than the engine's show count, e.g. up to 4 when 3 are shown. With no
     * current user or identity no query is made and nothing is sent for type 103.
     */
    private void appSearch(final Context context) {
        final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            //正常处理消息
            AppCenterController.getInstance().searchApps(userAccount.getCurrentIdentity().getId(), condition, CommonSearchEngine.getInstance().getShowResultNum() + 1, new SearchCallBack(context, condition) {
                @Override
                public void success(Object returnValue) {
                    super.success(returnValue);
                    //判断关键字是否还存在
                    if (!CommonSearchEngine.getInstance().conditionListContain(getCondition())) {
                        // Stale reply: when the engine no longer lists this call's condition,
                        // nothing is sent at all.
                        return;
                    }

                    // A null reply is reported as a null list under type 103, the same as a
                    // failure.
                    if (returnValue == null) {
                        sendSearchResult((Activity) context, null, 103);
                        return;
                    }
                    // The reply must be a List of AppInfo; any other type makes this cast throw
                    // ClassCastException.
                    List<AppInfo> apps = (List<AppInfo>) returnValue;
                    List<CommonSearchResult> results = new ArrayList<>();
                    for (AppInfo app : apps) {
                        AppSearchResult result = new AppSearchResult();
                        result.setAppInfo(app);
                        result.setAvatarUrl(app.getAvatar_url());

                        List<String> categories = app.getCategories();
                        String category = "";
                        // Joins the name of each category id with " | ", e.g. "Office" and "Tools"
                        // give "Office | Tools"; ids not in the store are skipped. Apps with no
                        // categories get the "others" string.
                        if (categories != null && categories.size() != 0) {
                            for (int j = 0; j < categories.size(); j++) {
                                String oid = categories.get(j);
                                // One local database query per category id, scoped to the current
                                // identity.
                                AppInfo queryCateAppByOid = DBStoreHelper.getInstance(context).queryCateAppByOid(userAccount.getCurrentIdentity().getId(), oid);
                                if (queryCateAppByOid == null) {
                                    continue;
                                }
                                if (category.length() > 0) {
                                    category = category + " | ";
                                }
                                category = category + (queryCateAppByOid.getName());
                            }
                        } else {
                            category = context.getString(R.string.mx_app_category_others);
                        }
                        result.setContent(category);
                        // An empty highlight result falls back to the plain app name as title.
                        String newConent = StringUtils.buildConditionHighlight(context, new StringBuilder(app.getName()), getCondition(), 0);
                        if (TextUtils.isEmpty(newConent)) {
                            result.setTitle(app.getName());
                        } else {
                            result.setTitle(newConent);
                        }
                        results.add(result);
                    }
                    // The context must be an Activity, or this cast throws; an empty list is still
                    // sent.
                    sendSearchResult((Activity) context, results, 103);
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                    sendSearchResult((Activity) context, null, 103);
                }
            });
        }
    }
}
