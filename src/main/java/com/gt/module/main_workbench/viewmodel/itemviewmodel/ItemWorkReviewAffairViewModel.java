/*
 * Builds the data-bound state for one review or affair row in the workbench list, and routes
 * clicks on it. The constructor reads the entity's app type, proxy flag, list type and summary
 * state. From these it sets the label, handler text, date line, status flags and the parallel tag
 * lists, and it stores state and workType for later clicks. On a click, rows from source 2 with a
 * URL open a web page, sometimes after fetching a code through launch with a loading dialog. Every
 * other row passes the resolved AppInfo to the parent view model. Either way, a click event is
 * recorded when an AppInfo was found.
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
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListAffairViewModel;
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

public class ItemWorkReviewAffairViewModel extends MultiItemViewModel<WorkbenchWorkListAffairViewModel> {
    public ObservableField<WorkReviewEntity> entityObservableField = new ObservableField<>();
    public ObservableField<String> typeString = new ObservableField<>("");
    public ObservableField<String> preHandlerMan = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>();
    /**
     * Set to "3" for pending list types and "4" for done types. Any other type leaves "", which is
     * passed to the app lookup on click.
     */
    private String state = "";//3待办4已办
    /**
     * Used only for the date line of pending rows.
     */
    private String datePrefix = "接收时间：";
    public ObservableField<Boolean> isCorrection = new ObservableField<>(false);//是否补正流程
    public ObservableField<Boolean> isRetreat = new ObservableField<>(false);//是否已撤回
    public ObservableField<Boolean> isRead = new ObservableField<>(true);
    public ObservableField<Boolean> isWorry = new ObservableField<>(false);//是否重要
    public ObservableField<Boolean> isOverTime = new ObservableField<>(false);//待办超时标签
    public ObservableField<Boolean> isHandling = new ObservableField<>(true);//是否处理中
    public ObservableField<Boolean> isShowDone = new ObservableField<>(false);//是否显示已完成
    public ObservableField<Boolean> isShowGrant = new ObservableField<>(false);//是否显示授权标识
    public ObservableField<String> grantText = new ObservableField<>();
    /**
     * tagTexts and tagBgs are parallel lists filled in the constructor, with one "1" entry for
     * each drawable added.
     */
    public ObservableField<List> tagTexts = new ObservableField<>();
    public ObservableField<List> tagBgs = new ObservableField<>();
    public ObservableField<Boolean> isShowTagText = new ObservableField<>(false);


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            WorkReviewEntity val = entityObservableField.get();
            // The lookup uses state and workType as the constructor left them, and runs before the
            // branch so the event below can use it.
            AppInfo appInfo = SearchApplicationUtil.getInstance().getAppInfo(val.getApp(),val.getAffairId(),state,workType,val.getCurrentNodesInfo());

            // Source-2 rows with a URL open that URL in a web view instead of handing off to the
            // parent.
            if(val.source == 2 && !TextUtils.isEmpty(val.getUrl())){
                String id = val.appId;
                if (TextUtils.isEmpty(id)) {
                    // With no app id, any previously stored app info is cleared so the web view
                    // does not reuse it.
                    AppInfoUtils.storeAppInfo(null);
                    GTWebviewUtils.enterToWebviewActivity(val.getUrl(),false,true);
                } else {
                    // 按当前身份从本地库查询应用信息
                    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                    AppInfo appInfoTp = null;
                    // Stays 0 when there is no current user or identity, and the local query still
                    // runs with 0.
                    int userId = 0;
                    if (user != null && user.getCurrentIdentity() != null) {
                        userId = user.getCurrentIdentity().getId();
                    }
                    appInfoTp = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(userId, id);
                    if (appInfoTp != null) {
                        AppInfoUtils.storeAppInfo(appInfoTp);
                        // Gateway apps open the URL directly. Other apps first need a code added
                        // to the URL, which launch fetches while the loading dialog is shown.
                        if (appInfoTp.isUse_gateway()) {
                            GTWebviewUtils.enterToWebviewActivity(val.getUrl(),false,true);
                        } else {
                            // Creates the dialog if needed and hands the same instance to launch,
                            // which dismisses it when the code request ends.
                            showLoading(viewModel.activity);
                            launch(viewModel.activity,id,val.getUrl(),loadingDailog);
                        }
                    } else {
                        AppInfoUtils.storeAppInfo(null);
                        GTWebviewUtils.enterToWebviewActivity(val.getUrl(),false,true);
                    }
                }
            }else{
                // The parent receives appInfo even when the lookup returned null.
                viewModel.onClickToApplication.setValue(appInfo);
            }

            // ConcurrentHashMap rejects null values, so missing ids and names are stored as "".
            if(appInfo != null){
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                map.put("appId", appInfo.getApp_id()==null?"":appInfo.getApp_id());
                map.put("appName", appInfo.getName()==null?"":appInfo.getName());
                map.put("themeCode", "pageop0003");
                map.put("type", "event");
                map.put("appType", "collaboration");
                map.put("collaborationId", val.getAffairId()==null?"":val.getAffairId());


                GTRecordEventManager.instance(viewModel.activity)
                        .getBuild()
                        .setSource("APP")
                        .setOpType("collaborationClick")
                        .sethashMapParam(map)
                        .call();

            }

        }
    });


    /**
     * "listPending" for pending types and "listDoneAll" for done types. It stays null for any type
     * the constructor's switch does not list.
     */
    private String workType;

    public ItemWorkReviewAffairViewModel(WorkbenchWorkListAffairViewModel viewModel, WorkReviewEntity entity) {
        super(viewModel);
        entityObservableField.set(entity);

        // App type 1 and 4 each get their own bracketed label. Every other value, including 0,
        // falls through to the meeting label.
        int appType=entity.getApp();
        if(appType == 1){
            typeString.set("【事务】");
        }else if(appType == 4){
            typeString.set("【公文】");
        }else{
            typeString.set("【会议】");
        }

        // Proxy 2 hides the grant mark, while 0 and 1 show it with different text. Any other value
        // leaves the mark hidden and grantText null.
        if(entity.getProxy()==2){
            isShowGrant.set(false);
        }else if(entity.getProxy()==0){
            grantText.set("授权");//授权待办
            isShowGrant.set(true);
        }else if(entity.getProxy()==1){
            grantText.set("已授权");//授权待办
            isShowGrant.set(true);
        }

        String prevHandlerMan = entity.getPreApproverName();//上一办理人
        int summaryState= entity.getSummaryState();
        String type = entity.getType();
        // A type not listed below sets none of the date, handler or status fields, so they keep
        // their initial values.
        switch (type){
            //待办
            case "pending":
            case "pendingRead":
                if(!TextUtils.isEmpty(prevHandlerMan)){
                    preHandlerMan.set("上一办理人："+ prevHandlerMan);
                }
                state  = "3";
                workType="listPending";
                isOverTime.set(entity.isProcessOverTime());
                isHandling.set(false);
                isShowDone.set(false);
                // The date line is the prefix followed by the receive time, formatted by
                // DateUtils.formatTimeYMDHM.
                date.set(datePrefix.concat(DateUtils.formatTimeYMDHM(entity.getReceiveTime())));
                // Flags the row as important from its level and summary state, as decided by
                // isWorry below.
                isWorry.set(isWorry(appType,entity.getImportantLevel(),summaryState));
                break;
            //已办
            case "done":
                isWorry.set(false);
                state  = "4";
                workType="listDoneAll";
                // A summary state of 0 means the flow is still running: the row shows the current
                // handler and the creation date marked as started. Any other value shows the
                // sender and the completion date.
                if(summaryState==0){//待后续办理
                    String currentNodeInfo = entity.getCurrentNodesInfo();
                    if(!TextUtils.isEmpty(currentNodeInfo)){
                        preHandlerMan.set("当前处理人："+ currentNodeInfo);
                    }
                    date.set(DateUtils.formatTime(entity.getCreateDate())+" 发起");
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                }else{
                    String sendManName = entity.getSenderName();
                    if(!TextUtils.isEmpty(sendManName)){
                        preHandlerMan.set("发起人："+ sendManName);
                    }
                    date.set(DateUtils.formatTime(entity.getCompleteTime())+" 办结");
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
            // These types share the done logic, but only summary state 3 takes the finished
            // branch. Values such as 1 or 2 set neither branch, so the date stays null and
            // isHandling keeps its default of true.
            case "donePending":
            case "doneRead":
                isWorry.set(false);
                state  = "4";
                workType="listDoneAll";
                if(summaryState==0){//待后续办理
                    String currentNodeInfo = entity.getCurrentNodesInfo();
                    if(!TextUtils.isEmpty(currentNodeInfo)){
                        preHandlerMan.set("当前处理人："+ currentNodeInfo);
                    }
                    date.set(DateUtils.formatTime(entity.getCreateDate())+" 发起");
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                }else if(summaryState==3){
                    String sendManName = entity.getSenderName();
                    if(!TextUtils.isEmpty(sendManName)){
                        preHandlerMan.set("发起人："+ sendManName);
                    }
                    date.set(DateUtils.formatTime(entity.getCompleteTime())+" 办结");
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
        }

        List<String> tags=new ArrayList<>();
        List<Drawable> imgs=new ArrayList<>();
        // Tag order is the overtime tag first, then the grant tag. Proxy 0 and 1 exclude each
        // other, so the lists hold at most two entries.
        if(isOverTime.get()){
            imgs.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_overtime));
            tags.add("1");
        }
        if(entity.getProxy()==0){//授权标签
            imgs.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_showgrant2));
            tags.add("1");
        }
        if(entity.getProxy()==1){//授权标签
            imgs.add(ContextCompat.getDrawable(viewModel.activity, R.mipmap.icon_showgrant));
            tags.add("1");
        }
        tagTexts.set(tags);
        tagBgs.set(imgs);

        if(!TextUtils.isEmpty(entity.getNodePolicy())&&entity.getNodePolicy().contains("补正")){//是否是补正流程
            isCorrection.set(true);
        }
        // This runs after the correction check on purpose, so a withdrawn row (state 3, sub-state
        // 16 or 7) clears the correction flag.
        if(entity.getState()==3&&(entity.getSubState()==16||entity.getSubState()==7)){//已被撤回
            isRetreat.set(true);
            isCorrection.set(false);
        }
    }

    /**
     * One dialog instance is shared by showLoading, launch and dismissLoading, and it is created
     * lazily.
     */
    LoadingDailog loadingDailog ;
    /**
     * Requests a one-time code for appId, using the configured app id and the user's third-party
     * id, then opens url with the code attached. Without a stored user token, the dialog is
     * dismissed and no request is made.
     */
    public void launch(Context context, final String appId, final String url, final LoadingDailog loadingDailog) {
        AppCenterService wbClient = new AppCenterService();
        String app_id = ResourceUtil.getConfString(context, "mx_welbefen_appid");
        UserToken usertoken = MXPreferenceEngine.getInstance(context).getUserToken();
        if (usertoken == null){
            if (null != loadingDailog) {
                loadingDailog.dismiss();
            }
            return;
        }
        final String userId = usertoken.getThird_return_params();
        wbClient.queryAppCode(new WBViewCallBack(context) {

            @Override
            public void success(Object arg0) {
                if (arg0 instanceof String) {
                    if (null != loadingDailog) {
                        loadingDailog.dismiss();
                    }
                    String code = (String) arg0;
                    String redirectUrl = url;
                    // The code is added as a query parameter. For example, "page" becomes
                    // "page?code=X", while "page?a=1" becomes "page?a=1&code=X".
                    if(!redirectUrl.contains("?")){
                        redirectUrl += "?code=" + code;
                    }else{
                        redirectUrl += "&code=" + code;
                    }
                    GTWebviewUtils.enterToWebviewActivity(redirectUrl,false,true);
                }
            }

            @Override
            public void failure(MXError error) {
                if (null != loadingDailog) {
                    loadingDailog.dismiss();
                }
                // On failure, the error is only logged after the dialog is dismissed, and no page
                // is opened.
                MXLog.log("error","MXAppDetailActivity launch failure "+(error == null ? "" : error.toString()));
            }
        }, app_id, userId, appId);


    }

    private void showLoading(Context context) {
        if (loadingDailog == null) {
            LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(context)
                    .setMessage("加载中")
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true);
            loadingDailog = loadBuilder.create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        }
        // Showing is skipped when the dialog is already visible, so repeated clicks reuse the one
        // visible dialog.
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }

    /**
     * Returns true only when the importance level is non-zero and the summary state is not 3. For
     * example, level 2 with state 0 gives true, while level 2 with state 3 gives false.
     */
    private boolean isWorry(int appType,int level,int summaryState){
        //1、条件：重要等级不为0 2、summaryState为3的流程，不在此显示
        return level!=0
                &&summaryState!=3;
    }
}
