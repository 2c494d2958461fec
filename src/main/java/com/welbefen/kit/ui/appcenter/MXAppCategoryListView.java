/*
 * Shows the user's app center apps grouped by category, as a vertical stack of item views, each
 * holding a title and a MXAppCenterListView grid. Categories come from local data, from two
 * supplied app lists, or from a server fetch that syncs the local store and then falls back to the
 * local path. Each path replaces and sorts categoryInfoList, then posts notifyDataSetChanged to
 * the main looper, which rebuilds the children and reuses item views keyed by category app id in
 * categoryAppViewMap. The enable, disable, drag and edit methods pass each call on to every grid
 * held in that map.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppCategoryInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MXAppCategoryListView extends LinearLayout {

    /**
     * Used for inflating items, building the main-looper Handler and reaching the db and config
     * helpers.
     */
    private Context                                 mContext;
    /**
     * Cached at construction and refreshed only by reLoad; while null, loadData(boolean) and
     * gridEditEnd return without doing anything.
     */
    private UserAccount                             currentUserInfo         = null;
    /**
     * Replaced wholesale by each load and read by notifyDataSetChanged, so its order is the
     * on-screen order of the categories.
     */
    private List<AppCategoryInfo>                   categoryInfoList        = new ArrayList<AppCategoryInfo>();
    /**
     * Maps a category app id to its inflated item view, so the next rebuild reuses that view;
     * after each rebuild it holds only ids from the current list.
     */
    private Map<String, View>                       categoryAppViewMap      = new HashMap<String, View>();
    /**
     * Set only by loadData(callBack); when non-null, both server success and failure end editing
     * on every grid and report loadComplete.
     */
    private MXAppCenterView.OnAppCenterViewLoadCallBack callBack;
    /**
     * True from the start of a server load until the posted local render has reported onSuccess;
     * it is passed to onStart.
     */
    private boolean                                 isRefresh               = false;
    private OnRequestDataListener                   onRequestDataListener;

    /**
     * All three constructors do the same setup: a vertical layout, so the category items stack,
     * and a snapshot of the current user.
     */
    public MXAppCategoryListView( Context context ) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        this.currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    public MXAppCategoryListView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        mContext = context;
        setOrientation(VERTICAL);
        this.currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    public MXAppCategoryListView( Context context, AttributeSet attrs, int defStyle ) {
        super(context, attrs, defStyle);
        mContext = context;
        setOrientation(VERTICAL);
        this.currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
    }

    /**
     * Stores the callback before the fetch starts, so the request callbacks can report completion
     * through it.
     */
    public void loadData( MXAppCenterView.OnAppCenterViewLoadCallBack callBack ) {
        this.callBack = callBack;
        loadData(true);
    }

    public void setOnRequestDataListener( OnRequestDataListener onRequestDataListener ) {
        this.onRequestDataListener = onRequestDataListener;
    }

    /**
     * Builds categories from the given lists without touching the server and without calling the
     * request listener.
     */
    public void loadData( List<AppInfo> localApps, List<AppInfo> serverApps ) {
        final List<AppCategoryInfo> categoryInfos = HandleAppCenterData.getInstance().getCategoryApps(mContext, localApps,
                serverApps);
        // An empty result ends the host's edit mode, so it does not stay in edit mode with no
        // grids left to edit.
        if (categoryInfos.isEmpty()) {
            if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onEndEditMode();
            }
        }
        // The list is cleared and refilled rather than reassigned, so the field always refers to
        // the same list object.
        categoryInfoList.clear();
        categoryInfoList.addAll(categoryInfos);
        // Higher display order first, then ascending network id, then ascending oid
        Collections.sort(categoryInfoList, new Comparator<AppCategoryInfo>() {

            public int compare( AppCategoryInfo lhs, AppCategoryInfo rhs ) {
                int displayOrderLhs = lhs.getDisPlayOrder();
                int displayOrderRhs = rhs.getDisPlayOrder();

                if (displayOrderRhs == displayOrderLhs) {
                    if (rhs.getNetWorkId() == lhs.getNetWorkId()) {
                        // Equal display order and network id fall back to oid ascending; for oids
                        // 7 and 4 this returns 3, so oid 4 comes first.
                        return lhs.getOid() - rhs.getOid();
                    }
                    else {
                        return lhs.getNetWorkId() - rhs.getNetWorkId();
                    }
                }
                else {
                    // With lhs order 3 and rhs order 5 this returns 2, so lhs sorts after rhs and
                    // the larger order is shown first.
                    return displayOrderRhs - displayOrderLhs;
                }
            }
        });
        // The rebuild changes child views, so it is posted to the main looper and runs after this
        // method returns.
        Handler mHandler = new Handler(mContext.getMainLooper());
        mHandler.post(new Runnable() {

            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * True fetches from the server and then renders through loadData(false); false reads local
     * categories and renders them.
     */
    public void loadData( boolean loadFromServer ) {
        // The flag is set before the user check, so it stays true when there is no user and the
        // method returns early.
        if(loadFromServer){
            isRefresh = true;
        }
        if (currentUserInfo == null) {
            return;
        }
        int currentOid = currentUserInfo.getCurrentIdentity().getId();
        if (loadFromServer) {
            // A snapshot of the locally stored apps, which the server reply is compared against to
            // find apps to delete.
            List<AppInfo> localApps = AppCenterController.getInstance().loadAppList(mContext, currentOid);
            requestUserApps(localApps);
        }else{
        	// onStart fires only on the local path; a server load reaches it through the
        	// loadData(false) call in the request callback, with isRefresh still true.
        	if (onRequestDataListener != null) {
            	onRequestDataListener.onStart(isRefresh);
            }

            final List<AppCategoryInfo> categoryInfos = HandleAppCenterData.getInstance().getCategoryApps(mContext);
            if (categoryInfos.isEmpty()) {
                if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                    MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onEndEditMode();
                }
            }

            categoryInfoList.clear();
            categoryInfoList.addAll(categoryInfos);

            // Same order as the other loadData: display order descending, then network id, then
            // oid ascending.
            Collections.sort(categoryInfoList, new Comparator<AppCategoryInfo>() {

                public int compare( AppCategoryInfo lhs, AppCategoryInfo rhs ) {
                    int displayOrderLhs = lhs.getDisPlayOrder();
                    int displayOrderRhs = rhs.getDisPlayOrder();

                    if (displayOrderRhs == displayOrderLhs) {
                        if (rhs.getNetWorkId() == lhs.getNetWorkId()) {
                            return lhs.getOid() - rhs.getOid();
                        }
                        else {
                            return lhs.getNetWorkId() - rhs.getNetWorkId();
                        }
                    }
                    else {
                        return displayOrderRhs - displayOrderLhs;
                    }
                }
            });
            Handler mHandler = new Handler(mContext.getMainLooper());
            mHandler.post(new Runnable() {

                // onSuccess and the isRefresh reset run only after the rebuild; with no listener,
                // isRefresh is left unchanged.
                public void run() {
                    notifyDataSetChanged();
                    if (onRequestDataListener != null) {
                        onRequestDataListener.onSuccess();
                        isRefresh = false;
                    }
                }
            });
        }
    }

    /**
     * Detaches all children, then adds one item per category in sorted order: new ids get a
     * freshly inflated item, known ids get their previous view back. Ids that are absent from the
     * list are dropped when the map is swapped at the end.
     */
    private void notifyDataSetChanged() {
        removeAllViews();
        final Map<String, View> viewMap = new HashMap<String, View>();
        for (final AppCategoryInfo categoryInfo : categoryInfoList) {
            boolean isExist = categoryAppViewMap.containsKey(categoryInfo.getCategoryAppId());
            ViewHolder viewHolder = null;
            if (!isExist) {
                viewHolder = new ViewHolder();
                View view = View.inflate(mContext, R.layout.mx_app_category_listview_item, null);
                viewHolder.title = (TextView) view.findViewById(R.id.mx_app_category_list_item_title);
                viewHolder.appCenterListView = (MXAppCenterListView) view.findViewById(R.id.app_center_view);
                // The holder is stored as the view tag, so reuse and the pass-through methods can
                // reach the grid without another findViewById.
                view.setTag(viewHolder);
                viewMap.put(categoryInfo.getCategoryAppId(), view);
                addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

            }
            else {
                View view = categoryAppViewMap.get(categoryInfo.getCategoryAppId());
                if (view != null) {
                    viewHolder = (ViewHolder) view.getTag();
                }

                viewMap.put(categoryInfo.getCategoryAppId(), view);
                // addView would fail on a view that still has a parent, so any remaining parent is
                // removed before it is attached again.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Captured by the listener below, so an order change is saved under this item's
            // category.
            final String caAppId = categoryInfo.getCategoryAppId();
            // Read from config for every category, defaulting to true when the key is absent.
            boolean isDragEnable = ResourceUtil.getConfBoolean(mContext, "mx_appcenter_drag_enable", true);

            if (isDragEnable) {
                viewHolder.appCenterListView.setGridViewEditEnable(true);
            }
            else {
                viewHolder.appCenterListView.setGridViewEditEnable(false);
            }
            viewHolder.title.setText(categoryInfo.getCategoryName());
            viewHolder.appCenterListView.setIsCategoryPage(true);
            // The grid gets this category's child apps and its oid as a string id, and runs in
            // category mode.
            viewHolder.appCenterListView.loadCategoryData(categoryInfo.getChildApps());
            viewHolder.appCenterListView.setCurrentCategoryId(String.valueOf(categoryInfo.getOid()));
            viewHolder.appCenterListView.setCategoryChangeListener(new AppCenterCategoryActivity.CategoryChangeListener() {

                // A grid asking for a reload rebuilds every category from local data.
                public void gridCategoryReLoadData() {
                    loadData(false);
                }

                // Starting edit in one grid notifies the host and then puts every grid into delete
                // and edit mode, so editing spans all categories.
                public void gridEditStart() {
                    if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                        MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onStartEditMode();
                    }
                    handleEditStatus();
                }

                // Saves the new app id order for this category and the current identity, then
                // tells the host that editing has ended.
                public void gridEditEnd( List<String> ids ) {
                    if (currentUserInfo == null) {
                        return;
                    }
                    int currentOid = currentUserInfo.getCurrentIdentity().getId();
                    DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(caAppId, ids, currentOid);
                    if (MXUIEngine.getInstance().getAppCenterManager().getEditModeListener() != null) {
                        MXUIEngine.getInstance().getAppCenterManager().getEditModeListener().onEndEditMode();
                    }
                }
            });
        }
        // The map is swapped only after the loop, because the loop looks up reuse against the
        // previous contents.
        categoryAppViewMap.clear();
        categoryAppViewMap.putAll(viewMap);
    }

    class ViewHolder {

        TextView          title;
        MXAppCenterListView appCenterListView;
    }

    /**
     * Fetches the user's apps and syncs the local store, then renders from local data on both
     * success and failure.
     */
    private void requestUserApps( final List<AppInfo> localApps ) {
        WBViewCallBack callBack = new WBViewCallBack(mContext) {

            @Override
            public void success( Object obj ) {
                if(null!=MXAppCategoryListView.this.callBack) {
                    MXAppCategoryListView.this.endEdit();
                    MXAppCategoryListView.this.callBack.loadComplete();
                }

                // A pending force-refresh mark is cleared only after a successful fetch.
                if (MXKit.getInstance().getKitConfiguration() != null
                        && MXKit.getInstance().getKitConfiguration().isAppForceRefresh()) {
                    MXContext.getInstance().clearAppForceRefreshMark();
                }
                // A null reply reports success but changes nothing in the store and does not
                // re-render.
                if (obj == null) {
                    if (onRequestDataListener != null) {
                        onRequestDataListener.onSuccess();
                    }
                    return;
                }

                List<AppInfo> request = (ArrayList<AppInfo>) obj;
                List<AppInfo> addAppInfos = new ArrayList<AppInfo>();
                for (int i = 0; i < request.size(); i++) {
                    AppInfo ai = request.get(i);
                    String aiId = ai.getApp_id();
                    // Drop local apps that the server still returns; what remains is removed from the db
                    if (localApps != null && !localApps.isEmpty()) {
                        for (int j = 0; j < localApps.size(); j++) {
                            AppInfo appInfo = localApps.get(j);
                            if (appInfo.getApp_id() != null && !"".equals(appInfo.getApp_id())
                                    && appInfo.getApp_id().equals(aiId)) {
                                // This changes the list passed in by loadData; the break means
                                // each server app removes at most one matching local entry.
                                localApps.remove(appInfo);
                                break;
                            }
                        }
                    }

                    // Every server app is written back, whether or not it matched a local one.
                    addAppInfos.add(ai);
                }

                if (!addAppInfos.isEmpty()) {
                    AppCenterController.getInstance().updateAppList(mContext, addAppInfos);
                }

                // When the server returns an empty list, no local apps are removed.
                if (localApps != null && !addAppInfos.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeAppList(localApps);
                }

                // The listener gets onSuccess here, then onStart from loadData(false), then a
                // second onSuccess after the posted render.
                if (onRequestDataListener != null) {
                    onRequestDataListener.onSuccess();
                }
                MXAppCategoryListView.this.loadData(false);
            }

            @Override
            public void failure( MXError error ) {
                if(null!=MXAppCategoryListView.this.callBack) {
                    MXAppCategoryListView.this.endEdit();
                    MXAppCategoryListView.this.callBack.loadComplete();
                }
                // The local render starts first, so the listener gets onStart, then onFail, and
                // later the posted onSuccess.
                MXAppCategoryListView.this.loadData(false);
                if (onRequestDataListener != null) {
                    onRequestDataListener.onFail();
                }
            }
        };
        // The API version flag chooses between the two endpoints for the user's apps; the request
        // runs for the current identity id.
        AppCenterController.getInstance().loadAppsFromServer(
                AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE,
                currentUserInfo.getCurrentIdentity().getId(), -1, callBack);
    }

    /**
     * Re-reads the user and needs both a user and an identity before a server load; any callback
     * already stored is used again.
     */
    public void reLoad() {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
            return;
        }
        loadData(true);
    }

    /**
     * This and the methods below act only on item views from the last rebuild, skipping any entry
     * without a view or holder.
     */
    public void enableAppChangeMonitor() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.enableAppChangeMonitor();
                }

            }
        }
    }

    /**
     * Passes the call on to every category grid, as enableAppChangeMonitor does.
     */
    public void disableAppChangeMonitor() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.disableAppChangeMonitor();
                }

            }
        }
    }

    /**
     * Ends editing in every grid; the request callbacks call it before reporting loadComplete.
     */
    public void endEdit() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.endEdit();
                }

            }
        }
    }

    /**
     * Starts dragging in every category grid.
     */
    public void startDrag() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.startDrag();
                }

            }
        }
    }

    /**
     * Stops dragging in every category grid.
     */
    public void stopDrag() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.stopDrag();
                }

            }
        }
    }

    /**
     * Turns off each grid's network monitor.
     */
    public void disableAppNetworkMonitor() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.disableAppNetworkMonitor();
                }

            }
        }
    }

    /**
     * Turns each grid's network monitor back on.
     */
    public void enableAppNetworkMonitor() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.enableAppNetworkMonitor();
                }

            }
        }
    }

    /**
     * Run when any grid starts editing, so every category shows delete controls and enters edit
     * mode together.
     */
    private void handleEditStatus() {
        for ( String categoryId : categoryAppViewMap.keySet() ) {
            View view = categoryAppViewMap.get(categoryId);
            if (view != null) {
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder != null) {
                    viewHolder.appCenterListView.enableDeleteStatus();
                    viewHolder.appCenterListView.startEditMode();
                }

            }
        }
    }

    /**
     * Reports the progress of a load; onStart's argument is true when the load began with a server
     * fetch.
     */
    public interface OnRequestDataListener {

        void onStart( boolean isRefresh );

        void onSuccess();

        void onFail();
    }
}
