/*
 * Hosts the app center screen. It shows one of four app views: a grid or a list, each either plain
 * or grouped by category. The mode comes from the app center manager, and the category flag comes
 * from configuration. Lifecycle callbacks register the visible view with the manager, turn its
 * change and network monitors on and off, and reload its data when the network identity or display
 * mode changes. A header area holds an optional banner, a date header (grid card style only), an
 * extension view and an optional backlog calendar with badge pages. Two broadcast receivers,
 * registered in onCreate and unregistered in onDestroy, reload the common apps and clear web
 * intents.
 */
package com.welbefen.kit.ui.appcenter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXApplication;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.backlog.MXBackLogCalendarActivity;
import com.welbefen.kit.internal.backlog.adapter.BackLogPanelAdapter;
import com.welbefen.kit.internal.backlog.bean.BackLogBadgeBean;
import com.welbefen.kit.internal.backlog.service.BackLogService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.OcuImageInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.common.view.MXBannerViewPaper;
import com.welbefen.kit.internal.common.view.MXShadowBanner;
import com.welbefen.kit.internal.common.view.NoScrollGridView;
import com.welbefen.kit.internal.common.view.WrapContentHeightViewPager;
import com.welbefen.kit.internal.common.view.calendar.CalendarView;
import com.welbefen.kit.internal.common.view.calendar.bean.Calendar;
import com.welbefen.kit.internal.common.view.calendar.bean.CalendarViewDelegate;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.adapter.ConversationSmileyViewPagerAdapter;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.CustomPullLayout;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Almost every method branches twice, on isListMode() and on categoryShow, and acts only on the
 * one view of the four that showAppView made visible. Keep those branches in step when adding a
 * mode.
 */
public class MXAppCenterActivity extends BaseActivity {
    // Main view of App Center
    private MXAppCenterListView appListView;
    private ProgressBar loading;
    private CustomPullLayout customPullLayout;
    private RelativeLayout gridViewLayout;
    private RelativeLayout listViewLayout;
    private MXAppCategoryListView categoryListView;

    //grid view mode
    private MXAppCenterView appView = null;

    private MXAppCategoryView categoryView = null;

    private RelativeLayout headerContainer;

    private AppCenterManager appCenterManager;

    private PermissionRequest permissionRequest;

    /**
     * Network id of the identity whose apps are currently shown. onResume compares it with the
     * cached user's id to decide between a full reload and a plain data refresh.
     */
    private int currentNetId = 0;

    private boolean appRefreshComplete = false;
    private Object uniqueInstance = new Object();
    /**
     * Time of the last header rebuild triggered by a configuration change, in milliseconds.
     * handleConfigChanged uses it to drop changes that arrive within one second.
     */
    private long lastTimeClick = 0;
    /**
     * Read once in onCreate. When true, the category views replace the plain app views in every
     * lifecycle and refresh path.
     */
    private boolean categoryShow = false;
    private boolean backlogShow = false;
    private final static int DEFAULT_COLUMN_NUM = 3;
    /**
     * Page width, in items, of the backlog badge pager. It stays at 3 unless initBackLogLayout
     * computes it from screen width.
     */
    private int columnNum = DEFAULT_COLUMN_NUM;
    private BroadcastReceiver mutiWebReceiver = null;

    /**
     * Back is handled only when the manager supplies a back listener. Without one it returns false
     * and skips super.onKeyDown. Every other key goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AppCenterManager.HomeScreenBackListener listener = appCenterManager.getBackListener();
                if (listener != null) {
                    // In category mode there is no navigation stack to pop, so the listener
                    // decides directly.
                    if (!categoryShow) {
                        if (isListMode()) {
                            // A stack of size 1 means the root level is showing. Edit mode is
                            // closed and the listener decides whether to leave. Deeper levels pop
                            // one entry and consume the key.
                            if (appListView.getStack().size() == 1) {
                                appListView.endEdit();
                                return listener.onBack(this);
                            } else {
                                appListView.onBack();
                                appListView.endEdit();
                                return true;
                            }
                        } else {
                            if (appView.getStack().size() == 1) {
                                appView.endEdit();
                                return listener.onBack(this);
                            } else {
                                appView.onBack();
                                appView.endEdit();
                                return true;
                            }
                        }
                    } else {
                        return listener.onBack(this);
                    }

                } else {
                    return false;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        // The user is read before initView so that currentNetId is set before any view loads data.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        }
        categoryShow = ResourceUtil.getConfBoolean(this, "mx_appcenter_category_show", false);
        backlogShow = ResourceUtil.getConfBoolean(this, "mx_app_backlog_show", false);

        // Registers this activity with the shared manager before the views are built, so manager
        // lookups made during initView already see it.
        appCenterManager.setAppCenterActivity(this);
        permissionRequest = new PermissionRequest(this);
        mStyleManager = MXAppCenterStyleManager.getInstance();
        initView();
        // Snapshot of the display mode. onResume compares the current mode with it to detect a
        // switch made while the screen was away.
        appMode = getCurrentMode();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
        // Must stay paired with the unregisterReceiver call in onDestroy. Registering here and
        // unregistering there keeps one registration per instance.
        registerReceiver(mOnFinishEditingReceiver, iFilter);
        MXUIEngine.getInstance().getWebManager().initIntent(this);
        registMutiWebReceiver();
    }

    /**
     * Listens for the move-task-clear broadcast. It is registered with the kit's signature
     * permission, so only senders holding that permission are delivered. The "classname" extra
     * tells the web manager which stored intent to drop.
     */
    private void registMutiWebReceiver() {
        mutiWebReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String className = intent.getStringExtra("classname");
                MXUIEngine.getInstance().getWebManager().clearIntent(className);
            }

        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_CLEAR);
        registerReceiver(mutiWebReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are always registered in onCreate, so unregistering them unconditionally
        // here matches.
        unregisterReceiver(mOnFinishEditingReceiver);
        unregisterReceiver(mutiWebReceiver);
    }

    /**
     * Binds all views, installs the manager's optional header view, applies the mode visibility,
     * builds the banner, date header and extension area, and wires pull-to-refresh.
     */
    private void initView() {
        setContentView(R.layout.mx_tab_app_center);
        loading = (ProgressBar) findViewById(R.id.mx_loading);
        customPullLayout = (CustomPullLayout) findViewById(R.id.mx_app_center_content);
        gridViewLayout = (RelativeLayout) findViewById(R.id.app_center_grid_layout);
        listViewLayout = (RelativeLayout) findViewById(R.id.app_center_list_layout);
        appView = (MXAppCenterView) findViewById(R.id.app_center_view);
        categoryView = (MXAppCategoryView) findViewById(R.id.app_center_category_view);
        appListView = (MXAppCenterListView) findViewById(R.id.app_center_list_view);
        categoryListView = (MXAppCategoryListView) findViewById(R.id.app_center_category_list_view);
        categoryListView.setOnRequestDataListener(new MXAppCategoryListView.OnRequestDataListener() {
            @Override
            public void onStart(boolean isRefresh) {
                // During a pull refresh, the pull layout shows its own indicator and the central
                // spinner stays hidden. On a first load the spinner is shown until success or
                // failure hides it.
                if (isRefresh) {
                    loading.setVisibility(View.GONE);
                } else {
                    loading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess() {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                loading.setVisibility(View.GONE);
            }
        });
        headerContainer = (RelativeLayout) findViewById(R.id.view_header);
        appCenterHeaderLayout = (LinearLayout) findViewById(R.id.app_center_header_layout);
        appCenterExtensionHeaderLayout = (LinearLayout) findViewById(R.id.mx_extend_view_layout);
        mAppCenterExtensionLayout = (LinearLayout) findViewById(R.id.app_center_extension_layout);
        View headerView = appCenterManager.getHeaderView();
        if (headerView != null) {
            headerContainer.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A View can have only one parent. addView throws if the shared header view is still
            // attached to a layout from an earlier instance, so it is detached first.
            if (headerView.getParent() != null) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            headerContainer.addView(headerView, params);
        }
        showAppView();
        switchDiffHeaderByStyle();
        initExtensionview();
        customPullLayout.setPullRefreshAble(true);
        customPullLayout.setOnRefreshListener(new CustomPullLayout.onRefreshListener() {
            @Override
            public void refresh() {
                // The refresh goes to whichever of the four views is visible. Each load callback
                // stops the pull indicator only when its load finishes.
                if (isListMode()) {
                    if (!categoryShow) {
                        appListView.loadData(null, new MXAppCenterListView.OnAppCenterViewLoadCallBack() {

                            @Override
                            public void loadComplete() {
                                customPullLayout.stopRefresh();
                            }
                        });
                    } else {
                        categoryListView.loadData(new MXAppCenterView.OnAppCenterViewLoadCallBack() {

                            @Override
                            public void loadComplete() {
                                customPullLayout.stopRefresh();
                            }
                        });
                    }
                } else {
                    if (!categoryShow) {
                        appView.loadData(null, new MXAppCenterView.OnAppCenterViewLoadCallBack() {

                            @Override
                            public void loadComplete() {
                                customPullLayout.stopRefresh();
                            }
                        });
                    } else {
                        categoryView.loadData(new MXAppCenterView.OnAppCenterViewLoadCallBack() {

                            @Override
                            public void loadComplete() {
                                customPullLayout.stopRefresh();
                            }
                        });
                    }
                }
                // The header rebuild and the extension refresh start right away and do not wait
                // for the data load to complete.
                switchDiffHeaderByStyle();
                if (appCenterManager.getRefreshExtensionListener() != null) {
                    appCenterManager.getRefreshExtensionListener().onExtensionRefresh();
                }
            }
        });
    }

    /**
     * Uses the same visibility rules as initBannerShow. In list mode it is hidden unless the
     * config flag is false, which is the default. In grid mode it follows the kit's banner
     * setting. When the manager has no extension view, the layout is left as it is.
     */
    private void initExtensionview() {
        View extensionView = appCenterManager.getExtensionView();
        if (extensionView != null) {
            if (isListMode()) {
                if (ResourceUtil.getConfBoolean(this, "client_appcenter_banner_hide_in_list_mode", true)) {
                    mAppCenterExtensionLayout.setVisibility(View.GONE);
                } else {
                    mAppCenterExtensionLayout.setVisibility(View.VISIBLE);
                    mAppCenterExtensionLayout.removeAllViews();
                    // Detached first for the same single-parent reason as the header view in
                    // initView.
                    if (extensionView.getParent() != null) {
                        ((ViewGroup) extensionView.getParent()).removeView(extensionView);
                    }
                    mAppCenterExtensionLayout.addView(extensionView);
                }
            } else {
                if (MXKit.getInstance().getKitConfiguration().isBannerShow()) {
                    mAppCenterExtensionLayout.setVisibility(View.VISIBLE);
                    mAppCenterExtensionLayout.removeAllViews();
                    if (extensionView.getParent() != null) {
                        ((ViewGroup) extensionView.getParent()).removeView(extensionView);
                    }
                    mAppCenterExtensionLayout.addView(extensionView);
                } else {
                    mAppCenterExtensionLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // By operator precedence, this reads as "mode recorded and changed" OR "manager requests a
        // configuration refresh". Either one rebuilds the visible view and headers.
        if (!TextUtils.isEmpty(appMode) && !appMode.equals(getCurrentMode()) || MXUIEngine.getInstance().getAppCenterManager().isNeedConfigurationChanged()) {
            appMode = getCurrentMode();
            showAppView();
            // switchDiffHeaderByStyle refreshes the banner and date header, and initExtensionview
            // then places the extension view.
            switchDiffHeaderByStyle();
            initExtensionview();
        }
        // onPause clears the manager's view, so the visible view and the network switch listener
        // are registered again on every resume.
        if (appCenterManager != null) {
            if (isListMode()) {
                if (!categoryShow) {
                    appCenterManager.setAppView(appListView);
                } else {
                    appCenterManager.setAppView(categoryListView);
                }
            } else {
                if (!categoryShow) {
                    appCenterManager.setAppView(appView);
                } else {
                    appCenterManager.setAppView(categoryView);
                }
            }
            appCenterManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {

                @Override
                public void switchNetwork(int networkid) {
                    netWorkChange(networkid);
                }
            });
        }
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            // A different id means the identity changed while paused, and everything is reloaded.
            // netWorkChange does not read its argument. It takes the new id from the cached user.
            if (currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id()) {
                netWorkChange(currentNetId);
            } else {
                // Force refresh applies only when both the kit configuration and the context mark
                // ask for it. The data is then loaded as if the cached list were empty.
                if (MXKit.getInstance().getKitConfiguration() != null && MXKit.getInstance().getKitConfiguration().isAppForceRefresh() && MXContext.getInstance().checkAppForceRefreshMark()) {
                    ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {

                        @Override
                        public void run() {
                            updateCommonApps(true);
                        }
                    });
                } else {
                    // The cached app list is read on a pool thread. The result goes back to the UI
                    // thread, and a null or empty list becomes loadData(true).
                    ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            final List<?> apiList = AppCenterController.getInstance().loadAppList(MXAppCenterActivity.this, currentUserInfo.getCurrentIdentity().getId());
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    boolean isEmpty = apiList == null || apiList.isEmpty();
                                    updateCommonApps(isEmpty);
                                }
                            });

                        }
                    });
                }
            }
            // Monitors are started only when a current identity exists. onPause stops them in all
            // cases.
            if (isListMode()) {
                if (!categoryShow) {
                    appListView.enableAppChangeMonitor();
                    appListView.enableAppNetworkMonitor();
                } else {
                    categoryListView.enableAppChangeMonitor();
                    categoryListView.enableAppNetworkMonitor();
                }
            } else {
                if (!categoryShow) {
                    appView.enableAppChangeMonitor();
                    appView.enableAppNetworkMonitor();
                } else {
                    categoryView.enableAppChangeMonitor();
                    categoryView.enableAppNetworkMonitor();
                }
            }
        }
    }


    /**
     * Forwards the flag to the visible view's loadData. It is true when the cached list is null or
     * empty, on a forced refresh, and after the finish-editing broadcast.
     */
    private void updateCommonApps(boolean isEmpty) {
        if (isListMode()) {
            if (!categoryShow) {
                appListView.loadData(isEmpty);
            } else {
                categoryListView.loadData(isEmpty);
            }
        } else {
            if (!categoryShow) {
                appView.loadData(isEmpty);
            } else {
                categoryView.loadData(isEmpty);
            }
        }
    }

    @Override
    protected void onPause() {
        // The view is unregistered before super.onPause. The monitors are stopped and any open
        // edit mode is closed, so nothing stays in edit state while the screen is hidden.
        if (appCenterManager != null) {
            appCenterManager.clearAppView();
        }
        if (isListMode()) {
            if (!categoryShow) {
                appListView.disableAppNetworkMonitor();
                appListView.disableAppChangeMonitor();
                appListView.endEdit();
            } else {
                categoryListView.disableAppNetworkMonitor();
                categoryListView.disableAppChangeMonitor();
                categoryListView.endEdit();
            }
        } else {
            if (!categoryShow) {
                appView.disableAppNetworkMonitor();
                appView.disableAppChangeMonitor();
                appView.endEdit();
            } else {
                categoryView.disableAppNetworkMonitor();
                categoryView.disableAppChangeMonitor();
                categoryView.endEdit();
            }
        }
        super.onPause();
    }

    /**
     * Takes the network id from the cached user, not from the argument. Storing it in currentNetId
     * makes the next onResume comparison match. With no current identity, nothing is reloaded.
     */
    protected void netWorkChange(int networkId) {
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
            if (isListMode()) {
                if (!categoryShow) {
                    appListView.reLoad();
                } else {
                    categoryListView.reLoad();
                }
            } else {
                if (!categoryShow) {
                    appView.reLoad();
                } else {
                    categoryView.reLoad();
                }
            }
            switchDiffHeaderByStyle();
        }
    }

    private OcuImageInfo ocuImageInfo;
    private MXAppCenterStyleManager mStyleManager;
    private MXAppCenterDateHeaderView mHeaderViewByRolling;
    private String appMode;
    private LinearLayout appCenterHeaderLayout, mCalendarLayout, backLogLayout;
    private LinearLayout appCenterExtensionHeaderLayout;
    private LinearLayout mAppCenterExtensionLayout;
    private CalendarView calendarView;
    private UserAccount currentUserInfo;

    /**
     * The banner is rebuilt first, then the date header is either shown (grid mode with card
     * style) or hidden.
     */
    private void switchDiffHeaderByStyle() {
        initBannerShow();
        MXAppCenterStyleManager.AppCenterStyle appCenterStyle = mStyleManager.getAppCenterStyle();
        // The date header only appears in grid mode with card style. Every other combination
        // hides the date header layout.
        if (!isListMode() && appCenterStyle == MXAppCenterStyleManager.AppCenterStyle.CARD_STYLE) {
            updateDateHeader();
        } else {
            appCenterExtensionHeaderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 of the extension header layout holds the date header once it has been created.
     * Rebinding the existing view stops repeated calls from stacking more headers.
     */
    private void updateDateHeader() {
        appCenterExtensionHeaderLayout.setVisibility(View.VISIBLE);
        View header = appCenterExtensionHeaderLayout.getChildAt(0);
        if (header instanceof MXAppCenterDateHeaderView) {
            MXAppCenterDateHeaderView datePluginView = (MXAppCenterDateHeaderView) header;
            datePluginView.bindData();
        } else {
            // The view is created only when the configuration enables it. If it is disabled, the
            // layout is still made visible but has no date child.
            boolean isShowDateHeader = ResourceUtil.getConfBoolean(MXApplication.getApp(), "mx_app_center_show_date_header");
            if (isShowDateHeader) {
                MXAppCenterDateHeaderView dateLayout = new MXAppCenterDateHeaderView(this);
                appCenterExtensionHeaderLayout.addView(dateLayout, 0);
                dateLayout.bindData();
            }
        }
    }

    /**
     * List mode hides the banner unless the config key is false, which is the default. Grid mode
     * follows the kit configuration's banner flag.
     */
    private void initBannerShow() {
        if (isListMode()) {
            if (ResourceUtil.getConfBoolean(this, "client_appcenter_banner_hide_in_list_mode", true)) {
                appCenterHeaderLayout.setVisibility(View.GONE);
            } else {
                inflateBannerByStyle();
            }
        } else {
            if (MXKit.getInstance().getKitConfiguration().isBannerShow()) {
                inflateBannerByStyle();
            } else {
                appCenterHeaderLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * All children are removed and a new banner is created on every call, so each header rebuild
     * replaces the banner instance. The style must be one of the two handled values, or an
     * IllegalArgumentException is thrown.
     */
    private void inflateBannerByStyle() {
        appCenterHeaderLayout.setVisibility(View.VISIBLE);
        appCenterHeaderLayout.removeAllViews();
        if (mStyleManager.getBannerStyle() == MXAppCenterStyleManager.BannerStyle.BANNER_STYLE_NORMAL) {
            MXBannerViewPaper bannerView = new MXBannerViewPaper(this);
            appCenterHeaderLayout.addView(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (mStyleManager.getBannerStyle() == MXAppCenterStyleManager.BannerStyle.BANNER_STYLE_SHADOW) {
            MXShadowBanner bannerView = new MXShadowBanner(this);
            // The shadow banner collapses the whole header area while it has no data and shows it
            // again once data arrives.
            bannerView.setOnBannerDataChanged(isEmpty -> appCenterHeaderLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE));
            appCenterHeaderLayout.addView(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            throw new IllegalArgumentException("banner style flavor config error!!");
        }
    }

    /**
     * Runs only when backlog display is configured and the tasks feature is enabled. It queries
     * every day that has backlog entries between the two fixed bounds and marks those days on the
     * calendar.
     */
    private void requestBackLogDate() {
        if (backlogShow && MXFeatureEngine.getInstance(this).isGTasksEnable()) {
            BackLogService service = new BackLogService();
            service.queryCalendarStatus("19000101", "20991231", new WBViewCallBack(this) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    if (object == null) {
                        return;
                    }
                    // Each entry is split by position: first 4 characters year, next 2 month, the
                    // remainder day. A short or non-numeric entry throws inside the try block and
                    // is skipped alone.
                    List<String> daList = (List<String>) object;
                    List<Calendar> mSchemeDate = new ArrayList<>();
                    int year;
                    int month;
                    int day;
                    for (String date : daList) {
                        try {
                            year = Integer.parseInt(date.substring(0, 4));
                            month = Integer.parseInt(date.substring(4, 6));
                            day = Integer.parseInt(date.substring(6, date.length()));
                            mSchemeDate.add(getSchemeCalendar(year, month, day, DEFAULT_SCHEME_COLOR, null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // mSchemeDate is a static list shared through CalendarViewDelegate. Clearing
                    // it and then adding replaces all marks at once instead of appending
                    // duplicates on repeated queries.
                    CalendarViewDelegate.mSchemeDate.clear();
                    CalendarViewDelegate.mSchemeDate.addAll(mSchemeDate);
                    if (calendarView != null) {
                        calendarView.setSchemeDate();
                    }
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            });
        }
    }

    /**
     * Needs calendarView to be set, which initBackLogLayout does before calling this. A tap opens
     * the backlog calendar for the chosen day, and a long press opens the quick-create dialog.
     */
    void initCalendarListener() {
        if (backlogShow && MXFeatureEngine.getInstance(this).isGTasksEnable()) {
            calendarView.setDateSelectedListener(new CalendarView.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Calendar calendar, boolean isClick) {
                    if (isClick) {
                        MXBackLogCalendarActivity.start(MXAppCenterActivity.this, calendar);
                    }
                }
            });
            calendarView.setDateLongClickListener(new CalendarView.OnDateLongClickListener() {
                @Override
                public void onDateLongClick(Calendar calendar) {
                    showBackLogEditDialog(calendar);
                }
            }, true);
        }
    }

    /**
     * When the feature is off, both the calendar and the backlog areas are hidden, and columnNum
     * keeps its default. When it is on, the column count is taken from the screen width before the
     * listeners are attached.
     */
    void initBackLogLayout() {
        mCalendarLayout = (LinearLayout) findViewById(R.id.mx_calendar_layout);
        backLogLayout = (LinearLayout) findViewById(R.id.mx_backlog_layout);
        if (backlogShow && MXFeatureEngine.getInstance(this).isGTasksEnable()) {
            calendarView = (CalendarView) findViewById(R.id.mx_calendar_week_view);
            mCalendarLayout.setVisibility(View.VISIBLE);
            columnNum = getColumn(this);
            initCalendarListener();
        } else {
            mCalendarLayout.setVisibility(View.GONE);
            backLogLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or missing badge list hides the backlog area. A non-empty one rebuilds the pages
     * and resets them to the first page.
     */
    void requestBackLogBadge() {
        if (backlogShow && MXFeatureEngine.getInstance(this).isGTasksEnable()) {
            BackLogService service = new BackLogService();
            service.queryBacklogBadge(new WBViewCallBack(this) {
                @Override
                public void success(Object object) {
                    super.success(object);
                    if (object == null) {
                        return;
                    }
                    List<BackLogBadgeBean> backLogBadgeBeans = (List<BackLogBadgeBean>) object;
                    if (backLogBadgeBeans == null || backLogBadgeBeans.isEmpty()) {
                        backLogLayout.setVisibility(View.GONE);
                    } else {
                        prepareBackLogView(backLogBadgeBeans, true);
                        backLogLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);
                }
            });
        }
    }

    /**
     * Index of the selected badge page. It persists across prepareBackLogView calls, so a rebuild
     * with clearStatus false keeps the same page and dot selected.
     */
    int pageCount = 0;

    /**
     * Splits the badges into pages of columnNum items, pads each page with placeholders, shows
     * each page as a one-row grid in the pager, and keeps one dot per page in sync with the
     * selection.
     */
    void prepareBackLogView(List<BackLogBadgeBean> backLogBadgeBeans, boolean clearStatus) {
        // The inflated panel sits at child index 1 and is reused on later calls. backLogLayout
        // must already have a child at index 0 for addView at index 1 to succeed.
        View contentView = backLogLayout.getChildAt(1);
        List<BackLogBadgeBean> beans = new ArrayList<>();
        if (contentView == null) {
            contentView = View.inflate(this, R.layout.mx_app_backlog_layout, null);
            backLogLayout.addView(contentView, 1);
        }
        final WrapContentHeightViewPager viewFlipper = contentView.findViewById(R.id.mx_backlog_panel_flipper);
        final LinearLayout appPointLayout = contentView.findViewById(R.id.mx_backlog_panel_dot);
        int appNumPerPanel = this.columnNum * 1;
        List<List<BackLogBadgeBean>> appItemList = new ArrayList<>();
        // j counts items on the current page, and a page is closed when it fills or at the last
        // badge. With 3 columns and 7 badges, this gives pages of 3, 3 and 1.
        for (int i = 0, j = 0; i < backLogBadgeBeans.size(); i++) {
            if (j == 0) {
                beans = new ArrayList<>();
            }
            if (j < appNumPerPanel && beans != null) {
                beans.add(backLogBadgeBeans.get(i));
                j++;
            }

            if (j == appNumPerPanel || (i == backLogBadgeBeans.size() - 1 && !beans.isEmpty())) {
                j = 0;
                appItemList.add(beans);
            }
        }

        List<List<BackLogBadgeBean>> items = new ArrayList<>();
        // With no badges there is still one page, made up only of placeholders, so the pager never
        // has zero pages.
        if (appItemList.isEmpty()) {
            List<BackLogBadgeBean> empty = new ArrayList<>();
            for (int i = 0; i < appNumPerPanel; i++) {
                BackLogBadgeBean placeBean = new BackLogBadgeBean();
                placeBean.setPlaceHolder(true);
                empty.add(placeBean);
            }
            items.add(empty);
        } else {
            for (List<BackLogBadgeBean> app : appItemList) {
                int appNumModLast = (app.size() % (appNumPerPanel));
                // Pad the last page with placeholders so every row is full
                if (appNumModLast > 0) {
                    // For example, a last page of 1 item with 3 columns gets 3 - 1 = 2
                    // placeholders. Full pages have a remainder of 0 and are left as they are.
                    int appDivCount = (appNumPerPanel) - appNumModLast;
                    for (int i = 0; i < appDivCount; i++) {
                        BackLogBadgeBean placeBean = new BackLogBadgeBean();
                        placeBean.setPlaceHolder(true);
                        app.add(placeBean);
                    }
                }
                items.add(app);
            }
        }

        final List<View> viewpaperViews = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            NoScrollGridView barPanelItemGridView = new NoScrollGridView(this);
            barPanelItemGridView.setAdapter(new BackLogPanelAdapter(this, items.get(i)));
            barPanelItemGridView.setNumColumns(this.columnNum);
            barPanelItemGridView.setBackgroundColor(Color.TRANSPARENT);
            barPanelItemGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            barPanelItemGridView.setCacheColorHint(Color.TRANSPARENT);
            barPanelItemGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            barPanelItemGridView.setLayoutParams(new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            barPanelItemGridView.setGravity(Gravity.CENTER);
            viewpaperViews.add(barPanelItemGridView);
        }

        final List<ImageView> appPointViews = new ArrayList<>();
        appPointLayout.removeAllViews();
        for (int i = 0; i < viewpaperViews.size(); i++) {
            ImageView imageview = new ImageView(this);
            imageview.setBackgroundResource(R.drawable.mx_added_app_panel_dot_normal);
            // Margins and sizes are raw pixel values, because LayoutParams fields are in pixels.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            mLayoutParams.leftMargin = 10;
            mLayoutParams.rightMargin = 10;
            mLayoutParams.width = 14;
            mLayoutParams.height = 14;
            appPointLayout.addView(imageview, mLayoutParams);
            // clearStatus resets pageCount and selects the first dot. Otherwise the dot at the
            // stored pageCount is selected.
            if (clearStatus) {
                pageCount = 0;
                if (i == 0) {
                    imageview.setBackgroundResource(R.drawable.mx_added_app_panel_dot_select);
                }
            } else {
                if (i == pageCount) {
                    imageview.setBackgroundResource(R.drawable.mx_added_app_panel_dot_select);
                }
            }
            appPointViews.add(imageview);
        }

        viewFlipper.setAdapter(new ConversationSmileyViewPagerAdapter(viewpaperViews));
        if (clearStatus) {
            pageCount = 0;
            viewFlipper.setCurrentItem(0);
        } else {
            viewFlipper.setCurrentItem(pageCount);
        }
        viewFlipper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Stores the new page in pageCount and selects exactly one dot, which keeps the dots
            // in sync when the user swipes.
            @Override
            public void onPageSelected(int arg0) {
                pageCount = arg0;
                for (int i = 0; i < appPointViews.size(); i++) {
                    if (arg0 == i) {
                        appPointViews.get(i).setBackgroundResource(R.drawable.mx_added_app_panel_dot_select);
                    } else {
                        appPointViews.get(i).setBackgroundResource(R.drawable.mx_added_app_panel_dot_normal);
                    }
                }
            }

        });
    }

    /**
     * Divides screen width by item width and clamps the result to the configured bounds. With min
     * 3 and max 5, a quotient of 2 or 3 gives 3, 4 gives 4, and 7 gives 5. Both bounds are read
     * from string resources with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    public int getColumn(Context context) {
        int outWidth = WindowUtils.getScreenWidth(context);
        int itemWidth = (int) context.getResources().getDimension(R.dimen.mx_default_grid_item_width);
        int minColum = Integer.parseInt(context.getString(R.string.app_center_gridview_minColum));
        int maxColum = Integer.parseInt(context.getString(R.string.app_center_gridview_maxColum));
        int column = minColum;
        int w = outWidth / itemWidth;

        if (w > column) {
            if (w >= maxColum) {
                column = maxColum;
            } else {
                column = w;
            }
        }
        return column;
    }

    /**
     * Asks for a title and creates a backlog item whose deadline is on the long-pressed day. On
     * success the day is marked on the calendar and the badge is requested again.
     */
    void showBackLogEditDialog(Calendar calendar) {
        int month = calendar.getMonth();
        int day = calendar.getDay();
        MXDialog.Builder builder = new MXDialog.Builder(this);
        builder.setMessage(getString(R.string.mx_creat_backlog_dialog_title, String.valueOf(month), String.valueOf(day)));
        final EditText editText = new EditText(this);
        ViewGroup.LayoutParams laParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(laParams);
        editText.setHint(getString(R.string.mx_creat_backlog_dialog_edit_hint));
        editText.setMaxLines(5);
        builder.setView(editText);
        builder.setPositiveButton(getString(R.string.mx_creat_backlog_dialog_ok), new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String title = editText.getText().toString();
                // An empty title shows an error toast and closes the dialog without a request.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.toast(getString(R.string.mx_new_backlog_title_is_empty_tip), ToastUtils.ToastType.ERROR);
                    dialog.dismiss();
                    return;
                }
                final long todayTimeLong = new Date().getTime() / 1000;
                // The day is copied out of the custom Calendar before the java.util.Calendar local
                // below shadows the name calendar. After that line, the name refers to the
                // java.util value.
                final int newYear = calendar.getYear();
                final int newMonth = calendar.getMonth();
                final int newDay = calendar.getDay();
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                java.util.Calendar aCalendar = java.util.Calendar.getInstance();
                // The selected day at the current hour, then one hour later. At 23:40 this rolls
                // over to 00:00 of the following day.
                aCalendar.add(java.util.Calendar.HOUR_OF_DAY, 1);
                // Deadline: the selected day at the next full hour
                calendar.set(newYear, newMonth - 1, newDay, calendar.get(java.util.Calendar.HOUR_OF_DAY), 0);
                // The month is reduced by one because java.util.Calendar months start at 0, while
                // the custom Calendar's months start at 1. With the current time at 14:25, the
                // deadline is 15:00 on the chosen day. Seconds and milliseconds are not reset by
                // set.
                calendar.add(java.util.Calendar.HOUR_OF_DAY, 1);
                // The service takes the deadline in seconds, so milliseconds are divided by 1000.
                final long ddlTimeLong = calendar.getTimeInMillis() / 1000;
                // Without a current identity, the dialog just closes and no item is created.
                if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
                    final BackLogService service = new BackLogService();
                    service.addBackLog(title, String.valueOf(ddlTimeLong), null, null, null, null, null, new WBViewCallBack(MXAppCenterActivity.this, true, getResources().getString(R.string.mx_warning_dialog_title), getResources().getString(R.string.mx_warning_dialog_in_progress)) {
                        @Override
                        public void success(Object object) {
                            super.success(object);
                            // Adds a mark for the new day directly to the shared list, without
                            // querying all marked dates again.
                            CalendarViewDelegate.mSchemeDate.add(getSchemeCalendar(newYear, newMonth, newDay, DEFAULT_SCHEME_COLOR, null));
                            if (calendarView != null) {
                                calendarView.setSchemeDate();
                            }
                            requestBackLogBadge();
                            dialog.dismiss();
                        }

                        @Override
                        public void failure(MXError error) {
                            super.failure(error);
                            dialog.dismiss();
                        }
                    });
                } else {
                    dialog.dismiss();
                }

            }
        });
        builder.setNegativeButton(getString(R.string.mx_cancel), new android.content.DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Opaque ARGB color used for every mark added in this class.
     */
    final static int DEFAULT_SCHEME_COLOR = 0xFF13ACF0;

    /**
     * Builds a marked day for the calendar view. The month uses the same 1-based value that the
     * query parsing and dialog pass in.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleConfigChanged();
    }

    /**
     * List mode has no date header, so it ignores configuration changes. In grid mode, changes
     * within 1000 ms of the last rebuild are dropped. For example, two changes 400 ms apart
     * rebuild once. lastTimeClick moves only when a rebuild runs.
     */
    private void handleConfigChanged() {
        if (isListMode()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastTimeClick) < 1000) {
            return;
        }
        lastTimeClick = currentTime;
        switchDiffHeaderByStyle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        String[] PERMISSIONS_EXTERNAL = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        List<String> permissionExternal = new ArrayList<>();
        for (String s : PERMISSIONS_EXTERNAL) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                permissionExternal.add(s);
            }
        }
        if (!permissionExternal.isEmpty()) {
            if (getParent() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Because the parent makes the request, the result with code 2001 is delivered to
                // the parent, not to this activity.
                getParent().requestPermissions(permissionExternal.toArray(new String[permissionExternal.size()]), 2001);
            }
        }
    }

    /**
     * The finish-editing action reloads the visible view with the empty flag set, so the edited
     * common apps are fetched again.
     */
    private final BroadcastReceiver mOnFinishEditingReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING".equals(action)) {
                    updateCommonApps(true);
                }
            }
        }
    };

    /**
     * The mode is read from the manager on each call, not cached. A mode switch therefore takes
     * effect on the next call, and onResume's comparison with appMode detects it.
     */
    private boolean isListMode() {
        return MXUIEngine.getInstance().getAppCenterManager().isListMode(this);
    }

    private String getCurrentMode() {
        return MXUIEngine.getInstance().getAppCenterManager().getCurrentMode(this);
    }

    /**
     * Exactly one layout and one of its two views end up visible. The drag-edit flag is applied
     * only to the plain grid view and defaults to enabled.
     */
    private void showAppView() {
        if (isListMode()) {
            listViewLayout.setVisibility(View.VISIBLE);
            gridViewLayout.setVisibility(View.GONE);
            if (categoryShow) {
                categoryListView.setVisibility(View.VISIBLE);
                appListView.setVisibility(View.GONE);
            } else {
                categoryListView.setVisibility(View.GONE);
                appListView.setVisibility(View.VISIBLE);
            }
        } else {
            listViewLayout.setVisibility(View.GONE);
            gridViewLayout.setVisibility(View.VISIBLE);
            if (categoryShow) {
                categoryView.setVisibility(View.VISIBLE);
                appView.setVisibility(View.GONE);
            } else {
                categoryView.setVisibility(View.GONE);
                appView.setVisibility(View.VISIBLE);
                appView.setGridViewEditEnable(ResourceUtil.getConfBoolean(MXAppCenterActivity.this, "mx_appcenter_drag_enable", true));
            }
        }
    }

    /**
     * These public toggles let other code turn the pull gesture on and off. initView enables it at
     * creation.
     */
    public void enablePullRefresh() {
        customPullLayout.setPullRefreshAble(true);
    }

    public void disablePullRefresh() {
        customPullLayout.setPullRefreshAble(false);
    }
}
