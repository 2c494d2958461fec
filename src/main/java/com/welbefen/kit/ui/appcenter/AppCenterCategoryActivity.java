/*
 * Shows the apps of one category, passed in as a serialized AppInfo extra, in either a grid view
 * or a list view, depending on the app center list-mode setting. onCreate reads the cached user,
 * the intent extras and the views, then turns on app-change monitoring in both views. onDestroy
 * turns that monitoring off again. Each onResume sets the title, loads the category's apps through
 * HandleAppCenterData and installs CategoryChangeListeners on both views. When editing ends, those
 * listeners save the new app order in DBStoreHelper under the category's app id and the current
 * identity id. onPause ends any edit in progress, and pull-to-refresh reloads the visible view
 * from the category's app list.
 */
package com.welbefen.kit.ui.appcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.CustomPullLayout;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.List;

public class AppCenterCategoryActivity extends BaseActivity {


    /**
     * Intent extra key for the category AppInfo. onResume calls getName and getApps on it without
     * a null check, so every caller must supply it.
     */
    public static final String INTER_CATEGORY_PAGE = "INTER_CATEGORY_PAGE";
    /**
     * Boolean extra key, false when absent. When true, pull refresh is turned off and
     * loadCategoryData on the grid gets false as its second argument.
     */
    public static final String IS_ALL_APPS_PAGE = "is_all_apps_page";
    //网格模式
    private MXAppCenterView appView = null;
    //列表模式
    private MXAppCenterListView appListView;

    //网格模式容器
    private RelativeLayout gridViewLayout;

    //列表模式容器
    private RelativeLayout listViewLayout;

    private RelativeLayout headerContainer;

    private TextView title;

    private ImageButton title_left_button;

    private Button finish_edit_btn;
    /**
     * Network id of the cached user's current identity; it stays 0 when there is no user or no
     * identity.
     */
    private int currentNetId = 0;
    private CustomPullLayout customPullLayout;
    private LinearLayout appCenterHeaderLayout;
    /**
     * Lock object; both refresh load callbacks take it before calling stopRefresh.
     */
    private Object uniqueInstance = new Object();

    private AppInfo appInfo;

    private boolean isAllAppsPage;

    /**
     * Snapshot of the cached user taken in onCreate. A null user or identity means reordered apps
     * are not saved.
     */
    private UserAccount currentUserInfo;

    private AppCenterManager appCenterManager;

    public AppCenterCategoryActivity() {
    }

    /**
     * 分类下应用数据改变监听接口
     */
    public interface CategoryChangeListener {

        /**
         * Both listeners in this class show the finish button here; the list listener also starts
         * dragging.
         */
        void gridEditStart();

        /**
         * Receives the edited app ids in their new order, which is stored as the category's order.
         */
        void gridEditEnd(List<String> apps);

        /**
         * Implementations query HandleAppCenterData again and reload the view only when the result
         * is not null.
         */
        void gridCategoryReLoadData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_tab_app_center);
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        currentUserInfo = currentUser;
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        }
        // Must run before initView, because initView reads isAllAppsPage to decide whether pull
        // refresh is allowed.
        handleIntentData();
        initView();
        // The view fields are assigned in initView, so monitoring can only be enabled after it;
        // onDestroy undoes both calls.
        appView.enableAppChangeMonitor();
        appListView.enableAppChangeMonitor();

    }

    /**
     * 获取传递过来的数据
     */
    private void handleIntentData() {

        // getSerializableExtra returns null when the extra is missing, and the cast then yields a
        // null appInfo.
        appInfo = (AppInfo) getIntent().getSerializableExtra(INTER_CATEGORY_PAGE);
        isAllAppsPage = getIntent().getBooleanExtra(IS_ALL_APPS_PAGE, false);

    }

    /**
     * 初始化布局
     */
    private void initView() {
        //初始化View
        appView = (MXAppCenterView) findViewById(R.id.app_center_view);
        appListView = (MXAppCenterListView) findViewById(R.id.app_center_list_view);
        gridViewLayout = (RelativeLayout) findViewById(R.id.app_center_grid_layout);
        listViewLayout = (RelativeLayout) findViewById(R.id.app_center_list_layout);
        this.headerContainer = (RelativeLayout) this.findViewById(R.id.view_header);

        this.title_left_button = (ImageButton) this.findViewById(R.id.title_left_button);
        this.finish_edit_btn = (Button) this.findViewById(R.id.finish_edit_btn);
        customPullLayout = (CustomPullLayout) findViewById(R.id.mx_app_center_content);
        appCenterHeaderLayout = (LinearLayout) findViewById(R.id.app_center_header_layout);

        //设置单个应用区域显示模式
        if (isListMode()) {
            gridViewLayout.setVisibility(View.GONE);
            listViewLayout.setVisibility(View.VISIBLE);
            appListView.setVisibility(View.VISIBLE);
        } else {
            gridViewLayout.setVisibility(View.VISIBLE);
            listViewLayout.setVisibility(View.GONE);
            appView.setVisibility(View.VISIBLE);
        }


        this.title = (TextView) this.findViewById(R.id.title);

        this.title_left_button.setVisibility(View.VISIBLE);

        //设置 网格区域编辑模式的开启 | 关闭
        appView.setGridViewEditEnable(ResourceUtil.getConfBoolean(this, "mx_appcenter_drag_enable", true));

        this.title_left_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AppCenterCategoryActivity.this.finish();
            }
        });

        // Ends editing on both views, whichever of them is currently shown.
        this.finish_edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (appView != null) {
                    appView.endEdit();
                }
                if (appListView != null) {
                    appListView.endEdit();
                }
            }
        });

        // The header layout is always hidden on this page.
        appCenterHeaderLayout.setVisibility(View.GONE);

        //All Apps page不需要下拉刷新
        customPullLayout.setPullRefreshAble(!isAllAppsPage);

        //设置刷新回调
        customPullLayout.setOnRefreshListener(new CustomPullLayout.onRefreshListener() {
            @Override
            public void refresh() {
                //判断模式  加载数据
                if (isListMode()) {
                    // A refresh reloads from appInfo.getApps() directly, while onResume goes
                    // through HandleAppCenterData.getAppInfoByCategoryId.
                    appListView.loadData(appInfo.getApps(), new MXAppCenterListView.OnAppCenterViewLoadCallBack() {
                        @Override
                        public void loadComplete() {
                            // The spinner is stopped only once the view reports that loading is
                            // complete.
                            synchronized (uniqueInstance) {
                                customPullLayout.stopRefresh();
                            }
                        }
                    });
                } else {
                    appView.loadData(appInfo.getApps(), new MXAppCenterView.OnAppCenterViewLoadCallBack() {
                        @Override
                        public void loadComplete() {
                            synchronized (uniqueInstance) {
                                customPullLayout.stopRefresh();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 处理页面初始化数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page comes back to the front, so the data is reloaded and both
        // listeners are replaced each time.
        title.setText(appInfo.getName());
        appView.setIsCategoryPage(true);
        appListView.setIsCategoryPage(true);
        // A null result leaves the current content of the view unchanged.
        List<AppInfo> appInfoByCategoryId = HandleAppCenterData.getInstance().getAppInfoByCategoryId(this, appInfo.getApps());

        if (isListMode()) {
            if (appInfoByCategoryId != null) {
                appListView.loadCategoryData(appInfoByCategoryId);
            }
        } else {
            if (appInfoByCategoryId != null) {
                appView.loadCategoryData(appInfoByCategoryId, !isAllAppsPage);
            }

        }

        // Grid listener: editing start and end toggle the finish button, and reorders are
        // persisted.
        appView.setCategoryChangeListener(new CategoryChangeListener() {
            @Override
            public void gridEditStart() {
                finish_edit_btn.setVisibility(View.VISIBLE);
            }

            @Override
            public void gridEditEnd(List<String> appIds) {
                // With no user or identity, nothing is saved and the finish button also stays
                // visible.
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    int user_id = currentUserInfo.getCurrentIdentity().getId();
                    DBStoreHelper.getInstance(AppCenterCategoryActivity.this).updateCategoryAppsOrder(appInfo.getApp_id(), appIds, user_id);
                    finish_edit_btn.setVisibility(View.GONE);
                }


            }

            @Override
            public void gridCategoryReLoadData() {
                List<AppInfo> appInfoByCategoryId = HandleAppCenterData.getInstance().getAppInfoByCategoryId(AppCenterCategoryActivity.this, appInfo.getApps());
                if (appInfoByCategoryId != null) {
                    appView.loadCategoryData(appInfoByCategoryId, !isAllAppsPage);
                }
            }
        });

        // List listener: the same as the grid listener, except that gridEditStart also calls
        // startDrag on the list.
        appListView.setCategoryChangeListener(new CategoryChangeListener() {
            @Override
            public void gridEditStart() {
                appListView.startDrag();
                finish_edit_btn.setVisibility(View.VISIBLE);
            }

            @Override
            public void gridEditEnd(List<String> appIds) {
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    int user_id = currentUserInfo.getCurrentIdentity().getId();
                    DBStoreHelper.getInstance(AppCenterCategoryActivity.this).updateCategoryAppsOrder(appInfo.getApp_id(), appIds, user_id);
                    finish_edit_btn.setVisibility(View.GONE);
                }


            }

            @Override
            public void gridCategoryReLoadData() {
                List<AppInfo> appInfoByCategoryId = HandleAppCenterData.getInstance().getAppInfoByCategoryId(AppCenterCategoryActivity.this, appInfo.getApps());
                if (appInfoByCategoryId != null) {
                    appListView.loadCategoryData(appInfoByCategoryId);
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends edit mode in both views when the page leaves the foreground, so neither view stays
        // in editing state.
        if (appView != null) {
            appView.endEdit();
        }
        if (appListView != null) {
            appListView.endEdit();
        }
    }

    @Override
    protected void onDestroy() {
        // Turns off the monitoring that onCreate enabled, before the base class tears the activity
        // down.
        if (appView != null) {
            appView.disableAppChangeMonitor();
        }
        if (appListView != null) {
            appListView.disableAppChangeMonitor();
        }
        super.onDestroy();
    }


    // 判断是否是列表模式
    private boolean isListMode() {
        return MXUIEngine.getInstance().getAppCenterManager().isListMode(this);
    }
}
