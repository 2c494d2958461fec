/*
 * Base activity that hooks into the lifecycle and forwards most lifecycle steps to MXKit's
 * optional lifecycle callbacks. Some are forwarded before the super call (start, stop, save state,
 * destroy) and some after it (create, resume, pause). It drops a repeat launch of the same
 * component within one second and applies custom transitions chosen by the activity_start_anim
 * intent extra. It resets the resource configuration to defaults on every getResources call. When
 * the client is not the command module, a settings observer tracks the auto-rotate setting between
 * onResume and onPause and calls setScreenOrientation.
 */
package com.welbefen.kit.ui;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.gt.base.base.GTRootActivity;
import com.gt.config.net.ClientConfig;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.MXAppLoadingActivity;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.utils.logutils.MXLog;

public class RootActivity extends GTRootActivity {
    protected static Boolean isSensor;
    /**
     * Stays null for the command-module client, and each lifecycle method checks for null before
     * using it.
     */
    private RotationObserver rotationObserver;

    /**
     * Together with startActivityTime, this holds the last launch the duplicate guard compares
     * against.
     */
    private ComponentName componentName;

    private long startActivityTime;

    /**
     * The width of the duplicate-launch window, in uptime milliseconds.
     */
    private final long DELAYTIME = 1000;

    private boolean mIsAddStatusBarPlaceHolderView = false;

    public RootActivity() {
        super();
        componentName = getComponentName();
        startActivityTime = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rotation observer and the first orientation call are set up only for clients other
        // than the command module.
        if (!ClientConfig.getClientId().equals(ClientConfig.CLIENT_ID_COMMAND_MODULE)) {
            rotationObserver = new RotationObserver(new Handler());
            setScreenOrientation();
        }
        //新增监听加工
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityCreate(this,savedInstanceState);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

    }

    public void setIsAddStatusBarPlaceHolderView(boolean isAdd) {
        mIsAddStatusBarPlaceHolderView = isAdd;
    }

    @Override
    protected void onStart() {
        // The callback is told before the framework's onStart runs.
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityStart(this);
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered again on each resume, and the orientation is applied again to
        // pick up changes made while paused.
        if (rotationObserver != null) {
            rotationObserver.startObserver();
            setScreenOrientation();
        }
        // The detector's stop flag is cleared on every resume, which undoes the flag
        // startActivityForResult sets.
        BackgroundDetector.getInstance().setDetectorStop(false);
        //新增监听加工
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rotationObserver != null) {
            // Unregistering on pause keeps setting changes from reaching a paused activity.
            rotationObserver.stopObserver();
        }
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityPause(this);
        }
    }

    @Override
    protected void onStop() {
        //新增监听加工
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityStop(this);
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //新增监听加工
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivitySaveInstanceState(this,outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        //新增监听加工
        if (MXKit.getInstance().getLifecycleCallbacks()!=null){
            MXKit.getInstance().getLifecycleCallbacks().onActivityDestroy(this);
        }
        super.onDestroy();
        if (rotationObserver != null) {
            rotationObserver.stopObserver();
        }
        DownloaderManager.getInstance(getApplicationContext());
    }

    @Override
    public void startActivity(Intent intent) {
        // The launch goes ahead unless it targets the same component as the last recorded launch
        // within DELAYTIME. Example: two taps opening the same screen 300 ms apart launch once,
        // while a tap 1200 ms later launches again.
        if (componentName == null
                || intent.getComponent() == null
                || SystemClock.uptimeMillis() - this.startActivityTime > DELAYTIME
                || !intent.getComponent().equals(componentName)) {
            super.startActivity(intent);
            if (intent != null) {
                // A missing extra means the default animation.
                int mxActivityStartAnim = intent.getIntExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_DEFAULT);
                if (mxActivityStartAnim == MXConstants.MXActivityStartAnim.ACTIVITY_START_BOTTOM_TO_TOP) {
                    if (this.getParent() != null) {
                        this.getParent().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.mx_slide_no_anim);
                    } else {
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.mx_slide_no_anim);
                    }
                    // Both animated branches return before notifying the callback and before
                    // recording the launch, so only launches with the default animation arm the
                    // duplicate guard.
                    return;
                } else if (mxActivityStartAnim == MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA) {
                    if (this.getParent() != null) {
                        this.getParent().overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                    } else {
                        overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                    }
                    return;
                }

            }
            //新增监听加工
            if (MXKit.getInstance().getLifecycleCallbacks()!=null){
                MXKit.getInstance().getLifecycleCallbacks().onStartActivity(this);
            }
            // Uptime is used, so the window ignores wall-clock changes.
            this.startActivityTime = SystemClock.uptimeMillis();
            this.componentName = intent.getComponent();
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            if (componentName == null
                    || intent.getComponent() == null
                    || SystemClock.uptimeMillis() - this.startActivityTime > DELAYTIME
                    || !intent.getComponent().equals(componentName)) {
                // The stop flag is set before launching and is cleared again in onResume, or in
                // the catch block if the launch throws.
                BackgroundDetector.getInstance().setDetectorStop(true);
                super.startActivityForResult(intent, requestCode);
                if (intent != null) {
                    int mxActivityStartAnim = intent.getIntExtra("activity_start_anim", MXConstants.MXActivityStartAnim.ACTIVITY_START_DEFAULT);
                    if (mxActivityStartAnim == MXConstants.MXActivityStartAnim.ACTIVITY_START_ALPHA) {
                        if (this.getParent() != null) {
                            this.getParent().overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                        } else {
                            overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                        }
                        return;
                    }
                }
                //新增监听加工
                if (MXKit.getInstance().getLifecycleCallbacks()!=null){
                    MXKit.getInstance().getLifecycleCallbacks().onStartActivityForResult(this);
                }
                this.startActivityTime = SystemClock.uptimeMillis();
                this.componentName = intent.getComponent();

            }
        } catch (Exception e) {
            // Any exception from the launch is caught, logged and reported with a toast on the UI
            // thread instead of propagating.
            BackgroundDetector.getInstance().setDetectorStop(false);
            MXLog.e("mx_app_warning",e);
            MXLog.e("TAG", e + "");
            // A failed ACTION_VIEW launch gets the localized cannot-open-file message, and any
            // other failure gets a generic text.
            if (!TextUtils.isEmpty(intent.getAction()) && Intent.ACTION_VIEW.equals(intent.getAction())) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.toast(getString(R.string.mx_toast_can_not_open_this_file), ToastUtils.ToastType.ERROR);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast("Fail To start Activity!", ToastUtils.ToastType.ERROR);
                    }
                });
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Three activity types get fixed exit transitions and skip the onActivityFinish callback,
        // while every other activity notifies the callback and keeps the default transition.
        if (this instanceof ImageDetailsActivity) {
            overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
        } else if (this instanceof PCLoginStatusActivity) {
            overridePendingTransition(R.anim.mx_slide_no_anim, R.anim.mx_slide_no_anim);
        } else if (this instanceof MXAppLoadingActivity) {
            overridePendingTransition(R.anim.mx_slide_no_anim, R.anim.mx_slide_no_anim);
        }else {
            if (MXKit.getInstance().getLifecycleCallbacks()!=null){
                MXKit.getInstance().getLifecycleCallbacks().onActivityFinish(this);
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // setToDefaults resets the configuration, including a font scale of 1. Applying it on
        // every call keeps text at default size whatever the system font scale is.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale, for example 1.3, is reset by calling getResources before the
        // framework handles the change.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Calls setScreenOrientation whenever the system auto-rotate setting changes. The flag false
     * means only that exact settings URI is watched.
     */
    private class RotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);

            mResolver = getContentResolver();
        }

        //屏幕旋转设置改变时调用
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            setScreenOrientation();
        }

        public void startObserver() {
            mResolver.registerContentObserver(
                    Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                    false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * This is empty here, so orientation calls from the lifecycle methods and the observer change
     * nothing unless a subclass overrides this method.
     */
    public void setScreenOrientation() {
    }
}
