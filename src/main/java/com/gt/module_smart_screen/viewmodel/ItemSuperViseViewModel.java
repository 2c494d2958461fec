/*
 * Wraps one supervise-task entity as a list row for the parent SuperViseViewModel, picking pad or
 * phone image URLs and icon sizes once in the constructor and exposing them as observable fields
 * for data binding. Tapping the row shows a loading dialog and hands it, with the entity's app id,
 * to launchApp. It then records a click event carrying that app id. getAppInfo separately builds
 * an AppInfo for the supervise approval app, with a query string of login name, task type, device
 * type and app id.
 */
package com.gt.module_smart_screen.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.tu.loadingdialog.LoadingDailog;
import com.android.tu.loadingdialog.R;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.entites.WorkSuperviseEntity;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSuperViseViewModel extends MultiItemViewModel<SuperViseViewModel> {

    /**
     * Holds the constructor's entity; itemClick reads appId from it at tap time instead of caching
     * it.
     */
    public ObservableField<WorkSuperviseEntity> entityObservableField = new ObservableField<>();
    public ObservableField<Integer> flag = new ObservableField<>();
    public ObservableField<String> meetingworkType = new ObservableField<>();
    /**
     * Left unset when the constructor gets a null drawable; the parent passes one of two
     * backgrounds, alternating by row index.
     */
    public ObservableField<Drawable> obSentryBG = new ObservableField<>();

    public ObservableField<String> finshCount = new ObservableField<>();
    public ObservableField<String> standardCount = new ObservableField<>();
    public ObservableField<String> overdueCount = new ObservableField<>();
    public ObservableField<String> total = new ObservableField<>();
    public ObservableField<String> phaseCompleteCount = new ObservableField<>();
    public ObservableField<String> obsBgImg = new ObservableField<>();
    public ObservableField<String> obsTitleImg = new ObservableField<>();
    public ObservableField<String> obsIconImg = new ObservableField<>();
    public ObservableField<String> obsContentImg = new ObservableField<>();
    public ObservableField<String> obsContentImgSmartScreen = new ObservableField<>();

    public ObservableField<Integer> obsIconWidth = new ObservableField<>();
    public ObservableField<Integer> obsIconHeight = new ObservableField<>();

    /**
     * type is the parent's workType at the moment the row is built, so rows keep the tab they were
     * loaded under.
     */
    public ItemSuperViseViewModel(SuperViseViewModel viewModel,WorkSuperviseEntity entity,String type,Drawable drawable) {
        super(viewModel);
        this.meetingworkType.set(type);
        this.entityObservableField.set(entity);

        if(drawable!=null){
            this.obSentryBG.set(drawable);
        }

        // The icon is square: 62 dp on a pad and 94 dp otherwise, converted to pixels.
        this.obsIconWidth.set(UiUtil.isPad()?UiUtil.dp2px(62):UiUtil.dp2px(94));
        this.obsIconHeight.set(UiUtil.isPad()?UiUtil.dp2px(62):UiUtil.dp2px(94));

        // The smart-screen content image has no pad variant, unlike the four images set below.
        this.obsContentImgSmartScreen.set(entity.contentImgSmartScreen);

        // Each of these four images takes the entity's *Pad field when UiUtil.isPad() is true, and
        // the plain field otherwise.
        this.obsBgImg.set(UiUtil.isPad()?entity.bgImgPad:entity.bgImg);
        this.obsIconImg.set(UiUtil.isPad()?entity.iconImgPad:entity.iconImg);
        this.obsTitleImg.set(UiUtil.isPad()?entity.titleImgPad:entity.titleImg);
        this.obsContentImg.set(UiUtil.isPad()?entity.contentImgPad:entity.contentImg);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // A row without an app id does nothing on tap: no dialog, no launch and no event.
            if (TextUtils.isEmpty(entityObservableField.get().appId)) {
                return;
            }

            // The dialog hides its message and closes on back or on a touch outside it.
            LoadingDailog dialog = new LoadingDailog.Builder(viewModel.activity)
                    .setShowMessage(false)
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .createLayout(R.style.MyDialogStyle2);
            dialog.show();

            // The dialog is shown before this call and handed to it; this method never dismisses
            // it.
            UtilsKt.launchApp(viewModel.activity,
                    entityObservableField.get().appId,
                    "",
                    dialog);

            // The event parameters are the tapped app id plus fixed theme code, type and app-type
            // labels.
            ConcurrentHashMap<String, Object> loccationMap = new ConcurrentHashMap<>();
            loccationMap.put("appId", entityObservableField.get().appId);
            loccationMap.put("themeCode", "pageop0003");
            loccationMap.put("type", "event");
            loccationMap.put("appType", "oversee");

            // The event is recorded after the launch call, with source APP and op type click.
            GTRecordEventManager.instance(viewModel.activity)
                    .getBuild()
                    .setSource("APP")
                    .setOpType("click")
                    .sethashMapParam(loccationMap)
                    .call();
        }
    });

    public BindingCommand itemClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Identity id falls back to 0 when no user or identity is cached. A missing DB record gives a
     * blank AppInfo, and app_id is overwritten in either case. Example: with login "u1", taskType
     * "2" on a pad, the parameter is "userName=u1&type=2&deviceType=pad&app_id=" followed by the
     * approval name.
     */
    public AppInfo getAppInfo(String taskType) {
        UserAccount users = MXCacheManager.getInstance().getCurrentUser();
        int identityId = 0;
        if (users != null && users.getCurrentIdentity() != null) {
            identityId = users.getCurrentIdentity().getId();
        }
        AppInfo app;
        app = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(identityId, UiUtil.getSuperViseApprovalName());
        if (app == null) {
            app = new AppInfo();
        }
        app.setApp_id(UiUtil.getSuperViseApprovalName());
        // Stays empty when no user is cached, which gives "userName=&type=...".
        String loginName = "";
        if (users != null) {
            loginName = users.getLogin_name();
        }

        StringBuffer paraStr = new StringBuffer();
        paraStr.append("userName=");
        paraStr.append(loginName);
        paraStr.append("&");
        paraStr.append("type=");
        paraStr.append(taskType);
        paraStr.append("&");
        paraStr.append("deviceType=");
        paraStr.append(UiUtil.isPad()?"pad":"mobile");
        paraStr.append("&");
        paraStr.append("app_id=");
        paraStr.append(UiUtil.getSuperViseApprovalName());
        app.setAdditionalParam(paraStr.toString());
        KLog.d("跳转小程序参数" + paraStr.toString());
        return app;
    }
}
