/*
 * Shows the signed-in user's apps as a vertical stack of category rows, each a title above an
 * MXAppCenterView grid. loadData(true) fetches the user's apps from the server and reconciles them
 * with the locally stored list. It then falls through to loadData(false), which reads the stored
 * categories, sorts them and rebuilds the rows on the main thread. Rows are cached per category
 * app id in categoryAppViewMap, so a rebuild reuses existing views, and the public bulk methods
 * reach each row's grid through that map. Each rebuild ends by requesting upgrade info and
 * starting automatic plugin downloads.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppCategoryInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterAutoDownHelper;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A LinearLayout set to vertical orientation in every constructor; each constructor also takes the
 * style manager and a snapshot of the cached user.
 */
public class MXAppCategoryView extends LinearLayout {

    private Context mContext;

    /**
     * Snapshot of the cached user taken at construction and refreshed only by reLoad; while it is
     * null, loadData and gridEditEnd do nothing.
     */
    private UserAccount currentUserInfo = null;

    private MXAppCenterStyleManager mStyleManager;

    /**
     * Set by loadData(callBack); requestUserApps ends editing and reports loadComplete through it
     * on both success and failure, and does neither while it is null.
     */
    private MXAppCenterView.OnAppCenterViewLoadCallBack callBack;

    /**
     * Sorted categories from the latest local load; notifyDataSetChanged builds one row per entry,
     * in this order.
     */
    private List<AppCategoryInfo> categoryInfoList = new ArrayList<>();

    /**
     * Maps each category app id to its row view from the previous rebuild, with the row's
     * ViewHolder as the view's tag; the next rebuild reuses these views and then replaces the map,
     * so ids no longer present are dropped.
     */
    private Map<String, View> categoryAppViewMap = new HashMap<>();

    public MXAppCategoryView(Context context) {
        super(context);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        mStyleManager = MXAppCenterStyleManager.getInstance();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    public MXAppCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        mStyleManager = MXAppCenterStyleManager.getInstance();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    public MXAppCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        mStyleManager = MXAppCenterStyleManager.getInstance();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    /**
     * Remembers the callback and starts a server load; the callback fires once the server answers
     * or fails, before the local reload.
     */
    public void loadData(MXAppCenterView.OnAppCenterViewLoadCallBack callBack) {
        this.callBack = callBack;
        loadData(true);
    }

    /**
     * With loadFromServer, the local app list is handed to requestUserApps, whose callback later
     * calls loadData(false); without it, the stored categories are read, sorted and bound
     * directly.
     */
    public void loadData(boolean loadFromServer) {

        // Returns silently without a user, so neither branch runs and no callback is ever
        // reported.
        if (currentUserInfo == null) {
            return;
        }

        int currentUserId = currentUserInfo.getCurrentIdentity().getId();

        if (loadFromServer) {
            // loadAppList supplies the locally stored apps for this identity; the server callback
            // later trims that same list in place.
            requestUserApps(AppCenterController.getInstance().loadAppList(mContext, currentUserId));
        } else {
            List<AppCategoryInfo> categoryInfoList = HandleAppCenterData.getInstance().getCategoryApps(mContext);
            // An empty local result tells the edit-mode listener that editing has ended.
            if (categoryInfoList.isEmpty() && MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onEndEditMode();
            }
            // The local variable shadows the field; clear and addAll replace the field's contents
            // with the fresh load.
            this.categoryInfoList.clear();
            this.categoryInfoList.addAll(categoryInfoList);
            // Orders by display order descending, then network id ascending, then oid ascending.
            // For example, orders 5 and 2 put the 5 first, and two rows with order 3 and network
            // ids 1 and 4 put network id 1 first.
            Collections.sort(this.categoryInfoList, new Comparator<AppCategoryInfo>() {

                @Override
                public int compare(AppCategoryInfo left, AppCategoryInfo right) {
                    if (right.getDisPlayOrder() == left.getDisPlayOrder()) {
                        if (right.getNetWorkId() == left.getNetWorkId()) {
                            return left.getOid() - right.getOid();
                        }
                        return left.getNetWorkId() - right.getNetWorkId();
                    }
                    return right.getDisPlayOrder() - left.getDisPlayOrder();
                }

            });

            // The rebuild is posted to the main looper so view changes run on the UI thread
            // whichever thread called loadData; it reads categoryInfoList when it runs, not when
            // it is posted.
            new Handler(mContext.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Rebuilds the rows from categoryInfoList: all children are removed, then each category gets
     * its cached view or a newly inflated one, which is re-added in sorted order and rebound to
     * its data and edit callbacks.
     */
    private void notifyDataSetChanged() {
        removeAllViews();

        // Collects the rows for this rebuild; it replaces categoryAppViewMap at the end, so each
        // rebuild keeps only current categories.
        final Map<String, View> childViewMap = new HashMap<>();


        for (AppCategoryInfo categoryInfo : categoryInfoList) {
            ViewHolder categoryViewHolder;
            View currentView;
            // A category seen for the first time gets a new row whose layout follows the
            // configured style.
            if (!categoryAppViewMap.containsKey(categoryInfo.getCategoryAppId())) {
                categoryViewHolder = new ViewHolder();
                if (mStyleManager.getAppCenterStyle() == MXAppCenterStyleManager.AppCenterStyle.NORMAL_STYLE) {
                    currentView = View.inflate(mContext, R.layout.mx_app_category_list_item, null);
                    categoryViewHolder.title = (TextView) currentView.findViewById(R.id.mx_app_category_list_item_title);
                    categoryViewHolder.appCenterView = (MXAppCenterView) currentView.findViewById(R.id.app_center_view);
                } else if (mStyleManager.getAppCenterStyle() == MXAppCenterStyleManager.AppCenterStyle.CARD_STYLE) {
                    currentView = View.inflate(mContext, R.layout.mx_app_category_list_item_with_card_bg, null);

                    // Card style pads this whole container 10dp left and right; the padding is set
                    // again each time a card row is inflated.
                    int margin = WindowUtils.dip2px(getContext(), 10);
                    setPadding(margin, 0, margin, 0);

                    categoryViewHolder.title = (TextView) currentView.findViewById(R.id.mx_app_category_list_item_title);
                    categoryViewHolder.appCenterView = (MXAppCenterView) currentView.findViewById(R.id.app_center_view);
                } else {
                    currentView = null;
                }
                if (currentView != null) {
                    // The holder rides on the view's tag so later rebuilds and the bulk methods
                    // can reach the row's title and grid.
                    currentView.setTag(categoryViewHolder);
                }

                childViewMap.put(categoryInfo.getCategoryAppId(), currentView);

                this.addView(currentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // A reused row gets its holder back from the view's tag.
                currentView = categoryAppViewMap.get(categoryInfo.getCategoryAppId());

                if (currentView != null) {
                    categoryViewHolder = (ViewHolder) currentView.getTag();
                } else {
                    categoryViewHolder = null;
                }

                childViewMap.put(categoryInfo.getCategoryAppId(), currentView);

                // addView requires a view with no parent, so any remaining parent is detached
                // first.
                if (currentView.getParent() != null) {
                    ((ViewGroup) currentView.getParent()).removeView(currentView);
                }
                this.addView(currentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // Captured for the edit-end callback so the new order is saved under this row's
            // category.
            final String caAppId = categoryInfo.getCategoryAppId();

            // Drag editing stays on unless the mx_appcenter_drag_enable config flag is false.
            boolean appCenterDradEnable = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_drag_enable", true);
            if (appCenterDradEnable) {
                categoryViewHolder.appCenterView.setGridViewEditEnable(true);
            } else {
                categoryViewHolder.appCenterView.setGridViewEditEnable(false);
            }

            categoryViewHolder.title.setText(categoryInfo.getCategoryName());
            categoryViewHolder.appCenterView.setIsCategoryPage(true);
            // Rebinding runs for reused rows too, so every rebuild pushes fresh child apps and the
            // category oid into the grid.
            categoryViewHolder.appCenterView.loadCategoryData(categoryInfo.getChildApps(), true);
            categoryViewHolder.appCenterView.setCurrentCategoryId(String.valueOf(categoryInfo.getOid()));
            // Each rebuild replaces the grid's listener. Changes inside a grid reload local data,
            // and the start or end of editing is relayed to the app center's edit-mode listener.
            categoryViewHolder.appCenterView.setCategoryChangeListener(new AppCenterCategoryActivity.CategoryChangeListener() {
                @Override
                public void gridCategoryReLoadData() {
                    // Reloads from local storage only, without a server request.
                    MXAppCategoryView.this.loadData(false);
                }

                @Override
                public void gridEditStart() {
                    if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                        MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onStartEditMode();
                    }

                    // Editing one grid puts every category grid into delete and edit mode.
                    handleEditStatus();
                }

                @Override
                public void gridEditEnd(List<String> appids) {
                    if (currentUserInfo == null) {
                        return;
                    }

                    int currentUserId = currentUserInfo.getCurrentIdentity().getId();
                    // Saves the grid's new app id order for this category and identity before
                    // announcing the end of editing.
                    DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(caAppId, appids, currentUserId);

                    if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                        MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onEndEditMode();
                    }
                }
            });
        }

        // The map is swapped only after the loop, so every reuse lookup above reads the previous
        // rebuild's rows.
        categoryAppViewMap.clear();
        categoryAppViewMap.putAll(childViewMap);

        // Runs after every rebuild, so each local reload also checks for automatic installs and
        // upgrades.
        autoInstallOrUpgrade();
    }

    /**
     * Fetches the user's apps from the server, passing the identity id and -1. On success it
     * reconciles the result with localApps and then reloads locally; on failure it reloads locally
     * straight away.
     */
    private void requestUserApps(final List<AppInfo> localApps) {
        WBViewCallBack callback = new WBViewCallBack(mContext) {
            @Override
            public void success(Object result) {
                if (callBack != null) {
                    endEdit();
                    callBack.loadComplete();
                }
                // This runs before the null check, so even a null result clears the mark when the
                // configuration asks for a forced refresh.
                if (MXKit.getInstance().getKitConfiguration() != null && MXKit.getInstance().getKitConfiguration()
                        .isAppForceRefresh()) {
                    // remove the force refresh mark
                    MXContext.getInstance().clearAppForceRefreshMark();
                }
                // A null result skips both reconciliation and the local reload.
                if (result == null) {
                    return;
                }

                ArrayList<AppInfo> all_appList = (ArrayList<AppInfo>) result;

                List<AppInfo> needAddList = new ArrayList<>();
                // Every server app goes into needAddList, and the first local app with the same id
                // is removed from localApps, so localApps ends up holding only local apps the
                // server no longer returns. For example, local [A,B,C] and server [A,C,D] give
                // needAddList [A,C,D] and leave [B].
                for (int i = 0; i < all_appList.size(); ++i) {
                    AppInfo networkApp = all_appList.get(i);
                    String network_id = networkApp.getApp_id();
                    if (localApps != null && !localApps.isEmpty()) {
                        for (int j = 0; j < localApps.size(); ++j) {
                            AppInfo local = localApps.get(j);
                            // Local entries with a null or empty id never match, so they stay in
                            // the leftover list.
                            if (local.getApp_id() == null || "".equals(local.getApp_id()) || !local.getApp_id().equals(network_id)) {
                                continue;
                            }
                            // Breaking right after the removal keeps the index loop from running
                            // over the shrunken list.
                            localApps.remove(local);
                            break;
                        }
                    }
                    needAddList.add(networkApp);
                }
                if (!needAddList.isEmpty()) {
                    AppCenterController.getInstance().updateAppList(mContext, needAddList);
                }
                // Leftover local apps are deleted from the database only when the server returned
                // at least one app, so an empty server list keeps everything stored.
                if (localApps != null && !needAddList.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeAppList(localApps);
                }

                loadData(false);
            }

            @Override
            public void failure(MXError error) {
                if (callBack != null) {
                    endEdit();
                    callBack.loadComplete();
                }
                loadData(false);
            }

        };
        // Uses APPSTORE_APPS_MINE2 when the V2 app center API is enabled and APPSTORE_APPS_MINE
        // otherwise.
        AppCenterController.getInstance()
                .loadAppsFromServer(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE,
                        currentUserInfo.getCurrentIdentity().getId(), -1, callback);

    }

    /**
     * Re-reads the cached user and starts a server load only if that user has a current identity;
     * otherwise the existing rows stay as they are.
     */
    public void reLoad() {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            loadData(true);
        }
    }

    /**
     * Row holder, stored as each row view's tag.
     */
    class ViewHolder {

        TextView title;

        MXAppCenterView appCenterView;
    }

    /**
     * This and the other bulk methods walk categoryAppViewMap, so they reach only rows from the
     * latest rebuild and skip null views or views without a tag.
     */
    public void enableAppChangeMonitor() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.enableAppChangeMonitor();
                }
            }
        }
    }

    public void disableAppChangeMonitor() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.disableAppChangeMonitor();
                }
            }
        }
    }

    /**
     * Also turns off delete status on each grid; requestUserApps calls it before loadComplete.
     */
    public void endEdit() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.endEdit();
                    viewHolder.appCenterView.disableDeleteStatus();
                }
            }
        }
    }

    public void disableAppNetworkMonitor() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.disableAppNetworkMonitor();
                }
            }
        }
    }

    public void enableAppNetworkMonitor() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.enableAppNetworkMonitor();
                }
            }
        }
    }

    /**
     * Counterpart of endEdit, triggered by gridEditStart in any row.
     */
    private void handleEditStatus() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterView.enableDeleteStatus();
                    viewHolder.appCenterView.startEditMode();
                }
            }
        }
    }

    /**
     * True as soon as any row's grid reports edit mode; false when there are no rows.
     */
    public boolean isGridEdit() {
        for (String key : categoryAppViewMap.keySet()) {
            View view = categoryAppViewMap.get(key);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null && viewHolder.appCenterView.isGridEdit()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a JSON array of app_id and version_code for the auto-install or upgrade candidates
     * and sends it to AppCenterService, then starts plugin downloads for answers within the size
     * limit.
     */
    public void autoInstallOrUpgrade() {
        List<AppInfo> downAppList = HandleAppCenterData.getInstance().getAutoUpgradeOrInstallApp(mContext);
        AppCenterManager appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        JSONArray jsonArray = new JSONArray();
        // Refreshes the static limit in MXAppCenterView from the kit configuration; both the
        // filter below and the later callback compare sizes against it.
        MXAppCenterView.MAX_AUTO_DOWN_SIZE = MXKit.getInstance().getKitConfiguration().getAppCenterAutoDownMaxSize();
        for (int i = 0; i < downAppList.size(); i++) {
            AppInfo item = downAppList.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", item.getApp_id());

            int app_current_version = appCenterManager.getCurrentVersion(mContext, item);
            jsonObject.put("version_code", app_current_version);
            // Version 0 means not installed, and such an app is sent only when its max size is
            // nonzero and below the limit. For example, with limit 5000, size 3000 is sent but
            // size 0 or 6000 is not; installed apps are always sent.
            if (app_current_version == 0) {
                if (item.getMax_version_size() != 0 && item.getMax_version_size() < MXAppCenterView.MAX_AUTO_DOWN_SIZE) {
                    jsonArray.add(jsonObject);
                }
            } else {
                jsonArray.add(jsonObject);
            }
        }
        // With no candidates, no request is made.
        if (jsonArray.size() == 0) {
            return;
        }

        AppCenterService appCenterService = new AppCenterService();
        appCenterService.getAppAutoUpdateInfo(jsonArray.toJSONString(), new WBViewCallBack(mContext) {
            @Override
            public void success(Object result) {
                super.success(result);
                if (result == null) {
                    return;
                }
                // Each answer is matched back to its candidate by app id, and answers with no
                // matching candidate are skipped.
                List<AppUpgradeInfo> appUpgradeInfos = (List<AppUpgradeInfo>) result;
                for (AppUpgradeInfo upgradeInfo : appUpgradeInfos) {
                    AppInfo downApp = getDownAppByAppID(downAppList, upgradeInfo.getApp_id());
                    if (downApp == null) {
                        continue;
                    }
                    int current_version_code = AppcenterUtils.getAPPVsrsionCode(mContext, downApp.getApp_id());
                    // Path of the zip kept for the installed version, inside the app's folder and
                    // named after its version code.
                    String current_version_file_path = AppcenterUtils.getAppPath(downApp.getApp_id()) + File.separator + current_version_code + ".zip";

                    // true when the download is larger than the auto-download limit
                    boolean need_auto_down = false;
                    // The smart size is checked only when a smart url and size are given and the
                    // installed version's zip exists; otherwise the full size is used. For
                    // example, with limit 5000, smart size 800 and full size 9000, the app
                    // downloads when the zip is present and is skipped when it is not.
                    if (upgradeInfo.getSmart_url() != null && upgradeInfo.getSmart_size() != 0) {
                        if (new File(current_version_file_path).exists()) {
                            need_auto_down = upgradeInfo.getSmart_size() > MXAppCenterView.MAX_AUTO_DOWN_SIZE;
                        } else {
                            need_auto_down = upgradeInfo.getSize() > MXAppCenterView.MAX_AUTO_DOWN_SIZE;
                        }
                    } else {
                        need_auto_down = upgradeInfo.getSize() > MXAppCenterView.MAX_AUTO_DOWN_SIZE;
                    }
                    if (need_auto_down) {
                        continue;
                    }

                    // Type 1 apps are skipped, type 3 apps start a plugin auto download, and any
                    // other type gets no action here.
                    if (downApp.getType() == 1) {
                        continue;
                    }

                    if (downApp.getType() == 3) {
                        AppCenterAutoDownHelper.getInstance().startPluginAutoDown(mContext, upgradeInfo, downApp);
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }


    /**
     * Returns the first app whose id equals appID, or null for a null or empty list, a null id, or
     * no match.
     */
    private AppInfo getDownAppByAppID(List<AppInfo> appInfos, String appID) {
        if (appInfos == null || appInfos.size() == 0 || appID == null) {
            return null;
        } else {
            for (AppInfo app : appInfos) {
                if (TextUtils.equals(appID, app.getApp_id())) {
                    return app;
                }
            }
        }
        return null;
    }
}
