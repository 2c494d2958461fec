/*
 * Hosts the app center screen: a banner carousel, a strip of up to five recently used apps, an
 * editable grid of common apps held in appView, and a tab bar with a pager of all apps grouped by
 * category. onCreate builds the views, registers broadcast receivers and starts refreshData, which
 * fires separate requests whose callbacks each fill one section; pull-to-refresh repeats the same
 * path. onResume and onPause pair up to attach appView to the shared AppCenterManager and to start
 * and stop its monitors. Edit mode for common apps is entered from the header button or a
 * broadcast, and leaving it uploads the grid order. The tab titles, the fragment list and the
 * added-app id set are rebuilt together on each all-apps load.
 */
package com.welbefen.kit.ui.appcenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.entites.appstore.BannerEntity;
import com.gt.image.glide.ImageEngine;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.model.appstore.AppStoreModel;
import com.gt.viewmodel.AppViewModel;
import com.gt.xutil.common.VariableConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.welbefen.kit.BR;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.databinding.ActivityMxNewAppCenterBinding;
import com.welbefen.kit.internal.BaseActivity;
import com.welbefen.kit.internal.common.bean.RecentlyUsedApp;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.third.grid.DynamicGridView;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.CustomPullLayout;
import com.welbefen.kit.ui.contacts.ContactPositionPopCenter;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.MyTabLayout;
import com.welbefen.kit.ui.widget.ViewPagerForScrollView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Work registered in onCreate and onResume has its release in onDestroy and onPause, so a new
 * receiver or listener needs a matching teardown in the paired callback.
 */
@Deprecated
public class MXNewAppCenterActivity extends BaseActivity {
    public static final int CATEGORY_ID_ALL = -1;
    public static final int CATEGORY_ID_OTHER = -1;

    /**
     * Display mode captured after initView; onResume compares it with the manager's current mode
     * to decide whether to rebuild the grid view and the banner header.
     */
    private String appMode = "";
    private MXAppCenterView appView = null;
    private CustomPullLayout customPullLayout;
    private LinearLayout appCenterHeaderLayout;
    private ImageView ivBannerDefault;
    private Banner banner;
    private AppCenterManager appCenterManager;
    private ContactPositionPopCenter positionPopCenter;

    private UserAccount currentUserInfo;
    /**
     * Network id of the current identity at the last load, 0 when there is no user or identity;
     * onResume compares it with the cached user to catch a network switch that happened while
     * paused.
     */
    private int currentNetId = 0;

    private ActivityMxNewAppCenterBinding binding;
    private AppViewModel appViewModel;
    /**
     * Time in milliseconds of the last configuration change that was acted on; handleConfigChanged
     * drops changes that arrive less than one second after it.
     */
    private long lastTimeClick = 0;
    private MXAppCenterDateHeaderView mHeaderViewByRolling;
    private View mCategoryViews;
    private DynamicGridView mCategoryGridView = null;
    private MXCategoryAdapter mCategoryAdapter = null;

    /**
     * Read from the mx_appcenter_category_show configuration key in onCreate; when true, the back
     * key goes straight to the manager's back listener without unwinding appView's stack.
     */
    private boolean categoryShow = false;
    private int columnNum = 4;

    private PermissionRequest permissionRequest;

    private MyTabLayout mTabAppCategory;
    private ViewPagerForScrollView customViewPager;
    private View indicatorLine;
    private ProgressBar loading;

    private MXAppCenterStyleManager mStyleManager;
    private String mCategoryName = "";
    /**
     * Index of the last tab chosen other than All; initTabLayout restores it whenever the pager is
     * rebuilt, and onResume refreshes it from the tab layout.
     */
    private int lastSelectTabPos = 0;

    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(Boolean.FALSE);

    /**
     * Uses reflection to set the framework Activity's private mCalled flag to true, marking the
     * superclass lifecycle call as done; onResume calls it when super.onResume throws. Reflection
     * errors are only printed.
     */
    private void callUpActivity(){
        try {
            Field field = Activity.class.getDeclaredField("mCalled");
            field.setAccessible(true);
            field.setBoolean(this,true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; every other key gets the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }

        AppCenterManager.HomeScreenBackListener listener = appCenterManager.getBackListener();

        // With no back listener from the manager, false is returned and the key is not consumed
        // here.
        if (listener == null) {
            return false;
        }

        if (categoryShow) {
            return listener.onBack(this);
        }

        // appView keeps a stack of levels. With only the root left, editing is closed and the
        // listener decides the result; deeper in the stack one level is popped, editing is closed
        // and the key is consumed by returning true.
        if (appView.getStack().size() == 1) {
            appView.endEdit();
            return listener.onBack(MXNewAppCenterActivity.this);
        }
        else {
            appView.onBack();
            appView.endEdit();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent without fitting the layout to system windows, and tells
        // BaseActivity not to add its own status bar placeholder view.
        ImmersionBar

                .with(this).fitsSystemWindows(false).statusBarColor(R.color.gt_trans).init();
        setIsAddStatusBarPlaceHolderView(false);
        // The manager and cached user are read before initView because its listeners and
        // updateCommonUseAppHeaderRithActionView use appCenterManager and currentUserInfo.
        appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {

            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
        }

        categoryShow = ResourceUtil.getConfBoolean(this, "mx_appcenter_category_show", false);
        permissionRequest = new PermissionRequest(this);

        mStyleManager = MXAppCenterStyleManager.getInstance();
        initView();
        // appMode is taken only after initView has shown the app view, so onResume can later
        // notice a mode changed elsewhere.
        appMode = getCurrentMode();
        // Four receivers are registered here and a fifth in registMutiWebReceiver; onDestroy
        // unregisters all five, and unregistering a receiver that was never registered throws, so
        // both places must stay in step.
        IntentFilter commonAppFinishEditingFilter = new IntentFilter();
        commonAppFinishEditingFilter.addAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
        registerReceiver(mOnFinishEditingReceiver, commonAppFinishEditingFilter);
        IntentFilter startEditingFilter = new IntentFilter();
        startEditingFilter.addAction("com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING");
        registerReceiver(mOnStartEditReceiver, startEditingFilter);

        IntentFilter updateDataFilter = new IntentFilter();
        updateDataFilter.addAction(MXConstants.BroadcastAction.MXKIT_UPDATE_NEW_APP_CENTER_DATA);

        registerReceiver(mUpdateData, updateDataFilter);

        IntentFilter updateAppCountFilter = new IntentFilter();
        updateAppCountFilter.addAction("update_app_center_app_count");
        registerReceiver(mUpdateAppCount, updateAppCountFilter);
        // 初始化 应用调用堆栈
        MXUIEngine.getInstance().getWebManager().initIntent(this);
        registMutiWebReceiver();

        // Loading starts last, once every view and receiver that the callbacks touch exists.
        initRequestData();
    }

    private BroadcastReceiver mutiWebReceiver = null;

    private void registMutiWebReceiver() {
        // Removes the web manager entry named by the classname extra whenever the task-clear
        // broadcast arrives.
        mutiWebReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String className = intent.getStringExtra("classname");

                MXUIEngine.getInstance().getWebManager().clearIntent(className);

            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(MXConstants.BroadcastAction.MXKIT_MOVE_TASK_CLEAR);
        // Registered with the kit's signature permission, so only senders holding that permission
        // can deliver this action.
        registerReceiver(mutiWebReceiver, filter, MXKit.getInstance().getAppSignaturePermission(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mOnFinishEditingReceiver);
        unregisterReceiver(mOnStartEditReceiver);
        unregisterReceiver(mUpdateData);
        unregisterReceiver(mUpdateAppCount);
        unregisterReceiver(mutiWebReceiver);
    }

    private void initView() {
        // The data-bound content view must be set before any findViewById below. setVariable calls
        // getViewModel, which creates appViewModel; the showListPopwindow observer further down
        // relies on that field already being set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mx_new_app_center);
        binding.setVariable(BR.appViewModel, getViewModel());
        binding.setLifecycleOwner(this);//不要遗漏
        getLifecycle().addObserver(getViewModel());

        this.loading = findViewById(R.id.mx_loading);
        customPullLayout = findViewById(R.id.mx_app_center_content);
        appView = findViewById(R.id.app_center_view);
        appCenterHeaderLayout = findViewById(R.id.app_center_header_layout);

        // The grid is made visible and given its drag-edit setting before deciding whether the
        // banner header shows.
        showAppView();
        switchDiffHeaderByStyle();

        customPullLayout.setPullRefreshAble(true);
        // Pull-to-refresh re-evaluates the banner header, runs the manager's extension refresh
        // when one is set, then reloads every section; the spinner stops only when appView reports
        // its load complete.
        customPullLayout.setOnRefreshListener(new CustomPullLayout.onRefreshListener() {
            @Override
            public void refresh() {
                switchDiffHeaderByStyle();
                if (appCenterManager.getRefreshExtensionListener() != null) {
                    appCenterManager.getRefreshExtensionListener().onExtensionRefresh();
                }

                refreshData();

            }
        });

        ivBannerDefault = findViewById(R.id.ivBannerDefault);
        banner = findViewById(R.id.banner);
        View recentUseAppHeader = this.findViewById(R.id.mx_my_recent_use_app_header);
        MXVariableTextView titleTV = recentUseAppHeader.findViewById(R.id.mx_header_title);
        titleTV.setText(R.string.mx_recent_use);
        MXVariableTextView rithActionTV = recentUseAppHeader.findViewById(R.id.mx_header_right_action);
        rithActionTV.setText(R.string.mx_more_info);
        LinearLayout header_right_action_layout = recentUseAppHeader.findViewById(R.id.mx_header_right_action_layout);

        header_right_action_layout.setOnClickListener(v -> MXRecentUseAppActivity.start(MXNewAppCenterActivity.this));

        View commonUseAppHeader = this.findViewById(R.id.mx_my_common_use_app_header);
        MXVariableTextView commonUseTitleTV = commonUseAppHeader.findViewById(R.id.mx_header_title);
        commonUseTitleTV.setText(R.string.mx_common_use);
        LinearLayout header_right_action_layout_common_use = commonUseAppHeader.findViewById(R.id.mx_header_right_action_layout);
        // Stored before commonUseAppBtnManage and updateCommonUseAppHeaderRithActionView run,
        // since both write to this view.
        this.mCommonUseAppHeaderRithActionView = commonUseAppHeader.findViewById(R.id.mx_header_right_action);

        commonUseAppBtnManage();

        // The common-apps button toggles editing. Leaving edit mode uploads the new order,
        // restores the manage label and reloads all apps so the added markers match; entering it
        // turns on delete badges and switches the button to its finish look.
        header_right_action_layout_common_use.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (appView.isGridEdit()) {
                    endEditCommonUse();
                    commonUseAppBtnManage();
                    requestAllApps();
                }
                else {
                    startEditCommonUse();
                    commonUseAppBtnfinish();
                }
            }
        });
        updateCommonUseAppHeaderRithActionView();

        // When appView starts editing on its own, the header button is switched to its finish
        // look; the other two callbacks do nothing here.
        appView.setCategoryChangeListener(new AppCenterCategoryActivity.CategoryChangeListener() {
            @Override
            public void gridEditStart() {
                View commonUseAppHeader = findViewById(R.id.mx_my_common_use_app_header);
                MXVariableTextView rithActionTV = commonUseAppHeader.findViewById(R.id.mx_header_right_action);
                rithActionTV.setBackground(getResources().getDrawable(R.drawable.mx_bg_app_view_header_action2));
                rithActionTV.setText(R.string.mx_edit_finish);
            }

            @Override
            public void gridCategoryReLoadData() {

            }

            @Override
            public void gridEditEnd(List<String> list) {

            }
        });
        View allAppHeader = this.findViewById(R.id.mx_my_allapp_header);
        MXVariableTextView allAppTitleTV = allAppHeader.findViewById(R.id.mx_header_title);
        allAppTitleTV.setText(R.string.mx_all_app);
        MXVariableTextView allAppRithActionTV = allAppHeader.findViewById(R.id.mx_header_right_action);
        // The all-apps header shows a title only; its action view is hidden.
        allAppRithActionTV.setVisibility(View.GONE);

        //适配轻应用 更多分类
        mTabAppCategory = findViewById(R.id.tl_app_store);
        customViewPager = findViewById(R.id.viewpager_message_receipt_content);
        indicatorLine = findViewById(R.id.tv_tab_indicator_line);

        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        MXThemeSkinPreferenceUtil.getCurrentThemeColor(MXNewAppCenterActivity.this);

        // Tabs use a fixed hex color for the indicator and the selected text, and the gray_333
        // resource for unselected text.
        mTabAppCategory.setSelectedTabIndicatorColor(Color.parseColor("#1159FE"));
        mTabAppCategory.setTabTextColors(ContextCompat.getColor(this, R.color.gray_333), Color.parseColor("#1159FE"));
        View popCenterView = View.inflate(this, R.layout.genertec_contact_pop_center_layout, null);

        positionPopCenter = new ContactPositionPopCenter(this, popCenterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Each emission toggles the position popup whatever its value: when closed it opens under
        // the header with the up arrow, when open it is dismissed.
        appViewModel.showListPopwindow.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (positionPopCenter == null) {
                    return;
                }
                if (!positionPopCenter.isShowing()) {
                    binding.viewHeader.setRowImageRes(R.mipmap.gt_icon_select_position_up, VariableConfig.SKIN_ICON_DROP_UP);
                    WindowUtils.showAsDropDown(positionPopCenter, binding.viewHeader, 0, 0, 8388659);
                }
                else {
                    positionPopCenter.dismiss();
                }
            }
        });
        // Any dismissal restores the down arrow, keeping the icon in step with the popup state.
        positionPopCenter.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.viewHeader.setRowImageRes(R.mipmap.gt_icon_select_position, VariableConfig.SKIN_ICON_DROP_DOWN);
            }
        });

        // Choosing a position sends it to the server; on success requestDeptTitle reloads the list
        // so the header title and popup show the new current position. Failure only runs the base
        // callback.
        positionPopCenter.setOnItemClickListener((itemView, position) -> {

            AppCenterService service = new AppCenterService();
            service.setPositons(new WBViewCallBack(MXNewAppCenterActivity.this) {

                @Override
                public void success(Object value) {
                    super.success(value);

                    requestDeptTitle();
                }

                @Override
                public void failure(MXError error) {
                    super.failure(error);

                }
            }, position);

        });
        // The banner adapter is wired up empty here and filled later by requestBanner;
        // loadCurrentDeptTitle shows the cached title first and then asks the server.
        initBanner();
        loadCurrentDeptTitle();
    }

    /**
     * Creates the view model on first use; initView's binding call is that first use, and later
     * callers get the same instance.
     */
    private AppViewModel getViewModel() {
        if (appViewModel == null) {
            appViewModel = new AppViewModel(this.getApplication());
        }
        return appViewModel;
    }

    /**
     * 请求banner
     */
    private void requestBanner() {
        // Asks for banner slides for the mobile-android device type. Slides are applied only when
        // respCode equals the expected string, the result code is 0 and data is present; any other
        // response, and any failure, leaves the default image shown.
        AppStoreModel appStoreModel = new AppStoreModel();
        HashMap<String, Object> params = new HashMap<String, Object>(16);
        params.put("deviceType", "mobile-android");
        appStoreModel.setApiRequest2("API_CODE_GET_APPSTORESLIDE_BY_NOW", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                if (!result.getRespCode().equals("00000")){
                    return;
                }
                if (result.getResult()!=null && result.getResult().getCode()==0){
                    if (result.getData()!=null){
                        List<BannerEntity> bannerEntityList = JSONObject.parseArray(result.getData(),BannerEntity.class);
                        setBanner(bannerEntityList);
                    }
                }
            }

            @Override
            public void onFail(String tag, Result<String> result) {

            }
        });
    }

    /**
     * Shared list: the adapter is built over this instance and setBanner refills it in place, so
     * the click handler's index lookup reads the data on screen.
     */
    private BannerImageAdapter bannerImageAdapter;
    private List<BannerEntity> bannerEntityList;

    private void initBanner() {
        if (bannerEntityList == null) {
            bannerEntityList = new ArrayList<>();
        }
        //轮播图
        bannerImageAdapter = new BannerImageAdapter<BannerEntity>(bannerEntityList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {

                holder.imageView.setAdjustViewBounds(true);
                holder.imageView.setMaxHeight(UiUtil.dp2px(110));

                ImageEngine.loadImageUrl(holder.imageView, data.getImageUrl(), R.mipmap.ic_image_holder, 0, 0);
            }
        };
        banner.setAdapter(bannerImageAdapter);
        banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
        banner.setOnBannerListener(new OnBannerListener<BannerEntity>() {
            @Override
            public void OnBannerClick(BannerEntity bannerEntity, int pos) {
                // The click is handled only when UiUtil.isFastClick() returns true; positions past
                // the end of the list and null entries are ignored.
                if (!UiUtil.isFastClick()) {
                    return;
                }
                if (pos >= bannerEntityList.size()) {
                    return;
                }
                BannerEntity entity = bannerEntityList.get(pos);
                if (entity == null) {
                    return;
                }

                KLog.d("bannerEntity.getAction=" + entity.getAction());
                // Actions match case-insensitively, so OpenWebView and openwebview both open the
                // URL in the web view. A null action becomes the string null through
                // String.valueOf and falls to default like any unknown action; openapp builds an
                // AppInfo holding only the app id and uses the code-based launch.
                switch (String.valueOf(entity.getAction()).toLowerCase()) {
                    case "openwebview":
                        if (!TextUtils.isEmpty(entity.getUrl())) {
                            GTWebviewUtils.enterToWebviewActivity(entity.getUrl(), false);
                        }

                        break;
                    case "openapp":
                        if (!TextUtils.isEmpty(entity.getAppId())) {
                            AppInfo appInfo = new AppInfo();
                            appInfo.setApp_id(entity.getAppId());
                            launchApp(appInfo);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 设置BanneAdapter数据，通知刷新
     */
    private void setBanner(List<BannerEntity> bannerEntityList) {
        // A null or empty list returns early, keeping the placeholder image and the carousel as
        // they were. Otherwise the placeholder is hidden, the shared list is replaced in place and
        // autoplay starts.
        if (bannerEntityList == null || bannerEntityList.isEmpty()) {
            return;
        }
        ivBannerDefault.setVisibility(View.GONE);
        banner.setVisibility(View.VISIBLE);
        if (this.bannerEntityList != null) {
            this.bannerEntityList.clear();
            this.bannerEntityList.addAll(bannerEntityList);
            bannerImageAdapter.setDatas(this.bannerEntityList);
            bannerImageAdapter.notifyDataSetChanged();
        }

        banner.start();
    }

    private void launchApp(AppInfo appInfo) {
        launch(this, appInfo);
    }

    /**
     * Launches through an authorization code: the configured app id string and the stored user
     * token's third-party params go to queryAppCode, and a String result reaches the app as code=
     * followed by that value. Without a stored user token nothing happens; a non-String success is
     * ignored and failures are only logged.
     */
    public void launch(Context context, AppInfo appInfo) {
        AppCenterService service = new AppCenterService();
        String token = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (userToken == null) {
            return;
        }
        WBViewCallBack callBack = new WBViewCallBack(context) {
            @Override
            public void success(Object value) {
                if (value instanceof String) {
                    String code = (String) value;
                    UtilsKt.launchApp(getContext(), appInfo.getApp_id(), "code=" + code, null);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        };
        service.queryAppCode(callBack, token, userToken.getThird_return_params(), appInfo.getApp_id());
    }

    /**
     * 请求轻应用相关页面、banner、状态
     */
    private void initRequestData() {

        // The first load runs refreshData on a new thread; pull-to-refresh calls it directly from
        // its listener.
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }).start();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        //处理我的应用
        appView.loadData(null,new MXAppCenterView.OnAppCenterViewLoadCallBack() {
            @Override
            public void loadComplete() {
                customPullLayout.stopRefresh();
            }
        });
        // The sections load independently: common-apps grid, recently used strip, all-apps tabs
        // and banner. Each request updates its own views from its callback, and only the grid's
        // completion stops the pull-to-refresh spinner.
        queryRecentlyUsedApps();
        //处理全部应用
        requestAllApps();

        //处理轮播图
        requestBanner();
    }

    /**
     * First category name met in getGroupChildApps that equals mCategoryName; once set, later
     * calls leave it as it is.
     */
    private String mSelectCategoryName;

    private void requestDeptTitle() {
        ContactService service = new ContactService();

        service.requestCurrentDeptTitle(new WBViewCallBack(this) {

            @Override
            public void success(Object value) {
                super.success(value);
                JSONArray array = (JSONArray) value;
                showHeaderJob(array);

                if (positionPopCenter != null) {
                    positionPopCenter.fillContent(array);
                }

            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Takes the first entry whose current_dept is true and titles the header main or secondary
     * position by its main_job flag; missing flags read as false. E.g.
     * [{current_dept:false},{current_dept:true,main_job:false}] gives the secondary title. Null,
     * empty or no current entry leaves the title unchanged.
     */
    private void showHeaderJob(JSONArray array) {
        if (array == null || array.size() == 0) {
            return;
        }
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            boolean currentDept = jsonObject.getBooleanValue("current_dept");
            if (!currentDept) {
                continue;
            }
            boolean mainJob = jsonObject.getBooleanValue("main_job");
            if (mainJob) {
                binding.viewHeader.getTvTitle().setText(R.string.mx_main_position);
            }
            else {
                binding.viewHeader.getTvTitle().setText(R.string.mx_secondary_position);
            }
            break;
        }
    }

    /**
     * The cached JSON stored per identity id is shown at once, so the header is filled before the
     * server answers, then requestDeptTitle replaces it. With no user or identity nothing is shown
     * or requested.
     */
    private void loadCurrentDeptTitle() {

        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();

        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        String catchStr = MXPreferenceEngine.getInstance(this).getUserDeptTitle(userAccount.getCurrentIdentity().getId());

        JSONArray array = JSONArray.parseArray(catchStr);

        showHeaderJob(array);

        if (positionPopCenter != null) {
            positionPopCenter.fillContent(array);
        }
        requestDeptTitle();
    }

    private List<AppInfo> allAppInfoList;
    /**
     * Ids of apps the user has added, refilled from each all-apps response; every fragment gets
     * the same set through mListener, so an add recorded by one is seen by isAdded calls from the
     * others.
     */
    private HashSet<String> mHashSet = new HashSet<>();

    private MXAppStoreFragment.Listener mListener = new MXAppStoreFragment.Listener() {
        @Override
        public void addToAdded(String value) {
            mHashSet.add(value);
        }

        @Override
        public boolean isAdded(String value) {
            return mHashSet.contains(value);
        }
    };

    /**
     * Fills five fixed slots in order, and null or empty input hides the whole section. E.g. three
     * apps fill slots 1 to 3 and mark slots 4 and 5 INVISIBLE so the row keeps its spacing; with
     * seven apps only the first five appear.
     */
    private void processRecentUseApp(List<RecentlyUsedApp> recentUseAppList) {

        if (recentUseAppList == null || recentUseAppList.size() == 0) {
            findViewById(R.id.mx_my_recent_use_app_parent).setVisibility(View.GONE);
            return;
        }

        findViewById(R.id.mx_my_recent_use_app_parent).setVisibility(View.VISIBLE);
        List<View> appViewList = new ArrayList<View>();

        View appView1 = findViewById(R.id.mx_recent_app1);
        View appView2 = findViewById(R.id.mx_recent_app2);
        View appView3 = findViewById(R.id.mx_recent_app3);
        View appView4 = findViewById(R.id.mx_recent_app4);
        View appView5 = findViewById(R.id.mx_recent_app5);
        appViewList.add(appView1);
        appViewList.add(appView2);
        appViewList.add(appView3);
        appViewList.add(appView4);
        appViewList.add(appView5);

        int recentAppSize = recentUseAppList.size();
        if (recentAppSize > 0) {
            for (int i = 0; i < appViewList.size(); i++) {
                View appView = appViewList.get(i);
                if (i >= recentAppSize) {
                    appView.setVisibility(View.INVISIBLE);
                    continue;
                }
                appView.setVisibility(View.VISIBLE);
                RecentlyUsedApp appInfo = recentUseAppList.get(i);

                bindDataToView(appView, appInfo);
            }
        }
    }

    /**
     * Avatar paths not starting with http get the server URL prepended, e.g. /img/a.png becomes
     * the server URL followed by /img/a.png. An empty URL leaves the avatar view untouched.
     */
    private void bindDataToView(View appView, final RecentlyUsedApp appInfo) {
        ImageView contactAvatar = appView.findViewById(R.id.app_avatar_iv);
        String avatarUrl = appInfo.getAvatar_url();

        if (!TextUtils.isEmpty(avatarUrl)) {
            if (!avatarUrl.startsWith("http")) {
                avatarUrl = MXKit.getInstance().getKitConfiguration().getServerUrl(this) + avatarUrl;
            }
            contactAvatar.setAlpha(0.7f);
            ImageEngine.loadRoundImageUrl(contactAvatar, avatarUrl, R.mipmap.icon_titlebar_photo);
        }
        TextView nicknameTV = appView.findViewById(R.id.brand_service_nickname);
        nicknameTV.setText(appInfo.getName());
        // Clicks on hidden slots are ignored. Type 2 apps that do not use the gateway need an
        // authorization code first; every other app opens directly with empty parameters.
        appView.setOnClickListener(view -> {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (appInfo.getType() == 2) {
                if (appInfo.isUse_gateway()) {
                    UtilsKt.launchApp(MXNewAppCenterActivity.this, appInfo.getApp_id(), "", null);
                }
                else {
                    launch(view.getContext(), appInfo);
                }
            }
            else {
                UtilsKt.launchApp(MXNewAppCenterActivity.this, appInfo.getApp_id(), "", null);
            }
        });
    }

    /**
     * Same code-then-launch flow as launch(Context, AppInfo) but for a recently used entry,
     * reading the configuration and token through this activity rather than the passed context.
     */
    private void launch(Context context, RecentlyUsedApp appInfo) {
        AppCenterService service = new AppCenterService();
        String token = ResourceUtil.getConfString(getApplicationContext(), "mx_welbefen_appid");
        UserToken userToken = MXPreferenceEngine.getInstance(this).getUserToken();
        if (userToken == null) {
            return;
        }
        WBViewCallBack callBack = new WBViewCallBack(MXNewAppCenterActivity.this) {
            @Override
            public void success(Object value) {
                if (value instanceof String) {
                    String code = (String) value;
                    UtilsKt.launchApp(MXNewAppCenterActivity.this, appInfo.getApp_id(), "code=" + code, null);
                }
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        };
        service.queryAppCode(callBack, token, userToken.getThird_return_params(), appInfo.getApp_id());
    }

    @Override
    public void onResume() {
        // If super.onResume throws, the error is printed and callUpActivity marks the superclass
        // call as done so the rest of this method still runs.
        try {
            super.onResume();
        }
        catch (Exception e) {
            e.printStackTrace();
            callUpActivity();
        }

        // The view and header are rebuilt when a known mode differs from the current one or when
        // the manager flags a configuration change. && binds tighter than ||, so the manager flag
        // alone is enough even while appMode is empty.
        if (!TextUtils.isEmpty(appMode) && !appMode.equals(getCurrentMode()) || MXUIEngine.getInstance().getAppCenterManager().isNeedConfigurationChanged()) {

            appMode = getCurrentMode();

            showAppView();

            switchDiffHeaderByStyle();
        }

        // appView is handed to the manager only while resumed, and onPause clears it; network
        // switches reported by the manager reload the grid.
        if (appCenterManager != null) {
            appCenterManager.setAppView(appView);
            appCenterManager.setNetworkSwitchListener(new MXUIEngine.NetworkSwitchListener() {
                @Override
                public void switchNetwork(int netId) {
                    netWorkChange(netId);
                }
            });
        }
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            // A network switch made while paused shows up as a mismatch here. netWorkChange reads
            // the new id from the cached user, so the argument passed does not change the result.
            if (currentNetId != currentUserInfo.getCurrentIdentity().getNetwork_id()) {
                netWorkChange(currentNetId);
            }

            // Monitors are turned on only when a current identity exists, while onPause turns them
            // off in every case.
            appView.enableAppChangeMonitor();
            appView.enableAppNetworkMonitor();
            fragmentPagerAdapter.getCount();
            // Records the tab on screen so the next rebuild returns to it; getSelectedTabPosition
            // gives -1 when nothing is selected, which makes initTabLayout fall back to the tab
            // matching mCategoryName.
            lastSelectTabPos = mTabAppCategory.getSelectedTabPosition();
        }

    }

    /**
     * 更新常用应用
     */
    private void updateCommonApps(boolean forceRefresh) {

        // The finish-editing receiver passes true here to force a reload of the common-apps grid.
        appView.loadData(forceRefresh);
    }

    @Override
    public void onPause() {
        // Undoes onResume: detaches appView from the manager and stops its monitors, then leaves
        // edit mode, which uploads the current order, and restores the manage label, so a screen
        // left mid-edit comes back out of edit mode.
        if (appCenterManager != null) {
            appCenterManager.clearAppView();
        }
        appView.disableAppNetworkMonitor();
        appView.disableAppChangeMonitor();
        endEditCommonUse();
        commonUseAppBtnManage();
        super.onPause();
    }

    protected void netWorkChange(int netId) {
        // The new network id comes from the cached current user; with no user or identity, nothing
        // is reloaded.
        currentUserInfo = MXCacheManager.getInstance().getCurrentUser();
        if (currentUserInfo != null && currentUserInfo.getCurrentIdentity() != null) {
            currentNetId = currentUserInfo.getCurrentIdentity().getNetwork_id();
            appView.reLoad();
            switchDiffHeaderByStyle();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void switchDiffHeaderByStyle() {
        initBannerShow();
    }

    //控制Banner显示隐藏
    private void initBannerShow() {
        // List mode hides the banner unless the client_appcenter_banner_hide_in_list_mode key is
        // false, hidden being the default; grid mode follows the kit configuration's isBannerShow.
        if (isListMode()) {
            // 列表模式 有配置优先配置
            boolean isBannerHideInListMode = ResourceUtil.getConfBoolean(this, "client_appcenter_banner_hide_in_list_mode", true);
            if (isBannerHideInListMode) {
                appCenterHeaderLayout.setVisibility(View.GONE);
                return;
            }

            inflateBannerByStyle();
        }
        else {
            // 九宫格模式 是否显示轮播图
            if (MXKit.getInstance().getKitConfiguration().isBannerShow()) {
                inflateBannerByStyle();
            }
            else {
                appCenterHeaderLayout.setVisibility(View.GONE);
            }
        }
    }

    private void inflateBannerByStyle() {
        appCenterHeaderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Screen width divided by the grid item width gives how many items fit, clamped between a min
     * and max read from string resources. E.g. 1080 px over 240 px gives 4, which with min 3 and
     * max 5 stays 4; 1600 px gives 6, capped to 5; 2 or less gives the minimum.
     */
    public int getColumn(Context context) {
        int width = WindowUtils.getScreenWidth(context);

        int columnWidth = width / ((int) context.getResources().getDimension(R.dimen.mx_default_grid_item_width));

        int minColum = Integer.parseInt(context.getString(R.string.app_center_gridview_minColum));
        int maxColum = Integer.parseInt(context.getString(R.string.app_center_gridview_maxColum));
        int column = minColum;
        if (columnWidth > minColum) {
            int temp = columnWidth >= maxColum ? maxColum : columnWidth;
            column = temp;
        }

        return column;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // With a non-default font scale, getResources is called only for its side effect: the
        // override resets the configuration to defaults, bringing the font scale back to 1.
        if (newConfig.fontScale != 1) {
            getResources();
        }

        super.onConfigurationChanged(newConfig);
        handleConfigChanged();
    }

    private void handleConfigChanged() {
        // Only grid mode reacts, and changes within 1000 ms of the last handled one are dropped;
        // e.g. changes at 0 and 400 ms handle only the first, while one at 1200 ms is handled.
        if (!isListMode()) {
            long currentTimeClick = System.currentTimeMillis();
            if ((currentTimeClick - lastTimeClick) < 1000) {
                return;
            }
            lastTimeClick = currentTimeClick;
            switchDiffHeaderByStyle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Missing storage-write and phone-state permissions are requested with code 2001 through
        // the parent activity, and only when this activity is embedded in one and the device runs
        // API 23 or later, where runtime requests exist; when standalone, nothing is requested
        // here.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty() && getParent() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getParent().requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 2001);
        }
    }

    private void showAppView() {
        appView.setVisibility(View.VISIBLE);
        appView.setGridViewEditEnable(ResourceUtil.getConfBoolean(this, "mx_appcenter_drag_enable", true));
    }

    /**
     * Public switches for the pull-to-refresh gesture, which initView turns on.
     */
    public void enablePullRefresh() {
        customPullLayout.setPullRefreshAble(true);
    }

    public void disablePullRefresh() {
        customPullLayout.setPullRefreshAble(false);
    }

    //刷新 recentUseAppInfoList
    private void queryRecentlyUsedApps() {
        // The service is called with false as its flag; a non-null result is cast to a list of
        // RecentlyUsedApp and rendered, null leaves the strip as it was, and failures are only
        // logged.
        AppCenterService service = new AppCenterService();
        WBViewCallBack callBack = new WBViewCallBack(MXNewAppCenterActivity.this) {
            @Override
            public void success(Object value) {
                if (value == null) {
                    return;
                }
                List<RecentlyUsedApp> recentUseAppInfoList = (List<RecentlyUsedApp>) value;
                processRecentUseApp(recentUseAppInfoList);
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure " + (error == null ? "" : error.toString()));
            }
        };
        service.queryRecentlyUsedApps(callBack, false);
    }

    /**
     * Each receiver re-checks the action and ignores a null intent before acting; a finish-editing
     * broadcast forces a reload of the common-apps grid.
     */
    private final BroadcastReceiver mOnFinishEditingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING".equals(intent.getAction())) {
                return;
            }

            updateCommonApps(true);

        }
    };

    /**
     * A start-editing broadcast only switches the header button to its finish look; appView's own
     * edit state is not changed here.
     */
    private final BroadcastReceiver mOnStartEditReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING".equals(intent.getAction())) {
                return;
            }

            commonUseAppBtnfinish();
        }
    };
    private final BroadcastReceiver mUpdateData = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null || !MXConstants.BroadcastAction.MXKIT_UPDATE_NEW_APP_CENTER_DATA.equals(intent.getAction())) {
                return;
            }

        }
    };

    /**
     * An app-count broadcast re-reads the added apps from the local database to show or hide the
     * manage button.
     */
    private final BroadcastReceiver mUpdateAppCount = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent == null || !"update_app_center_app_count".equals(intent.getAction())) {
                return;
            }

            updateCommonUseAppHeaderRithActionView();
        }

    };

    /**
     * Looks up the apps added under the current identity in the local database; with no user or
     * identity nothing changes. With zero apps the button is hidden, and an active edit ends the
     * same way as tapping finish, uploading the order and reloading all apps.
     */
    private void updateCommonUseAppHeaderRithActionView() {
        if (currentUserInfo == null || currentUserInfo.getCurrentIdentity() == null) {
            return;
        }
        List<AppInfo> appInfoList = DBStoreHelper.getInstance(getApplicationContext()).queryAllAddedApp(currentUserInfo.getCurrentIdentity().getId());
        mCommonUseAppHeaderRithActionView.setVisibility((appInfoList == null || appInfoList.size() <= 0) ? View.GONE : View.VISIBLE);

        if (appInfoList == null || appInfoList.size() == 0) {//当没有应用时,自动退出编辑模式
            if (appView.isGridEdit()) {
                endEditCommonUse();
                commonUseAppBtnManage();
                requestAllApps();
            }
        }

    }

    /**
     * Delete badges are turned on before edit mode starts.
     */
    private void startEditCommonUse() {
        appView.enableDeleteStatus();
        appView.startEditMode();

    }
    private MXVariableTextView mCommonUseAppHeaderRithActionView;

    private void commonUseAppBtnManage() {
        mCommonUseAppHeaderRithActionView.setText(R.string.mx_manage);
        mCommonUseAppHeaderRithActionView.setBackground(getResources().getDrawable(R.drawable.mx_bg_app_view_header_action));
        mCommonUseAppHeaderRithActionView.setTextColor(Color.parseColor("#406CFF"));

    }

    private void commonUseAppBtnfinish() {
        mCommonUseAppHeaderRithActionView.setText(R.string.mx_edit_finish);
        mCommonUseAppHeaderRithActionView.setBackground(getResources().getDrawable(R.drawable.mx_bg_app_view_header_action2));
        mCommonUseAppHeaderRithActionView.setTextColor(Color.parseColor("#ffffff"));

    }

    /**
     * Leaves edit mode, then sends appView's current list in display order to the server;
     * setAddedAppOrder's callbacks only log.
     */
    private void endEditCommonUse() {
        appView.endEdit();
        List<AppInfo> appInfoList = appView.getDatas();
        setAddedAppOrder(appInfoList);
    }

    public void setAddedAppOrder(List<AppInfo> addedAppInfoList) {
        AppCenterService service = new AppCenterService();
        WBViewCallBack callBack = new WBViewCallBack(MXNewAppCenterActivity.this) {
            @Override
            public void success(Object value) {
                MXLog.log("error", "MXNewAppCenterActivity setAddedAppOrder Success");
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity setAddedAppOrder failure " + (error == null ? "" : error.toString()));
            }
        };
        service.setAddedAppOrder(callBack, addedAppInfoList);
    }

    /**
     * Loads the catalog through AppCenterController. On success the added-app ids replace
     * mHashSet, and titles are built before tabs because initTabLayout walks mTabTitle; a null
     * result stops after hiding the loading bar.
     */
    private void requestAllApps() {

        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(this) {
            @Override
            public void success(Object value) {
                loading.setVisibility(View.GONE);
                if (value == null) {
                    return;
                }
                AllAppInfo allAppInfo = (AllAppInfo) value;
                mHashSet.clear();
                mHashSet.addAll(allAppInfo.getAddAppOids());
                allAppInfoList = allAppInfo.getAllAppList();
                initTabTitle(allAppInfo);
                initTabLayout(allAppInfo);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                loading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Groups the catalog through HandleAppCenterData with 3 as its last argument; each call builds
     * a new list.
     */
    private List<GroupApp> getGroupAppList(AllAppInfo allAppInfo) {
        List<GroupApp> mGroupAppList = HandleAppCenterData.getInstance().handleGroupApps(MXNewAppCenterActivity.this, allAppInfo, 3);
        return mGroupAppList;
    }

    /**
     * Pages and titles come from appStoreFragments and mTabTitle, which must stay index-aligned.
     * getItemId uses each fragment's hashCode so rebuilt fragments get new ids, and
     * getItemPosition returns POSITION_NONE for fragments no longer in the list so the pager drops
     * them.
     */
    private FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return appStoreFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return appStoreFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return appStoreFragments.get(position).hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitle.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            if (appStoreFragments.contains(object)) {
                return appStoreFragments.indexOf(object);
            }
            return POSITION_NONE;
        }

    };

    private List<MXAppStoreFragment> appStoreFragments = new ArrayList<>();
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    /**
     * Rebuilds every page on each catalog load; an empty grouping returns early and keeps the
     * previous pages.
     */
    private void initTabLayout(AllAppInfo allAppInfo) {
        KLog.e("initTabLayout");

        final List<GroupApp> mGroupAppList = getGroupAppList(allAppInfo);

        if (mGroupAppList.isEmpty()) {
            return;
        }

        loading.setVisibility(View.GONE);
        if (appStoreFragments == null) {
            appStoreFragments = new ArrayList<>();
        }
        else {
            appStoreFragments.clear();
        }

        int currentTabIndex = 0;
        List<GroupApp> allChildApps = new ArrayList<>();
        // Starts at 1 because title 0 is the All tab. Each category gets a fragment of its visible
        // apps, which are also gathered for the All page; currentTabIndex keeps the title equal to
        // mCategoryName, ignoring case.
        for (int i = 1; i < mTabTitle.size(); i++) {
            String tabName = mTabTitle.get(i);
            List<GroupApp> childApps = getGroupChildApps(tabName, mGroupAppList);
            MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(tabName, childApps, false, i, customViewPager, 0);
            fragment.setListener(mListener);
            appStoreFragments.add(fragment);
            if (tabName.equalsIgnoreCase(mCategoryName)) {
                currentTabIndex = i;
            }

            allChildApps.addAll(childApps);
        }
        MXAppStoreFragment fragment = MXAppStoreFragment.newInstance(allChildApps, false, 0, customViewPager, 0);
        fragment.setListener(mListener);
        // Inserting the All fragment at index 0 aligns pages with titles: for titles [All, Office,
        // Finance] the loop adds Office then Finance, and this insert gives [All, Office,
        // Finance].
        appStoreFragments.add(0, fragment);
        customViewPager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the tab count, so switching tabs destroys no page.
        customViewPager.setOffscreenPageLimit(mTabTitle.size());
        customViewPager.resetHeight(0);
        // lastSelectTabPos wins whenever it is 0 or more; currentTabIndex is used only when it is
        // negative, as after onResume reads -1 from a tab layout with nothing selected.
        customViewPager.setCurrentItem(lastSelectTabPos >= 0 ? lastSelectTabPos : currentTabIndex);
        mTabAppCategory.resetTabMinWidth(mTabTitle.size());
        mTabAppCategory.setupWithViewPager(customViewPager);
        // The previous listener is removed before the new one is added, so reloads do not stack
        // listeners.
        if (mTabSelectedListener != null) {
            mTabAppCategory.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a tab other than All records it for the next rebuild; the pager then
                // calls resetHeight with that position and moves to it.
                if(tab.getPosition()!=TAB_INDEX_FOR_ALL) {
                    lastSelectTabPos = tab.getPosition();
                }
                if(tab.getPosition()!=TAB_INDEX_FOR_ALL) {
                    lastSelectTabPos = tab.getPosition();
                }
                customViewPager.resetHeight(tab.getPosition());
                customViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTabAppCategory.addOnTabSelectedListener(mTabSelectedListener);

        indicatorLine.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);

    }

    /**
     * Hidden and placeholder entries are skipped, and the rest are kept when their category name
     * equals categoryName exactly. The same pass records mSelectCategoryName the first time an
     * entry's category matches mCategoryName.
     */
    private List<GroupApp> getGroupChildApps(String categoryName, List<GroupApp> groupApps) {
        List<GroupApp> resultApps = new ArrayList<>();
        for (GroupApp groupApp : groupApps) {
            if (groupApp.isHidden() || groupApp.isPlaceHolder()) {
                continue;
            }
            if (categoryName.equals(groupApp.getCategoryName())) {
                resultApps.add(groupApp);
            }
            if (TextUtils.isEmpty(mSelectCategoryName)) {
                if (TextUtils.equals(mCategoryName, String.valueOf(groupApp.getCategoryName()))) {
                    mSelectCategoryName = groupApp.getCategoryName();
                }
            }
        }
        return resultApps;
    }

    /**
     * Tab labels; after initTabTitle runs, index 0 holds the All label.
     */
    private List<String> mTabTitle = new ArrayList<>();
    private List<Integer> mCategoryList = new ArrayList<>();
    private static final int TAB_INDEX_FOR_ALL = 0;

    /**
     * Rebuilds titles: All first, then each category from getAllCategoryList, in that order, that
     * has at least one visible app. E.g. categories Office, Travel and Finance with no visible
     * Travel apps give [All, Office, Finance].
     */
    private void initTabTitle(AllAppInfo allAppInfo) {
        if (mTabTitle != null && mTabTitle.size() > 0) {
            mTabTitle.clear();
        }

        mTabTitle.add(getString(R.string.mx_app_all));
        List<AppInfo> appInfoList = allAppInfo.getAllCategoryList();
        for (AppInfo info : appInfoList) {
            List<GroupApp> childApps = getGroupChildApps(info.getName(), getGroupAppList(allAppInfo));
            if (childApps != null && !childApps.isEmpty()) {
                mTabTitle.add(info.getName());
            }
        }
    }

    private void queryAllAppCategories() {

    }

    /**
     * Each call resets the returned Resources to a default Configuration, so values such as the
     * system font scale go back to their defaults before any resource is read.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration cf = new Configuration();
        cf.setToDefaults();
        resources.updateConfiguration(cf, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Both helpers ask the manager on every call instead of caching the mode.
     */
    private boolean isListMode() {
        return MXUIEngine.getInstance().getAppCenterManager().isListMode(MXNewAppCenterActivity.this);
    }

    private String getCurrentMode() {

        return MXUIEngine.getInstance().getAppCenterManager().getCurrentMode(MXNewAppCenterActivity.this);
    }
}
