/*
 * Builds the display state of one document-approval row in the workbench list and handles taps on
 * it. The constructor reads a WorkReviewEntity once and fills observable fields for the category
 * label, grant badge, handler line, date line, status flags and corner tags. The list kind in
 * entity.getType() also fixes the state and workType strings that itemClick later passes on. A tap
 * either opens the entity's URL in a webview, possibly after fetching a code through launch, or
 * hands an AppInfo to the parent view model, and then records a click event. The launch path
 * shares one loading dialog kept in a field.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListViewModel;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.utils.app.AppInfoUtils;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 公文列表项
 */
public class ItemWorkReviewTrialViewModel extends MultiItemViewModel<WorkbenchWorkListViewModel> {

    /**
     * Holds the entity passed to the constructor; itemClick reads it back from here rather than
     * keeping another reference.
     */
    public ObservableField<WorkReviewEntity> entityObservableField = new ObservableField<>();
    /**
     * Category label chosen from entity.getSubApp(): values 1 to 4 each have their own text, and
     * any other value gets the generic 【公文】 label.
     */
    public ObservableField<String> typeString = new ObservableField<>("");

    public ObservableField<Boolean> isCorrection;//是否需要补正
    public ObservableField<Boolean> isRetreat;

    public ObservableField<Boolean> isRead;

    public ObservableField<Boolean> isWorry;


    public ObservableField<String> preHandlerMan = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>();
    /**
     * List-kind code passed to SearchApplicationUtil on click: "3" for the two pending types, "4"
     * for the three done types, and empty when entity.getType() matches none of the five cases.
     */
    private String state = "";
    /**
     * Prefix for the receive-time line, which only pending rows show; done rows show a creation or
     * completion time instead.
     */
    private String datePrefix = "接收时间：";
    public ObservableField<Boolean> isOverTime;
    public ObservableField<Boolean> isHandling;
    public ObservableField<Boolean> isShowDone;
    public ObservableField<Boolean> isShowGrant;
    public ObservableField<String> grantText;
    /**
     * Parallel to tagBgs: one "1" entry is added for each corner tag drawable, so both lists have
     * the same length.
     */
    public ObservableField<List> tagTexts;
    public ObservableField<List> tagBgs = new ObservableField<List>();
    public ObservableField<Boolean> isShowTagText = new ObservableField<Boolean>(false);
    /**
     * List name passed with state on click; it stays null when the type is not one of the five
     * handled cases.
     */
    private String workType;

    public ItemWorkReviewTrialViewModel(WorkbenchWorkListViewModel viewModel, WorkReviewEntity entity) {
        super(viewModel);

        // These defaults remain whenever a later branch does not set a field; for an unrecognized
        // type, for example, isRead and isHandling both stay true.
        isCorrection = new ObservableField<>(false);
        isRetreat = new ObservableField<>(false);
        isRead = new ObservableField<>(true);
        isWorry = new ObservableField<>(false);
        isOverTime = new ObservableField<>(false);
        isHandling = new ObservableField<>(true);
        isShowDone = new ObservableField<>(false);
        isShowGrant = new ObservableField<>(false);
        grantText = new ObservableField<>();
        tagTexts = new ObservableField<>();
        tagBgs = new ObservableField<List>();

        entityObservableField.set(entity);
        int subapp = entity.getSubApp();
        switch (subapp) {
            case 1:
                typeString.set("【发文】");
                break;
            case 2:
                typeString.set("【收文】");
                break;
            case 3:
                typeString.set("【签报】");
                break;
            case 4:
                typeString.set("【签收单】");
                break;
            default:
                typeString.set("【公文】");
                break;
        }
        // Proxy values other than 0, 1 or 2 reach none of these branches, so the grant badge stays
        // hidden.
        if (entity.getProxy() == 2) {  // 代理设置为关闭状态，不显示内容
            isShowGrant.set(false);
        } else if (entity.getProxy() == 0) {   // 代理设置为开启状态，但是还未选择代理人，显示 '授权'
            grantText.set("授权");
            isShowGrant.set(true);
        } else if (entity.getProxy() == 1) {   // 代理设置为开启状态，选择代理人后，显示 '已授权'
            grantText.set("已授权");
            isShowGrant.set(true);
        }

        // Read once here: the pending branches show preApproverName, and summaryState drives both
        // isWorry and the done branches.
        String preApproverName = entity.getPreApproverName();
        int ireport = entity.getApp();
        int summaryState = entity.getSummaryState();

        // Each case sets read state, state and workType, and the handler and date lines; an
        // unrecognized type leaves all of them at their defaults, with date unset and state empty.
        switch (entity.getType()) {
            case "donePending": //已办未读
                //办结 未读 summaryState==3
                isRead.set(false);
                isWorry.set(false);
                state = "4";
                workType = "listDoneAll";
                // Only summaryState 0 and 3 are handled here; any other value leaves preHandlerMan
                // empty, date null and isHandling at its default true.
                if (summaryState == 0) {//待办（未读未办）
                    String curNodeName = entity.getCurrentNodesInfo();
                    if (!TextUtils.isEmpty(curNodeName))
                        preHandlerMan.set("当前处理人：" + curNodeName);
                    String cDate = DateUtils.formatTime(entity.getCreateDate()) + " 发起";
                    date.set(cDate);
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                } else if (summaryState == 3) {
                    String creatName = entity.getSenderName();
                    if (!TextUtils.isEmpty(creatName))
                        preHandlerMan.set("发起人：" + creatName);
                    String bjDate = DateUtils.formatTime(entity.getCompleteTime()) + " 办结";
                    date.set(bjDate);
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
            case "done"://已办已读
                isWorry.set(false);
                state = "4";
                workType = "listDoneAll";
                if (summaryState == 0) {//待办已读 未办
                    String curNodeName = entity.getCurrentNodesInfo();
                    if (!TextUtils.isEmpty(curNodeName))
                        preHandlerMan.set("当前处理人：" + curNodeName);
                    String cDate = DateUtils.formatTime(entity.getCreateDate()) + " 发起";
                    date.set(cDate);
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                } else {
                    String creatName = entity.getSenderName();
                    if (!TextUtils.isEmpty(creatName))
                        preHandlerMan.set("发起人：" + creatName);
                    String bjDate = DateUtils.formatTime(entity.getCompleteTime()) + " 办结";
                    date.set(bjDate);
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }

                break;
            case "pending": //待办未读
                isRead.set(false);
                //上一环节
                if (!TextUtils.isEmpty(preApproverName))
                    preHandlerMan.set("上一办理人：" + preApproverName);
                state = "3";
                workType = "listPending";
                // Only pending rows can carry the overtime flag, and that flag also decides below
                // whether the overtime corner tag is added.
                isOverTime.set(entity.isProcessOverTime());
                isHandling.set(false);
                isShowDone.set(false);
                String dtae = DateUtils.formatTimeYMDHM(entity.getReceiveTime());
                date.set(datePrefix.concat("" + dtae));

                // Urgent unless the importance level is 0 or the summary is completed (3); for
                // example, level 2 with summaryState 0 shows the urgency mark.
                isWorry.set(isWorry(ireport, entity.getImportantLevel(), summaryState));
                break;
            case "pendingRead": //待办已读
                // Same as pending, except that isRead keeps its default true.
                if (!TextUtils.isEmpty(preApproverName))
                    preHandlerMan.set("上一办理人：" + preApproverName);
                state = "3";
                workType = "listPending";
                isHandling.set(false);
                isShowDone.set(false);
                isOverTime.set(entity.isProcessOverTime());
                String dtaetd = DateUtils.formatTimeYMDHM(entity.getReceiveTime());
                date.set(datePrefix.concat("" + dtaetd));

                isWorry.set(isWorry(ireport, entity.getImportantLevel(), summaryState));
                break;
            case "doneRead"://已阅
                //办结 已读 summaryState==3
                isWorry.set(false);
                state = "4";
                workType = "listDoneAll";
                // As in donePending, only summaryState 0 and 3 are handled; other values leave the
                // handler and date lines unset.
                if (summaryState == 0) {//待办已读 ，未办
                    String curNodeName = entity.getCurrentNodesInfo();
                    if (!TextUtils.isEmpty(curNodeName))
                        preHandlerMan.set("当前处理人：" + curNodeName);
                    String cDate = DateUtils.formatTime(entity.getCreateDate()) + " 发起";
                    date.set(cDate);
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                } else if (summaryState == 3) {
                    String creatName = entity.getSenderName();
                    if (!TextUtils.isEmpty(creatName))
                        preHandlerMan.set("发起人：" + creatName);
                    String bjDate = DateUtils.formatTime(entity.getCompleteTime()) + " 办结";
                    date.set(bjDate);
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
        }


        //显示超时、授权标签（角标、文字）
        List<Drawable> bgTag = new ArrayList<>();
        // Tags are appended in a fixed order: overtime first, then one grant icon. Proxy 0 and 1
        // exclude each other, so a row has at most two tags; an overtime pending row with proxy 1
        // gives drawables icon_overtime, icon_showgrant and texts "1", "1".
        List<String> texTag = new ArrayList<>();
        if (isOverTime.get()) {
            // Drawables are resolved from the parent's activity, so the parent must already hold
            // one when rows are built.
            bgTag.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_overtime));
            texTag.add("1");
        }
        if (entity.getProxy() == 0) {
            bgTag.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_showgrant2));
            texTag.add("1");
        }
        if (entity.getProxy() == 1) {
            bgTag.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_showgrant));
            texTag.add("1");
        }
        tagTexts.set(texTag);
        tagBgs.set(bgTag);


        // A node policy that mentions 补正 marks the row as needing correction.
        if (!TextUtils.isEmpty(entity.getNodePolicy()))
            if (entity.getNodePolicy().contains("补正"))
                isCorrection.set(true);

        // This check must stay after the correction check: state 3 with subState 16 or 7 marks the
        // row as sent back and clears the correction flag, so the two badges never show together.
        if (entity.getState() == 3 && (entity.getSubState() == 16 || entity.getSubState() == 7)) {
            isRetreat.set(true);
            isCorrection.set(false);
        }
    }


    /**
     * Created lazily by showLoading and reused across taps on this row; itemClick passes it into
     * launch, whose callback dismisses it.
     */
    LoadingDailog loadingDailog;

    /**
     * Asks AppCenterService for a code for appId, using the configured app key and the stored
     * token's third-party parameters, then opens redireact in a webview with the code appended.
     * Without a stored token it only dismisses the dialog and returns. The callback dismisses the
     * dialog on failure, and on success only when the result is a String.
     */
    public void launch(Context activity, String appId, final String redireact, final LoadingDailog loadingDailog) {
        AppCenterService appCenterService = new AppCenterService();
        String appKey = ResourceUtil.getConfString(activity, "mx_welbefen_appid");
        UserToken token = MXPreferenceEngine.getInstance(activity).getUserToken();
        if (token == null) {
            if (loadingDailog != null)
                loadingDailog.dismiss();
            return;
        }
        appCenterService.queryAppCode(new WBViewCallBack(activity) {

            @Override
            public void success(Object code) {
                if (code instanceof String) {
                    if (loadingDailog != null)
                        loadingDailog.dismiss();
                    String url = "";
                    // Appends the code as a query parameter: "/page" becomes "/page?code=C", while
                    // "/page?a=1" becomes "/page?a=1&code=C".
                    if (!redireact.contains("?")) {
                        url = redireact + "?code=" + code;
                    } else {
                        url = redireact + "&code=" + code;
                    }
                    GTWebviewUtils.enterToWebviewActivity(url, false, true);
                }
            }

            @Override
            public void failure(MXError mxError) {
                if (loadingDailog != null)
                    loadingDailog.dismiss();
                // A failure is only logged; no page opens and the dialog simply closes.
                MXLog.log("error", "MXAppDetailActivity launch failure " + (mxError == null ? "" : mxError.toString()));
            }
        }, appKey, token.getThird_return_params(), appId);
    }

    /**
     * Builds the dialog once on first use, then shows it only if it is not already visible, so
     * repeated taps do not stack dialogs.
     */
    private void showLoading(Context context) {
        if (loadingDailog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                    .setMessage("加载中")
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);

        }
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    private boolean isWorry(int report, int level, int summaryState) {
        if (level == 0 || summaryState == 3) {//不紧急，已完成
            return false;
        }
        return true;
    }

    /**
     * Marks the row read at once and resolves an AppInfo from the row's app, affair id and the
     * state and workType set in the constructor. It then opens the item by one of several routes
     * and records a click event.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isRead.set(true);
            WorkReviewEntity workReviewEntity = entityObservableField.get();
            AppInfo appInfo = SearchApplicationUtil.getInstance().getAppInfo(workReviewEntity.getApp(), workReviewEntity.getAffairId(), state,
                    workType, workReviewEntity.getCurrentNodesInfo());
            // Only source-2 rows with a URL open that URL themselves; all other rows are handed to
            // the parent through onClickToApplication.
            if (workReviewEntity.source == 2 && !TextUtils.isEmpty(workReviewEntity.getUrl())) {
                String appId = workReviewEntity.appId;
                // Without an appId the URL is opened directly and the stored app info is cleared.
                if (TextUtils.isEmpty(appId)) {
                    AppInfoUtils.storeAppInfo(null);
                    GTWebviewUtils.enterToWebviewActivity(workReviewEntity.getUrl(), false, true);
                } else {

                    // User id 0 is used when there is no current user or no current identity.
                    int userid;
                    UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                    if (userAccount != null && userAccount.getCurrentIdentity() != null) {
                        userid = userAccount.getCurrentIdentity().getId();
                    } else {
                        userid = 0;
                    }
                    AppInfo appInfoTmp = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(userid, appId);
                    if (appInfoTmp != null) {
                        AppInfoUtils.storeAppInfo(appInfoTmp);
                        // Gateway apps open the URL as is; other apps first need a code from
                        // launch, and the shared loading dialog stays up until the callback ends.
                        if (appInfoTmp.isUse_gateway()) {
                            GTWebviewUtils.enterToWebviewActivity(workReviewEntity.getUrl(), false, true);
                        } else {
                            showLoading(viewModel.activity);
                            launch(viewModel.activity, appId, workReviewEntity.getUrl(), loadingDailog);
                        }
                    } else {
                        // An appId that is not found in the local store falls back to opening the
                        // URL directly.
                        AppInfoUtils.storeAppInfo(null);
                        GTWebviewUtils.enterToWebviewActivity(workReviewEntity.getUrl(), false, true);
                    }
                }
            } else {
                viewModel.onClickToApplication.setValue(appInfo);

            }
            // The event is sent after every route and is based on the AppInfo from
            // SearchApplicationUtil; it is skipped only when that lookup returns null.
            if (appInfo != null) {
                ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                // ConcurrentHashMap rejects null values, so each field that may be null is
                // replaced with an empty string.
                hashMap.put("appId", appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
                hashMap.put("appName", appInfo.getName() == null ? "" : appInfo.getName());
                hashMap.put("themeCode", "pageop0003");
                hashMap.put("type", "event");
                hashMap.put("appType", "document");
                hashMap.put("docmentId", workReviewEntity.getAffairId() == null ? "" : workReviewEntity.getAffairId());
                GTRecordEventManager.instance(viewModel.activity).getBuild().
                        setSource("APP").
                                        setOpType("docmentClick").
                                        sethashMapParam(hashMap).
                                        call();
            }
        }
    });
}
