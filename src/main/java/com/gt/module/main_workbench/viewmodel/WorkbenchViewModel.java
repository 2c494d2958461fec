/*
 * Drives the workbench screen through data-bound state: title-bar fields, click commands, and two
 * lists of app item view models that the RecyclerView item bindings turn into layouts. Each
 * constructor wires the click commands to ARouter routes, the app-center launcher or the event
 * recorder. Both constructors build identical commands, so a change to one has to be repeated in
 * the other. initLiveDataBus subscribes to bus events and MainRequestManager values and copies
 * their payloads into observable fields. initRequest fills the user name, work state and a fixed
 * notice from the cached current user, and setWorkApp rebuilds both app lists from an app-center
 * query, signalling results to the view through SingleLiveEvents.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import com.jeremyliao.liveeventbus.LiveEventBus;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.NoticeEntity;
import com.gt.module.main_workbench.entites.WorkbenchAppEntity;
import com.gt.module.main_workbench.model.WorkbenchModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchToolBarAppViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopAppViewModel;
import com.gt.module.main_workbench.viewmodel.itemviewmodel.ItemWorkbenchTopPlaceHolderAppViewModel;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.module.webview.util.GTWebParamUtils;
import com.gt.tablayoutlib.listener.OnLaunchAppSelectListener;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.file.FileIOUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WorkbenchViewModel extends BaseNetViewModel<WorkbenchModel> {

    public static final String ScheduleADD = "ScheduleADD";
    public static final String ScheduleALLDAY = "ScheduleALLDAY";
    public static final String ScheduleHALFDAY = "ScheduleHALFDAY";

    /**
     * Toggled by onPostClick and onClickPost. Because the first toggle from an unset value yields
     * false rather than true, the sequence of clicks gives null -> false -> true -> false.
     */
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    public ObservableField<Boolean> obsIsHasTopApp = new ObservableField<>(false);
    /**
     * Default post label shown until something else sets it; nothing in this class overwrites it.
     */
    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    public ObservableField<String> obsImage = new ObservableField<>("");
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * Drawable resource id the layout can fall back to when obsImage is empty or fails to load.
     */
    public int avatarDefaultRId = R.mipmap.icon_default_title_photo;

    /**
     * Set from the sticky NOTIFY_POPUP_NOTICE event, but forced back to false whenever that event
     * carries an empty top image.
     */
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);


    /**
     * Holds a View visibility constant rather than a boolean. showFutureSpaceIcon switches it
     * between VISIBLE and GONE together with obsIconMessageTong.
     */
    public ObservableField<Integer> obsShowRightBtn = new ObservableField<>(View.GONE);

    /**
     * Besides feeding the layout, a non-empty value is one of the two conditions onRightThird
     * needs before it opens the notice web page.
     */
    public ObservableField<String> obsTopImg = new ObservableField<>();

    public ObservableField<Boolean> obsIsFuture = new ObservableField<>(false);

    public ObservableField<NoticeEntity> observableNoticeBean = new ObservableField<>();


    /**
     * Raw work-state code as received. The boolean derived from it is published through
     * SingleLiveEventWorkState by setStatus.
     */
    public ObservableField<String> obsWorkState = new ObservableField<>("");

    /**
     * Carries false only for the state code "00" and true for every other code, as decided in
     * setStatus.
     */
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();

    /**
     * The icon resource id doubles as a mode switch. onRight and onClickFuture compare it with
     * navbar_icon_message to choose between opening the news center and launching the app-center
     * app.
     */
    public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
    public ObservableField<Boolean> obsShowTong = new ObservableField<>(false);

    //单击事件
    public BindingCommand onClickSearch;
    /**
     * Same branching as obsOnclick.onRight, exposed as a command for layouts that bind a click
     * command instead of the title-bar listener.
     */
    public BindingCommand onClickFuture;
    public BindingCommand onClickPostAD;
    public BindingCommand onClickPost;
    public BindingCommand onClickAvatar;
    public BindingCommand onClickQrCode;
    public BindingCommand onClickToAddScheDuleCommand;
    public BindingCommand onClickToMsg;


    //轻应用打开监听
    public ObservableField<OnLaunchAppSelectListener> obsLaunchAppSelectListener;

    //跳转添加日程
    public SingleLiveEvent onJumpAddScheduleEvent = new SingleLiveEvent();

    //工具栏应用
    public ObservableList<MultiItemViewModel> observableListDataToolbarApp = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterToolBarApp = new CommonReclerviewAdapter();
    /**
     * The item type is cast to String, so every item added to the toolbar list must carry a String
     * type. Only "1" maps to a layout here, and setWorkApp gives every toolbar item that type.
     */
    public ItemBinding<MultiItemViewModel> itemBindingToolBarApp = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Switching on a String uses equals, so the type must be non-null or the switch throws
            // a NullPointerException.
            switch ((String) item.getItemType()) {
                //更新工具栏应用
                case "1":
                    itemBinding.set(BR.itemViewModel, R.layout.item_workbench_toolbar_app);
                    break;
                default:
                    break;
            }
        }
    });


    //顶部应用
    public ObservableList<MultiItemViewModel> observableListDataTopApp = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterTopApp = new CommonReclerviewAdapter();
    /**
     * Type "1" is a real app built by setWorkApp. Type "2" is a placeholder tile added by
     * setplaceholderApp to pad the row.
     */
    public ItemBinding<MultiItemViewModel> itemBindingTopApp = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((String) item.getItemType()) {
                //更新顶部应用
                case "1":
                    itemBinding.set(BR.itemViewModel, R.layout.item_workbench_top_app);
                    break;
                //占位符
                case "2":
                    itemBinding.set(BR.itemViewModel, R.layout.item_workbench_top_placeholder_app);
                    break;
            }
        }
    });

    /**
     * Receives the top-app list size after every setWorkApp call, which is 0 when the query
     * returned no apps.
     */
    public SingleLiveEvent<Integer> setAppInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent setInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AppInfo> launchWorkAppEvent = new SingleLiveEvent<>();
    /**
     * Fired whenever no apps are available: a null query result, a query failure, or an empty list
     * in setWorkApp.
     */
    public SingleLiveEvent<Void> setAppBarTopPaddingEvent = new SingleLiveEvent<>();


    //标题栏
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Listener handed to AppMainTitleBar through data binding. Its callbacks mirror the
     * BindingCommands built in the constructors.
     */
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
        @Override
        public void onTitleClick(View view) {
        }

        @Override
        public void onPhotoClick(View view) {
            ARouter.getInstance().build("/personal/center").navigation();
        }

        @Override
        public void onSearchClick(View view) {
            ARouter.getInstance().build("/search_main/default").navigation();
        }

        @Override
        public void onTitleCompanyTriangle(View view) {

        }

        @Override
        public void onPostClick(View view) {
            // getValue is null before the first toggle, and negating it would unbox null and
            // throw, so the first press only sets false.
            if (showListPopwindow.getValue() == null) {
                showListPopwindow.setValue(false);
            } else {
                showListPopwindow.setValue(!showListPopwindow.getValue());
            }
        }

        @Override
        public void onRight(View view) {
            // get() returns an Integer that is unboxed for the comparison. The field starts at
            // navbar_icon_message, so it is non-null unless something sets it to null.
            if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
            } else {
                //跳转到未来空间
                MXUIEngine.getInstance().getAppCenterManager()
                        .launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
                // Parameters of the click record sent to GTRecordEventManager. The appId repeats
                // the one passed to launchAppById so the record names the launched app.
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                map.put("appId", "gtmobile_futurehome");
                map.put("appName", "未来空间");
                map.put("themeCode", "pageop0003");
                map.put("type", "event");
                GTRecordEventManager.instance(context).getBuild().setSource("APP").setOpType("click")
                        .sethashMapParam(map)
                        .call();
            }
        }

        @Override
        public void onRightThird() {
            // Opens the notice page only when a URL was stored under NOTICE_SHOW_URL and the popup
            // notice supplied a top image. If either is empty, the tap does nothing.
            String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
            if (!TextUtils.isEmpty(url)&&!TextUtils.isEmpty(obsTopImg.get())) {
                GTWebviewUtils.enterToWebviewActivity(url, true);
            }
        }
    });

    /**
     * Used when no model is passed in. The base class presumably obtains one through initModel.
     * Every command is created here and must stay in step with the two-argument constructor.
     */
    public WorkbenchViewModel(@NonNull Application application) {
        super(application);
        onClickSearch = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/search_main/default").navigation();
            }
        });
        onClickFuture = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                    ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
                } else {
                    //跳转到未来空间
                    MXUIEngine.getInstance().getAppCenterManager()
                            .launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
                    ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                    map.put("appId", "gtmobile_futurehome");
                    map.put("appName", "未来空间");
                    map.put("themeCode", "pageop0003");
                    map.put("type", "event");
                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("APP")
                            .setOpType("click")
                            .sethashMapParam(map)
                            .call();
                }
            }
        });
        onClickPostAD = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Unlike onRightThird, this needs only the stored URL, not a top image. The click
                // is recorded with source "PopWindows" and no extra parameters, and only after the
                // page is opened.
                String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                if (!TextUtils.isEmpty(url)) {
                    GTWebviewUtils.enterToWebviewActivity(url, true);

                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("PopWindows")
                            .setOpType("click")
                            .call();
                }
            }
        });
        // Same toggle as obsOnclick.onPostClick. The first press from an unset value produces
        // false.
        onClickPost = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (showListPopwindow.getValue() == null) {
                    showListPopwindow.setValue(false);
                } else {
                    showListPopwindow.setValue(!showListPopwindow.getValue());
                }
            }
        });
        onClickAvatar = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Goes through the overridden startActivity, which simply defers to the base
                // class.
                startActivity(CurrentUserProfileActivity.class);

            }
        });
        //二维码
        onClickQrCode = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/PassCard/PASSCARDMAINACTIVITY").navigation();
            }
        });

        //添加日程
        onClickToAddScheDuleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The integer extra "tag" = 1 is read by the add-schedule screen behind this
                // route.
                ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule").withInt("tag", 1).navigation();
            }
        });

        //通知
        onClickToMsg = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
            }
        });

        

        // Tab bar callback for launching an app. A null extraParams map gives an empty parameter
        // string, so launchApp always receives a non-null params value.
        obsLaunchAppSelectListener = new ObservableField<>(new OnLaunchAppSelectListener() {
            @Override
            public void onTabLaunchApp(final String appID, Map<String, Object> extraParams) {
                String params = "";
                if (extraParams != null) {
                    params = GTWebParamUtils.buildUrlParams(extraParams);
                }
                UtilsKt.launchApp(context, appID, params, null);
            }
        });


    }

    /**
     * Same wiring as the one-argument constructor, except the caller supplies the model instance.
     */
    public WorkbenchViewModel(@NonNull Application application, WorkbenchModel model) {
        super(application, model);
        onClickSearch = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/search_main/default").navigation();
            }
        });
        onClickFuture = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                    ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
                } else {
                    //跳转到未来空间
                    MXUIEngine.getInstance().getAppCenterManager()
                            .launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
                    ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                    map.put("appId", "gtmobile_futurehome");
                    map.put("appName", "未来空间");
                    map.put("themeCode", "pageop0003");
                    map.put("type", "event");
                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("APP")
                            .setOpType("click")
                            .sethashMapParam(map)
                            .call();
                }
            }
        });
        onClickPostAD = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                if (!TextUtils.isEmpty(url)) {
                    GTWebviewUtils.enterToWebviewActivity(url, true);

                    GTRecordEventManager.instance(context).getBuild()
                            .setSource("PopWindows")
                            .setOpType("click")
                            .call();
                }
            }
        });
        onClickPost = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (showListPopwindow.getValue() == null) {
                    showListPopwindow.setValue(false);
                } else {
                    showListPopwindow.setValue(!showListPopwindow.getValue());
                }
            }
        });
        onClickAvatar = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                startActivity(CurrentUserProfileActivity.class);

            }
        });
        //二维码
        onClickQrCode = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/PassCard/PASSCARDMAINACTIVITY").navigation();
            }
        });


        //添加日程
        onClickToAddScheDuleCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/main_workbench/schedule/add_my_schedule").withInt("tag", 1).navigation();
            }
        });
        //通知
        onClickToMsg = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
            }
        });


        obsLaunchAppSelectListener = new ObservableField<>(new OnLaunchAppSelectListener() {
            @Override
            public void onTabLaunchApp(final String appID, Map<String, Object> extraParams) {
                String params = "";
                if (extraParams != null) {
                    params = GTWebParamUtils.buildUrlParams(extraParams);
                }
                UtilsKt.launchApp(context, appID, params, null);
            }
        });
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        // The base subscriptions are set up before this class adds its own.
        super.initLiveDataBus(lifecycleOwner);

        GTEventBus.observe(lifecycleOwner, "NOTIFY_NEWS", NewsEventEntity.class, new Observer<NewsEventEntity>() {
            @Override
            public void onChanged(NewsEventEntity newsEventEntity) {

            }
        });

        // observeSticky delivers the last posted NoticeStatus even if it was posted before this
        // subscription, so a notice announced before the screen existed still shows. The handler
        // touches activity, so activity must be set by the time the event arrives.
        LiveEventBus.get("NOTIFY_POPUP_NOTICE", NoticeStatus.class).observeSticky(lifecycleOwner, new Observer<NoticeStatus>() {
            @Override
            public void onChanged(NoticeStatus canShow) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both fields are written first and the visibility is then overridden. For
                        // example, isShowNotice true with top image "" ends with
                        // obsShowPopUpNotice false.
                        obsShowPopUpNotice.set(canShow.isShowNotice());
                        obsTopImg.set(canShow.getTopImg());
                        if (TextUtils.isEmpty(canShow.getTopImg())) {
                            obsShowPopUpNotice.set(false);
                        }
                    }
                });
            }
        });


        // Profile data observed from MainRequestManager. Each field is copied only when its key is
        // present, so a partial payload keeps the earlier photo or work state.
        MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").observe(lifecycleOwner, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject jsonObject) {
                if(jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY))
                obsImage.set(jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                    // Routes the state through setStatus so that obsWorkState and
                    // SingleLiveEventWorkState stay consistent.
                    setStatus(jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                }
            }
        });
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl()).observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    Integer.parseInt(s);
                }
            }
        });

    }

    /**
     * jobState must be non-null because equals is called on it. Any other value, including "" from
     * the MMKV default in initRequest, publishes true. For example, "00" gives false and "01"
     * gives true.
     */
    protected void setStatus(String jobState) {
        obsWorkState.set(jobState);
        if (jobState.equals("00")) {
            SingleLiveEventWorkState.setValue(false);
        } else {
            SingleLiveEventWorkState.setValue(true);
        }
    }

    //请求网络
    @Override
    protected void initRequest() {
        // The title-bar colour is set before the user check, so it is applied even when there is
        // no logged-in user.
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        UserAccount userSession = MXCacheManager.getInstance().getCurrentUser();
        // With no current user or identity, the method returns here. The name, work state and
        // notice then keep their defaults and setInfoEvent is not fired.
        if (null == userSession || null == userSession.getCurrentIdentity()) {
            return;
        } else {
            UserIdentity currIdentity = userSession.getCurrentIdentity();
            obsUserName.set(currIdentity.getName());
            // The cached work state falls back to "", which setStatus treats as any non-"00" code,
            // publishing true.
            setStatus((String) MMKVUtils.decode("Persons_Image_Work", ""));
            // Fired after obsUserName is set, so a view reacting to it sees the identity name
            // already in place.
            setInfoEvent.call();

            // Notice content is built locally with fixed title, time and text, not fetched from
            // the network.
            NoticeEntity noticeEntity = new NoticeEntity();
            noticeEntity.setTitle("星河重工经营情况汇报");
            noticeEntity.setTime("2020-08-25");
            noticeEntity.setContent("您有一条来自星河重工8月经营情况报告");
            observableNoticeBean.set(noticeEntity);
        }

    }

    /**
     * Reads the MMKV flag "isVisibleXiaotong" (default false) and switches three fields together.
     * Changing the icon here also changes what onRight and onClickFuture do on the next tap.
     */
    private void showFutureSpaceIcon() {
        //是否显示同
        boolean isVisible = (boolean) MMKVUtils.decode("isVisibleXiaotong", false);
        if (isVisible) {
            //消息小通
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
            obsShowRightBtn.set(View.VISIBLE);
            obsIsFuture.set(true);
        } else {
            //消息
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
            obsShowRightBtn.set(View.GONE);
            obsIsFuture.set(false);
        }
    }

    /**
     * Copies the bundled asset supervise.js, decoded as UTF-8, into MMKV under "superviseJson". If
     * opening or reading throws IOException, the error is only printed and any previously cached
     * value stays.
     */
    private void initSuperviseData() {

        try {
            InputStreamReader input = new InputStreamReader(getApplication().getResources().getAssets().open("supervise.js"), "utf-8");
            String superviseJson = FileIOUtils.readInputStreamReader2String(input, "");
            MMKVUtils.encode("superviseJson", superviseJson);
            KLog.d("initSuperviseData.supervise.json=" + MMKVUtils.decode("superviseJson", ""));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous app-center query whose callback runs through WBViewCallBack with this context.
     * A null result and a failure both end in setAppBarTopPaddingEvent and leave both lists
     * untouched.
     */
    private void getWorkbenchApp() {

        final AppCenterService service = new AppCenterService();
        service.queryMyServiceOnlyInMyWorkbench(new WBViewCallBack(context) {

            @Override
            public void success(Object o) {

                if (o == null) {
                    setAppBarTopPaddingEvent.call();
                    return;
                }
                // success expects a List<AppInfo>; any other non-null object would fail this
                // unchecked cast.
                List<AppInfo> appInfoList = (List<AppInfo>) o;
                setWorkApp(appInfoList);
            }


            @Override
            public void failure(MXError mxError) {
                setAppBarTopPaddingEvent.call();
                KLog.e("failure=" + mxError.getStatusCode());

            }
        });
    }

    /**
     * Clearing both lists first makes repeated calls replace content rather than append. A null or
     * empty input therefore leaves both lists empty.
     */
    private void setWorkApp(List<AppInfo> appInfoList) {
        observableListDataTopApp.clear();
        observableListDataToolbarApp.clear();
        if (appInfoList == null || appInfoList.isEmpty()) {
            setAppBarTopPaddingEvent.call();
        } else {
            // Each AppInfo produces one top item and one toolbar item that share the same
            // WorkbenchAppEntity, so the two lists always have equal length and the same order.
            for (AppInfo appInfo : appInfoList) {
                obsIsHasTopApp.set(true);
                WorkbenchAppEntity appEntity = new WorkbenchAppEntity();
                appEntity.setTitle(appInfo.getName());
                appEntity.setItemType("1");
                appEntity.setAppInfo(appInfo);
                String avatarUrl = appInfo.getAvatar_url();
                // Relative icon paths are prefixed with the configured server URL. For example,
                // "/icons/a.png" becomes serverUrl + "/icons/a.png", while a value starting with
                // "http" and a null or empty value are kept unchanged.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    if (!avatarUrl.startsWith("http"))
                        avatarUrl = MXKit.getInstance().getKitConfiguration().getServerUrl(context) + avatarUrl;
                }
                appEntity.setAvatar_url(avatarUrl);

                ItemWorkbenchTopAppViewModel itemWorkbenchTopAppViewModel = new ItemWorkbenchTopAppViewModel(this, appEntity);
                // Type "1" selects item_workbench_top_app in itemBindingTopApp.
                itemWorkbenchTopAppViewModel.multiItemType(appEntity.getItemType());
                observableListDataTopApp.add(itemWorkbenchTopAppViewModel);

                ItemWorkbenchToolBarAppViewModel itemWorkbenchToolBarAppViewModel = new ItemWorkbenchToolBarAppViewModel(this, appEntity);

                // Type "1" is the only case itemBindingToolBarApp binds, so toolbar items must
                // keep it.
                itemWorkbenchToolBarAppViewModel.multiItemType(appEntity.getItemType());
                observableListDataToolbarApp.add(itemWorkbenchToolBarAppViewModel);

            }
        }

        if (null != observableListDataTopApp) {
            // Reached on every path, including the empty case that already fired the padding
            // event.
            setAppInfoEvent.setValue(observableListDataTopApp.size());
        }
    }


    /**
     * Pads the top row to four tiles with type "2" placeholders. With 1 app it adds 3, and with 4
     * or more apps diff is zero or negative and nothing is added. It must run after setWorkApp,
     * whose clear() would remove the placeholders.
     */
    private void setplaceholderApp() {
        int diff = 4 - observableListDataTopApp.size();
        for (int i = 0; i < diff; i++) {
            //构造假应用
            WorkbenchAppEntity appEntity = new WorkbenchAppEntity();
            appEntity.setTitle("敬请期待");
            appEntity.setResID(R.mipmap.icon_app_placeholder);
            appEntity.setItemType("2");
            ItemWorkbenchTopPlaceHolderAppViewModel itemWorkbenchTopPlaceHolderAppViewModel = new ItemWorkbenchTopPlaceHolderAppViewModel(this, appEntity);
            itemWorkbenchTopPlaceHolderAppViewModel.multiItemType(appEntity.getItemType());
            observableListDataTopApp.add(itemWorkbenchTopPlaceHolderAppViewModel);
        }
    }

    /**
     * Only forwards to the base implementation.
     */
    @Override
    public void startActivity(Class<?> clz) {
        super.startActivity(clz);
    }

    /**
     * Supplies a fresh WorkbenchModel to the base class when a constructor does not pass one.
     */
    @Override
    public WorkbenchModel initModel() {
        return new WorkbenchModel();
    }

    @Override
    public void onResume() {
        // Posts the refresh signal on the event bus before the base resume logic runs, so
        // listeners hear it on every resume of this screen.
        GTEventBus.post("REFRESH_WORKBEANCH", true);
        super.onResume();
    }
}
