/*
 * Drives a timed ad screen: setAd shows the ad image and a skip label, starts a countdown, and
 * records how often the ad was shown today and in total. When the countdown ends, or when the skip
 * command fires, control goes either to a login screen or through closeAd. closeAd may demand a
 * lock-screen password before a token check routes to the main or meeting screen. The host must
 * set needEnterToLogin and adEntity before calling setAd. isCloseAd, shared by the skip command
 * and the timer, stops the timer from navigating again after a skip.
 */
package com.gt.module.ad.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.ClientConfig;
import com.gt.module.ad.R;
import com.gt.realmlib.ad.dao.AdRecordHelper;
import com.gt.realmlib.ad.entites.AdEntity;
import com.gt.xutil.common.StringUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.client.activity.SystemNewsActivity;
import com.welbefen.client.ad.model.AdModel;
import com.welbefen.client.login.EmployeeNumberActivity;
import com.welbefen.client.login.PasswordAuthActivity;
import com.welbefen.client.newlogin.NewLoginActivity;
import com.welbefen.client.util.BadgeUtil;
import com.welbefen.client.util.ClearUtils;
import com.welbefen.client.util.PreferenceUtils;
import com.welbefen.kit.MXConfigHelper;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.Date;

public class AdViewModel extends BaseNetViewModel<AdModel> {

    public ObservableField<String> obsShowtime = new ObservableField<>();//"跳过 " + 剩余秒数
    private CountDownTimer countDownTimer;
    /**
     * millisInFuture is milliseconds per counted second, and adDuration is the seconds remaining,
     * starting at 3, which the timer decrements on each tick.
     */
    private int millisInFuture = 1000;
    private int countDownInterval = 1000;
    private int adDuration = 3;
    public int minHeightAd;

    public ObservableField<String> obsImgUrl = new ObservableField<>();
    public AdEntity adEntity; // 广告数据
    public boolean needEnterToLogin;//true 关闭广告后login false关闭广告直接关闭
    private boolean isCloseAd;//判断是否由于跳过关闭 false 为自动关闭


    public AdViewModel(@NonNull Application application) {
        super(application);
    }

    public AdViewModel(@NonNull Application application, AdModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // Multiplying before dividing keeps integer precision: a 1920-pixel screen gives 1920*2/3
        // = 1280, whereas 2/3 alone would be 0.
        minHeightAd = UiUtil.getScreenHeight(context) * 2 / 3;
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);

    }

    @Override
    public AdModel initModel() {
        return new AdModel();
    }

    /**
     * Does nothing when adEntity is null.
     */
    public void setAd() {
        if (adEntity != null) {
            obsImgUrl.set(adEntity.getAdLocalFile());
            // The current adDuration (3 unless changed) is passed as the fallback to toInt, and
            // the timer below reads this value, so it must be set before startTimer.
            adDuration = StringUtils.toInt(adEntity.getAdDuration(), adDuration);
            obsShowtime.set("跳过 " + adDuration);
            startTimer();

            // Counts are kept on the stored record for this ad id when one exists, so they add up
            // across launches; otherwise the incoming entity becomes the record.
            AdEntity localAd = AdRecordHelper.getInstance().getAdByAdId(adEntity.getAdId());
            if (localAd == null) {
                localAd = adEntity;
            }
            if (localAd != null) {
                if (!TextUtils.isEmpty(localAd.getShowCountTime())) {
                    //如果与本地缓存的广告展示时间不是同一天，则重新计算今天可展示几次
                    String today = DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get());
                    // Example: a record last shown on an earlier day is reset to 0, and the
                    // increment below makes it 1; on the same day a stored count of 2 becomes 3.
                    // totalShow is never reset.
                    if (!localAd.getShowCountTime().equals(today)) {
                        localAd.setHasShowCount(0);
                    }
                }
            }
            localAd.setHasShowCount(localAd.getHasShowCount() + 1);
            String today = DateUtils.date2String(new Date(), DateUtils.yyyyMMdd.get());
            localAd.setShowCountTime(today);
            localAd.setTotalShow(localAd.getTotalShow() + 1);

            // An exception here reaches AdActivity's catch, but by then the countdown is already
            // running.
            AdRecordHelper.getInstance().saveAd(localAd);
        }
    }

    private void startTimer() {
        if (countDownTimer == null) {
            // The timer is built only once, and later calls restart it with the length fixed at
            // build time. Example: adDuration 5 gives 5 × 1000 = 5000 ms, ticking every 1000 ms.
            countDownTimer = new CountDownTimer(millisInFuture * adDuration, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label is set before the decrement, so the first tick repeats the value
                    // setAd showed; for example it shows 5, and adDuration then becomes 4.
                    obsShowtime.set("跳过 " + adDuration);
                    adDuration--;
                }

                // Acts only if the skip command has not already set isCloseAd, so a skipped ad
                // does not navigate a second time.
                @Override
                public void onFinish() {
                    //自动跳转
                    if (!isCloseAd) {
                        //有登录逻辑 true 则跳进登录 false 则 直接关闭
                        if (needEnterToLogin) {
                            enterToActivityLogin(activity);
                        } else {
                            closeAd();
                        }
                    }
                }
            };
        }
        countDownTimer.start();
    }

    //关闭广告
    private void closeAd() {
        // An empty name is passed on when no user is cached, so the password-entry checks below
        // still run with it.
        String currentName = "";
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null) {
            currentName = user.getLogin_name();
        }

        boolean isFTTImportCFG = MXKit.getInstance().needShowPwdEntry(context, currentName);
        boolean isMXPWDEntry = MXKit.getInstance().getPassWordEntryConfig(context);//直接配置项
        int EntryType = MXKit.getInstance().getPassWordEntryType(context, currentName);

        // When password entry is required, entry type 2 together with the direct config flag goes
        // straight to the token check; any other combination shows the forced password screen
        // first.
        if (isFTTImportCFG) {
            if (EntryType == 2 && isMXPWDEntry) {
                justToEnterActivity(true);
            } else {
                PasswordEntryHelper.getInstance().showPasswordEntry(APP.INSTANCE,
                        currentName,
                        MXConstants.MXScreenlock.PWD_SCREEN_MODE_FORCE,
                        -1,
                        false, -999, null, new PasswordEntryHelper.OnCallBackSuccess() {
                            @Override
                            public void onSuccess(boolean reLogin) {
                                // A reLogin result sends the user to the login flow after a
                                // warning toast; otherwise this screen only finishes, with no
                                // navigation started from here.
                                if (reLogin) {
                                    ToastUtils.showControlToast(UiUtil.getString(R.string.str_other_login),
                                            3500, ToastUtils.ToastType.WARNING);
                                    enterToActivityLogin((Activity) context);
                                } else {
                                    finish();
                                }
                            }

                            @Override
                            public void onFail() {
                                // When a current user exists, the failure is shown as a network
                                // error and the app is entered without a token check; with no
                                // user, the login flow is shown.
                                if (MXAPI.getInstance((Activity) context).currentUser() != null) {
                                    MXLog.log("mxdebug", "execute check token net failure ");
                                    ToastUtils.showControlToast(UiUtil.getString(com.welbefen.kit.R.string.net_error),
                                            3000, ToastUtils.ToastType.ERROR);
                                    justToEnterActivity(false);
                                } else {
                                    MXLog.log("mxdebug", "execute check token net failure to loginactivity");
                                    enterToActivityLogin((Activity) context);
                                }
                            }
                        });
            }
        } else {
            // No password entry is needed, so it goes straight to the token check and the home
            // route.
            justToEnterActivity(true);
        }
    }

    /**
     * Picks the next screen from preferences and config, starts it, resets the launcher badge, and
     * finishes the given activity, so it needs a live Activity; callers pass either the activity
     * field or context cast to Activity.
     */
    private void enterToActivityLogin(Activity activity) {
        boolean enableWelcome = ResourceUtil.getConfBoolean(activity, "client_show_welcome");
        Intent login;
        // When isAPPFTT holds and client_show_welcome is enabled, the welcome screen comes next,
        // and downloaded files are cleared before it opens.
        if (PreferenceUtils.isAPPFTT(activity) && enableWelcome) {
            login = new Intent(activity, SystemNewsActivity.class);
            //next activity is welcome, it will need show the download apk files, next step just clear download
            // files.
            ClearUtils.cleanDownloadFiles();
        } else {
            if (PreferenceUtils.isAPPFTT(activity)) {
                // The isAPPFTT status is saved only on this branch, when the welcome screen is
                // skipped.
                PreferenceUtils.saveAPPFTTStatus(activity);
            }
            // Without a saved login name the employee-number screen is used, and with one the
            // password screen; useDeprecatedLoginPage replaces both with NewLoginActivity.
            if (TextUtils.isEmpty(PreferenceUtils.getLoginName(activity))) {
                if (MXConfigHelper.useDeprecatedLoginPage()) {
                    //for NewLoginActivity
                    login = new Intent(activity, NewLoginActivity.class);
                } else {
                    login = new Intent(activity, EmployeeNumberActivity.class);
                }
            } else {
                if (MXConfigHelper.useDeprecatedLoginPage()) {
                    //for NewLoginActivity
                    login = new Intent(activity, NewLoginActivity.class);
                } else {
                    login = new Intent(activity, PasswordAuthActivity.class);
                }
            }
        }
        activity.startActivity(login);
        BadgeUtil.resetBadgeCount(activity);
        activity.finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.e("onDestroy");
        // Cancelling stops onFinish from navigating after the screen is destroyed, and nulling the
        // field lets a later startTimer build a fresh timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    /**
     * Routes to the meeting module when the client id equals CLIENT_ID_COMMAND_MODULE, otherwise
     * to the main activity with CloudVideoIsBool set to true, and then finishes. With isCheckToken
     * set, the route waits for checkoutToken: a reLogin result goes to login instead, while a
     * failed check still routes on.
     */
    private void justToEnterActivity(boolean isCheckToken) {
        if (isCheckToken) {
            PasswordEntryHelper.getInstance().checkoutToken(new PasswordEntryHelper.OnCallBackSuccess() {
                @Override
                public void onSuccess(boolean reLogin) {
                    if (reLogin) {
                        ToastUtils.showControlToast(UiUtil.getString(com.welbefen.client.R.string.str_other_login),
                                3500, ToastUtils.ToastType.WARNING);
                        enterToActivityLogin((Activity) context);
                    } else {
                        if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                            ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
                        } else {
                            ARouter.getInstance().build("/main/main_activity")
                                    .withBoolean("CloudVideoIsBool", true)
                                    .navigation();
                        }
                        finish();
                    }
                }

                @Override
                public void onFail() {
                    if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                        ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
                    } else {
                        ARouter.getInstance().build("/main/main_activity")
                                .withBoolean("CloudVideoIsBool", true)
                                .navigation();
                    }
                    finish();
                }
            });
        } else {
            if (ClientConfig.CLIENT_ID_COMMAND_MODULE.equals(ClientConfig.getClientId())) {
                ARouter.getInstance().build("/module_smart_screen/meeting").navigation();
            } else {
                ARouter.getInstance().build("/main/main_activity")
                        .withBoolean("CloudVideoIsBool", true)
                        .navigation();
            }
            finish();
        }

    }


    /**
     * A skip sets isCloseAd first, so the timer that is still running does nothing in onFinish,
     * and then it takes the same branch an automatic close would.
     */
    public BindingCommand onClickJumpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             * 点击跳过后执行的操作
             */
            isCloseAd = true;//此处判断是否为 自动关闭or跳过点击关闭
            //有登录逻辑 true 则跳进登录 false 则 直接关闭
            if (needEnterToLogin) {
                enterToActivityLogin(activity);
            } else {
                closeAd();
            }
        }
    });
}
