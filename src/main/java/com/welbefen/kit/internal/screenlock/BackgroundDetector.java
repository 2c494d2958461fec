package com.welbefen.kit.internal.screenlock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.gt.entites.chat.ExternalEntity;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;

/**
 * Watches the app going to the background and coming back. When it comes back after being in the
 * background and the current user has a gesture or fingerprint lock, the lock screen is shown.
 * It also keeps the push and share data that arrive while the lock screen must be passed first.
 */
public class BackgroundDetector implements Application.ActivityLifecycleCallbacks {

    private static BackgroundDetector instance;

    private static ExternalEntity externalEntity;
    private static String otherPushJson;
    private static String cloudVideoJson;

    private Application application;
    private int startedActivities;
    /** When the app last went to the background; 0 while it is in the foreground. */
    private long backgroundAt;
    private boolean detectorStop;
    private boolean passwordCheckActive;
    private String pushJson;
    private String noticePushJson;
    private CheckUsedThemesListener checkUsedThemesListener;

    public interface CheckUsedThemesListener {
        void checkUsedThemes();
    }

    public static synchronized BackgroundDetector getInstance() {
        if (instance == null) {
            instance = new BackgroundDetector();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (application == null) {
            application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isInitDetector() {
        return application != null;
    }

    /** Stops counting the app as gone to the background, e.g. while another app picks a file. */
    public void setDetectorStop(boolean stop) {
        this.detectorStop = stop;
    }

    /** True while the app is in the background, so the lock screen must be passed on return. */
    public boolean isOverTimes() {
        return backgroundAt > 0;
    }

    public boolean isPasswordCheckActive() {
        return passwordCheckActive;
    }

    public void setPasswordCheckActive(boolean active) {
        this.passwordCheckActive = active;
    }

    public boolean isGesturePwdViewEnabled(Context context) {
        return MXSharePreferenceEngine.isGesturePwdViewEnabled(context);
    }

    public void setCheckUsedThemesListener(CheckUsedThemesListener listener) {
        this.checkUsedThemesListener = listener;
    }

    public String getPushJson() {
        return pushJson;
    }

    public void setPushJson(String pushJson) {
        this.pushJson = pushJson;
    }

    public String getNoticePushJson() {
        return noticePushJson;
    }

    public void setNoticePushJson(String noticePushJson) {
        this.noticePushJson = noticePushJson;
    }

    public static ExternalEntity getExternalEntity() {
        return externalEntity;
    }

    public static void setExternalEntity(ExternalEntity entity) {
        externalEntity = entity;
    }

    public static String getOtherPushJson() {
        return otherPushJson;
    }

    public static void setOtherPushJson(String json) {
        otherPushJson = json;
    }

    public static String getCloudVideoJson() {
        return cloudVideoJson;
    }

    public static void setCloudVideoJson(String json) {
        cloudVideoJson = json;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities != 1 || backgroundAt == 0) {
            return;
        }
        if (checkUsedThemesListener != null) {
            checkUsedThemesListener.checkUsedThemes();
        }
        backgroundAt = 0;
        MXCurrentUser currentUser = MXAPI.getInstance(activity).currentUser();
        if (currentUser != null && !passwordCheckActive
                && MXKit.getInstance().needShowPwdEntry(activity, currentUser.getLoginName())) {
            PasswordEntryHelper.getInstance().showPasswordEntry(activity, currentUser.getLoginName(),
                    MXConstants.MXScreenlock.PWD_SCREEN_MODE_BACKGROUND, -1);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities <= 0) {
            startedActivities = 0;
            if (!detectorStop && !activity.isChangingConfigurations()) {
                backgroundAt = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
