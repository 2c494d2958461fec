/*
 * Shows one supervision summary card with its counts and images, and opens the linked app when
 * tapped. The constructor copies the entity's pad or phone image set and its count labels into
 * observable fields once. itemClick reads the entity back from entityObservableField, launches the
 * app behind a loading dialog and records a click event. getAppInfo separately builds an AppInfo
 * for the supervision approval app, with a query string tied to the current user and device type.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.entites.WorkSuperviseEntity;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkListSuperViseViewModel;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 工作督办
 */
public class ItemWorkSuperViseViewModel extends MultiItemViewModel<WorkbenchWorkListSuperViseViewModel> {

    public ObservableField<WorkSuperviseEntity> entityObservableField = new ObservableField<>();
    public ObservableField<Integer> flag = new ObservableField<>();
    /**
     * Holds the workType string given to the constructor, unchanged.
     */
    public ObservableField<String> meetingworkType = new ObservableField<>();

    public ObservableField<String> finshCount = new ObservableField<>();
    public ObservableField<String> standardCount = new ObservableField<>();
    public ObservableField<String> overdueCount = new ObservableField<>();
    public ObservableField<String> total = new ObservableField<>();
    public ObservableField<String> phaseCompleteCount = new ObservableField<>();
    public ObservableField<String> obsBgImg = new ObservableField<>();
    public ObservableField<String> obsTitleImg = new ObservableField<>();
    public ObservableField<String> obsIconImg = new ObservableField<>();
    public ObservableField<String> obsContentImg = new ObservableField<>();
    public ObservableField<Integer> obsIconWidth= new ObservableField<>();
    public ObservableField<Integer> obsIconHeight= new ObservableField<>();


    public ItemWorkSuperViseViewModel(WorkbenchWorkListSuperViseViewModel viewModel, WorkSuperviseEntity entity,
                                      String workType) {
        super(viewModel);

        meetingworkType.set(workType);
        entityObservableField.set(entity);

        // The icon is 62dp square on pads and 94dp on phones, converted to pixels; the four images
        // follow the same pad-or-phone choice.
        obsIconWidth.set(UiUtil.isPad() ? UiUtil.dp2px(62) : UiUtil.dp2px(94));
        obsIconHeight.set(UiUtil.isPad() ? UiUtil.dp2px(62) : UiUtil.dp2px(94));
        obsBgImg.set(UiUtil.isPad() ? entity.bgImgPad : entity.bgImg);
        obsIconImg.set(UiUtil.isPad() ? entity.iconImgPad : entity.iconImg);
        obsTitleImg.set(UiUtil.isPad() ? entity.titleImgPad : entity.titleImg);
        obsContentImg.set(UiUtil.isPad() ? entity.contentImgPad : entity.contentImg);

        //数据

        finshCount.set("完成:" + entity.finishCount);
        // Counts are joined into labels as they are; for example, finishCount 5 gives "完成:5" and
        // allCount 12 gives "共12条".
        standardCount.set("正常:" + entity.standardCount);
        overdueCount.set("逾期:" + entity.overdueCount);
        total.set("共" + entity.allCount + "条");
        phaseCompleteCount.set("阶段完成：" + entity.phaseCompleteCount);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A card with an empty appId does nothing when tapped.
            if (TextUtils.isEmpty(entityObservableField.get().appId)) {

            } else {

                // A new dialog is built on each tap and shown before launchApp, which receives it;
                // this method does not dismiss it.
                LoadingDailog loadingDailog = new LoadingDailog.Builder(viewModel.activity).setShowMessage(false)
                        .setCancelable(true).setCancelOutside(true).create(
                                com.android.tu.loadingdialog.R.style.MyDialogStyle2);
                loadingDailog.show();

                UtilsKt.launchApp(viewModel.activity, entityObservableField.get().appId, "", loadingDailog);
                ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
                // appId is non-empty on this path, so no null value reaches the ConcurrentHashMap,
                // which rejects nulls.
                hashMap.put("appId", entityObservableField.get().appId);
                hashMap.put("themeCode", "pageop0003");
                hashMap.put("type", "event");
                hashMap.put("appType", "oversee");
                GTRecordEventManager.instance(viewModel.activity).getBuild().
                        setSource("APP").
                                        setOpType("click").
                                        sethashMapParam(hashMap).
                                        call();
            }
        }
    });
    public BindingCommand itemClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Looks up the supervision approval app in the local store for the current user (id 0 if there
     * is none), or starts from a blank AppInfo, then sets its id and an additional parameter
     * string. For example, login u1 on a phone with type 2 gives
     * userName=u1&type=2&deviceType=mobile&app_id= followed by the approval name; with no user,
     * userName is empty.
     */
    public AppInfo getAppInfo(String type) {
        int userid;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        if (userAccount != null && userAccount.getCurrentIdentity() != null) {
            userid = userAccount.getCurrentIdentity().getId();
        } else {
            userid = 0;
        }
        AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).
                queryAppById(userid, UiUtil.getSuperViseApprovalName());
        if (appInfo == null) {
            appInfo = new AppInfo();
        }
        appInfo.setApp_id(UiUtil.getSuperViseApprovalName());
        String mxid = "";
        if (userAccount != null) {
            mxid = userAccount.getLogin_name();
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("userName=");
        stringBuffer.append(mxid);
        stringBuffer.append("&");
        stringBuffer.append("type=");
        stringBuffer.append(type);
        stringBuffer.append("&");
        stringBuffer.append("deviceType=");
        stringBuffer.append(UiUtil.isPad() ? "pad" : "mobile");
        stringBuffer.append("&");
        stringBuffer.append("app_id=");
        stringBuffer.append(UiUtil.getSuperViseApprovalName());
        appInfo.setAdditionalParam(stringBuffer.toString());
        KLog.d("跳转小程序参数" + stringBuffer.toString());

        return appInfo;
    }

}
