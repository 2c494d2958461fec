/*
 * Base activity that ties the screen orientation to the system auto-rotate switch and a
 * per-account preference. It forwards its lifecycle steps to MXKit's optional lifecycle callbacks
 * and drops repeat launches of the same target within a second. The orientation is set in onCreate
 * and again in onResume. A ContentObserver registered in onResume and removed in onDestroy
 * reapplies it whenever the auto-rotate setting changes. startActivity and startActivityForResult
 * share the last-launch time and component fields that drive the duplicate check, and
 * startActivityForResult also stops BackgroundDetector until onResume or its own catch turns it
 * back on.
 */
package com.welbefen.kit.ui;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.utils.logutils.MXLog;

public class RootAppcompatActivity extends AppCompatActivity {
    /**
     * 是否允许横屏
     **/
    protected static Boolean isSensor;
    /**
     * Component of the last launch recorded by startActivity or startActivityForResult; a second
     * launch of this same component within DELAYTIME is dropped.
     */
    private ComponentName componentName = getComponentName();
    private long startActivityTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer must exist before onResume registers it and onDestroy unregisters it.
        rotationObserver = new RotationObserver(new Handler());
        setScreenOrientation();
        // MXKit's lifecycle callbacks are optional; each forwarding in this class is skipped when
        // none are set.
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityCreate(this, savedInstanceState);
        }
        MXStatusBarUtils.setupImmersionStatusBar(this,true);
    }

    /**
     * With auto-rotate off the screen is forced to portrait. Otherwise the per-account preference
     * from MXAPI, looked up by account id (0 when no user is cached), chooses between
     * sensor-driven rotation and portrait, and the answer is kept in the static isSensor that all
     * subclasses share.
     */
    public void setScreenOrientation() {
        int int_tag = 0;
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user != null){
            int_tag = user.getAccount_id();
        }
        // The default of 0 means a missing setting is treated as auto-rotate off.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0) {// 竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        if ((isSensor = MXAPI.getInstance(this).getScreenOrientation(this, int_tag))) {// 横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {// 竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 旋转监听
     **/
    private RotationObserver rotationObserver;

    /**
     * Calls setScreenOrientation again when the system auto-rotate setting changes, so switching
     * rotation on or off takes effect without leaving the screen.
     */
    private class RotationObserver extends ContentObserver {

        ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = getContentResolver();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            setScreenOrientation();
        }

        public void startObserver() {
            // Watches only the exact ACCELEROMETER_ROTATION URI, since notifyForDescendants is
            // false.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    @Override
    protected void onStart() {
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityStart(this);
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplying here picks up the account preference as it stands whenever the activity comes
        // back to the front.
        rotationObserver.startObserver();
        setScreenOrientation();
        // Turns the background detector back on after startActivityForResult switched it off
        // before launching.
        BackgroundDetector.getInstance().setDetectorStop(false);
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityResume(this);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityPause(this);
        }
    }

    @Override
    protected void onStop() {
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityStop(this);
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivitySaveInstanceState(this, outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityDestroy(this);
        }
        super.onDestroy();
        // 停止监听
        rotationObserver.stopObserver();
        DownloaderManager.getInstance(getApplicationContext());
    }

    /**
     * Window in milliseconds within which a second launch of the same component is ignored.
     */
    private final long DELAYTIME = 1000;

    @Override
    public void startActivity(Intent intent) {
        // The launch goes ahead unless all of these hold: a component is recorded, the intent
        // names a component, less than DELAYTIME has passed since the recorded launch, and the
        // component is the same. For example, launching X at uptime 5000 and then X again at 5600
        // (600 ≤ 1000) drops the second launch, while a launch at 6100 (1100 > 1000) goes through.
        if (componentName == null
                || intent.getComponent() == null
                || SystemClock.uptimeMillis() - startActivityTime > DELAYTIME
                || !intent.getComponent().equals(componentName)) {
            super.startActivity(intent);
            // Image-detail and PC-login launches only get their custom transitions, applied to the
            // parent when the activity is hosted in one; they neither notify the callbacks nor
            // update the recorded time and component.
            if (intent != null && intent.getBooleanExtra("intent_key_to_image_details", false)) {
                if (getParent() != null) {
                    getParent().overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                } else {
                    overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                }
            } else if (intent != null && intent.getBooleanExtra("mxkit_pc_login_status", false)) {
                if (getParent() != null) {
                    getParent().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.mx_slide_no_anim);
                } else {
                    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.mx_slide_no_anim);
                }
            } else {
                if (MXKit.getInstance().getLifecycleCallbacks() != null) {
                    MXKit.getInstance().getLifecycleCallbacks().onStartActivity(this);
                }
                // Only this branch records the launch that later duplicate checks compare against.
                startActivityTime = SystemClock.uptimeMillis();
                componentName = intent.getComponent();
            }
        }
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            if (componentName == null
                    || intent.getComponent() == null
                    || SystemClock.uptimeMillis() - startActivityTime > DELAYTIME
                    || !intent.getComponent().equals(componentName)) {
                // Stops the background detector for the time the launched activity is in front;
                // the catch below and onResume turn it back on.
                BackgroundDetector.getInstance().setDetectorStop(true);
                super.startActivityForResult(intent, requestCode);
                if (intent != null && intent.getBooleanExtra("intent_key_to_image_details", false)) {
                    if (getParent() != null) {
                        getParent().overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                    } else {
                        overridePendingTransition(R.anim.slider_in_for_image, R.anim.slide_out_for_image);
                    }
                } else {
                    if (MXKit.getInstance().getLifecycleCallbacks() != null) {
                        MXKit.getInstance().getLifecycleCallbacks().onStartActivityForResult(this);
                    }
                    startActivityTime = SystemClock.uptimeMillis();
                    componentName = intent.getComponent();
                }
            }
        } catch (Exception e) {
            // A failed launch, such as an intent with no matching activity, turns the detector
            // back on and shows an error toast; ACTION_VIEW intents get the cannot-open-file
            // message instead of the generic one.
            BackgroundDetector.getInstance().setDetectorStop(false);
            MXLog.e("mx_app_warning", e);
            MXLog.e("TAG", "" + e);
            if (!TextUtils.isEmpty(intent.getAction()) && Intent.ACTION_VIEW.equals(intent.getAction())){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast(getString(R.string.mx_toast_can_not_open_this_file),ToastUtils.ToastType.ERROR);
                    }
                });
            }else {
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        ToastUtils.toast("Fail To start Activity!",ToastUtils.ToastType.ERROR);
                    }});
            }
        }

    }

    @Override
    public void finish() {
        // Hides the soft keyboard from the focused view's window before finishing, so it does not
        // stay on screen over the activity underneath.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        super.finish();
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityFinish(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (MXKit.getInstance().getLifecycleCallbacks() != null) {
            MXKit.getInstance().getLifecycleCallbacks().onActivityConfigurationChanged(newConfig);
        }
    }

}
