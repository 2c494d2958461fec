/*
 * Builds one tile of the enterprise digital workbench for a single app and launches that app on
 * click. The constructor looks the app up in the local store by the current identity's org id and
 * the entity's appid, and fills name, icon, id and params from the entity, with stored values as
 * fallback. When the app's extend JSON names a badgeApi, it posts the app id there. The
 * asynchronous reply sets the badge (a dot or a count) and the avatar row. Avatar URLs come from
 * the person cache, or from personRequest, which syncs the user and rereads the cache into the
 * given field.
 */
package com.gt.module.main_workbench.viewmodel.itemviewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.main_workbench.entites.DigitalDetailEntity;
import com.gt.module.main_workbench.entites.ItemDigitalEntity;
import com.gt.module.main_workbench.model.DigitalModel;
import com.gt.module.main_workbench.viewmodel.WorkbenchDigitalEnterpriseViewModel;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.UtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能: 企业数字工作台单体模型
 */
public class ItemDigitalOnlyViewModel extends MultiItemViewModel<WorkbenchDigitalEnterpriseViewModel> {

    /**
     * Set only after the entity null check; used by the click for the network check and toast, by
     * showLoading, and as the context of personRequest callbacks.
     */
    private Activity mActivity;
    /**
     * Text fields bound to the tile's label, icon, app id and launch parameters; they start as
     * empty strings, and the params stay empty unless the entity supplies them.
     */
    public ObservableField<String> obsAppName = new ObservableField<>("");
    public ObservableField<String> obsAppIcon = new ObservableField<>("");
    public ObservableField<String> obsAppId = new ObservableField<>("");
    public ObservableField<String> obsAppParams = new ObservableField<>("");
    /**
     * Three avatar slots, each a URL with its own visibility flag; the Boolean flags start with no
     * value and are set only by the badge reply.
     */
    public ObservableField<String> obsShowAvatarOne = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarOne = new ObservableField<>();
    public ObservableField<String> obsShowAvatarTwo = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarTwo = new ObservableField<>();
    public ObservableField<String> obsShowAvatarThree = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarThree = new ObservableField<>();
    /**
     * Overflow display for the avatar row: the text holds "+N" for four to one hundred users, the
     * More flag replaces it above one hundred, and the frame flag is true only in those two cases.
     */
    public ObservableField<String> obsShowAvatarNumber = new ObservableField<>("");
    public ObservableField<Boolean> obsISShowAvatarNumber = new ObservableField<>();
    public ObservableField<Boolean> obsISShowAvatarNumberMore = new ObservableField<>();
    public ObservableField<Boolean> obsISShowAvatarFrameLayout = new ObservableField<>();
    /**
     * Badge state: the point flag shows a new-item dot, and the number flag with its text shows a
     * count capped at "99+"; the point takes priority over the count.
     */
    public ObservableField<Boolean> obsIsShowPoint = new ObservableField<>();
    public ObservableField<Boolean> obsIsShowNumber = new ObservableField<>();
    public ObservableField<String> obsShowNumber = new ObservableField<>("");
    /**
     * Held per item; each click replaces it with a new one and passes that to launchApp.
     */
    LoadingDailog loadingDailog;

    //点击事件
    public BindingCommand onClickItem = new BindingCommand<>(() -> {
        // The launch continues only when UiUtil.isFastClick(1000) returns true; otherwise the
        // click is dropped.
        if (!UiUtil.isFastClick(1000)) {
            return;
        }
        // Offline clicks show an error toast and neither open the dialog nor launch.
        if (WBSysUtils.isNetworkConnected(mActivity)) {
            // showLoading must run first: it creates the dialog that launchApp receives, so
            // reversing the order would pass the previous dialog or null.
            showLoading(mActivity);
            UtilsKt.launchApp(APP.INSTANCE, obsAppId.get(), obsAppParams.get(), loadingDailog);
        } else {
            ToastUtils.toast(mActivity.getString(R.string.mx_label_network_not_avaliable), ToastUtils.ToastType.ERROR);
        }
    });

    public ItemDigitalOnlyViewModel(WorkbenchDigitalEnterpriseViewModel viewModel, ItemDigitalEntity entity,
                                    Activity activity) {
        // A null entity returns before anything is set, leaving mActivity null and every field at
        // its initial value.
        if (entity == null) {
            return;
        }
        mActivity = activity;
        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
        // Without a current user or identity there is no org id to look the app up by, so the tile
        // stays empty.
        if (userAccount == null || userAccount.getCurrentIdentity() == null) {
            return;
        }
        // The stored app is keyed by both the org id and the appid; if it is not found, even the
        // app id is left empty.
        int orgId = userAccount.getCurrentIdentity().getId();
        AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(orgId, entity.appid);
        if (appInfo == null) {
            return;
        }
        // Entity values win over stored ones: a non-empty entity name is shown, otherwise the
        // stored app name.
        if (!TextUtils.isEmpty(entity.name)) {
            obsAppName.set(entity.name);
        } else {
            obsAppName.set(appInfo.getName());
        }
        obsAppId.set(entity.appid);
        if (!TextUtils.isEmpty(entity.params)) {
            obsAppParams.set(entity.params);
        }
        // Same fallback for the icon: entity icon first, then the stored avatar URL.
        if (!TextUtils.isEmpty(entity.icon)) {
            obsAppIcon.set(entity.icon);
        } else {
            obsAppIcon.set(appInfo.getAvatar_url());
        }
        // The stored extend text is parsed as a JSON object; a parse error, or a top-level value
        // that is not an object and fails the cast, ends in the empty catch below, so the tile
        // keeps its name and icon but gets no badge.
        if (!TextUtils.isEmpty(appInfo.getExtend())) {
            try {
                JSONObject jsonObjectExtend = (JSONObject) JSONObject.parse(appInfo.getExtend());
                if (jsonObjectExtend.containsKey("badgeApi")) {
                    String apiRequest = jsonObjectExtend.getString("badgeApi");
                    // A badgeApi key with an empty value returns without any request.
                    if (TextUtils.isEmpty(apiRequest)) {
                        return;
                    }
                    // The request body carries only app_id; the reply arrives later through the
                    // callback, so the badge and avatar fields are filled after construction.
                    HashMap<String, Object> bodyParams = new HashMap<>();
                    bodyParams.put("app_id", entity.appid);
                    DigitalModel digitalModel = new DigitalModel();
                    digitalModel.setApiRequest2(apiRequest, bodyParams, new IResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s, Result<String> result) {
                            //请求成功的操作
                            DigitalDetailEntity digitalDetailEntity = JSONObject.parseObject(result.getData(), DigitalDetailEntity.class);
                            // An empty reply hides the avatar row but leaves the point and number
                            // flags unset.
                            if (digitalDetailEntity == null) {
                                obsISShowAvatarFrameLayout.set(false);
                                obsISShowAvatarNumber.set(false);
                                obsISShowAvatarNumberMore.set(false);
                                obsIsShowAvatarOne.set(false);
                                obsIsShowAvatarTwo.set(false);
                                obsIsShowAvatarThree.set(false);
                                return;
                            }
                            // newShow decides first: true shows only the dot and leaves the number
                            // flag as it was. Otherwise num picks the count, for example 42 shows
                            // "42", 150 shows "99+", and 0 or less hides it.
                            if (digitalDetailEntity.newShow) { //以新事物为准
                                obsIsShowPoint.set(true);
                            } else {
                                obsIsShowPoint.set(false);
                                if (digitalDetailEntity.num > 0 && digitalDetailEntity.num <= 99) {
                                    obsIsShowNumber.set(true);
                                    obsShowNumber.set(digitalDetailEntity.num + "");
                                } else if (digitalDetailEntity.num > 99) {
                                    obsIsShowNumber.set(true);
                                    obsShowNumber.set("99+");
                                } else {
                                    obsIsShowNumber.set(false);
                                }
                            }
                            // The avatar row depends on the user count: four to one hundred shows
                            // two avatars plus "+N", more than one hundred shows two avatars plus
                            // the More flag, one to three show that many avatars with no frame,
                            // and an empty list hides everything.
                            if (digitalDetailEntity.users.size() > 0) {
                                if (digitalDetailEntity.users.size() > 3 && digitalDetailEntity.users.size() <= 100) {
                                    for (int i = 0; i < 2; i++) {
                                        // Each avatar comes from the person cache by login name;
                                        // on a miss, personRequest fills the same slot later, so
                                        // the flags below may turn on before the URL is set.
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE,
                                                digitalDetailEntity.users.get(i));
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                    // Two users are drawn, so the rest is counted: with seven
                                    // users the text is "+5".
                                    obsShowAvatarNumber.set("+" + (digitalDetailEntity.users.size() - 2));
                                    obsISShowAvatarNumber.set(true);
                                    obsISShowAvatarNumberMore.set(false);
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsISShowAvatarFrameLayout.set(true);
                                } else if (digitalDetailEntity.users.size() > 100) {
                                    for (int i = 0; i < 2; i++) {
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE,
                                                digitalDetailEntity.users.get(i));
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                    obsISShowAvatarNumber.set(false);
                                    obsISShowAvatarNumberMore.set(true);
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsISShowAvatarFrameLayout.set(true);
                                } else if (digitalDetailEntity.users.size() == 1) {
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(false);
                                    obsIsShowAvatarThree.set(false);
                                    obsISShowAvatarFrameLayout.set(false);
                                    String loginName0 = digitalDetailEntity.users.get(0);
                                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE,
                                            loginName0);
                                    if (cachePerson != null) {
                                        obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                    } else {
                                        personRequest(loginName0, obsShowAvatarOne);
                                    }
                                } else if (digitalDetailEntity.users.size() == 2) {
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsIsShowAvatarThree.set(false);
                                    obsISShowAvatarFrameLayout.set(false);
                                    for (int i = 0; i < 2; i++) {
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE,
                                                digitalDetailEntity.users.get(i));
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                } else if (digitalDetailEntity.users.size() == 3) {
                                    for (int i = 0; i < 3; i++) {
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE,
                                                digitalDetailEntity.users.get(i));
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 2) {
                                                obsShowAvatarThree.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarTwo);
                                            }
                                            if (i == 2) {
                                                personRequest(digitalDetailEntity.users.get(i), obsShowAvatarThree);
                                            }
                                        }
                                    }
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsIsShowAvatarThree.set(true);
                                    obsISShowAvatarFrameLayout.set(false);
                                }
                            } else {
                                // An empty user list hides the frame, the overflow markers and all
                                // three avatar slots.
                                obsISShowAvatarFrameLayout.set(false);
                                obsISShowAvatarNumber.set(false);
                                obsISShowAvatarNumberMore.set(false);
                                obsIsShowAvatarOne.set(false);
                                obsIsShowAvatarTwo.set(false);
                                obsIsShowAvatarThree.set(false);
                            }
                        }

                        // A failed request changes nothing, so the badge and avatar flags keep
                        // their unset initial values.
                        @Override
                        public void onFail(String s, Result<String> result) {

                        }
                    });
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 显示加载对话框
     */
    private void showLoading(Context context) {
        // An older dialog still showing is dismissed first, because the field is about to be
        // overwritten and that dialog could no longer be reached through it.
        if (loadingDailog != null && loadingDailog.isShowing()) {
            loadingDailog.dismiss();
        }
        // The dialog has no message and can be cancelled by back or by touching outside.
        loadingDailog = new LoadingDailog.Builder(context)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(true)
                .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        // The check uses mActivity rather than the context argument, and skips showing the dialog
        // while that activity is finishing.
        if (!mActivity.isFinishing()) {
            if (!loadingDailog.isShowing()) {
                loadingDailog.show();
            }
        }
    }

    /**
     * Resolves one avatar that the person cache lacks: it passes the login name as a one-element
     * array to getSyncUserIdsFromLoginnames, and on success reads the cache again, setting the
     * given field only if an entry is now found; otherwise the field keeps its prior value.
     */
    private void personRequest(String loginName, ObservableField<String> observableField) {
        ArrayList<String> idsStrings = new ArrayList<>();
        idsStrings.add(loginName);
        new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mActivity) {

            @Override
            public void success(Object obj) {
                // The loop runs over an array copy of the one-name list, so it makes a single
                // cache lookup for that login name.
                for (String ids : idsStrings.toArray(new String[idsStrings.size()])) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(mActivity, ids);
                    if (cachePerson != null) {
                        observableField.set(cachePerson.getAvatar_url());
                    }
                }
            }

            @Override
            public void failure(MXError mxError) {
                // Failure handling is left to WBViewCallBack; the avatar field is not changed.
                super.failure(mxError);
            }
        }, idsStrings.toArray(new String[idsStrings.size()]));
    }
}
