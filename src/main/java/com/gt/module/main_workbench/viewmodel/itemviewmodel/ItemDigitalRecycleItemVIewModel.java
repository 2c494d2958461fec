/*
 * Builds the bindable state for one app tile in the workbench's digital-office grid. The
 * constructor fills the id, name, icon and params from the item entity. Name and icon fall back to
 * the AppInfo stored locally for the current identity. If that AppInfo's extend JSON names a
 * badgeApi, the constructor then sends a request whose callback sets the red dot, the count text
 * and up to three user avatars. Avatars are read from the person cache first; on a miss,
 * personRequest fetches the user and fills the same field later. Clicking the tile shows a loading
 * dialog and hands the app id, params and dialog to the app launcher.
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
import java.util.List;

/**
 * 数字办公
 */
public class ItemDigitalRecycleItemVIewModel extends MultiItemViewModel<WorkbenchDigitalEnterpriseViewModel> {
    /**
     * Text fields start as empty strings. The Boolean visibility flags below start as null until
     * the constructor or the badge callback sets them.
     */
    public ObservableField<String> obsAppName = new ObservableField<>("");
    public ObservableField<String> obsAppIcon = new ObservableField<>("");
    public ObservableField<String> obsAppId = new ObservableField<>("");
    public ObservableField<String> obsAppParams = new ObservableField<>("");
    /**
     * Set from isShowLint; the list view model passes true only for the last tile in its array.
     */
    public ObservableField<Boolean> obsIsShowLine = new ObservableField<>();
    /**
     * The red dot and the number badge are chosen in the badge callback. When newShow is true,
     * only the dot is set and the number flag keeps whatever value it had.
     */
    public ObservableField<Boolean> obsIsShowPoint = new ObservableField<>();
    public ObservableField<Boolean> obsIsShowNumber = new ObservableField<>();
    /**
     * Holds the count as text, capped at "99+" for counts above 99.
     */
    public ObservableField<String> obsShowNumber = new ObservableField<>("");
    /**
     * Nothing in this class reads or writes this list after it is created empty.
     */
    public ObservableField<List<String>> obsShowUsers = new ObservableField<List<String>>(new ArrayList<String>());
    /**
     * 源数据
     */
    public ObservableField<ItemDigitalEntity> obsItemDigitalEntity = new ObservableField<>();
    /**
     * Three avatar URL slots, filled in order from the badge response's users list. Each slot has
     * its own visibility flag below it.
     */
    public ObservableField<String> obsShowAvatarOne = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarOne = new ObservableField<>();
    public ObservableField<String> obsShowAvatarTwo = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarTwo = new ObservableField<>();
    public ObservableField<String> obsShowAvatarThree = new ObservableField<>("");
    public ObservableField<Boolean> obsIsShowAvatarThree = new ObservableField<>();
    /**
     * Text such as "+5", shown after two avatars when 4 to 100 users are reported. Above 100
     * users, obsISShowAvatarNumberMore is shown instead.
     */
    public ObservableField<String> obsShowAvatarNumber = new ObservableField<>("");
    public ObservableField<Boolean> obsISShowAvatarNumber = new ObservableField<>();
    public ObservableField<Boolean> obsISShowAvatarNumberMore = new ObservableField<>();
    /**
     * True only when more than three users are reported, which is the layout with two avatars plus
     * a count or 'more' marker.
     */
    public ObservableField<Boolean> obsISShowAvatarFrameLayout = new ObservableField<>();
    /**
     * Used for the finishing check, the network check, the toast text, and as the context for
     * person lookups and user sync.
     */
    private Activity mActivity;
    /**
     * Static, so every instance shares one reference. showLoading assigns it, and onClickItem
     * passes it to the launcher and then sets it back to null.
     */
    static LoadingDailog loadingDailog;

    /**
     * Builds a new cancelable dialog on each call and stores it in the static field before showing
     * it. It is shown only if the host activity is not finishing.
     */
    private void showLoading(Context context) {
        loadingDailog = new LoadingDailog.Builder(context)
                .setShowMessage(false)
                .setCancelable(true)
                .setCancelOutside(true)
                .create(com.android.tu.loadingdialog.R.style.MyDialogStyle2);
        if (!mActivity.isFinishing() && !loadingDailog.isShowing()) {
            loadingDailog.show();
        }
    }

    /**
     * The early returns below leave all later fields at their initial values. A null entity leaves
     * even obsItemDigitalEntity empty. A missing user, identity or stored AppInfo leaves the tile
     * without id, name or icon. The badge request is the last step, so it runs only once every
     * visible field is set.
     */
    public ItemDigitalRecycleItemVIewModel(WorkbenchDigitalEnterpriseViewModel viewModel, ItemDigitalEntity itemDigitalEntity, boolean isShowLint, Activity mActivity) {
        this.mActivity = mActivity;
        if (itemDigitalEntity == null) {
            return;
        }
        obsItemDigitalEntity.set(itemDigitalEntity);
        // Stored apps are looked up per identity, so the current identity id is needed before the
        // AppInfo query.
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser == null || currentUser.getCurrentIdentity() == null) {
            return;
        }
        int uid = currentUser.getCurrentIdentity().getId();
        AppInfo appInfo = DBStoreHelper.getInstance(APP.INSTANCE).queryAppById(uid, itemDigitalEntity.appid);
        if (appInfo == null) {
            return;
        }
        obsAppId.set(itemDigitalEntity.appid);
        // Entity values take priority over the stored app: a null or "" name falls back to
        // AppInfo's name, and the icon below follows the same rule.
        if (!TextUtils.isEmpty(itemDigitalEntity.name)) {
            obsAppName.set(itemDigitalEntity.name);
        } else {
            obsAppName.set(appInfo.getName());
        }
        // Params have no fallback, so obsAppParams stays "" when the entity gives none.
        if (!TextUtils.isEmpty(itemDigitalEntity.params)) {
            obsAppParams.set(itemDigitalEntity.params);
        }
        if (!TextUtils.isEmpty(itemDigitalEntity.icon)) {
            obsAppIcon.set(itemDigitalEntity.icon);
        } else {
            obsAppIcon.set(appInfo.getAvatar_url());
        }
        obsIsShowLine.set(isShowLint);

        //处理角标
        if (!TextUtils.isEmpty(appInfo.getExtend())) {
            // A parse error, or a ClassCastException when extend is valid JSON but not an object,
            // falls into the catch at the end and leaves every badge field unset.
            try {
                JSONObject extendObject = (JSONObject) JSONObject.parse(appInfo.getExtend());
                if (extendObject.containsKey("badgeApi")) {
                    String badgeApi = extendObject.getString("badgeApi");
                    // Returning here ends the constructor, and nothing else is skipped because the
                    // badge request is its final step.
                    if (TextUtils.isEmpty(badgeApi)) {
                        return;
                    }
                    // The badge endpoint receives only the app id, under the key app_id.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("app_id", itemDigitalEntity.appid);
                    new DigitalModel().setApiRequest2(badgeApi, map, new IResponseCallback<String>() {
                        @Override
                        public void onSuccess(String s, Result<String> result) {
                            // This callback runs after the constructor has returned, so the
                            // surrounding try/catch does not cover it. A null entity leaves the
                            // badge fields as they are.
                            DigitalDetailEntity detailEntity = JSONObject.parseObject(result.getData(), DigitalDetailEntity.class);
                            if (detailEntity == null) {
                                return;
                            }
                            // newShow takes priority over num. When newShow is true, num is
                            // ignored and obsIsShowNumber is not touched.
                            if (detailEntity.newShow) {
                                obsIsShowPoint.set(true);
                            } else {
                                obsIsShowPoint.set(false);
                                // Example: num 5 shows "5", num 150 shows "99+", and num 0 or
                                // below hides the number.
                                if (detailEntity.num > 0 && detailEntity.num <= 99) {
                                    obsIsShowNumber.set(true);
                                    obsShowNumber.set("" + detailEntity.num);
                                } else if (detailEntity.num > 99) {
                                    obsIsShowNumber.set(true);
                                    obsShowNumber.set("99+");
                                } else {
                                    obsIsShowNumber.set(false);
                                }
                            }
                            // Avatar layout depends on the user count. One to three users show
                            // that many avatars. Four to 100 show two avatars plus "+(n-2)". More
                            // than 100 show two avatars plus the 'more' marker. A null or empty
                            // list hides every avatar part.
                            if (detailEntity.users != null && detailEntity.users.size() > 0) {
                                // Example: 7 users give avatars for users 0 and 1 and the text
                                // "+5". The remaining users are only counted.
                                if (detailEntity.users.size() > 3 && detailEntity.users.size() <= 100) {
                                    for (int i = 0; i < 2; i++) {
                                        String ids = detailEntity.users.get(i);
                                        // Users are identified by login name. On a cache miss,
                                        // personRequest is called and fills the same slot once its
                                        // own callback succeeds.
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE, ids);
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                    obsShowAvatarNumber.set("+" + (detailEntity.users.size() - 2));
                                    obsISShowAvatarNumber.set(true);
                                    obsISShowAvatarNumberMore.set(false);
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsISShowAvatarFrameLayout.set(true);
                                } else if (detailEntity.users.size() > 100) {
                                    for (int i = 0; i < 2; i++) {
                                        String ids = detailEntity.users.get(i);
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE, ids);
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                    obsISShowAvatarNumber.set(false);
                                    obsISShowAvatarNumberMore.set(true);
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsISShowAvatarFrameLayout.set(true);
                                } else if (detailEntity.users.size() == 1) {
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(false);
                                    obsIsShowAvatarThree.set(false);
                                    obsISShowAvatarFrameLayout.set(false);
                                    String loginName = detailEntity.users.get(0);
                                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE, loginName);
                                    if (cachePerson != null) {
                                        obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                    } else {
                                        //请求用户
                                        personRequest(loginName, obsShowAvatarOne);
                                    }
                                } else if (detailEntity.users.size() == 2) {
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsIsShowAvatarThree.set(false);
                                    obsISShowAvatarFrameLayout.set(false);
                                    for (int i = 0; i < 2; i++) {
                                        String ids = detailEntity.users.get(i);
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE, ids);
                                        if (cachePerson != null) {
                                            if (i == 0) {
                                                obsShowAvatarOne.set(cachePerson.getAvatar_url());
                                            }
                                            if (i == 1) {
                                                obsShowAvatarTwo.set(cachePerson.getAvatar_url());
                                            }
                                        } else {
                                            if (i == 0) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarTwo);
                                            }
                                        }
                                    }
                                } else if (detailEntity.users.size() == 3) {
                                    // All three slots are filled. The visibility flags are set
                                    // after the loop, whereas the one- and two-user branches set
                                    // them before reading the cache.
                                    for (int i = 0; i < 3; i++) {
                                        String ids = detailEntity.users.get(i);
                                        CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(APP.INSTANCE, ids);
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
                                                //请求用户
                                                personRequest(ids, obsShowAvatarOne);
                                            }
                                            if (i == 1) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarTwo);
                                            }
                                            if (i == 2) {
                                                //请求用户
                                                personRequest(ids, obsShowAvatarThree);
                                            }
                                        }
                                    }
                                    obsIsShowAvatarOne.set(true);
                                    obsIsShowAvatarTwo.set(true);
                                    obsIsShowAvatarThree.set(true);
                                    obsISShowAvatarFrameLayout.set(false);
                                }
                            } else {
                                // Only the visibility flags are cleared; the avatar URL fields
                                // keep whatever they held.
                                obsISShowAvatarFrameLayout.set(false);
                                obsISShowAvatarNumber.set(false);
                                obsISShowAvatarNumberMore.set(false);
                                obsIsShowAvatarOne.set(false);
                                obsIsShowAvatarTwo.set(false);
                                obsIsShowAvatarThree.set(false);
                            }
                        }

                        // A failed badge request changes no field, so the badge stays in its
                        // initial state.
                        @Override
                        public void onFail(String s, Result<String> result) {
                        }
                    });
                }
            } catch (Exception e) {
                // a malformed extend leaves the badge hidden
            }
        }
    }

    /**
     * 点击跳转相应模块
     */
    public BindingCommand onClickItem = new BindingCommand<>(() -> {
        // Clicks that isFastClick rejects within its 1000 ms window return without doing anything.
        if (!UiUtil.isFastClick(1000L)) return;
        // With no network connection, an error toast is shown and nothing is launched or shown as
        // loading.
        if (WBSysUtils.isNetworkConnected(mActivity)) {
            showLoading(mActivity);
            // The launcher receives the dialog that showLoading just stored. The static reference
            // is cleared right after the call, so this class no longer holds it.
            UtilsKt.launchApp(APP.INSTANCE, obsAppId.get(), obsAppParams.get(), loadingDailog);
            loadingDailog = null;
        } else {
            ToastUtils.toast(mActivity.getString(R.string.mx_label_network_not_avaliable), ToastUtils.ToastType.ERROR);
        }
    });

    /**
     * Asks WBUserService to fetch user data for one login name. On success, it reads the person
     * cache again and writes that person's avatar URL into the given field. On failure, the base
     * callback handles the error and the field keeps its value.
     */
    private void personRequest(String loginStr, ObservableField<String> obsShowAvatar) {
        List<String> hidStrings = new ArrayList<>();
        hidStrings.add(loginStr);
        new WBUserService().getSyncUserIdsFromLoginnames(new WBViewCallBack(mActivity) { // 根据用户登录名同步获取用户信息
            @Override
            public void success(Object object) {
                // The list holds only loginStr, so the loop runs once. If the cache still has no
                // entry for that name, the field stays unchanged.
                for (String hidStr : (hidStrings.toArray(new String[hidStrings.size()]))) {
                    CachePerson cachePerson = MXPersonCacheHolder.getInstance().getCachePersonByLoginName(ItemDigitalRecycleItemVIewModel.this.mActivity, hidStr);
                    if (cachePerson != null) {
                        obsShowAvatar.set(cachePerson.getAvatar_url());
                    }
                }
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);

            }
        }, hidStrings.toArray(new String[hidStrings.size()]));
    }
}
