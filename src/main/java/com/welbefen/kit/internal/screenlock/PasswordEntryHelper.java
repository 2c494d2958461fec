/*
 * Decides whether to put a gesture-password screen, a fingerprint screen or an ad page in front of
 * the logged-in user, once the access token has been checked. Every show method and checkoutToken
 * first asks TokenUtils whether the token is valid, asynchronously, and refreshes it when it has
 * expired; only then does getPwdEntryType read the stored preferences to choose a screen. There
 * are two kinds of flow. The launch flows report back through OnCallBackSuccess. The app-center
 * flows put an AppAuthRequestListener in a shared map, keyed by its hash code, and pass that key
 * to GesturePasswordActivity. showPasswordEntry, showPasswordEntryForAd and checkoutToken all pass
 * through isFastPOP, which allows at most one such call per second.
 */
package com.welbefen.kit.internal.screenlock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.EventLoginOutEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.TokenUtils;
import com.welbefen.kit.internal.screenlock.fingerprintidentify.FingerIdentifyDialog;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton. Its only state is the listener map plus the static throttle timestamp, so all callers
 * share both.
 */
public class PasswordEntryHelper {
    private static String TAG_LOG = PasswordEntryHelper.class.getSimpleName();
    private static PasswordEntryHelper instance;
    private static final Object lock = new Object();

    public static final int PASS_TYPE_NONE = 0;
    public static final int PASS_TYPE_GESTURE = 1;
    public static final int PASS_TYPE_FINGER = 2;

    /**
     * Keys are String.valueOf(listener.hashCode()), so two listeners with equal hash codes
     * overwrite each other. Entries leave the map only through removeAppAuthRequestListener.
     */
    private Map<String, AppCenterManager.AppAuthRequestListener> appAuthRequestListenerMap = new HashMap<>();

    /**
     * The check and the creation both happen inside the lock, so concurrent first callers still
     * get a single instance.
     */
    public static PasswordEntryHelper getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new PasswordEntryHelper();
            }
        }
        return instance;
    }

    /**
     * Returns null for a key that was never registered or has already been removed.
     */
    public AppCenterManager.AppAuthRequestListener getAppAuthRequestListener(String listenerKey) {
        return appAuthRequestListenerMap.get(listenerKey);
    }

    /**
     * The key is recomputed from hashCode(), so the listener's hash code must not change between
     * registration and removal, or the entry stays in the map.
     */
    public void removeAppAuthRequestListener(AppCenterManager.AppAuthRequestListener listener) {
        // listeners are stored under the string form of their hash code
        if (listener != null) {
            appAuthRequestListenerMap.remove(String.valueOf(listener.hashCode()));
        }
    }

    /**
     * Short form: no chat list, deep-link style -999, no URL and no callback, so the caller never
     * learns the outcome.
     */
    public void showPasswordEntry(Context context, String locked, int pwdScreenMode, int fromType) {
        showPasswordEntry(context, locked, pwdScreenMode, fromType, false, -999, null, null);
    }


    /**
     * A static field shared by showPasswordEntry, showPasswordEntryForAd and checkoutToken. A call
     * to any one of them blocks the others for the next second.
     */
    static long lastShowTime;

    /**
     * 这样理解现象,确实过滤了调多次弹出的情况,
     */
    public static boolean isFastPOP() {
        // The call passes only when at least 1000 ms have gone by since the previous call, and the
        // timestamp is updated even on a rejected call. Example: calls at 0, 500, 1200 and 2300 ms
        // give true, false, false (700 ms after 500), true. A steady stream of calls under a
        // second apart is rejected until a gap of one full second appears.
        long time = System.currentTimeMillis();
        if (time - lastShowTime >= 1000) {
            lastShowTime = time;
            KLog.d(TAG_LOG, "过滤了调多次弹出的情况1秒中之内只留一个");
            return true;
        } else {
            lastShowTime = time;
            return false;
        }
    }


    /**
     * ad只需有自己独有的onLoadingCallback和特有的featchAD标记
     */
    public void showPasswordEntryForAd(String jsonAd, boolean fetchAD, Context context, String locked, int pwdScreenMode,
        int fromType,
        boolean showChatList, int deeplink_style, String deep_link_url, OnCallBackSuccess onLoadingCallback) {
        // A throttled request is dropped silently, and onLoadingCallback is not invoked.
        if (!isFastPOP()) {
            return;
        }
        // The result arrives later through the callback, so nothing after this call can rely on a
        // screen having been shown.
        TokenUtils.isVaildTokenApi(new TokenUtils.CheckTokenCallBack() {
            @Override
            public void onSuccess(boolean isVaildToken) {
                if (isVaildToken) {
                    PasswordEntryHelper.this.justEnterToGestOrFingerActivity(pwdScreenMode, context, locked, fetchAD,
                        jsonAd, fromType, showChatList, deeplink_style,
                        deep_link_url, onLoadingCallback);
                } else {
                    // On an expired token, a refresh is tried. Its onSuccess continues into the
                    // same screen choice whatever status it reports.
                    TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                        @Override
                        public void onSuccess(int status, String accessToken, String refreshToken) {
                            PasswordEntryHelper.this.justEnterToGestOrFingerActivity(pwdScreenMode, context, locked,
                                fetchAD, jsonAd, fromType, showChatList, deeplink_style, deep_link_url,
                                onLoadingCallback);
                        }

                        @Override
                        public void onExit(String loginName) {
                            // The refresh ended in an exit. onSuccess(true) tells the caller to
                            // treat the session as ended, and no screen is shown.
                            if (onLoadingCallback != null) {
                                onLoadingCallback.onSuccess(true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                // The token check itself failed. The caller gets onFail and no screen is opened.
                if (onLoadingCallback != null) {
                    onLoadingCallback.onFail();
                }
            }
        });

    }


    /**
     * 跳转到手势密码或指纹界面，需要展示广告时先跳转广告页
     */
    private void justEnterToGestOrFingerActivity(int pwdScreenMode, Context context, String locked, boolean fetchAD,
        String jsonAd, int fromType, boolean showChatList, int deeplink_style, String deep_link_url,
        OnCallBackSuccess onLoadingCallback) {
        // The flag is set before the type is chosen, so force mode marks the password check active
        // even when no lock turns out to be configured.
        if (pwdScreenMode == MXConstants.MXScreenlock.PWD_SCREEN_MODE_FORCE) {
            BackgroundDetector.getInstance().setPasswordCheckActive(true);
        } else {
            BackgroundDetector.getInstance().setPasswordCheckActive(false);
        }
        int pwdType = getPwdEntryType(context, locked);
        switch (pwdType) {
            case PASS_TYPE_GESTURE:
                // With fetchAD the ad page opens with the raw JSON instead of the lock screen.
                // Screen mode, origin type and deep-link arguments are not forwarded on that
                // route.
                if (fetchAD) {
                    ARouter.getInstance().build("/Ad/ADMAINACTIVITY").withTransition(0, 0)
                            .withString("jsonAd", jsonAd).navigation();
                } else {
                    GesturePasswordActivity.display(context, pwdScreenMode, fromType, showChatList, deeplink_style,
                        deep_link_url);
                }
                // false here means a screen was launched, not that the user has passed it.
                if (onLoadingCallback != null) {
                    onLoadingCallback.onSuccess(false);
                }
                break;
            case PASS_TYPE_FINGER:
                if (fetchAD) {
                    ARouter.getInstance().build("/Ad/ADMAINACTIVITY").withTransition(0, 0)
                            .withString("jsonAd", jsonAd).navigation();
                } else {
                    FingerPrintIdentifyActivity.display(context, pwdScreenMode, fromType, showChatList, deeplink_style,
                        deep_link_url);
                }
                if (onLoadingCallback != null) {
                    onLoadingCallback.onSuccess(false);
                }
                break;
            case PASS_TYPE_NONE:
            default:
                // No lock is configured. The caller gets onSuccess(true), the same value the
                // refresh-exit path sends.
                if (onLoadingCallback != null) {
                    onLoadingCallback.onSuccess(true);
                }
                break;
        }
    }


    /**
     * @param pwdScreenMode 密码屏幕模式
     * @param fromType 启动类型
     * @param locked 登陆用户
     */
    public void showPasswordEntry(Context context, String locked, int pwdScreenMode, int fromType, boolean showChatList,
        int deeplink_style, String deep_link_url, OnCallBackSuccess onLoadingCallback) {
        // Shares the one-second window with the ad and token-check entries. A throttled call never
        // reaches the callback.
        if (!isFastPOP()) {
            return;
        }
        TokenUtils.isVaildTokenApi(new TokenUtils.CheckTokenCallBack() {
            @Override
            public void onSuccess(boolean isVaildToken) {
                if (isVaildToken) {
                    MXLog.log("mxdebug", "token is no overdue  line 2192 nearly of PasswordEntryHelper ");
                    // A valid token goes straight to the screen choice. An expired one is
                    // refreshed first, and a successful refresh leads to the same choice.
                    showGestureOrFingerActivity(pwdScreenMode, context, locked, fromType, showChatList, deeplink_style,
                        deep_link_url, onLoadingCallback);
                } else {
                    MXLog.log("mxdebug", "token is  overdue and begin refreshtoken line 199 nearly of PasswordEntryHelper ");
                    TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                        @Override
                        public void onSuccess(int responseCode, String accessToken, String refreshToken) {
                            MXLog.log("mxdebug", "refresh token is success of  line 203 nearly of PasswordEntryHelper "
                                + "the code is " + responseCode);
                            PasswordEntryHelper.this.showGestureOrFingerActivity(pwdScreenMode, context, locked,
                                fromType, showChatList, deeplink_style, deep_link_url, onLoadingCallback);
                        }

                        @Override
                        public void onExit(String loginName) {
                            MXLog.log("mxdebug", "refresh token is failure" +
                                " and excute enter loginActivity PasswordEntryHelper");
                            // A refresh that ends in an exit is reported as onSuccess(true),
                            // without opening any screen.
                            if (onLoadingCallback != null) {
                                onLoadingCallback.onSuccess(true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure() {

                MXLog.log("mxdebug", "isVaildTokenApi " +
                        " is failure and excute enter Mainactivity PasswordEntryHelper");
                if (onLoadingCallback != null) {
                    // When the check call fails, the caller gets onFail and no lock screen is
                    // shown.
                    onLoadingCallback.onFail();
                }
            }
        });
    }

    //分离出显示手势密码和指纹
    private void showGestureOrFingerActivity(int pwdScreenMode, Context context, String locked, int fromType,
        boolean showChatList, int deeplink_style, String deep_link_url, OnCallBackSuccess onLoadingCallback) {
        MXLog.log("mxdebug", "调用ping接口成功" + "showPasswordEntry88");
        // Follows the same order as justEnterToGestOrFingerActivity, minus the ad branch: set the
        // background check flag, choose the type, launch, report.
        if (pwdScreenMode == MXConstants.MXScreenlock.PWD_SCREEN_MODE_FORCE) {
            BackgroundDetector.getInstance().setPasswordCheckActive(true);
        } else {
            BackgroundDetector.getInstance().setPasswordCheckActive(false);
        }
        int pwdType = getPwdEntryType(context, locked);
        switch (pwdType) {
            case PASS_TYPE_GESTURE:
                GesturePasswordActivity.display(context, pwdScreenMode, fromType, showChatList, deeplink_style,
                    deep_link_url);
                // false means a lock activity was started. Whether the user passes it is handled
                // inside that activity.
                if (onLoadingCallback != null) {
                    onLoadingCallback.onSuccess(false);
                }
                break;
            case PASS_TYPE_FINGER:
                FingerPrintIdentifyActivity.display(context, pwdScreenMode, fromType, showChatList, deeplink_style,
                    deep_link_url);
                if (onLoadingCallback != null) {
                    onLoadingCallback.onSuccess(false);
                }
                break;
            case PASS_TYPE_NONE:
            default:
                if (onLoadingCallback != null) {
                    // Nothing to show, so true is reported, matching the refresh-exit case.
                    onLoadingCallback.onSuccess(true);
                }
                break;
        }
    }


    public boolean needShowPwdEntry(Context context, String userName) {
        // The answer comes straight from the per-user stored flag; no token check is made.
        return MXSharePreferenceEngine.getApkVerity(context, userName);
    }

    public int getPwdEntryType(Context context, String userNamne) {
        // Gesture wins only when it is both initialised and enabled. Fingerprint is checked only
        // after that, and only for initialisation. Example: gesture initialised but disabled,
        // fingerprint initialised → PASS_TYPE_FINGER. Neither initialised → PASS_TYPE_NONE.
        if (MXSharePreferenceEngine.isInitGesturePwd(context, userNamne) && MXSharePreferenceEngine
            .isGesturePwdEnable(context, userNamne)) {
            return PASS_TYPE_GESTURE;
        }
        if (MXSharePreferenceEngine.isInitFingerPrintIdentify(context, userNamne)) {
            return PASS_TYPE_FINGER;
        }
        return PASS_TYPE_NONE;
    }


    /**
     * 提供给APPCenter
     * 需要弹出应用鉴权——手势密码或指纹界面
     */
    public void showAppAuthPasswordEntry(Context context, final String loginName, int screenModel, int fromType,
        final AppCenterManager.AppAuthRequestListener appAuthRequestListener) {
        // Not throttled by isFastPOP, unlike the launch flows. Each call goes to the token check.
        TokenUtils.isVaildTokenApi(new TokenUtils.CheckTokenCallBack() {
            @Override
            public void onSuccess(boolean isVaildToken) {
                if (isVaildToken) {
                    MXLog.log("mxdebug", "token is no overdue  line 271 nearly of PasswordEntryHelper ");
                    showGestureorFingerActivity2(appAuthRequestListener, context, loginName, screenModel, fromType);
                } else {
                    MXLog.log("mxdebug", "token is  overdue and begin refreshtoken line 275 nearly of PasswordEntryHelper ");
                    TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                        @Override
                        public void onSuccess(int responseCode, String accessToken, String refreshToken) {
                            MXLog.log("mxdebug", "refresh token is success of  line 279 nearly of PasswordEntryHelper "
                                + "the code is " + responseCode);
                            showGestureorFingerActivity2(appAuthRequestListener, context, loginName, screenModel,
                                fromType);
                        }

                        @Override
                        public void onExit(String loginName) {
                            MXLog.log("mxdebug", "refresh token is failure and post exit loging notifycation" +
                                " of  line 285 nearly of PasswordEntryHelper");
                            // The refresh ended in an exit. A LOGIN_OUT event is posted instead of
                            // showing a screen, and the listener is not notified.
                            GTEventBus.post("LOGIN_OUT",
                                EventLoginOutEntity.class, new EventLoginOutEntity("mx_net_exit"));
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                MXLog.log("mxdebug", "isVaildTokenApi is failure of" +
                    "  line 293 nearly but showGestureAndFingeractivity of PasswordEntryHelper");
                // Unlike the launch flows, a failed token check still opens the auth screen rather
                // than giving up.
                showGestureorFingerActivity2(appAuthRequestListener, context, loginName, screenModel, fromType);
            }
        });
    }

    private void showGestureorFingerActivity2(AppCenterManager.AppAuthRequestListener appAuthRequestListener,
        Context context, String loginName, int screenModel, int fromType) {
        // The listener must be non-null: hashCode() is called on it before any check. The same key
        // is handed to GesturePasswordActivity.
        final String key = String.valueOf(appAuthRequestListener.hashCode());
        // Registration happens before the type is known. For fingerprint or no lock the entry
        // still stays in the map until it is removed.
        appAuthRequestListenerMap.put(key, appAuthRequestListener);
        int pwdType = getPwdEntryType(context, loginName);
        switch (pwdType) {
            case PASS_TYPE_GESTURE:
                GesturePasswordActivity
                    .display(context, screenModel, fromType, key, false, -999, null);
                break;
            case PASS_TYPE_FINGER:
                // Fingerprint auth runs in a dialog over the current context rather than in
                // FingerPrintIdentifyActivity.
                final FingerIdentifyDialog fingerIdentifyDialog = new FingerIdentifyDialog(context);
                boolean fingerPrintAvailable = fingerIdentifyDialog.isFingerPrintAvailable(context);
                // The dialog reports whether the device can do fingerprint checks now. If it
                // can't, the OK-only notice below is shown and the listener is never called.
                if (fingerPrintAvailable) {
                    fingerIdentifyDialog.setmCurrentType(FingerIdentifyDialog.DialogType.FROM_APPCENTER);
                    fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {

                        @Override
                        public void success() {
                            // Both flags are cleared before the listener is notified, so the app
                            // is not pushed back to a lock screen when it returns from this check.
                            BackgroundDetector.getInstance().setPasswordCheckActive(false);
                            MXKit.getInstance().setStartGesturePsd(false);
                            // 指纹识别成功后的逻辑
                            if (appAuthRequestListener != null) {
                                appAuthRequestListener.onSuccess();
                            }
                            if (fingerIdentifyDialog != null && fingerIdentifyDialog.isShowing()) {
                                fingerIdentifyDialog.dismiss();
                            }
                        }

                        // fail, usepasslogin and dialogcancel do nothing here, so in this flow the
                        // listener hears only about success.
                        @Override
                        public void fail() {

                        }

                        @Override
                        public void usepasslogin() {

                        }

                        @Override
                        public void dialogcancel() {

                        }
                    });
                    fingerIdentifyDialog.show();
                    MXLog.log("mxdebug", "调用ping接口成功" + "showPasswordEntry160");
                } else {
                    // The dialog is built with false as its last argument, and its button only
                    // dismisses it; no callback reaches the requester.
                    WBSysUtils.showSystemOnlyOkDialog(context, context.getString(R.string.mx_system_setting),
                        context.getString(R.string.mx_fingerprint_dialogtip_none_appcenter),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
                }
                break;
            // No lock configured: nothing is shown and the listener is not called, though it stays
            // registered.
            case PASS_TYPE_NONE:
                break;
            default:
                break;
        }
    }


    /**
     * 添加展示另一个的指纹框，点击取消需要弹出定制的回调
     *
     * @param dialogType 用于区分是需要浮出指纹识别弹窗和定制指纹识别弹窗 在弹窗中进行操作
     */
    public void showCommonAuthPasswordEntry(Context context, final String loginName, int screenModel, int fromType,
        FingerIdentifyDialog.DialogType dialogType, final AppCenterManager.AppAuthRequestListener appAuthRequestListener) {
        // Same token flow as showAppAuthPasswordEntry. Here the caller picks the dialog type, and
        // failures reach the listener.
        TokenUtils.isVaildTokenApi(new TokenUtils.CheckTokenCallBack() {
            @Override
            public void onSuccess(boolean isVaildToken) {
                if (isVaildToken) {
                    MXLog.log("mxdebug", "token is no overdue  line 361 of PasswordEntryHelper ");
                    showGusstureOrFingerActivity3(appAuthRequestListener, context, loginName, screenModel, fromType,
                        dialogType);
                } else {
                    MXLog.log("mxdebug", "token is  overdue and begin refreshtoken  line 365 of PasswordEntryHelper ");
                    TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                        @Override
                        public void onSuccess(int responseCode, String accessToken, String refreshToken) {
                            MXLog.log("mxdebug", "refresh token is success of" +
                                "  line 369 of PasswordEntryHelper the code is " + responseCode);
                            showGusstureOrFingerActivity3(appAuthRequestListener, context, loginName, screenModel,
                                fromType, dialogType);
                        }

                        @Override
                        public void onExit(String loginName) {
                            MXLog.log("mxdebug", "refresh token is failure and post exit loging notifycation" +
                                " of  line 375 of PasswordEntryHelper");
                            GTEventBus.post("LOGIN_OUT",
                                EventLoginOutEntity.class, new EventLoginOutEntity("mx_net_exit"));
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                MXLog.log("mxdebug", "isVaildTokenApi is failure " +
                    "of  line 383 but showGestureAndFingeractivity of PasswordEntryHelper");
                showGusstureOrFingerActivity3(appAuthRequestListener, context, loginName, screenModel, fromType,
                    dialogType);
            }
        });
    }

    private void showGusstureOrFingerActivity3(final AppCenterManager.AppAuthRequestListener appAuthRequestListener,
        Context context, String loginName, int screenModel, int fromType, FingerIdentifyDialog.DialogType dialogType) {
        final FingerIdentifyDialog fingerIdentifyDialog;

        // As in showGestureorFingerActivity2, a null listener fails here at hashCode(), and it is
        // registered before the lock type is checked.
        final String key = String.valueOf(appAuthRequestListener.hashCode());
        appAuthRequestListenerMap.put(key, appAuthRequestListener);
        int pwdType = getPwdEntryType(context, loginName);
        switch (pwdType) {
            case PASS_TYPE_GESTURE:
                GesturePasswordActivity
                    .display(context, screenModel, fromType, key, false, -999, null);
                break;
            case PASS_TYPE_FINGER:
                fingerIdentifyDialog = new FingerIdentifyDialog(context);

                if (fingerIdentifyDialog.isFingerPrintAvailable(context)) {
                    // The caller's dialog type decides how the dialog behaves, where the
                    // app-center flow always uses FROM_APPCENTER.
                    fingerIdentifyDialog.setmCurrentType(dialogType);
                    fingerIdentifyDialog.setFingerIdentifyListener(new FingerIdentifyDialog.FingerIdentifyDialogListener() {

                        @Override
                        public void success() {
                            // Clears the background check and start-gesture flags before notifying
                            // the listener, then closes the dialog if it is still showing.
                            BackgroundDetector.getInstance().setPasswordCheckActive(false);
                            MXKit.getInstance().setStartGesturePsd(false);
                            // 指纹识别成功后的逻辑
                            appAuthRequestListener.onSuccess();

                            if (fingerIdentifyDialog.isShowing()) {
                                fingerIdentifyDialog.dismiss();
                            }
                        }

                        @Override
                        public void fail() {
                            // A failed match reports onFailure but leaves the dialog open, so the
                            // user may try again.
                            appAuthRequestListener.onFailure();
                        }

                        @Override
                        public void usepasslogin() {

                        }

                        @Override
                        public void dialogcancel() {
                            // Cancelling also reports onFailure, so the requester can run its own
                            // cancel handling.
                            appAuthRequestListener.onFailure();
                        }
                    });
                    fingerIdentifyDialog.show();
                } else {
                    // Fingerprint is configured but unavailable now. Only a notice is shown, and
                    // the listener gets neither success nor failure.
                    WBSysUtils.showSystemOnlyOkDialog(context, context.getString(R.string.mx_system_setting),
                        context.getString(R.string.mx_fingerprint_dialogtip_none_appcenter),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
                }
                break;
            // No lock configured: nothing is shown and the listener gets no call.
            case PASS_TYPE_NONE:
                break;
            default:
                break;
        }
    }

    /**
     * 发送广播，来finish应用鉴权Activity包括手势密码页+指纹页+应用鉴权页
     */
    public void finishAppAuthActivity(Context context) {
        // Nothing here checks which auth screens are open. Any component registered for this
        // action that holds the signature permission will receive it.
        Intent intent = new Intent();
        intent.setAction(MXConstants.BroadcastAction.MXKIT_ACTION_FINISH_AUTH_ACTIVITY);
        // Passing MXKit's signature permission limits delivery to receivers that hold that
        // permission.
        context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
    }

    /**
     * 校验token，失效时尝试刷新，并通过回调返回结果
     */
    public void checkoutToken(OnCallBackSuccess onLoadingCallback) {
        // Shares the one-second window with the show methods. A throttled call returns without
        // touching the callback.
        if (!isFastPOP()) {
            return;
        }
        TokenUtils.isVaildTokenApi(new TokenUtils.CheckTokenCallBack() {
            @Override
            public void onSuccess(boolean isVaildToken) {
                // A valid token and a successfully refreshed one both report onSuccess(false).
                // Only a refresh exit reports true.
                if (isVaildToken) {
                    if (onLoadingCallback != null) {
                        onLoadingCallback.onSuccess(false);
                    }
                } else {
                    TokenUtils.refreshTokenGateWay(new TokenUtils.TokenGateWayCallBack() {
                        @Override
                        public void onSuccess(int status, String accessToken, String refreshToken) {
                            MXLog.log("mxdebug", "刷新token成功");
                            if (onLoadingCallback != null) {
                                onLoadingCallback.onSuccess(false);
                            }
                        }

                        @Override
                        public void onExit(String loginName) {
                            MXLog.log("mxdebug", "校验token退出");
                            if (onLoadingCallback != null) {
                                onLoadingCallback.onSuccess(true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                MXLog.log("mxdebug", "校验token接口失败");
                if (onLoadingCallback != null) {
                    onLoadingCallback.onFail();
                }
            }
        });
    }

    /**
     * onSuccess(isJustExit) is true after a refresh exit or when no lock is configured. It is
     * false when a lock screen or ad was launched, or when checkoutToken found a usable token.
     * onFail means the token check call itself failed.
     */
    public interface OnCallBackSuccess {
        void onSuccess(boolean isJustExit);

        void onFail();

    }


}
