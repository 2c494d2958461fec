/*
 * Backs the app-center screen. It holds observable fields and single-fire events that the view
 * binds to, fills them from network callbacks and local caches, and signals the view through an
 * event once each block of data is ready. The view calls the request methods and reacts to
 * processRecentUseAppEvent, processAllAppEvent, processBannerEvent, deptTitleEvent, isMainJobEvent
 * and loadCurrentDeptTitleEvent. initRequest fills the header from the cached current user.
 * initLiveDataBus subscribes to bus and request-manager streams that update the avatar, the work
 * state, the notice pop-up and the right-hand title-bar icon. Each app launch first queries a
 * code, then opens the app with "code=" plus that code.
 */
package com.gt.module_appcenter.viewmodel;

import android.app.Application;
import com.jeremyliao.liveeventbus.LiveEventBus;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.entites.appstore.BannerEntity;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.gt.model.appstore.AppStoreModel;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.module_appcenter.R;
import com.gt.module_appcenter.adapter.ApplicationBannerAdapter;
import com.gt.module_appcenter.model.AppCenterModel;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.RecentlyUsedApp;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.AppCenterCategoryActivity;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.handler.HandleAppCenterData;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description: 应用模块
 */
public class AppViewModel extends BaseListViewModel<AppCenterModel> {
    //菜单列表点击监听
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();
    //刷新请求
    public SingleLiveEvent<Void> liveRefresh = new SingleLiveEvent<>();
    //专门用于菜单列表点击监听
    public SingleLiveEvent<Integer> menuItemEvent = new SingleLiveEvent<>();
    //最近使用应用
    public SingleLiveEvent<Void> processRecentUseAppEvent = new SingleLiveEvent<>();
    //所有应用
    public SingleLiveEvent<Boolean> processAllAppEvent = new SingleLiveEvent<>();
    //轮播图
    public SingleLiveEvent<Boolean> processBannerEvent = new SingleLiveEvent<>();
    //应用分类变革
    public SingleLiveEvent<Boolean> categoryChangeEvent = new SingleLiveEvent<>();
    //获取部门岗位
    public SingleLiveEvent<Boolean> deptTitleEvent = new SingleLiveEvent<>();
    //获取当前身份部门岗位
    public SingleLiveEvent<Boolean> isMainJobEvent = new SingleLiveEvent<>();
    //获取当前身份部门岗位
    public SingleLiveEvent<Boolean> loadCurrentDeptTitleEvent = new SingleLiveEvent<>();

    //用户岗位
    public ObservableField<String> obsPost = new ObservableField<>("主岗");

    //用户头像
    public ObservableField<String> obsImage = new ObservableField<>("");

    //用户姓名
    public ObservableField<String> obsUserName = new ObservableField<>("");

    //是否是主岗
    public ObservableField<Boolean> obsIsMainJob = new ObservableField<>(false);

    //右边是否显示
    public ObservableField<Integer> obsShowRightBtn = new ObservableField<>(View.GONE);

    //最近使用的App
    public ObservableField<List<RecentlyUsedApp>> obsRecentlyUsedApp = new ObservableField<>();

    //所有App
    public ObservableField<AllAppInfo> obsAllAppInfo = new ObservableField<>();

    //轮播图
    public ObservableField<List<BannerEntity>> obsBanners = new ObservableField<>();
    public ApplicationBannerAdapter bannerAdapter = new ApplicationBannerAdapter(null);
    //轮播图是否显示
    public ObservableField<Boolean> obsShowBanner = new ObservableField<>(false);
    //默认轮播图是否显示
    public ObservableField<Integer> obsDefaultBannerVisible = new ObservableField<>(View.INVISIBLE);
    //分类切换上次选中确定
    public ObservableField<Integer> lastSelectTabPos = new ObservableField<>(0);
    //控制手动切换刷新还是tabChange切换刷新
    public ObservableField<Boolean> obsRefreshing = new ObservableField<>(false);
    //分类名称
    public ObservableField<String> obsCategoryName = new ObservableField<>("");
    //二级分类名称
    public ObservableField<String> obsSelectCategoryName = new ObservableField<>("");
    //部门岗位
    public ObservableField<JSONArray> obsJADeptTitle = new ObservableField<>();
    /**
     * Holds the dept-title array read from the local preference cache by loadCurrentDeptTitle,
     * while obsJADeptTitle holds the server response stored by requestDeptTitle.
     */
    public ObservableField<JSONArray> obsJACurrentDeptTitle = new ObservableField<>();

    //TabTitle分类
    public List<String> mTabTitle = new ArrayList<>();
    /**
     * Becomes true only when the sticky notice event asks to show and also carries a non-empty top
     * image (see initLiveDataBus).
     */
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    public ObservableField<String> obsTopImg = new ObservableField<>(); //图片url
    public ObservableField<String> obsWorkState = new ObservableField<>(""); //用户工作状态
    /**
     * setStatus sets this to false when the work state is "00" and to true for any other value,
     * the empty string included.
     */
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<Boolean>(); //用户工作状态
    /**
     * The value also acts as the mode switch for onRight: navbar_icon_message opens the news list,
     * and navbar_icon_message_gtong launches the gtmobile_futurehome app. showFutureSpaceIcon
     * picks the value.
     */
    public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
    public ObservableField<Boolean> obsShowTong = new ObservableField<>(false);
    /**
     * Set in initRequest from the current skin's title-bar color.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);//消息提醒
    /**
     * The title bar gets this single listener through binding. Each callback either routes to a
     * screen through ARouter or changes state held in this view model.
     */
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
        @Override
        public void onPhotoClick(View v) {
            ARouter.getInstance().build("/personal/center").navigation();
        }

        @Override
        public void onPostClick(View v) {
            // The first tap only initialises the event to false; later taps flip it. Three taps
            // emit false, true, false, so the view must treat the first value as a plain toggle
            // signal.
            if (showListPopwindow.getValue() == null) {
                showListPopwindow.setValue(false);
            } else {
                showListPopwindow.setValue(!showListPopwindow.getValue());
            }
        }

        @Override
        public void onSearchClick(View v) {
            ARouter.getInstance()
                    .build("/search_main/default")
                    .navigation();
        }

        @Override
        public void onRight(View view) {
            // Compares against the icon last set by showFutureSpaceIcon. The obsIconMessageTong
            // field starts as navbar_icon_message, so before any flag is read this branch opens
            // the news category list.
            if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                ARouter.getInstance()
                        .build("/NewsCenter/GTNewsCategoryListActivity")
                        .navigation();
            } else {
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
                // The map carries the analytics parameters for the launch just made. It is passed
                // to the event builder before call() sends the record.
                ConcurrentHashMap<String, Object> entityParam = new ConcurrentHashMap<>();
                entityParam.put("appId", "gtmobile_futurehome");
                entityParam.put("appName", "未来空间");
                entityParam.put("themeCode", "pageop0003");
                entityParam.put("type", "event");

                GTRecordEventManager.instance(context).getBuild().setSource("APP").setOpType("click").sethashMapParam(entityParam).call();
            }
        }

        @Override
        public void onRightThird() {
            // Opening the notice page needs both a stored notice URL and a current top image. If
            // either is empty, the click does nothing and no event is recorded.
            String noticeShowUrl = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
            if (!TextUtils.isEmpty(noticeShowUrl) && !TextUtils.isEmpty(obsTopImg.get())) {
                GTWebviewUtils.enterToWebviewActivity(noticeShowUrl, true);

                GTRecordEventManager.instance(context)
                        .getBuild()
                        .setSource("PopWindows")
                        .setOpType("click")
                        .call();
            }
        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onTitleCompanyTriangle(View view) {

        }
    });//标题栏点击


    /**
     * The binding must pass the checked view id as an Integer; the value is forwarded unchanged
     * through menuItemEvent for the view to handle.
     */
    public BindingCommand menuItemCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            int checkViewId = (int) o;
            menuItemEvent.setValue(checkViewId);
        }
    });

    /**
     * Only gridEditStart is acted on: it fires categoryChangeEvent. The reload and edit-end
     * callbacks do nothing here.
     */
    public ObservableField<AppCenterCategoryActivity.CategoryChangeListener> obsCategoryChangeListener = new ObservableField<>(new AppCenterCategoryActivity.CategoryChangeListener() {
        @Override
        public void gridEditStart() {
            categoryChangeEvent.call();
        }

        @Override
        public void gridCategoryReLoadData() {

        }

        @Override
        public void gridEditEnd(List<String> mTabTitle) {

        }
    });

    public ObservableField<TabLayout.OnTabSelectedListener> obsTabSelectedListener = new ObservableField<>(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // obsRefreshing marks a selection caused by a refresh rather than by the user, so the
            // remembered tab is kept in that case. Example: lastSelectTabPos is 2 and a refresh
            // sets the flag, then the TabLayout selects tab 0; the position stays 2 and the flag
            // clears. The user's next tap on tab 1 stores 1.
            if (!obsRefreshing.get()) {
                lastSelectTabPos.set(tab.getPosition());
            }
            // Cleared after every selection, so each refresh skips exactly one selection.
            obsRefreshing.set(false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    });


    public ObservableField<OnBannerListener> obsBannerListener = new ObservableField<>(new OnBannerListener() {
        @Override
        public void OnBannerClick(Object data, int position) {

            // The click goes on only when UiUtil.isFastClick returns true; otherwise the tap is
            // dropped.
            if (!UiUtil.isFastClick()) {
                return;
            }
            // Ignores a position outside the current list, which can happen after requestBanner
            // replaces obsBanners with a shorter filtered list.
            if (obsBanners.get() == null || obsBanners.get().isEmpty() || position >= obsBanners.get().size()) {
                return;
            }
            BannerEntity bannerEntity = obsBanners.get().get(position);
            if (bannerEntity != null) {
                KLog.d("bannerEntity.getAction=" + bannerEntity.getAction());
                // The action is matched case-insensitively. A null action becomes the text "null"
                // through String.valueOf and matches no case. Unmatched actions launch nothing,
                // but the analytics below still run when an app id is present.
                switch (String.valueOf(bannerEntity.getAction()).toLowerCase()) {
                    case "openapp":
                        if (!TextUtils.isEmpty(bannerEntity.getAppId())) {
                            // Only the app id is filled, because launchApp reads nothing else from
                            // the AppInfo.
                            AppInfo appInfo = new AppInfo();
                            appInfo.setApp_id(bannerEntity.getAppId());
                            launchApp(context, appInfo);
                        }
                        break;
                    case "openwebview":
                        if (!TextUtils.isEmpty(bannerEntity.getUrl())) {
                            GTWebviewUtils.enterToWebviewActivity(bannerEntity.getUrl(), false);
                        }
                        break;
                }
                // A carousel click is recorded for any banner that has an app id, whichever action
                // ran.
                if (!TextUtils.isEmpty(bannerEntity.getAppId())) {
                    ConcurrentHashMap<String, Object> entityParam = new ConcurrentHashMap<>();
                    entityParam.put("appId", bannerEntity.getAppId());
                    entityParam.put("appName", bannerEntity.getName());

                    GTRecordEventManager.instance(context)
                            .getBuild()
                            .setSource("APP")
                            .setOpType("carouselClick")
                            .sethashMapParam(entityParam)
                            .call();
                }
            }
        }
    });


    public AppViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        // The header is filled only when a current user with an identity is cached. Without one,
        // the name, work state and refresh switch stay at their defaults.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            showFutureSpaceIcon();
            UserIdentity userIdentity = userAccount.getCurrentIdentity();
            obsUserName.set(userIdentity.getName());
            // The work state is seeded from the MMKV key "Persons_Image_Work" with "" as the
            // default. setStatus therefore emits true until the network value from initLiveDataBus
            // arrives.
            setStatus((String) MMKVUtils.decode("Persons_Image_Work", ""));
            setEnableRefresh(true);
        }
    }

    /**
     * Reads the MMKV flag isVisibleXiaotong, which defaults to false. True switches to the
     * alternate icon and shows the right button; false restores the message icon and hides the
     * button. initRequest calls this, and so does every emission of /fs/home/auth.
     */
    private void showFutureSpaceIcon() {
        boolean isVisibleSpace = (boolean) MMKVUtils.decode("isVisibleXiaotong", false);
        if (isVisibleSpace) {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
            obsShowRightBtn.set(View.VISIBLE);
        } else {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
            obsShowRightBtn.set(View.GONE);
        }
    }

    @Override
    public void refreshMore() {

    }

    @Override
    public void refreshHeader() {
        // Pull-to-refresh only signals the view through liveRefresh; the view decides which
        // requests to repeat.
        liveRefresh.call();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        // Calls the base class first so its own subscriptions stay registered for this owner.
        super.initLiveDataBus(owner);
        //这里拿到LiveDataBus管理类注册订阅通知
        GTEventBus.observe(owner, "NOTIFY_NEWS", NewsEventEntity.class, new Observer<NewsEventEntity>() {
            @Override
            public void onChanged(NewsEventEntity emBusEntity) {
            }
        });

        try {
            // The emitted value is ignored. Any emission re-reads the local flag, so the icon
            // follows whatever was stored before the emission. The try block only catches failures
            // while setting up the observation.
            MainRequestManager.getInstance().getValue("/fs/home/auth").observe(owner, s -> {
                showFutureSpaceIcon();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // observeSticky delivers the last posted NoticeStatus to a newly registered owner, so a
        // notice posted before this screen started is still applied.
        LiveEventBus.get("NOTIFY_POPUP_NOTICE", NoticeStatus.class).observeSticky(owner, new Observer<NoticeStatus>() {
            @Override
            public void onChanged(NoticeStatus emNoticeStatus) {
                // Field updates run on the UI thread through the activity, so activity must be set
                // whenever a notice event arrives.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        obsShowPopUpNotice.set(emNoticeStatus.isShowNotice());
                        obsTopImg.set(emNoticeStatus.getTopImg());
                        // An empty top image forces the notice hidden even when the event asks to
                        // show it, which matches the check in onRightThird.
                        if (TextUtils.isEmpty(emNoticeStatus.getTopImg())) {
                            obsShowPopUpNotice.set(false);
                        }
                    }
                });
            }
        });
        MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").observe(owner, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                // Only keys present in the response are applied; a missing key leaves the current
                // avatar or work state unchanged.
                if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                    obsImage.set(jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                }
                if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                    setStatus(jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                }
            }
        });
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl()).observe(owner, (Observer<String>) (s) -> {
            if (!TextUtils.isEmpty(s)) {
                if (TextUtils.isDigitsOnly(s)) {
                    Integer.parseInt(s);
                }
            }
        });
    }

    /**
     * status must be non-null because equals is called on it. For example, "00" emits false, while
     * "01" or "" emits true; obsWorkState always receives the raw value.
     */
    protected void setStatus(String status) {
        obsWorkState.set(status);
        if (status.equals("00")) {
            SingleLiveEventWorkState.setValue(false);
        } else {
            SingleLiveEventWorkState.setValue(true);
        }
    }

    /**
     * A null result leaves the previous list in place and fires no event. Otherwise the result is
     * cast to a list of RecentlyUsedApp, stored, and announced through processRecentUseAppEvent.
     * Failures are only logged.
     */
    public void requestRecentlyUsedApps() {
        AppCenterService service = new AppCenterService();
        service.queryRecentlyUsedApps(new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                if (o == null) {
                    return;
                }
                List<RecentlyUsedApp> recentlyUsedAppList = (List<RecentlyUsedApp>) o;
                obsRecentlyUsedApp.set(recentlyUsedAppList);
                processRecentUseAppEvent.call();
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure " + (error == null ? "" : error.toString()));
            }
        }, false);
    }

    /**
     * The refresh flag passes unchanged through processAllAppEvent, so the view can tell a refresh
     * from a first load. The flag is used on both the success path and the cached fallback path.
     */
    public void requestAllApps(boolean refresh) {
        AppCenterController.getInstance().loadAllAppsFromServer(new WBViewCallBack(context) {
            @Override
            public void success(Object o) {
                if (o == null) {
                    return;
                }
                AllAppInfo allAppInfo = (AllAppInfo) o;
                obsAllAppInfo.set(allAppInfo);
                processAllAppEvent.setValue(refresh);
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                // On failure, the method shows a toast, then rebuilds AllAppInfo from the app list
                // stored for the current identity id. It returns without an event if there is no
                // user or the stored list is empty.
                try {
                    ToastUtils.showControlToast("网络开小差了，请稍后尝试", 3500, ToastUtils.ToastType.ERROR);
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    if (userAccount == null) {
                        return;
                    }
                    int loginId = userAccount.getCurrentIdentity().getId();
                    List<AppInfo> list = AppCenterController.getInstance().loadAppList(mContext, loginId);
                    if (list == null || list.isEmpty())
                        return;
                    AllAppInfo allAppInfo = new AllAppInfo();
                    List<AppInfo> appArray = new ArrayList<>();
                    List<AppInfo> appCategoryArray = new ArrayList<>();
                    for (AppInfo app : list) {
                        if (app == null)
                            continue;
                        // Entries of type 0 are categories and are kept only at depth 0; all other
                        // entries are apps and are kept unless hidden. Example: [category depth 0,
                        // category depth 1, visible app A, hidden app B] gives one category and
                        // apps [A].
                        if (app.getType() == 0) {//分类
                            if (app.getDepth() == 0) {//最大分类
                                appCategoryArray.add(app);
                            }
                        } else {//应用
                            if (app.isHidden())
                                continue;
                            appArray.add(app);
                        }
                    }
                    allAppInfo.setAllAppList(appArray);
                    allAppInfo.setAllCategoryList(appCategoryArray);
                    obsAllAppInfo.set(allAppInfo);
                    processAllAppEvent.setValue(refresh);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void requestBanner() {
        AppStoreModel appStoreModel = new AppStoreModel();
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceType", "mobile-android");
        // Requests slides for deviceType mobile-android. Only respCode "00000" with result code 0
        // goes further; other successful replies change no field.
        appStoreModel.setApiRequest2("API_CODE_GET_APPSTORESLIDE_BY_NOW", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String data, Result<String> result) {
                if (result.getRespCode().equals("00000")) {
                    if (result.getResult() != null) {
                        if (result.getResult().getCode() == 0) {
                            if (result == null || result.getData() == null) {
                                // A missing data payload shows the default banner placeholder and
                                // leaves obsBanners as it was.
                                obsDefaultBannerVisible.set(View.VISIBLE);
                                return;
                            }
                            // obsBanners is cleared before parsing, so it stays null if parseArray
                            // throws.
                            obsBanners.set(null);
                            List<BannerEntity> bannerEntities = JSONObject.parseArray(result.getData(), BannerEntity.class);
                            // Drops each banner outside its display window, judged by
                            // isTimeDetection. Removing through the iterator avoids a
                            // ConcurrentModificationException.
                            Iterator<BannerEntity> iterator = bannerEntities.iterator();
                            while (iterator.hasNext()) {
                                if (!isTimeDetection(iterator.next())) {
                                    iterator.remove();
                                }
                            }
                            obsBanners.set(bannerEntities);
                            // An empty list after filtering hides the carousel and shows the
                            // default image; a non-empty list does the reverse. processBannerEvent
                            // fires in both cases.
                            if (obsBanners.get() == null || obsBanners.get() == null || obsBanners.get().isEmpty()) {
                                obsShowBanner.set(false);
                                obsDefaultBannerVisible.set(View.VISIBLE);
                            } else {
                                obsShowBanner.set(true);
                                obsDefaultBannerVisible.set(View.GONE);
                            }
                            processBannerEvent.call();
                        }
                    }
                }
            }

            @Override
            public void onFail(String errCode, Result<String> result) {
                // A failed request falls back to the default banner image and leaves obsBanners
                // unchanged.
                obsDefaultBannerVisible.set(View.VISIBLE);
            }
        });
    }

    /**
     * Tries three DateUtils formats in order: yyyyMMddHHmm, then yyyyMMdd, then yyyyMMddHHmmss. It
     * takes the first format that fits either the start or the end time and parses both times with
     * it. If no format fits, both stay 0 and the window is 0 to 0, so the banner is rejected
     * because the current time is past 0.
     */
    private Boolean isTimeDetection(BannerEntity bannerEntity) {
        long startTime = 0, endTime = 0;
        if (DateUtils.isDateFormatRight(bannerEntity.getStartTime(), DateUtils.yyyyMMddHHmm.get()) ||
                DateUtils.isDateFormatRight(bannerEntity.getEndTime(), DateUtils.yyyyMMddHHmm.get())) {
            startTime = DateUtils.string2Millis(bannerEntity.getStartTime(), DateUtils.yyyyMMddHHmm.get());
            endTime = DateUtils.string2Millis(bannerEntity.getEndTime(), DateUtils.yyyyMMddHHmm.get());
        } else if (DateUtils.isDateFormatRight(bannerEntity.getStartTime(), DateUtils.yyyyMMdd.get()) ||
                DateUtils.isDateFormatRight(bannerEntity.getEndTime(), DateUtils.yyyyMMdd.get())) {
            startTime = DateUtils.string2Millis(bannerEntity.getStartTime(), DateUtils.yyyyMMdd.get());
            endTime = DateUtils.string2Millis(bannerEntity.getEndTime(), DateUtils.yyyyMMdd.get());
        } else if (DateUtils.isDateFormatRight(bannerEntity.getStartTime(), DateUtils.yyyyMMddHHmmss.get()) ||
                DateUtils.isDateFormatRight(bannerEntity.getEndTime(), DateUtils.yyyyMMddHHmmss.get())) {
            startTime = DateUtils.string2Millis(bannerEntity.getStartTime(), DateUtils.yyyyMMddHHmmss.get());
            endTime = DateUtils.string2Millis(bannerEntity.getEndTime(), DateUtils.yyyyMMddHHmmss.get());
        }

        // Both bounds are inclusive: a banner is kept when the current time is at or after its
        // start and at or before its end.
        long nowTime = new Date().getTime();
        if(nowTime>=startTime&&nowTime<=endTime){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The server result is cast to a JSONArray, stored in obsJADeptTitle and announced through
     * deptTitleEvent. Failures go only to the base callback.
     */
    public void requestDeptTitle() {
        ContactService contactService = new ContactService();
        contactService.requestCurrentDeptTitle(new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                super.success(result);
                JSONArray positionArray = (JSONArray) result;
                obsJADeptTitle.set(positionArray);
                deptTitleEvent.call();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        });
    }

    /**
     * Sends the chosen position id. On success it re-requests the dept titles, so obsJADeptTitle
     * and deptTitleEvent reflect the change.
     */
    public void setCurrentDeptTitle(long positionId) {
        AppCenterService contactService = new AppCenterService();

        contactService.setPositons(new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                super.success(result);
                requestDeptTitle();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
            }
        }, positionId);

    }

    /**
     * Uses the first entry whose current_dept is true and sets obsIsMainJob from its main_job,
     * then fires isMainJobEvent once. getBooleanValue reads a missing key as false. Example:
     * [{current_dept:false, main_job:true}, {current_dept:true, main_job:false}] gives false plus
     * one event. A null array, an empty array or no current entry changes nothing and fires
     * nothing.
     */
    public void setHeaderJob(JSONArray js_array) {
        if (js_array != null && js_array.size() != 0) {
            for (int i = 0; i < js_array.size(); i++) {
                JSONObject o = js_array.getJSONObject(i);
                boolean current_dept = o.getBooleanValue("current_dept"); //判断是不是现任部门
                if (current_dept == true) {
                    boolean is_main_job = o.getBooleanValue("main_job"); // 判断是否主岗
                    if (is_main_job == true) {
                        obsIsMainJob.set(true);
                    } else {
                        obsIsMainJob.set(false);
                    }
                    isMainJobEvent.call();
                    return;
                }
            }
        }
    }

    /**
     * Reads the cached dept-title JSON text for the current identity id. A null parse result
     * reaches setHeaderJob, which ignores it, and loadCurrentDeptTitleEvent still fires.
     */
    public void loadCurrentDeptTitle() {
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        MXPreferenceEngine preferences = MXPreferenceEngine.getInstance(APP.INSTANCE);
        String title = preferences.getUserDeptTitle(userAccount.getCurrentIdentity().getId());//获取部门岗位数据缓存
        JSONArray ja_dept_title = JSONArray.parseArray(title);
        setHeaderJob(ja_dept_title);
        obsJACurrentDeptTitle.set(ja_dept_title);
        loadCurrentDeptTitleEvent.call();
    }

    /**
     * Rebuilds mTabTitle in place. "All" comes first, then each category whose app list is
     * non-empty in the given order, then one "others" title if any visible app has no category.
     * getAllCategoryList must not be null. Example: Office with 3 apps, an empty category, and one
     * uncategorised visible app gives [All, Office, others].
     */
    public void initTabTitle(AllAppInfo allAppInfo) {
        if (mTabTitle != null && mTabTitle.size() > 0) {
            mTabTitle.clear();
        }

        mTabTitle.add(context.getString(com.welbefen.kit.R.string.mx_app_all));

        for (AppInfo category : allAppInfo.getAllCategoryList()) {
            if (category.getApps() != null && !category.getApps().isEmpty()) {
                mTabTitle.add(category.getName());
            }
        }
        // the apps in no category stand in getGroupAppList's last group, "others"
        for (AppInfo app : allAppInfo.getAllAppList() == null ? new ArrayList<AppInfo>() : allAppInfo.getAllAppList()) {
            if (!app.isHidden() && (app.getCategories() == null || app.getCategories().isEmpty())) {
                mTabTitle.add(context.getString(com.welbefen.kit.R.string.mx_app_category_others));
                break;
            }
        }
    }

    /**
     * Sends the ordered list of added apps. The application context keeps the callback independent
     * of this screen, and both outcomes are only logged.
     */
    public void setAddedAppOrder(List<AppInfo> addedAppArray) {
        AppCenterService appCenterService = new AppCenterService();
        WBViewCallBack setAppOrderCallBack = new WBViewCallBack(APP.INSTANCE) {
            @Override
            public void success(Object result) {
                MXLog.log("error", "MXNewAppCenterActivity setAddedAppOrder Success");
            }

            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXNewAppCenterActivity setAddedAppOrder failure " + (error == null ? "" : error.toString()));
            }
        };
        appCenterService.setAddedAppOrder(setAppOrderCallBack, addedAppArray);
    }

    /**
     * Returns without launching when the context or the stored user token is missing. The code
     * query takes the configured mx_welbefen_appid, the token's third_return_params and the target
     * app id. The launch runs only for a String result and only while activity is set.
     */
    public void launch(Context context, RecentlyUsedApp appinfo) {
        if (context == null) {
            return;
        }
        AppCenterService appCenterService = new AppCenterService();
        final String appId = ResourceUtil.getConfString(context.getApplicationContext(), "mx_welbefen_appid");
        UserToken token = MXPreferenceEngine.getInstance(context.getApplicationContext()).getUserToken();
        if (token == null) {
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                if (result instanceof String) {
                    String code = (String) result;
                    if (activity != null) {
                        UtilsKt.launchApp(activity, appinfo.getApp_id(), "code=" + code, null);
                    }
                }
            }


            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        }, appId, token.getThird_return_params(), appinfo.getApp_id());
    }

    @Override
    public AppCenterModel initModel() {
        return new AppCenterModel();
    }

    //处理数据加入app信息
    public List<GroupApp> getGroupAppList(AllAppInfo data) {
        // Grouping is delegated to HandleAppCenterData with the view model's context; the result
        // comes back unchanged, and getGroupChildApps filters it.
        List<GroupApp> appInfos = HandleAppCenterData.getInstance().handleGroupApps(context, data, 3);
        return appInfos;
    }


    //二级名称
    public List<GroupApp> getGroupChildApps(String categoryName, List<GroupApp> data) {
        // Keeps groups whose category name equals categoryName exactly, skipping hidden and
        // placeholder entries; categoryName must not be null.
        List<GroupApp> mEntityList = new ArrayList<>();
        for (GroupApp groupApp : data) {
            if (groupApp.isHidden() || groupApp.isPlaceHolder()) {
                continue;
            }
            if (categoryName.equals(groupApp.getCategoryName())) {
                mEntityList.add(groupApp);
            }
            // As a side effect, while obsSelectCategoryName is empty, it is set from the first
            // non-skipped group whose category name matches obsCategoryName. After that it no
            // longer changes.
            if (TextUtils.isEmpty(obsSelectCategoryName.get()) && TextUtils.equals(obsCategoryName.get(), String.valueOf(groupApp.getCategoryName()))) {
                obsSelectCategoryName.set(groupApp.getCategoryName());
            }
        }
        return mEntityList;
    }

    /**
     * Works like launch, but it has no null-context guard and starts the app from the callback's
     * own context rather than from activity. The banner "openapp" action uses it.
     */
    public void launchApp(Context context, AppInfo appinfo) {
        AppCenterService appCenterService = new AppCenterService();
        final String appId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken token = MXPreferenceEngine.getInstance(context).getUserToken();
        if (token == null) {
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(context) {
            @Override
            public void success(Object result) {
                if (result instanceof String) {
                    String code = (String) result;
                    UtilsKt.launchApp(getContext(), appinfo.getApp_id(), "code=" + code, null);
                }
            }


            @Override
            public void failure(MXError error) {
                MXLog.log("error", "MXAppDetailActivity launch failure " + (error == null ? "" : error.toString()));
            }
        }, appId, token.getThird_return_params(), appinfo.getApp_id());
    }
}
