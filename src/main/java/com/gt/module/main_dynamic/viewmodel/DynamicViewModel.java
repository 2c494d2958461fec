/*
 * Drives the dynamic home screen. It works out the page layout for the current company, turns the
 * layout's menus into tabs and second-level company entries, and hands the result to the view
 * through liveDataCategory. initRequest starts the flow: it registers a skin observer, fetches the
 * current company and loads the cached layout for the logged-in user. In initLiveDataBus, the
 * menu-list observer then finds the "news" categroryId, which setRequest needs before it sends any
 * network layout request. Event-bus observers switch companies, refresh the layout and update
 * notices, title, avatar and work state through the bound ObservableFields. requestErrorApil
 * remembers a failed current-company call so netWorkStateCallBack can repeat it.
 */
package com.gt.module.main_dynamic.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.binding.command.ViewCallBack;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.constants.CommonConstants;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.MainRequestManager;
import com.gt.base.utils.SPUtils;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.base.widget.NoAnimationViewPager;
import com.gt.cards.entites.BoxesEntity;
import com.gt.cards.entites.CardPageMenuEntity;
import com.gt.cards.entites.CardPagesEntity;
import com.gt.cards.entites.MenusEntity;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.library.widget.notice.ItemNotice;
import com.gt.library.widget.view.AppMainTitleBar;
import com.gt.library_skin.SkinStatusHelper;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity;
import com.gt.module.dynamic_company.entites.CompanySearchEntity;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_dynamic.CompanySelectDialog;
import com.gt.module.main_dynamic.R;
import com.gt.module.main_dynamic.model.DynamicModel;
import com.gt.module.notice.entites.NoticeEntity;
import com.gt.module.notice.entites.NoticeStatus;
import com.gt.realmlib.card.dao.CardConfigDataCacheHelper;
import com.gt.realmlib.card.entites.CardConfigDataCache;
import com.gt.tablayoutlib.entity.TabEntity;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.file.FileUtils;
import com.gt.xutil.net.NetworkUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.person.CurrentUserProfileActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;

/**
 * 动态 的ViewModel
 */
public class DynamicViewModel extends BaseListViewModel<DynamicModel> {
    /**
     * Empty-state image size in pixels, converted from 114 dp once, when the view model is built.
     */
    public int emptyImageWidth = UiUtil.dp2px(114.0F);
    public int emptyImageHeigth = UiUtil.dp2px(114.0F);
    /**
     * Current user, read from the cache in initRequest. getCategory takes the login name from it
     * to find the cached layout, so an empty company code does nothing while this is null.
     */
    private UserAccount account;
    /**
     * Login name set only on getCategory's cache path. setRequest captures it and saves a fetched
     * layout only when it is non-empty.
     */
    private String userName;
    /**
     * 二级公司code
     */
    private String companyCode;
    /**
     * viewPager
     */
    private NoAnimationViewPager viewPager;
    /**
     * Binding passes the pager in here so justShowEpty can check whether tabs are already on
     * screen before it shows the empty view.
     */
    public ObservableField<ViewCallBack> obsViewPager = new ObservableField<>(new ViewCallBack<NoAnimationViewPager>() {
        @Override
        public void onViewCallBack(NoAnimationViewPager pager) {
            viewPager = pager;
        }
    });
    /**
     * 记录请求失败的接口，网络恢复后重新请求
     */
    private HashMap<String, Boolean> requestErrorApil = new HashMap<>();

    /**
     * Popup notice parsed from NOTIFY_POPUP_NOTICE. onRightThird acts on it when the top image is
     * tapped.
     */
    private NoticeEntity noticeEntity;
    /**
     * Message notice, replaced only when its msgInfo has content. The notice bar's title click
     * opens its app or its URL.
     */
    private NoticeEntity msgNoticeEntity;

    public ObservableField<String> obsPost = new ObservableField<>("主岗");
    public ObservableField<String> obsImage = new ObservableField<>("");
    /**
     * title Name
     **/
    public ObservableField<String> titleContentName = new ObservableField<>("动态");
    public ObservableField<String> companyName = new ObservableField<>("");
    /**
     * Short name and full name keep the first non-empty value they get, while currentCode is
     * overwritten on each current-company response. aRouterCompany passes all three to the company
     * list.
     */
    public ObservableField<String> currentShortName = new ObservableField<>("");
    public ObservableField<String> currentCompanyFullName = new ObservableField<>("");
    public ObservableField<String> currentCode = new ObservableField<>("");
    public ObservableField<String> obsUserName = new ObservableField<>("");
    /**
     * True only when a popup status asks to be shown and also carries a non-empty top image.
     */
    public ObservableField<Boolean> obsShowPopUpNotice = new ObservableField<>(false);
    /**
     * Set true by setShortNameAndTriangle; nothing in this class sets it back to false.
     */
    public ObservableField<Boolean> obsShowCompanyTriangle = new ObservableField<>(false);
    /**
     * 上班状态
     **/
    public ObservableField<String> obsWorkState = new ObservableField<>("");
    /**
     * Emits false for status "00" and true for every other value, including null or empty, as
     * decided in setStatus.
     */
    public SingleLiveEvent<Boolean> singleLiveEventWorkState = new SingleLiveEvent<>();
    /**
     * 控制弹出的popwindow
     */
    public SingleLiveEvent<Boolean> showListPopwindow = new SingleLiveEvent<>();
    private long preTime;
    /**
     * 初始显示营销的图片
     **/
    public ObservableField<String> obsTopImg = new ObservableField<>();

    /**
     * Gets the processed layout at the end of setPageStructure1, and only when at least one tab
     * was built.
     */
    public MutableLiveData<CardPagesEntity> liveDataCategory = new MutableLiveData<>();
    /**
     * Layout currently shown. It is replaced by cache reads and by successful fetches, and read by
     * the second-company picker and by justShowEpty.
     */
    public CardPagesEntity cardPage = null;
    /**
     * Parsed separately from cardPage, so later changes that setPageStructure1 makes to cardPage
     * leave it untouched. setRequest serialises it to compare with a fresh fetch that has no
     * company code.
     */
    private CardPagesEntity historyCache;
    private String topImgUrl;
    /**
     * Emits a JSON object holding the tapped tab's position under "posistion" and the chosen
     * menusId when a second-level company is picked in the dialog.
     */
    public SingleLiveEvent<String> updateTabCompany = new SingleLiveEvent<>();

    /**
     * Icon resource id, set by showFutureSpaceIcon. onRight compares it with navbar_icon_message
     * to pick its action, so the icon also serves as the authorisation state.
     */
    public ObservableField<Integer> obsIconMessageTong = new ObservableField<>(R.mipmap.navbar_icon_message);
    public ObservableField<Boolean> obsShowTong = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowNoticeMsg = new ObservableField<>(false);
    /**
     * Visibility of the right button, switched together with the icon in showFutureSpaceIcon.
     */
    public ObservableField<Integer> obsShowRightBtn = new ObservableField<>(View.GONE);
    public ObservableField<String> observableNoticeMsgTitle = new ObservableField<>();
    public ObservableField<String> observableNoticeMsgContent = new ObservableField<>();

    /**
     * Kept only while it is showing; a new dialog with the current second-level company list is
     * built whenever the previous one is missing or hidden.
     */
    CompanySelectDialog selectDialog = null;

    public ObservableField<Boolean> obsIsHasMsg = new ObservableField<>(false);
    /**
     * title颜色
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    /**
     * 主界面事件
     **/
    public ObservableField<AppMainTitleBar.OnTitleBarMainButtonClickListener> obsOnclick = new ObservableField<>(new AppMainTitleBar.OnTitleBarMainButtonClickListener() {
        @Override
        public void onPhotoClick(View v) {
            startActivity(CurrentUserProfileActivity.class);
        }

        @Override
        public void onPostClick(View v) {
            // A SingleLiveEvent with no value yet starts at false, so the first tap emits false
            // and each later tap flips the last value: null → false, then true, then false.
            if (showListPopwindow.getValue() == null) {
                showListPopwindow.setValue(false);
            } else {
                showListPopwindow.setValue(!showListPopwindow.getValue());
            }
        }

        @Override
        public void onSearchClick(View v) {
            ARouter.getInstance().build("/search_main/default").navigation();
        }

        @Override
        public void onRight(View v) {
            // The plain message icon leads to the news center. The authorised icon instead
            // launches the app-center entry by id and records a click event with source APP.
            if (obsIconMessageTong.get() == R.mipmap.navbar_icon_message) {
                ARouter.getInstance().build("/NewsCenter/GTNewsCategoryListActivity").navigation();
            } else {
                String jsonStr = "{\"appId\":\"gtmobile_futurehome\"}";
                MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, jsonStr, null);
                //记录埋点--开始
                ConcurrentHashMap<String, Object> mapParameters = new ConcurrentHashMap<>();
                mapParameters.put("appId", "gtmobile_futurehome");
                mapParameters.put("appName", "未来空间");
                mapParameters.put("themeCode", "pageop0003");
                mapParameters.put("type", "event");
                GTRecordEventManager.instance(context).getBuild().setSource("APP").setOpType("click").sethashMapParam(mapParameters).call();
                //记录埋点--结束
            }
        }

        @Override
        public void onRightThird() {
            // Acts only when a popup notice has been parsed and a top image is present. Without
            // the image the popup is never shown, so no tap can reach it.
            if (noticeEntity != null && !TextUtils.isEmpty(obsTopImg.get())) {
                if (!TextUtils.isEmpty(noticeEntity.getAction())) {
                    // An "openApp" action launches the app center with the notice's appInfo. Any
                    // other action, or none, opens the URL saved under NOTICE_SHOW_URL rather than
                    // the notice's own URL; the notice URL only has to be non-empty.
                    if (noticeEntity.getAction().equals("openApp")) {
                        if (!TextUtils.isEmpty(noticeEntity.appInfo)) {
                            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, noticeEntity.appInfo.toString(), null);
                        }
                    } else {
                        if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                            String s = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(obsTopImg.get())) {
                                GTWebviewUtils.getAppIdCode(s, true);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(noticeEntity.getUrl())) {
                        String s = SPUtils.getInstance().getString(CommonConstants.NOTICE_SHOW_URL);
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(obsTopImg.get())) {
                            GTWebviewUtils.getAppIdCode(s, true);
                        }
                    }
                }
                //记录埋点--开始
                ConcurrentHashMap<String, Object> mapParameters = new ConcurrentHashMap<>();
                // A missing ad id is sent as an empty popupCode because ConcurrentHashMap throws
                // on null values.
                mapParameters.put("popupCode", noticeEntity.getAdId() == null ? "" : noticeEntity.getAdId());
                mapParameters.put("popupType", "click");
                GTRecordEventManager.instance(context).getBuild().setSource("PopWindows").setOpType("click").sethashMapParam(mapParameters).call();
                //记录埋点--结束
            }
        }

        @Override
        public void onTitleClick(View v) {
            // Title taps and triangle taps both lead to the company list, which aRouterCompany
            // skips while the title still shows the default.
            aRouterCompany();
        }

        @Override
        public void onTitleCompanyTriangle(View v) {
            aRouterCompany();
        }
    });

    public ObservableField<ItemNotice.OnNoticeClickListener> obsOnNoticeClick = new ObservableField<>(new ItemNotice.OnNoticeClickListener() {
        @Override
        public void onTitleClick(View v) {
            // Routes like onRightThird, but opens the notice's own URL directly in the web view,
            // and only checks appInfo for null before launching.
            if (msgNoticeEntity != null) {
                if (!TextUtils.isEmpty(msgNoticeEntity.getAction())) {
                    if (msgNoticeEntity.getAction().equals("openApp")) {
                        if (msgNoticeEntity.appInfo != null) {
                            MXUIEngine.getInstance().getAppCenterManager().launchAppById(context, msgNoticeEntity.appInfo.toString(), null);
                        }
                    } else {
                        if (!TextUtils.isEmpty(msgNoticeEntity.getUrl())) {
                            GTWebviewUtils.enterToWebviewActivity(msgNoticeEntity.getUrl(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msgNoticeEntity.getUrl())) {
                        GTWebviewUtils.enterToWebviewActivity(msgNoticeEntity.getUrl(), true);
                    }
                }
            }
        }

        @Override
        public void onCloseClick(View v) {
            // Only hides the bar; msgNoticeEntity and the stored show counters stay as they are.
            obsShowNoticeMsg.set(false);
        }
    });


    public DynamicViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
        // Every observer below is bound to owner's lifecycle, so without an owner none of them is
        // registered.
        if (owner == null) {
            return;
        }

        try {
            // Whenever the auth response arrives, the icon is recomputed from the MMKV flag
            // isVisibleXiaotong, not from the response value. Exceptions here are only printed, so
            // the remaining observers still get registered.
            MainRequestManager.getInstance().getValue("/fs/home/auth").observe(owner, s -> {
                showFutureSpaceIcon((boolean) MMKVUtils.decode("isVisibleXiaotong", false));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 系统通知、营销通知
        GTEventBus.observe(owner, "NOTIFY_POPUP_NOTICE", NoticeStatus.class, new Observer<NoticeStatus>() {
            @Override
            public void onChanged(NoticeStatus noticeStatus) {
                // The fields are set on the UI thread through the activity, while noticeEntity is
                // parsed on the calling thread. An empty top image forces the popup hidden even
                // when the status asks to show it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        obsShowPopUpNotice.set(noticeStatus.isShowNotice());
                        obsTopImg.set(noticeStatus.getTopImg());
                        if (TextUtils.isEmpty(noticeStatus.getTopImg())) {
                            obsShowPopUpNotice.set(false);
                        }
                    }
                });
                topImgUrl = noticeStatus.getTopImg();
                // A status without JSON keeps the previous noticeEntity, so a tap can still act on
                // an older notice.
                if (!TextUtils.isEmpty(noticeStatus.getNoticeJson())) {
                    noticeEntity = JSON.parseObject(noticeStatus.getNoticeJson(), NoticeEntity.class);
                }
            }
        });
        //小铜通知
        GTEventBus.observe(owner, "NOTIFY_POPUP_NOTICE_TOP_MSG", NoticeStatus.class, new Observer<NoticeStatus>() {
            @Override
            public void onChanged(NoticeStatus noticeStatus) {
                // Only a visible status whose JSON parses to msgInfo with content replaces
                // msgNoticeEntity and shows the bar with its title and content.
                if (noticeStatus.isShowNotice() && !TextUtils.isEmpty(noticeStatus.getNoticeJson())) {
                    NoticeEntity noticeEntity1 = JSON.parseObject(noticeStatus.getNoticeJson(), NoticeEntity.class);
                    if (noticeEntity1 != null && noticeEntity1.msgInfo != null && noticeEntity1.msgInfo.content != null) {
                        msgNoticeEntity = noticeEntity1;
                        obsShowNoticeMsg.set(true);
                        observableNoticeMsgTitle.set(noticeEntity1.msgInfo.title);
                        observableNoticeMsgContent.set(noticeEntity1.msgInfo.content);

                        // Daily show counter stored in a file under NoticeMsgStatus. If the stored
                        // date is not today (yyyyMMdd), the count is reset to zero before the
                        // increment, so a count of 3 from yesterday becomes 1 today, while
                        // totalShow keeps growing.
                        NoticeStatus noticeStatus1 = (NoticeStatus) FileUtils.getObject(context, "NoticeMsgStatus");
                        if (noticeStatus1 != null && !TextUtils.isEmpty(noticeStatus1.getTime())) {
                            if (!noticeStatus1.getTime().equals(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()))) {
                                noticeStatus1.setHasShowCount(0);
                            }
                        }
                        // Without a stored status nothing is counted or saved here; this block
                        // only updates an object that already exists.
                        if (noticeStatus1 == null) {
                            return;
                        }
                        noticeStatus1.setHasShowCount(noticeStatus1.getHasShowCount() + 1);
                        noticeStatus1.setTime(DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get()));
                        noticeStatus1.setTotalShow(noticeStatus1.getTotalShow() + 1);
                        FileUtils.saveObject(context, "NoticeMsgStatus", noticeStatus1);
                    }
                }
            }
        });

        //动态页面刷新
        GTEventBus.observeBase(owner, Boolean.class, "dynamic_refresh", new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bl) {
                // Reloads the layout for the current companyCode through the network path.
                // loadData sends nothing until categroryId is known.
                if (bl) {
                    loadData(companyCode, null);
                }
            }
        });

        // 头像、在线状态
        MainRequestManager.getInstance().getValue("API_CODE_1600849476534174200").observe(owner, new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject json) {
                // Both keys are optional; only keys present in the response update the avatar or
                // the work state.
                if (json.containsKey(PersonalConfig.PERSONAL_PHOTO_JSON_KEY)) {
                    obsImage.set(json.getString(PersonalConfig.PERSONAL_PHOTO_JSON_KEY));
                }

                if (json.containsKey(PersonalConfig.PERSONAL_WORKSTATE)) {
                    String state = json.getString(PersonalConfig.PERSONAL_WORKSTATE);
                    setStatus(state);
                }
            }
        });

        //搜索公司
        GTEventBus.observeBase(owner, CompanySearchEntity.class, "seacrch_company", new Observer<CompanySearchEntity>() {
            @Override
            public void onChanged(CompanySearchEntity companySearchEntity) {
                // Blank names leave the title and full name unchanged. The company code is always
                // replaced, and getCategory then fetches that company's layout from the network
                // unless the code string is empty.
                if (!TextUtils.isEmpty(companySearchEntity.getShortName())) {
                    titleContentName.set(companySearchEntity.getShortName());
                }

                if (!TextUtils.isEmpty(companySearchEntity.getFullName())) {
                    companyName.set(companySearchEntity.getFullName());
                }

                companyCode = companySearchEntity.getCode() + "";
                getCategory(companySearchEntity.getCode() + "", null);
            }
        });

        //选择公司
        GTEventBus.observeBase(owner, CompanyPlateEntity.CompanyListBean.class, "notice", new Observer<CompanyPlateEntity.CompanyListBean>() {
            // Same handling as the search result, for a company picked from the company list.
            @Override
            public void onChanged(CompanyPlateEntity.CompanyListBean entity) {
                if (!TextUtils.isEmpty(entity.getShortName())) {
                    titleContentName.set(entity.getShortName());
                }

                if (!TextUtils.isEmpty(entity.getFullName())) {
                    companyName.set(entity.getFullName());
                }

                companyCode = entity.getCode() + "";
                getCategory(entity.getCode() + "", null);
            }
        });

        //选择二级公司
        GTEventBus.observeBase(owner, TabEntity.class, "second_company_click", new Observer<TabEntity>() {
            @Override
            public void onChanged(TabEntity tabEntity) {
                // Opens the picker only when the current layout has second-level company menus;
                // setPageStructure1 fills that list.
                if (cardPage.getSendConpany() != null) {
                    List<MenusEntity> sendConpany = cardPage.getSendConpany();
                    if (cardPage.getSendConpany().size() > 0) {
                        // A dialog that is already showing is shown again as it is. Otherwise a
                        // new one is built so its listener reports this tab's position.
                        if (selectDialog == null || !selectDialog.isShowing()) {
                            selectDialog = new CompanySelectDialog((Activity) context, sendConpany);
                            selectDialog.setOnCompanySelectInterface(new CompanySelectDialog.OnCompanySelectInterface() {
                                @Override
                                public void onItemClickListener(String secondCompanyName, String menusId) {
                                    int postion = tabEntity.getPosition();
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("posistion", postion);
                                    hashMap.put("menusId", menusId);
                                    updateTabCompany.setValue(JSON.toJSONString(hashMap));
                                }
                            });
                        }
                        selectDialog.show();
                    }
                }
            }
        });

        //刷新分类数据
        GTEventBus.observeBase(owner, Integer.class, "gtmain_model_refresh_category", new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The refresh is skipped while the dialog is visible. It runs whenever no
                // dialog is on screen.
                if (selectDialog != null && selectDialog.isShowing()) {
                    return;
                }

                // Uses the stored companyCode, so while it is empty this refresh only rereads the
                // local cache.
                getCategory(companyCode, null);
            }
        });

        MainRequestManager.getInstance().getValue(MainRequestManager.getInstance().getMsgCountApiUrl()).observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String jsonObject) {
                if (!TextUtils.isEmpty(jsonObject) && TextUtils.isDigitsOnly(jsonObject)) {
                    Integer.parseInt(jsonObject);
                }
            }
        });

        MainRequestManager.getInstance().getValue("API_CODE_MENU_LIST").observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The string "false" marks a failed menu load. Otherwise the id of the first
                // category with code "news" becomes categroryId and the layout without a company
                // code is requested. If the category list is null, nothing happens.
                if (s.equals("false")) {
                    justShowEpty(true, R.string.net_error);
                } else {
                    List categoryEntityList = CategoryDataHelper.getInstance().getCategoryEntityArrayList();
                    if (categoryEntityList != null) {
                        int size = categoryEntityList.size();
                        // Stops at the first "news" entry. If none matches, categroryId keeps
                        // whatever value it already had, which may be empty.
                        for (int i = 0; i < size; i++) {
                            CategoryEntity categoryEntity = (CategoryEntity) categoryEntityList.get(i);
                            String code = categoryEntity.getCode();
                            if (TextUtils.equals("news", code)) {
                                categroryId = String.valueOf(categoryEntity.getId());
                                break;
                            }
                        }

                        //正常的从service请求之后走到这个地方
                        if (!TextUtils.isEmpty(categroryId)) {
                            justShowEpty(false, R.string.net_error);
                            loadData("", null);
                        } else {
                            // Without a news id no layout request can be made, so the empty view
                            // is shown.
                            justShowEpty(true, R.string.net_error);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置 桌面上班状态
     */
    protected void setStatus(String status) {
        obsWorkState.set(status);
        // Only "00" counts as off; for example "01", "" or null all emit true.
        if ("00".equals(status)) {
            singleLiveEventWorkState.setValue(false);
            return;
        }
        singleLiveEventWorkState.setValue(true);
    }

    /**
     * 设置公司名
     *
     * @param obj 公司名
     */
    protected void setCompanyName(String obj) {
        // Acts only on non-empty input. currentCompanyFullName keeps the first value it gets, and
        // the title takes the name only while it is empty or still the default.
        if (!TextUtils.isEmpty(obj)) {
            companyName.set(obj);
            if (TextUtils.isEmpty(currentCompanyFullName.get())) {
                currentCompanyFullName.set(obj);
            }

            if (TextUtils.isEmpty(titleContentName.get()) || "动态".equals(titleContentName.get())) {
                titleContentName.set(obj);
            }
        }
    }

    /**
     * 设置公司简称并显示小三角
     *
     * @param shortName 公司简称
     */
    protected void setShortNameAndTriangle(String shortName) {
        // A short name always replaces the title, so when getCurrentCompany receives one it wins
        // over any full name.
        if (!TextUtils.isEmpty(shortName)) {
            titleContentName.set(shortName);
            if (TextUtils.isEmpty(currentShortName.get())) {
                currentShortName.set(shortName);
            }
            obsShowCompanyTriangle.set(true);
        }
    }

    public void setTitleColor() {
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The flag is set before the observer exists, so the unchanged-skin branch refetches only
        // if the flag has been cleared elsewhere.
        SkinStatusHelper.getInstance().setAlreadyLoadSkin(true);
        // Removes the observer left by an earlier call, so repeated initRequest calls keep only
        // one registered with the shared skin manager.
        if (skinObserver != null) {
            SkinCompatManager.getInstance().deleteObserver(skinObserver);
        }
        skinObserver = new SkinObserver() {
            @Override
            public void updateSkin(SkinObservable observable, Object o) {
                // cacheSkin starts empty, so the first skin update with any non-empty cached skin
                // data reloads the layout. cacheSkin changes only after the callback reports
                // success, so a failed reload is tried again on the next update.
                String localCache = SkinStatusHelper.getInstance().getCacheSkinData();
                if (!cacheSkin.equals(localCache)) {
                    getCategory(companyCode, new CallBack() {
                        @Override
                        public void onSuccess() {
                            cacheSkin = localCache;
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    if (!SkinStatusHelper.getInstance().getAlreadyLoadSkin()) {
                        getCategory(companyCode, new CallBack() {
                            @Override
                            public void onSuccess() {
                                cacheSkin = localCache;
                                SkinStatusHelper.getInstance().setAlreadyLoadSkin(true);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }
            }
        };
        SkinCompatManager.getInstance().addObserver(skinObserver);

        // Marks the current-company request as pending when starting offline, so
        // netWorkStateCallBack repeats it once the network returns.
        if (!NetworkUtils.isNetworkAvailable(APP.INSTANCE)) {
            requestErrorApil.put("API_CODE_GET_CURRENT_COMPANY", false);
        }

        getCurrentCompany();

        showFutureSpaceIcon((boolean) MMKVUtils.decode("isVisibleXiaotong", false));

        // The account must be loaded before getCategory runs with an empty code, because that path
        // reads the login name from it. The work state comes from the last value stored in MMKV.
        account = MXCacheManager.getInstance().getCurrentUser();
        getCategory("", null);
        if (account != null && account.getCurrentIdentity() != null) {
            UserIdentity currentUserIdentity = account.getCurrentIdentity();
            obsUserName.set(currentUserIdentity.getName());
            setStatus((String) MMKVUtils.decode("Persons_Image_Work", ""));
            setTitleColor();
        }
    }

    private void showFutureSpaceIcon(boolean isAuth) {
        // Authorised users get the alternate icon and a visible right button; all others get the
        // plain message icon with the button gone. onRight relies on the icon id to choose its
        // action.
        if (isAuth) {
            //是授权的情况下
            obsIconMessageTong.set(R.mipmap.navbar_icon_message_gtong);
            obsShowRightBtn.set(View.VISIBLE);
        } else {
            //其他的情况下
            obsIconMessageTong.set(R.mipmap.navbar_icon_message);
            obsShowRightBtn.set(View.GONE);
        }
    }

    /**
     * Id of the "news" category. It stays empty until the menu-list observer finds it, and
     * setRequest sends no request while it is empty.
     */
    String categroryId = "";

    /**
     * Retry budget for the layout request. Starting at 1, the first failure repeats the call and
     * the next one shows the empty view; only this class decrements it.
     */
    private int Request = 1;

    /**
     * companyCode 为空时读取本地缓存的页面配置，否则请求网络
     */
    public void getCategory(String companyCode, final DynamicViewModel.CallBack callBack) {
        // An empty code reads the first cached record for the login name; a non-empty code goes to
        // the network. With no account, no cached record or an unparsable record, neither cardPage
        // nor the callback is touched.
        if (TextUtils.isEmpty(companyCode)) {
            if (account != null && account.getCurrentIdentity() != null) {
                userName = account.getLogin_name();
                List<CardConfigDataCache> cardConfigDataCaches = CardConfigDataCacheHelper.getInstance().queryUserName(userName);
                if (cardConfigDataCaches != null && cardConfigDataCaches.size() > 0) {
                    CardConfigDataCache cardConfigDataCache = cardConfigDataCaches.get(0);
                    if (cardConfigDataCache != null) {
                        String cardConfigData = cardConfigDataCache.getCardConfigData();
                        //记录历史缓存
                        historyCache = JSON.parseObject(cardConfigData, new TypeReference<CardPagesEntity>() {
                        });
                        cardPage = JSON.parseObject(cardConfigData, new TypeReference<CardPagesEntity>() {
                        });
                        if (cardPage != null) {
                            setPageStructure();
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }
                    }
                }
            }
        } else {
            loadData(companyCode, callBack);
        }
    }

    public void justShowEpty(boolean show, int resId) {
        // Tabs already in the pager take priority: the empty view is hidden whatever show says.
        // Otherwise show applies only while no layout exists, and resId's text is used only in
        // that case.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            setLocalEmpty(false, false, UiUtil.getString(R.string.net_error));
        } else {
            if (cardPage == null) {
                setLocalEmpty(show, show, context.getString(resId));
            } else {
                setLocalEmpty(false, false, UiUtil.getString(R.string.net_error));
            }
        }
    }

    @Override
    public void refreshEmpty() {
        // A retry from the empty view takes the same path as a category refresh, using the stored
        // companyCode.
        getCategory(companyCode, null);
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }

    /**
     * 加载页面配置
     */
    public void loadData(String companyCode, CallBack callBack) {
        // Every layout load goes through setRequest with isPost set to true.
        setRequest(true, companyCode, callBack);
    }

    /**
     * 请求
     */
    public void setRequest(boolean isPost, String companyCode, CallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        UserIdentity currentUserIdentity = null;
        if (currentUser != null && currentUser.getCurrentIdentity() != null) {
            currentUserIdentity = currentUser.getCurrentIdentity();
        }

        // userId is sent as a string and falls back to "0" when no identity is cached; for
        // example, id 42 is sent as "42".
        params.put("userId", "" + (currentUserIdentity == null ? 0 : currentUserIdentity.getId()));

        // Without the news category id this returns before any request, so callBack gets neither
        // onSuccess nor onError.
        if (TextUtils.isEmpty(categroryId)) {
            KLog.esLog("categoryid", "category is null ");
            return;
        }
        params.put("categroryId", categroryId);
        //二级公司的id的编码
        if (!TextUtils.isEmpty(companyCode)) {
            params.put("companyCode", companyCode);
        }
        params.put("platform", "mobile");
        params.put("tenantId", "default");
        params.put("version", "1.9.1");

        // The login name is captured when the request is sent, so the result is saved under the
        // name that was current at that moment.
        final String finalUserName = userName;
        modelNet.setApiRequest2("API_CODE_MOBILE_LAYOUT", params, new IResponseCallback<CardPagesEntity>() {
            @Override
            public void onSuccess(String code, Result<CardPagesEntity> result) {
                // onSuccess fires before the data is checked, so a null payload is still reported
                // as success while the empty view is shown.
                if (callBack != null) {
                    callBack.onSuccess();
                }
                if (result.getData() != null) {
                    CardPagesEntity tempCardPagesEntity = result.getData();
                    // Without a company code, a cached layout is compared with the fetched one as
                    // JSON, and the page is rebuilt and cached only if they differ. With no cache,
                    // the fetched layout is shown and saved directly.
                    if (TextUtils.isEmpty(companyCode)) {
                        if (historyCache != null && tempCardPagesEntity != null) {
                            String historyCache1 = JSON.toJSONString(historyCache);
                            String data = JSON.toJSONString(tempCardPagesEntity);
                            if (!historyCache1.equals(data)) {
                                //与历史缓存不一致时刷新页面并更新缓存
                                cardPage = tempCardPagesEntity;
                                setPageStructure();
                                if (!TextUtils.isEmpty(finalUserName)) {
                                    CardConfigDataCache cardConfigDataCache = new CardConfigDataCache();
                                    cardConfigDataCache.setUserName(finalUserName);
                                    cardConfigDataCache.setCardConfigData(data);
                                    cardConfigDataCache.setSavaMillisecond(System.currentTimeMillis());
                                    CardConfigDataCacheHelper.getInstance().saveRecordData(cardConfigDataCache);
                                }
                            }
                        } else {
                            //没有历史缓存的情况下，有网。直接展示出来
                            cardPage = tempCardPagesEntity;
                            if (cardPage != null) {
                                setPageStructure();
                                if (!TextUtils.isEmpty(finalUserName)) {
                                    CardConfigDataCache cardConfigDataCache = new CardConfigDataCache();
                                    cardConfigDataCache.setUserName(finalUserName);
                                    cardConfigDataCache.setCardConfigData(JSON.toJSONString(tempCardPagesEntity));
                                    cardConfigDataCache.setSavaMillisecond(System.currentTimeMillis());
                                    CardConfigDataCacheHelper.getInstance().saveRecordData(cardConfigDataCache);
                                }
                            } else {
                                justShowEpty(true, R.string.net_error);
                            }
                        }
                    } else {
                        // Company-scoped layouts are shown but never written to the cache, so the
                        // cache only ever holds the layout fetched without a company code.
                        cardPage = tempCardPagesEntity;
                        setPageStructure();
                    }
                } else {
                    justShowEpty(true, R.string.net_error);
                }
            }

            @Override
            public void onFail(String code, Result<CardPagesEntity> result) {
                if (callBack != null) {
                    // onError fires on every failure, including the one that triggers the retry,
                    // so a callback can get onError and later onSuccess from the same load.
                    callBack.onError();
                }

                if (Request > 0) {
                    Request--;
                    KLog.d("categorydata", ">>>5555>>>>");
                    loadData(companyCode, callBack);
                } else {
                    KLog.e("API_CODE_MOBILE_LAYOUT API  failure companyCode is no empty and no sava");
                    justShowEpty(true, R.string.net_error);
                }
            }
        });
    }

    @Override
    public DynamicModel initModel() {
        return new DynamicModel();
    }

    /**
     * 设置页面结构
     */
    private void setPageStructure() {
        setPageStructure1(cardPage);
    }

    /**
     * 设置页面结构
     */
    private void setPageStructure1(CardPagesEntity cardPage) {
        // A menu with a path and type 2 is a second-level company. The part of its path before '@'
        // is the id of the parent menu that gets the company marker, so path "12@x" picks menu id
        // 12. With several such menus, the last one's prefix wins.
        List<MenusEntity> secondMenusCompanyList = new ArrayList<>();
        List<MenusEntity> parentList = new ArrayList<>();
        if (cardPage == null) {
            justShowEpty(true, R.string.net_error);
            return;
        }

        String defaultCompany = "";
        for (int j = 0; j < cardPage.getMenus().size(); j++) {
            MenusEntity m = cardPage.getMenus().get(j);
            if (m.getPath() != null && m.getType() == 2) {
                int indexKey = m.getPath().indexOf("@");
                defaultCompany = m.getPath().substring(0, indexKey);
                secondMenusCompanyList.add(m);
            } else {
                parentList.add(m);
            }
        }

        // The picker dialog in the second_company_click observer reads this list.
        cardPage.setSendConpany(secondMenusCompanyList);
        //设置默认公司
        for (int i = 0; i < parentList.size(); i++) {
            MenusEntity s1 = parentList.get(i);

            // More than one second-level company marks the matching parent menu as a company
            // switcher; exactly one makes it the default company.
            if (s1.getId().equals(defaultCompany)) {
                if (secondMenusCompanyList.size() > 1) {
                    s1.setSecondMenusCompany(true);
                } else {
                    s1.setSecondCompanyDefault(true);
                }
            }
        }

        // Final selection is the index of the menu whose id equals the stored dynamic_tab_id, if
        // there is one, and otherwise the last menu flagged as selected. For example, a stored id
        // at index 2 gives 2 even if menu 4 is flagged.
        String noticeOaTabId = (String) MMKVUtils.decode("dynamic_tab_id", "");

        boolean isSelected = false;
        int selectedId = 0;
        for (int i = 0; i < parentList.size(); i++) {
            MenusEntity s = parentList.get(i);

            if (TextUtils.equals(s.getId(), noticeOaTabId)) {
                isSelected = true;
                selectedId = i;
            }

            TabEntity tabEntity;
            // Title order: the skin font text from MMKV when non-empty, then the configured
            // attribute title, then the menu name. The font text is used only for menus that have
            // an attribute title.
            if (s.getConfig() != null) {
                if (!TextUtils.isEmpty(s.getConfig().getAttributeTitle())) {
                    String fontText = (String) MMKVUtils.decode(VariableConfig.SKIN_DYNAMIC_TEXT_FONT, "");
                    KLog.e("skin receive fontText>>>>>" + fontText);
                    if (!TextUtils.isEmpty(fontText)) {
                        tabEntity = new TabEntity(fontText,
                                s.getId(), 0, 0, s.isSecondMenusCompany());
                    } else {
                        tabEntity = new TabEntity(s.getConfig().getAttributeTitle(),
                                s.getId(), 0, 0, s.isSecondMenusCompany());
                    }
                } else {
                    tabEntity = new TabEntity(s.getName(),
                            s.getId(), 0, 0, s.isSecondMenusCompany());
                }

            } else {
                tabEntity = new TabEntity(s.getName(),
                        s.getId(), 0, 0, s.isSecondMenusCompany());
            }


            tabEntity.setUrl(s.getUrl());

            cardPage.getTabsEntity().getTabs().add(tabEntity);
            // Tabs with no URL and a title other than 通通号 get their boxes tagged with the parent
            // menu's id and name, looked up in mobileDataDtoMap by the menu id as a string.
            if (!tabEntity.getTabTitle().equals("通通号") && TextUtils.isEmpty(tabEntity.getUrl())) {
                CardPageMenuEntity c = cardPage.getMobileDataDtoMap().get(s.getId() + "");
                if (c != null) {
                    for (int k = 0; k < c.getBoxes().size(); k++) {
                        BoxesEntity boxesEntity = c.getBoxes().get(k);
                        boxesEntity.setParentId(s.getId() + "");
                        boxesEntity.setParentTitle(s.getName());
                    }
                }
            }

            if (isSelected) {
                cardPage.setSelectedId(selectedId);
            } else {
                if (s.isSelected()) {
                    cardPage.setSelectedId(i);
                }
            }
        }
        // Replaces the menus with the parent menus only; the second-level company entries now live
        // in sendConpany.
        cardPage.setMenus(parentList);

        // With no tabs the empty view is shown and liveDataCategory keeps its previous value.
        if (cardPage.getTabsEntity().getTabs().size() == 0) {
            justShowEpty(true, R.string.net_error);
            return;
        }
        justShowEpty(false, R.string.net_error);
        liveDataCategory.setValue(cardPage);
    }

    /**
     * 请求当前公司信息
     */
    private void getCurrentCompany() {
        HashMap<String, Object> params = new HashMap<>();
        modelNet.setApiRequest2("API_CODE_GET_CURRENT_COMPANY", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String s, Result<String> result) {
                // The data is a JSON string. Any non-empty response clears the pending retry mark,
                // and shortName takes priority over name, so only one of the two is applied.
                if (!TextUtils.isEmpty(result.getData())) {
                    JSONObject jsonObject = (JSONObject) JSON.parse(result.getData());
                    if (requestErrorApil.get("API_CODE_GET_CURRENT_COMPANY") != null) {
                        requestErrorApil.remove("API_CODE_GET_CURRENT_COMPANY");
                    }
                    if (jsonObject.containsKey("shortName")) {
                        String shortName = jsonObject.getString("shortName");
                        setShortNameAndTriangle(shortName);
                    } else if (jsonObject.containsKey("name")) {
                        String name = jsonObject.getString("name");
                        setCompanyName(name);
                    }

                    // A non-empty code is stored in MMKV under currentCompanyCode and mirrored in
                    // currentCode. An empty code clears currentCode but leaves the stored MMKV
                    // value as it was.
                    if (jsonObject.containsKey("code")) {
                        String code = jsonObject.getString("code");
                        if (!TextUtils.isEmpty(code)) {
                            MMKVUtils.encode("currentCompanyCode", code);
                            currentCode.set(code);
                        } else {
                            currentCode.set("");
                        }
                    }
                }
            }

            @Override
            public void onFail(String s, Result<String> result) {
                // Marks the request so the next reconnection repeats it.
                requestErrorApil.put("API_CODE_GET_CURRENT_COMPANY", false);
            }
        });
    }

    /**
     * 跳转到公司列表
     */
    public void aRouterCompany() {
        // While the title still shows the default, the company list is not opened, so a tap before
        // any company name has arrived does nothing.
        if (!"动态".equals(titleContentName.get())) {
            ARouter.getInstance()
                    .build("/dynamic_company/DynamicCompanyActivity")
                    .withString("CURRENT_SECOND_COMPANY_SHORT", currentShortName.get())
                    .withString("CURRENT_SECOND_CODE", currentCode.get())
                    .withString("SECOND_COMPANY_FULL_NAME", currentCompanyFullName.get())
                    .withString(CompanyConfig.DYNAMIC_COMPANY_NAME, titleContentName.get())
                    .navigation();
        }
    }

    @Override
    protected void netWorkStateCallBack(boolean state) {
        // Only the current-company request is repeated here; its mark is removed on its next
        // non-empty response.
        if (state && !requestErrorApil.isEmpty()) {
            //网络重连之后重新请求失败的接口
            if (requestErrorApil.get("API_CODE_GET_CURRENT_COMPANY") != null) {
                getCurrentCompany();
            }
        }
    }

    /**
     * Reports the outcome of a layout load to its caller; setRequest defines when each method
     * fires, and a load can also end without either call.
     */
    public interface CallBack {
        void onSuccess();

        void onError();

    }

    /**
     * Skin data that went with the last successful layout load through the skin observer; empty
     * until the first one.
     */
    private String cacheSkin = "";

    private SkinObserver skinObserver;

    @Override
    protected void onCleared() {
        super.onCleared();
        // The skin manager is a shared singleton, so the observer is removed here to stop it
        // calling back into this view model after it is cleared.
        if (skinObserver != null) {
            SkinCompatManager.getInstance().deleteObserver(skinObserver);
            skinObserver = null;
        }
    }
}
