/*
 * Process-wide singleton that listens to the accelerometer only while a foreground activity is
 * registered, and on a shake shows a dialog over that activity when a stored preference allows it.
 * init must run first to get the sensor and create the detector; onForeground and onBackground
 * then start and stop listening, and onDestroy drops references to a finished activity and
 * dismisses its dialog. A shake goes from the detector callback to showDialogIfNeeded, which does
 * nothing while a dialog is pending or shown, or when reflection finds the "moblie_jdz" app id
 * open. The dialog's OK action launches that app through a reflected entry point.
 */
package com.gt.library.widget.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import com.gt.library.widget.dialog.ShakeSensorDialog;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.shake.ShakeDetector;
import com.gt.xutil.tip.ToastUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 摇一摇管理：前台页面监听加速度传感器，摇动时弹出对话框
 */
public class ShakeManager {

    private static final ShakeManager INSTANCE = new ShakeManager();

    public static ShakeManager get() { return INSTANCE; }

    private ShakeManager() {}

    /**
     * Set by the first init call; once it is non-null, later init calls return early.
     */
    private Application app;
    private SensorManager sensorManager;
    private Sensor accelerometer;

    /**
     * Created in init, so startListen does nothing until init has run.
     */
    private ShakeDetector shakeDetector;

    /**
     * Keeps the detector from being registered twice or unregistered when it is not registered.
     */
    private boolean isListening = false;
    /**
     * Set before the dialog is posted to the UI thread and cleared on dismiss or when the posted
     * task gives up, so shakes while a show is pending are ignored.
     */
    private boolean isDialogShowing = false;

    private ShakeSensorDialog dialog;
    /**
     * Activity the current dialog was built on; onDestroy compares against it to decide whether
     * the dialog must be dismissed.
     */
    private Activity dialogActivity;
    /**
     * Last activity passed to onForeground; the dialog is shown over it, and it is cleared when
     * that same activity goes to the background or is destroyed.
     */
    Activity currentActivity;

    /** 冷却时间（毫秒） */
    private static final long COOLDOWN_MS = 1000L;
    private long lastShowTime = 0L;

    private static final Set<String> DISABLED_PAGES = new HashSet<>(Arrays.asList(
            "com.welbefen.client.newlogin.NewLoginActivity",
            "com.welbefen.client.LoginActivity",
            "com.welbefen.kit.internal.screenlock.GesturePasswordActivity",
            "com.welbefen.client.activity.SystemNewsActivity",
            "com.welbefen.kit.internal.person.password.WeakPasswordSmsCodeActivity",
            "com.welbefen.client.newlogin.MobileLoginActivity"
    ));


    /** 初始化传感器与摇一摇检测，只执行一次 */
    public void init(Application app) {
        // A second call is ignored even when it passes a different Application.
        if (this.app != null) return;
        this.app = app;
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // With no sensor manager or no accelerometer, startListen returns early and shakes are
        // never detected.
        accelerometer = (sensorManager != null) ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;

        shakeDetector = new ShakeDetector();
        shakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
            @Override public void onShake() {
                // The preference is read on every shake and defaults to false, so switching it
                // takes effect without restarting listening.
                Boolean isBoolShakeSensor = (Boolean) MMKVUtils.decode("isBoolShakeSensor",false);
                if(isBoolShakeSensor){
                    showDialogIfNeeded();
                }
            }
            @Override public void onShakeProgress(int gesture, int progress) {}
        });

    }

    /** 前台才监听：在前台的页面可见时调用 */
    public void onForeground(Activity activity) {
        // A new foreground activity replaces the previous one without unregistering, since
        // startListen returns early while already listening.
        this.currentActivity = activity;
        startListen();
    }

    /** 切到后台就不监听 */
    public void onBackground(Activity activity) {
        // Only the activity currently in front can stop listening; a late background call from an
        // older activity is ignored.
        if (currentActivity == activity) {
            stopListen();
            currentActivity = null;
        }
    }

    private void startListen() {
        if (isListening) return;
        if (sensorManager == null || accelerometer == null || shakeDetector == null) return;
        // Registers at the game rate, which samples faster than the default UI rate.
        sensorManager.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        isListening = true;
    }

    private void stopListen() {
        if (!isListening) return;
        if (sensorManager == null || shakeDetector == null) return;
        sensorManager.unregisterListener(shakeDetector);
        isListening = false;
        shakeDetector.reset();
    }

    /** 注销当前页面相关资源，避免泄漏 */
    public void onDestroy(Activity activity) {
        // A destroyed activity that owns the dialog but is no longer current still has its dialog
        // dismissed; with another activity current, that dismissal is posted to the current
        // activity's UI thread.
        if (dialogActivity == activity) {
            dialogActivity = null;
            if (currentActivity != activity && dialog != null) {
                dismissDialogIfShowing();
            }
        }
        // dismissDialogIfShowing reads currentActivity to choose a thread, so it has to run before
        // the field is cleared below.
        if (currentActivity == activity) {
            dismissDialogIfShowing();
            stopListen();
            currentActivity = null;
        }
    }

    private void dismissDialogIfShowing() {
        if (currentActivity == null) {
            // 无页面时直接在当前线程关闭
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Throwable t) {
                Log.w("ShakeManager", "dismissDialogIfShowing failed: " + t.getMessage(), t);
            } finally {
                // The finally block clears the state even if dismiss throws, so a later shake can
                // still show a new dialog.
                dialog = null;
                isDialogShowing = false;
            }
            return;
        }

        // Captured so the runOnUiThread call uses the activity seen now; the task itself reads the
        // dialog field when it runs.
        final Activity ownerActivity = currentActivity;
        ownerActivity.runOnUiThread(() -> {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Throwable t) {
                Log.w("ShakeManager", "dismissDialogIfShowing failed: " + t.getMessage(), t);
            } finally {
                dialog = null;
                isDialogShowing = false;
            }
        });
    }

    /**
     * 过滤不允许弹出的页面（Activity）
     */
    private boolean isShakeDialogAllowed(Activity activity) {
        if (activity == null) return false;
        String name = activity.getClass().getName();
        return !DISABLED_PAGES.contains(name);
    }

    private void showDialogIfNeeded() {
        // Called from the detector callback, so there may be no current activity between pages.
        if (currentActivity == null) return;

        final Activity mActivity = currentActivity;
        if (mActivity.isFinishing() || mActivity.isDestroyed()) return;

        // Reflection runs before the dialog-state guards; any lookup failure returns null, which
        // counts as not opened.
        if (isMobileJdzOpened(mActivity)) return;
        if (isDialogShowing) return;
        if (dialog != null && dialog.isShowing()) return;

        // The flag is set on this thread before posting, so a second shake arriving before the UI
        // task runs is turned away by the check above.
        isDialogShowing = true;
        shakeDetector.reset();

        mActivity.runOnUiThread(() -> {
            // 再次确认 Activity 仍然是同一个且存活
            if (currentActivity != mActivity || mActivity.isFinishing() || mActivity.isDestroyed()) {
                // Clearing the flag here lets a later shake try again.
                isDialogShowing = false;
                return;
            }
            dialog = new ShakeSensorDialog(
                    mActivity,
                    new ShakeSensorDialog.OnActionListener() {
                        @Override public void onOK() {
                            // Reads the current activity at click time, which may differ from the
                            // one the dialog was built on.
                            Activity activity = currentActivity;
                            if (activity == null) return;
                            reflectLaunchApp(activity,"moblie_jdz","");
                        }

                        @Override public void onClose() {

                        }
                    }
            );
            dialogActivity = mActivity;
            // The usual path that re-enables the dialog: dismissing clears both the flag and the
            // reference.
            dialog.setOnDismissListener(dg -> {
                    isDialogShowing = false;
                    dialog = null;
                });
            dialog.show();
            dialog.setWindowAnimations(dialog);
        });
    }

    /** 判断 MXUIEngine -> WebManager.getCurrentAppId 或当前页面 appid 是否为 moblie_jdz */
    private boolean isMobileJdzOpened(Activity activity) {
        // ① WebManager 当前打开的 appid
        String currentAppId = reflectGetWebManagerString("getCurrentAppId");
        // The engine-wide id is checked first; a null from a failed reflection falls through to
        // the page check.
        if ("moblie_jdz".equals(currentAppId)) return true;

        // ② 当前页面 appid（命中则不弹）
        if (activity != null) {
            String currentPageAppId = reflectGetGTWebAppId(activity);
            return "moblie_jdz".equals(currentPageAppId);
        }
        return false;
    }

    /**
     * 反射获取：GTCommonWebActivity 中当前页面 appid
     * 链路优先级：
     *   ① appPluginConfig.getAppID()
     *   ② appInfo.getApp_id()
     *   ③ viewModel.currentAppid
     */
    private String reflectGetGTWebAppId(Activity activity) {
        try {
            // Class.forName throws when this class is absent; the outer catch logs it and the
            // method returns null.
            Class<?> webClz = Class.forName("com.gt.module.webview.GTCommonWebActivity");
            if (!webClz.isInstance(activity)) return null;

            // ① appPluginConfig -> getAppID()
            try {
                // getField finds only public fields, inherited ones included, unlike the
                // declared-field search used for the other two sources.
                Object cfg = activity.getClass().getField("appPluginConfig").get(activity);
                if (cfg != null) {
                    Object appId = cfg.getClass().getMethod("getAppID").invoke(cfg);
                    // An empty or non-String id falls through to the next source.
                    if (appId instanceof String && !((String) appId).isEmpty()) return (String) appId;
                }
            } catch (NoSuchFieldException ignore) {
                // 没有 appPluginConfig 字段，跳过
            }

            // ② appInfo -> getApp_id()
            Object appInfo = findFieldAlongHierarchy(activity, "appInfo");
            if (appInfo != null) {
                // getMethod throws if appInfo has no getApp_id; only the outer catch handles that,
                // so the viewModel source is then not tried.
                Object appId = appInfo.getClass().getMethod("getApp_id").invoke(appInfo);
                if (appId instanceof String && !((String) appId).isEmpty()) return (String) appId;
            }

            // ③ viewModel -> currentAppid (兜底)
            Object vm = findFieldAlongHierarchy(activity, "viewModel");
            if (vm != null) {
                try {
                    // getDeclaredField searches only the view model's own class, not its
                    // superclasses.
                    Field f = vm.getClass().getDeclaredField("currentAppid");
                    f.setAccessible(true);
                    Object o = f.get(vm);
                    if (o instanceof String && !((String) o).isEmpty()) return (String) o;
                } catch (NoSuchFieldException ignore) {
                    // 字段不存在不影响结论
                }
            }
        } catch (Throwable t) {
            Log.w("ShakeManager", "reflectGetGTWebAppId failed: " + t.getMessage());
        }
        return null;
    }

    /** 沿类继承链向上查找第一个匹配名字的字段 */
    private Object findFieldAlongHierarchy(Object target, String fieldName) {
        try {
            Class<?> clz = target.getClass();
            // Walks from the runtime class up to but excluding Object and returns the first field
            // with that name, even when its value is null.
            while (clz != null && clz != Object.class) {
                try {
                    Field f = clz.getDeclaredField(fieldName);
                    f.setAccessible(true);
                    return f.get(target);
                } catch (NoSuchFieldException ignore) {
                    // 父类继续找
                }
                clz = clz.getSuperclass();
            }
        } catch (Throwable t) {
            Log.w("ShakeManager", "findFieldAlongHierarchy(" + fieldName + ") failed: " + t.getMessage());
        }
        return null;
    }

    /**
     * 反射调用：MXUIEngine.getInstance() -> getWebManager() -> 指定 no-arg 方法
     * 返回 String；找不到/异常都返回 null。
     */
    private String reflectGetWebManagerString(String methodName) {
        try {
            // A missing class, a null engine or web manager, or a non-String result each end in
            // the catch and return null.
            Class<?> uiEngineCls = Class.forName("com.welbefen.kit.MXUIEngine");

            Method getInstance = uiEngineCls.getMethod("getInstance");
            // invoke with a null target calls the static getInstance.
            Object engine = getInstance.invoke(null);

            Method getWebManager = engine.getClass().getMethod("getWebManager");
            Object webManager = getWebManager.invoke(engine);

            Method m = webManager.getClass().getMethod(methodName);
            Object v = m.invoke(webManager);
            return (String) v;
        } catch (Throwable t) {
            Log.w("ShakeManager", methodName + " reflect failed: " + t.getMessage());
            return null;
        }
    }

    /**
     * 反射调用应用启动入口 com.welbefen.kit.ui.appcenter.UtilsKt.launchApp(Context, String, String, LoadingDailog)。
     */
    final void reflectLaunchApp(Activity activity, String appId, String name) {
        try {
            Class<?> utilsCls = Class.forName("com.welbefen.kit.ui.appcenter.UtilsKt");
            Class<?> dialogCls = Class.forName("com.android.tu.loadingdialog.LoadingDailog");
            // The lookup needs all four exact parameter types, so the loading dialog class must be
            // resolved first.
            Method m = utilsCls.getDeclaredMethod(
                    "launchApp", Context.class, String.class, String.class, dialogCls);
            m.setAccessible(true);
            // dialog 传 null
            m.invoke(null, activity, appId, name, null);
        } catch (ClassNotFoundException e) {
            // A missing class is the only failure shown to the user; a signature mismatch or an
            // invocation error is only logged.
            ToastUtils.showControlToast("功能不可用：缺少依赖", ToastUtils.ToastType.ERROR);
        } catch (NoSuchMethodException e) {
            Log.e("ShakeManager", "reflectLaunchApp: method signature changed: " + e.getMessage(), e);
        } catch (Throwable t) {
            Log.e("ShakeManager", "reflectLaunchApp: invoke failed: " + t.getMessage(), t);
        }
    }
}
