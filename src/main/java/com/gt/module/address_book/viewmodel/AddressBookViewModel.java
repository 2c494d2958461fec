/*
 * Backs the address-book screen's main title bar. It holds observable fields that the layout binds
 * to and single-fire events that the screen observes, and it supplies the click listener for the
 * bar's buttons. initRequest fills the name, work state, title bar color and right icon from the
 * cached current user and from locally stored values. initLiveDataBus then subscribes to bus
 * events and shared request results, which later refresh the avatar, work state, business-card
 * entry flag, popup notice and right icon. The work state is kept both as a private string, which
 * is handed to the profile screen on photo click, and in observable form through setStatus.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;
import com.jeremyliao.liveeventbus.LiveEventBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.utils.APP;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.livedatabuslib.FunctionListEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.livedatabuslib.NewsEventEntity;
import com.gt.module.address_book.R;
import com.gt.module.address_book.model.AddressBookModel;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;

import java.util.concurrent.ConcurrentHashMap;

public class AddressBookViewModel extends BaseNetViewModel<AddressBookModel> {
    /**
     * 当前岗位
     */
    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    /**
     * 当前log中的name
     */
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * 修改显示当前岗位过程
     */
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();
    /**
     * Raw work-state code last passed to setStatus; onPhotoClick reads it, so it stays null until
     * initRequest or the personal info result sets it.
     */
    private String workState;
    /**
     * 是否显示通知
     */
    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);

    public ObservableField<String> obsImageUrl = new ObservableField<>("");

    /**
     * Fired with true each time the add_card_index bus event arrives; it carries no tab number,
     * only the signal.
     */
    public SingleLiveEvent<Boolean> obsTabIndex = new SingleLiveEvent<>();
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    /**
     * Set in setStatus: false when the work state is "00", true for any other value, including an
     * empty string.
     */
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();
    /**
     * Whether the business-card address-book entry is enabled, taken from the function list
     * config; it is only reposted when the new value differs from the current one.
     */
    public SingleLiveEvent<Boolean> singleLiveEventObsCard = new SingleLiveEvent<>();
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    /**
     * Right button visibility, switched between VISIBLE and GONE by showFutureSpaceIcon together
     * with the icon below.
     */
    public ObservableField<Integer> obsShowRightBtn = new ObservableField<>(View.GONE);
    public ObservableField<String> obsTopImg = new ObservableField<>();
    /**
     * Right button icon, which also acts as a mode flag: onRight compares it with the plain
     * message icon to choose between the news list and launching the app by id.
     */
    public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
    public ObservableField<Boolean> obsShowTong = new ObservableField<>(false);
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();


    /**
     * 顶部按钮事件
     */
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(
            new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
                @Override
                public void onPhotoClick(View v) {
                    // Passes the cached work-state code to the profile screen; it may be null if
                    // no state has been set yet.
                    Bundle bundle = new Bundle();
                    bundle.putString("workState", workState);//名信片当前状态
                    startActivity(CurrentUserProfileActivity.class,bundle);
                }

                @Override
                public void onPostClick(View v) {
                    // Toggles the post list popup. The first click, with no value yet, sets false
                    // rather than true, and later clicks alternate from there.
                    if (showListPopwindow.getValue() == null) {
                        showListPopwindow.setValue(false);
                    }else
                        showListPopwindow.setValue(!showListPopwindow.getValue());
                }

                @Override
                public void onTitleCompanyTriangle(View v) {

                }

                @Override
                public void onSearchClick(View v) {
                    ARouter.getInstance().build("/search_main/default").navigation();

                }

                @Override
                public void onRight(View v) {
                    // With the plain message icon the news category list opens. Otherwise, which
                    // is the icon set when the stored flag is on, the app is launched by id and a
                    // click event carrying its id, name, theme code and type is recorded.
                    if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message){
                        ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
                    }else {
                        MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, "{\"appId\":\"gtmobile_futurehome\"}", null);
                        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                        hashMap.put("appId", "gtmobile_futurehome");
                        hashMap.put("appName", "未来空间");
                        hashMap.put("themeCode", "pageop0003");
                        hashMap.put("type", "event");
                        GTRecordEventManager
                                .instance(context)
                                .getBuild()
                                .setSource("APP")
                                .setOpType("click")
                                .sethashMapParam(hashMap).call();
                    }
                }

                @Override
                public void onRightThird() {
                    String url = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                    // Opens the notice page only when both a saved URL and a top image exist, so a
                    // tap on a notice without an image does nothing; the click is logged with
                    // source PopWindows.
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(obsTopImg.get())) {
                        GTWebviewUtils.enterToWebviewActivity(url, true);
                        GTRecordEventManager
                                .instance(context)
                                .getBuild()
                                .setSource("PopWindows")
                                .setOpType("click").call();

                    }
                }

                @Override
                public void onTitleClick(View v) {

                }
            });


    public AddressBookViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Records a business-card event whose operation type is the caller's string; for example, a
     * type of "click" logs source BusinessCard with op type click, using the application instance
     * as context.
     */
    public void setBuriedDataPoints(String type) {
        GTRecordEventManager
                .instance(APP.INSTANCE)
                .getBuild()
                .setSource("BusinessCard")
                .setOpType(type).call();
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        // Keeps the base class subscriptions before adding this screen's own; each observer below
        // is bound to the owner's lifecycle.
        super.initLiveDataBus(owner);
        GTEventBus.observeBase(owner, Integer.class, "add_card_index", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The integer payload is ignored; only the arrival matters.
                obsTabIndex.setValue(true);
            }
        });
        // A failure while subscribing to the auth result is only printed, so the remaining
        // subscriptions still register. On each result the icon is recomputed from the stored
        // flag, and the result string itself is not read.
        try {
            MainRequestManager.getInstance().getValue("/fs/home/auth").observe(owner, (Observer<String>) s -> {
                showFutureSpaceIcon();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getConfigApiUri()).observe(owner,
                new Observer<FunctionListEntity>() {
                    @Override
                    public void onChanged(FunctionListEntity functionListEntity) {
                        // A missing level in the config (entity, name card or flag) counts as
                        // false. For example, a null name card gives false, and if the event
                        // already holds false nothing is posted, so observers are not woken again.
                        Boolean addressBookEntr = false;
                        if (functionListEntity != null && functionListEntity.getNameCard() != null && functionListEntity.getNameCard().getAddressBookEntr() != null) {
                            addressBookEntr = functionListEntity.getNameCard().getAddressBookEntr();
                        }
                        Boolean value = singleLiveEventObsCard.getValue();
                        if (value == null || !value.equals(addressBookEntr)) {
                            singleLiveEventObsCard.postValue(addressBookEntr);
                        }
                    }
                });
        GTEventBus.observe(owner, "NOTIFY_NEWS", NewsEventEntity.class, new Observer<NewsEventEntity>() {
            @Override
            public void onChanged(NewsEventEntity newsEventEntity) {

            }
        });
        // Sticky observation means the last notice status posted before this screen subscribed is
        // still delivered.
        LiveEventBus.get("NOTIFY_POPUP_NOTICE", NoticeStatus.class).observeSticky(owner, new Observer<NoticeStatus>() {
            @Override
            public void onChanged(NoticeStatus notifyPopupNotice) {
                // Fields are updated on the activity's UI thread. Visibility is forced off when
                // the top image is empty, even if the status asks to show it, matching
                // onRightThird, which also needs the image.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        obsShowPopUpNotice.set(notifyPopupNotice.isShowNotice());
                        obsTopImg.set(notifyPopupNotice.getTopImg());
                        if (TextUtils.isEmpty(notifyPopupNotice.getTopImg())) {
                            obsShowPopUpNotice.set(false);
                        }
                    }
                });
            }
        });
        // Avatar URL and work state are each applied only when their key is present, so a partial
        // response leaves the other value unchanged.
        MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").observe(owner,
                new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        //获取头像
                        if (jsonObject.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                            obsImageUrl.set(jsonObject.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                        }
                        //获取工作状态
                        if (jsonObject.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                            setStatus(jsonObject.getString(PersonalConfig.PERSONAL_WORKSTATE));
                        }
                    }
                });
        // 消息数量
        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl())
                .observe(owner, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String object) {
                        if (!TextUtils.isEmpty(object) && TextUtils.isDigitsOnly(object)) {
                            Integer.parseInt(object);
                        }
                    }
                });
    }

    /**
     * Reads the stored flag, defaulting to false when it is absent, and sets the icon and
     * visibility together: true shows the button with the alternate icon, while false hides it and
     * restores the message icon.
     */
    private void showFutureSpaceIcon() {
        Boolean visible = (Boolean) MMKVUtils.decode("isVisibleXiaotong", false);
        if (visible) {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
            obsShowRightBtn.set(View.VISIBLE);
        } else {
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
            obsShowRightBtn.set(View.GONE);
        }
    }

    /**
     * Stores the code in both the private field and the observable field, then fires the event;
     * for example "00" fires false, while "01" or "" fires true. Because it uses setValue, it must
     * run on the main thread.
     */
    protected void setStatus(String work_state) {
        workState = work_state;
        obsWorkState.set(work_state);
        if ("00".equals(work_state)) {
            SingleLiveEventWorkState.setValue(false);
        } else {
            SingleLiveEventWorkState.setValue(true);
        }
    }


    @Override
    protected void initRequest() {
        super.initRequest();
        // The skin color lookup takes the activity, so it is read here once the screen's requests
        // start.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Without a current user or identity, the name, work state and right icon keep their
        // defaults until the bus results arrive.
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            showFutureSpaceIcon();
            UserIdentity userIdentity = currentUser.getCurrentIdentity();
            obsUserName.set(userIdentity.getName());
            // Starts from the locally stored work state, which is empty if none is stored and is
            // then treated as non-"00"; a later personal info result overrides it.
            String workState = (String) MMKVUtils.decode("Persons_Image_Work", "");
            setStatus(workState);
        }
    }

    @Override
    public AddressBookModel initModel() {
        return new AddressBookModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
