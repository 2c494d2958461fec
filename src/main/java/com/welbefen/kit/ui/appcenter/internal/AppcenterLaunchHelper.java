/*
 * Runs the launch of app-center apps and any upgrade that must happen first, keeping state for the
 * whole process in a lazily created singleton. launch records the app id, then passes the app to
 * AppCenterController together with a launch listener and a new upgrade listener. For type 3 apps,
 * that listener uses network state, download size and config flags to choose between a
 * confirmation dialog and a direct download; for type 1 apps it compares the installed
 * versionCode. Later callbacks update progress text, marker views and adapters, and clear the
 * shared lists. Each view and adapter set through the setters is null-checked, so any left unset
 * are skipped.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.MXAppLoadingActivity;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.upgrade.SmartUpgradeHelper;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.AppCenterRecyclerviewAdapter;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppcenterLaunchHelper {

    /**
     * List-style adapter. After a non-silent install completes it is refreshed alongside
     * recyclerviewAdapter; both are refreshed when both are set.
     */
    private BaseAdapter adapter;

    /**
     * Set through the overloaded setAdapter. Java picks the overload by the argument's static
     * type, so this field is written only when the caller's type is AppCenterRecyclerviewAdapter.
     */
    private AppCenterRecyclerviewAdapter recyclerviewAdapter;

    /**
     * Spinner hidden through setLoadingViewVisibility when update info arrives, on failure, on
     * launch start, and on install or download completion.
     */
    private ProgressBar loadingView;

    /**
     * Hidden 500 ms after a non-silent install or download completes. Because the helper is a
     * singleton, the latest setter call decides which view this is for every launch.
     */
    private ImageView appNewMarkView;

    /**
     * Treated the same way as appNewMarkView: hidden after a non-silent completion, and ignored
     * while null.
     */
    private ImageView appNeedInstallMarkView;

    // 本次下载请求URL
    private String currentDownloadUrl;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile AppcenterLaunchHelper instance;

    /**
     * Holds the upgrade listener built most recently. It is only written and returned by
     * getOnAPPUpgradeListener.
     */
    private AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener;

    /**
     * Static monitor for getInstance, so it exists before any instance does.
     */
    private static Object lock = new Object();

    /**
     * App ids whose download has started. onStart adds one entry per call without checking for
     * duplicates. Each removal (on failure, on install complete, or in removeFromLoadingApps)
     * drops a single occurrence.
     */
    private List<String> installingApps;

    /**
     * Ids of non-type-2 apps that launch has begun and that have not yet failed, finished
     * installing or been cancelled in a dialog. loadingAppContain reads this list.
     */
    private List<String> loadingAppIds;

    /**
     * Both lists start empty. An instance made through this public constructor shares none of its
     * state with the getInstance singleton.
     */
    public AppcenterLaunchHelper() {
        installingApps = new ArrayList<>();
        loadingAppIds = new ArrayList<>();
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdapter(AppCenterRecyclerviewAdapter adapter) {
        this.recyclerviewAdapter = adapter;
    }

    public void setLoadingView(ProgressBar loadingView) {
        this.loadingView = loadingView;
    }

    public void setAppNewMarkView(ImageView appNewMarkView) {
        this.appNewMarkView = appNewMarkView;
    }

    public void setAppNeedInstallMarkView(ImageView appNeedInstallMarkView) {
        this.appNeedInstallMarkView = appNeedInstallMarkView;
    }

    /**
     * Double-checked locking. The unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that raced past the first check from each
     * creating an instance.
     */
    public static AppcenterLaunchHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppcenterLaunchHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Type 2 apps are never tracked in loadingAppIds. Each call builds a new upgrade listener that
     * captures this call's context, app, dialog flag, loading dialog and plugin config, so
     * callbacks always act on the app that was launched.
     */
    public void launch(Context mContext, AppInfo appInfo, final String extra, boolean isSilentLaunch, final boolean showAlertDialog, final LoadingDailog dailog, AppPluginConfig appPluginConfig) {
        Log.i("AppcenterLaunchHelper", "[launch]context:" + mContext);
        if (appInfo.getType() != 2) {
            loadingAppIds.add(appInfo.getApp_id());
        }
        // The sixth argument is null. extra is passed on unchanged, while the relaunch inside
        // onInstallComplete passes an empty string instead.
        AppCenterController.getInstance().launch(mContext, appInfo, extra, getOnAPPLaunchListener(), getOnAPPUpgradeListener(mContext, appInfo, showAlertDialog, dailog, appPluginConfig), null, dailog, appPluginConfig);
    }

    private AppCenterManager.OnAPPUpgradeListener getOnAPPUpgradeListener(Context mContext, AppInfo appInfo, boolean showAlertDialog, LoadingDailog dailog, AppPluginConfig appPluginConfig) {

        // Each call overwrites this field. The type 1 branch below passes the anonymous instance
        // itself, so each launch keeps its own listener.
        onAPPUpgradeListener = new AppCenterManager.OnAPPUpgradeListener() {

            // Progress value and time of the last UI progress update. Together they throttle
            // onProgressUpdate for this listener alone.
            private int lastReportProgress = 0;

            private long lastReportProgressTime = 0;

            // Set only in the type 3 branch, from the mx_app_loading_is_silent config. For type 1
            // apps it stays false, so their failure and completion callbacks always take the
            // non-silent path.
            boolean isSilent = false;

            // Size in bytes of the package chosen for this download. onStart formats it for the
            // silent loading screen.
            long fileSize = 0;

            @Override
            public void onGetUpdateInfoSuccess(AppUpgradeInfo upgradeInfo) {
                // Hides the spinner before anything else, so it is hidden even when upgradeInfo is
                // null and the method returns early.
                MXLog.log("apps", "AppcenterLaunchHelper", "[onGetUpdateInfoSuccess] ");
                setLoadingViewVisibility(View.GONE);
                if (upgradeInfo != null) {
                    MXLog.log("apps", "AppcenterLaunchHelper", "[onGetUpdateInfoSuccess]upgradeInfo:" + upgradeInfo.toString());
                }
                if (upgradeInfo == null) {
                    return;
                }
                MXLog.log("apps", "AppcenterLaunchHelper", "showAlertDialog:" + showAlertDialog);
                MXLog.log("apps", "AppcenterLaunchHelper", "appInfo.getType():" + appInfo.getType());

                if (appInfo.getType() == 3) {
                    isSilent = ResourceUtil.getConfBoolean(mContext, "mx_app_loading_is_silent", false);
                    // With the default limit of 0, the test fileSizeLimit <= fileSize holds for
                    // every non-negative size. For example, with a limit of 0 and a size of
                    // 3,000,000, 0 <= 3,000,000 is true, so any download made without Wi-Fi goes
                    // through the size branch.
                    long fileSizeLimit = ResourceUtil.getConfLOng(mContext, "mx_app_loading_warn_dialog_limit", 0);
                    // The delta size is used only when the previous version's archive is on disk.
                    // For example, with current version 5 the code looks for <appPath>/5.zip; if
                    // it is missing, the full size is used.
                    if (upgradeInfo.isSmartUpgrade()) {
                        int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
                        String filePath = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator + currentVersionCode + ".zip";
                        if (new File(filePath).exists()) {
                            fileSize = upgradeInfo.getSmart_size();
                        } else {
                            fileSize = upgradeInfo.getSize();
                        }
                    } else {
                        fileSize = upgradeInfo.getSize();
                    }

                    ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Gets Wi-Fi information only. Whether any network is connected is checked
                    // separately, through WBSysUtils.
                    NetworkInfo netWorkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                    // When there is no network, only a toast appears and no download starts.
                    if (!WBSysUtils.isNetworkConnected(mContext)) {
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_error_no_network), ToastUtils.ToastType.NO_NET);
                    } else {

                        // Counts as Wi-Fi only when the Wi-Fi network exists, is available and is
                        // fully CONNECTED.
                        boolean wifiConnected = netWorkInfo != null && netWorkInfo.isAvailable() && netWorkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED;
                        // This size check is tested before isSilent and showAlertDialog. For
                        // example, on mobile data with a 10 MB limit and a 20 MB package, a
                        // visible app shows the dialog even if the app is configured as silent.
                        if (!wifiConnected && fileSizeLimit <= fileSize) {//非wifi且文件大小不小于设定的limit时提示升级
                            // Hidden apps never get a dialog; they start downloading directly.
                            if (!appInfo.isHidden()) {
                                // Keeps the listener in a local variable, because inside the
                                // Runnable below, this refers to the Runnable.
                                final AppCenterManager.OnAPPUpgradeListener listener = this;
                                // The dialog is posted to the context's main looper, because
                                // dialogs must be created on the UI thread and this callback's
                                // thread is not known here.
                                new Handler(mContext.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MXLog.log("apps", "[AppcenterLaunchHelper] fileSize more than limit and show upgrade dialog");
                                        showWebUpgradeDialog(mContext, upgradeInfo, listener, appInfo, getOnAPPLaunchListener(), dailog, appPluginConfig);
                                    }
                                });
                            } else {
                                MXLog.log("apps", "[AppcenterLaunchHelper] app is hidden and need download");
                                downloadWebUpgradeFile(mContext, upgradeInfo, this);
                            }
                        } else if (isSilent || !showAlertDialog) {
                            MXLog.log("apps", "[AppcenterLaunchHelper] slient install or show alert dialog false");
                            downloadWebUpgradeFile(mContext, upgradeInfo, this);
                        } else {
                            if (!appInfo.isHidden()) {
                                final AppCenterManager.OnAPPUpgradeListener listener = this;
                                new Handler(mContext.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        MXLog.log("apps", "[AppcenterLaunchHelper] appInfo is not hidden and show upgrade dialog");
                                        showWebUpgradeDialog(mContext, upgradeInfo, listener, appInfo, getOnAPPLaunchListener(), dailog, appPluginConfig);
                                    }
                                });
                            } else {
                                MXLog.log("apps", "[AppcenterLaunchHelper] appInfo is  hidden and show download web page");
                                downloadWebUpgradeFile(mContext, upgradeInfo, this);
                            }
                        }
                    }

                } else if (appInfo.getType() == 1) {
                    // A null PackageInfo is treated as not installed.
                    PackageInfo packageInfo = WBSysUtils.getPackageInfo(mContext, appInfo.getPackage_name());
                    Log.i("AppcenterLaunchHelper", "Package_name:" + appInfo.getPackage_name());
                    if (showAlertDialog) {
                        // Asks for confirmation only when the app is missing or older than the
                        // server version. For example, installed 12 against server 14 shows the
                        // dialog; an equal or newer version does nothing.
                        if (packageInfo == null || packageInfo.versionCode < appInfo.getVersion_code()) {
                            final AppCenterManager.OnAPPUpgradeListener listener = this;
                            new Handler(mContext.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    showUpgradeDialog(mContext, upgradeInfo, packageInfo, appInfo, listener, dailog, appPluginConfig);
                                }
                            });
                        }
                    } else {
                        // Without a dialog, the download starts without comparing versions.
                        downloadUpgradeFile(mContext, upgradeInfo, appInfo, packageInfo, this);
                    }
                }
            }

            @Override
            public void onUpdateFail(String reason, MXError mxError) {
                // Clears loading and installing state, so the app can be launched again.
                removeLoadingAppID(appInfo.getApp_id());
                setLoadingViewVisibility(View.GONE);
                if (installingApps.contains(appInfo.getApp_id())) {
                    installingApps.remove(appInfo.getApp_id());
                }
                AppCenterDownloadManager.getInstance().removeDownloadingApps(appInfo.getApp_id());

                // For silent launches, ends the loading screen. It also removes the auto-launch
                // flag, so a later onInstallComplete will not relaunch the app.
                if (isSilent) {
                    AppCenterManager.OnAppLoadingListener loadingListener;
                    loadingListener = MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener();
                    if (loadingListener != null) {
                        loadingListener.onFinish();
                    }
                    SmartWebUpgradeHelper.appAutoLaunch.remove(appInfo.getApp_id());

                    // For error code 422 the server's own message is shown, and the loading dialog
                    // is left open. Any other failure shows a generic text and dismisses the
                    // dialog.
                    if (mxError != null && mxError.getErrorCode() == 422) {
                        ToastUtils.toast(mxError.getMessage(), ToastUtils.ToastType.ERROR);
                    } else {
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_app_store_upgrade_fail), ToastUtils.ToastType.WARNING);
                        if (dailog != null) {
                            dailog.dismiss();
                        }
                    }

                } else {
                    if (mxError != null && mxError.getErrorCode() == 422) {
                        // For 422, progress is stopped. Otherwise the progress text is replaced
                        // with the failure string, so the item stays marked as failed.
                        AppCenterDownloadManager.getInstance().stopProgress(mContext, appInfo.getApp_id());
                        ToastUtils.toast(mxError.getMessage(), ToastUtils.ToastType.ERROR);
                    } else {
                        AppCenterDownloadManager.getInstance().updateProgress(mContext, appInfo.getApp_id(), mContext.getString(R.string.mx_tip_fail));
                        ToastUtils.toast(mContext.getResources().getString(R.string.mx_app_store_upgrade_fail), ToastUtils.ToastType.NO_NET);
                        if (dailog != null) {
                            dailog.dismiss();
                        }
                    }
                }

            }

            @Override
            public void onStartInstall(String message) {

            }

            @Override
            public void onStart(String message) {
                installingApps.add(appInfo.getApp_id());
                SmartWebUpgradeHelper.appAutoLaunch.put(appInfo.getApp_id(), true);
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (isSilent) {
                            MXLog.log("apps", "[AppcenterLaunchHelper] app loading config slient to launch app");
                            // Reads the shared field currentDownloadUrl, which
                            // downloadWebUpgradeFile last set, together with this listener's
                            // fileSize in readable form.
                            MXAppLoadingActivity.start(mContext, appInfo, FileUtils.bytesToHuman(fileSize), currentDownloadUrl);
                        } else {
                            MXLog.log("apps", "[AppcenterLaunchHelper] app loading config not slient to launch app");
                            AppCenterDownloadManager.getInstance().updateProgress(mContext, appInfo.getApp_id(), "0%");
                        }
                    }
                });

            }

            @Override
            public void onProgressUpdate(int p, String message) {
                // Throttled. For example, with the last report at 10% at t=1000 ms, a value of 13%
                // at t=1600 ms updates the UI (3 > 2 and 600 > 500), while 12% or an update at
                // t=1400 ms is skipped. Silent launches show no progress here.
                if (!isSilent) {
                    Date currentTime = new Date();
                    //百分比增加大于2且时间间隔大于500毫秒时才更新进度
                    if (p - lastReportProgress > 2 && currentTime.getTime() - lastReportProgressTime > 500) {
                        lastReportProgressTime = currentTime.getTime();
                        lastReportProgress = p;

                        ((Activity) mContext).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                String progressText = "0%";
                                // Values outside 0 to 100 are shown as 0%.
                                if (p >= 0 && p <= 100) {
                                    progressText = p + "%";
                                }

                                AppCenterDownloadManager.getInstance().updateProgress(mContext, appInfo.getApp_id(), progressText);
                            }
                        });
                    }

                }
            }

            @Override
            public void onInstallComplete(String message) {
                // Clears the loading id at once. The remaining work waits 500 ms on the main
                // looper, so the finished progress state stays visible briefly.
                removeLoadingAppID(appInfo.getApp_id());
                ((Activity) mContext).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        setLoadingViewVisibility(View.GONE);
                        new Handler(mContext.getMainLooper()).postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                if (!isSilent) {
                                    if (appNewMarkView != null) {
                                        appNewMarkView.setVisibility(View.GONE);
                                    }
                                    if (appNeedInstallMarkView != null) {
                                        appNeedInstallMarkView.setVisibility(View.GONE);
                                    }
                                    AppCenterDownloadManager.getInstance().stopProgress(mContext, appInfo.getApp_id());
                                }
                                // Without a current user who has an identity, nothing after this
                                // point runs: the app list is not reloaded, installingApps is not
                                // cleared and no adapter is refreshed.
                                UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                                if (account != null) {
                                    if (account.getCurrentIdentity() == null) {
                                        return;
                                    }
                                } else {
                                    return;
                                }
                                // Reloads the app list for the current identity, updates the app
                                // config from it, then runs this app's init step.
                                List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(mContext, account.getCurrentIdentity().getId());
                                AppCenterController.getInstance().updateAppconfigByApps(mContext, appInfos);
                                AppCenterController.getInstance().handleAppInit(mContext, appInfo);
                                if (installingApps.contains(appInfo.getApp_id())) {
                                    installingApps.remove(appInfo.getApp_id());
                                }
                                if (isSilent) {
                                    AppCenterManager.OnAppLoadingListener loadingListener;
                                    loadingListener = MXUIEngine.getInstance().getAppCenterManager().getOnAppLoadingListener();
                                    if (loadingListener != null) {
                                        loadingListener.onFinish();
                                    }
                                    // Relaunches only when onStart's flag is still true, since a
                                    // silent failure removes it. The relaunch uses an empty extra
                                    // and builds a new upgrade listener.
                                    if(SmartWebUpgradeHelper.appAutoLaunch.get(appInfo.getApp_id()) != null && SmartWebUpgradeHelper.appAutoLaunch.get(appInfo.getApp_id())){
                                        AppCenterController.getInstance().launch(mContext, appInfo, "", getOnAPPLaunchListener(), getOnAPPUpgradeListener(mContext, appInfo, showAlertDialog, dailog, appPluginConfig), null, dailog, appPluginConfig);
                                    }
                                } else {

                                    ((Activity) mContext).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            if (recyclerviewAdapter != null) {
                                                recyclerviewAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            }
                        }, 500);
                    }
                });
            }

            @Override
            public void onDownloadComplete(String message) {
                // Removes the app from the download manager's set; downloadUpgradeFile registered
                // type 1 downloads there.
                AppCenterDownloadManager.getInstance().removeDownloadingApps(appInfo.getApp_id());
                if (!isSilent) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            setLoadingViewVisibility(View.GONE);
                            // Shows the completion text first; 500 ms later the markers are hidden
                            // and the progress indicator is stopped.
                            AppCenterDownloadManager.getInstance().updateProgress(mContext, appInfo.getApp_id(), mContext.getString(R.string.mx_tip_complete));
                            new Handler(mContext.getMainLooper()).postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (appNewMarkView != null) {
                                        appNewMarkView.setVisibility(View.GONE);
                                    }
                                    if (appNeedInstallMarkView != null) {
                                        appNeedInstallMarkView.setVisibility(View.GONE);
                                    }
                                    AppCenterDownloadManager.getInstance().stopProgress(mContext, appInfo.getApp_id());
                                }
                            }, 500);
                        }
                    });
                }
            }

        };

        return onAPPUpgradeListener;
    }

    /**
     * Declines to handle the upgrade and install hooks. Its only effect is hiding the spinner once
     * the launch starts.
     */
    private AppCenterManager.OnAPPLaunchListener getOnAPPLaunchListener() {
        AppCenterManager.OnAPPLaunchListener launchListener = new AppCenterManager.OnAPPLaunchListener() {

            @Override
            public boolean handleUpgrade() {
                return false;
            }

            @Override
            public boolean handleInstall() {
                return false;
            }

            @Override
            public void handleIntent(Intent intent) {
            }

            @Override
            public void onStartFail() {
            }

            @Override
            public void onStart() {
                setLoadingViewVisibility(View.GONE);
            }
        };
        return launchListener;
    }

    /**
     * Confirmation dialog for web (type 3) upgrades. The positive button always downloads with the
     * listener it was given. The negative button cancels, or, for an optional upgrade with the
     * plugin already installed, launches the current plugin version instead. Cancelling by button
     * or back clears the loading id.
     */
    private void showWebUpgradeDialog(final Context mContext, final AppUpgradeInfo upgradeInfo, final AppCenterManager.OnAPPUpgradeListener appUpgradeListener, final AppInfo appInfo, final AppCenterManager.OnAPPLaunchListener appLaunchListener, final LoadingDailog dailog, final AppPluginConfig appPluginConfig) {
        Log.i("AppcenterLaunchHelper", "[showWebUpgradeDialog]context:" + mContext);
        MXDialog.Builder builder = new MXDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.mx_system_tip));
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                removeLoadingAppID(appInfo.getApp_id());
            }
        });
        String upgradeDescription = upgradeInfo.getDescription();
        long fileSize = 0;//下载整包 or 差分包文件的大小
        // Uses the same size rule as the listener: the delta size only when the previous version's
        // archive is present locally.
        if (upgradeInfo.isSmartUpgrade()) {
            int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
            String filePath = AppcenterUtils.getAppPath(appInfo.getApp_id()) + File.separator + currentVersionCode + ".zip";
            if (new File(filePath).exists()) {
                fileSize = upgradeInfo.getSmart_size();
            } else {
                fileSize = upgradeInfo.getSize();
            }
        } else {
            fileSize = upgradeInfo.getSize();
        }
        String sizeString = FileUtils.bytesToHuman(fileSize);
        // The version is read again here to build the description text. Negative values also fall
        // into the OK branch, because the test is > 0.
        int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
        upgradeDescription = AppcenterUtils.handleDescription(mContext, currentVersionCode, upgradeDescription, sizeString, upgradeInfo.getVersion());
        String btnTitle;
        if (currentVersionCode > 0) {
            btnTitle = mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_upgrade);
        } else {
            // 当前版本为 0 时按钮显示确定
            btnTitle = mContext.getResources().getString(R.string.mx_ok);
        }
        builder.setMessage(upgradeDescription);

        // A mandatory upgrade never offers a launch option: the choice is only upgrade or cancel.
        if (upgradeInfo.isMandatoryUpgrade()) {
            // 强制升级
            builder.setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    downloadWebUpgradeFile(mContext, upgradeInfo, appUpgradeListener);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeLoadingAppID(appInfo.getApp_id());
                    dialog.dismiss();
                }
            });
        } else {
            builder.setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    downloadWebUpgradeFile(mContext, upgradeInfo, appUpgradeListener);
                    dialog.dismiss();
                }
            });
            // Checks the plugin by the app id from upgradeInfo, not from appInfo.
            if (AppcenterUtils.isPluginAppInstalled(mContext, upgradeInfo.getApp_id())) {
                // 已安装插件
                builder.setNegativeButton(mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_forth_launch),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Dismisses first, then launches the installed plugin through the
                                // AppCenterManager with the caller's launch listener.
                                MXUIEngine.getInstance().getAppCenterManager().launchPluginApp(mContext, appInfo, null, appLaunchListener, true, dailog, appPluginConfig);
                            }
                        });
            } else {
                builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeLoadingAppID(appInfo.getApp_id());
                        dialog.dismiss();
                    }
                });
            }
        }
        Log.i("AppcenterLaunchHelper", "SHOW DIALOG!!!");
        // Any exception from creating or showing the dialog is printed and not rethrown.
        try {
            AlertDialog dialog = builder.create();
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog used from the type 1 branch. Unlike showWebUpgradeDialog, it takes the
     * delta size whenever isSmartUpgrade is true, without checking for a local archive. The
     * positive button dispatches by app type: 3 to the web download, 1 to the package download;
     * other types do nothing.
     */
    private void showUpgradeDialog(final Context mContext, final AppUpgradeInfo upgradeInfo, final PackageInfo packageInfo, final AppInfo appInfo, final AppCenterManager.OnAPPUpgradeListener appUpgradeListener, final LoadingDailog dailog, final AppPluginConfig appPluginConfig) {
        Log.i("AppcenterLaunchHelper", "[showUpgradeDialog]context:" + mContext);
        MXDialog.Builder builder = new MXDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.mx_system_tip));
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                removeLoadingAppID(appInfo.getApp_id());
            }
        });
        String upgradeDescription = upgradeInfo.getDescription();
        long fileSize = upgradeInfo.isSmartUpgrade() ? upgradeInfo.getSmart_size() : upgradeInfo.getSize();
        String sizeString = FileUtils.bytesToHuman(fileSize);
        int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appInfo.getApp_id());
        upgradeDescription = AppcenterUtils.handleDescription(mContext, currentVersionCode, upgradeDescription, sizeString, upgradeInfo.getVersion());
        String btnTitle;
        if (currentVersionCode > 0) {
            btnTitle = mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_upgrade);
        } else {
            // 当前版本为 0 时按钮显示确定
            btnTitle = mContext.getResources().getString(R.string.mx_ok);
        }
        builder.setMessage(upgradeDescription);

        if (upgradeInfo.isMandatoryUpgrade()) {
            // 强制升级
            builder.setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (appInfo.getType() == 3) {
                        downloadWebUpgradeFile(mContext, upgradeInfo, appUpgradeListener);
                    } else if (appInfo.getType() == 1) {
                        downloadUpgradeFile(mContext, upgradeInfo, appInfo, packageInfo, appUpgradeListener);
                    }
                }
            });
            builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeLoadingAppID(appInfo.getApp_id());
                    dialog.dismiss();
                }
            });
        } else {
            // Whether the package is installed decides if the negative button launches the current
            // version or cancels.
            boolean installed = WBSysUtils.isAppAvilible(mContext, appInfo.getPackage_name());
            builder.setPositiveButton(btnTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (appInfo.getType() == 3) {
                        downloadWebUpgradeFile(mContext, upgradeInfo, appUpgradeListener);
                    } else if (appInfo.getType() == 1) {
                        downloadUpgradeFile(mContext, upgradeInfo, appInfo, packageInfo, appUpgradeListener);
                    }
                }
            });
            if (installed) {
                builder.setNegativeButton(mContext.getResources().getString(R.string.mx_app_store_app_upgrade_dialog_btn_forth_launch),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // Launches with null launch and upgrade listeners, so the
                                    // spinner and the shared lists are not touched. An exception
                                    // shows a toast.
                                    AppCenterController.getInstance().launch(mContext, appInfo, "", null, null, null, dailog, appPluginConfig);
                                } catch (Exception e) {
                                    ToastUtils.toast(mContext.getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
                                }
                            }
                        });
            } else {
                builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeLoadingAppID(appInfo.getApp_id());
                        dialog.dismiss();
                    }
                });
            }
        }
        try {
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the download URL for a web package and starts it. The previous version's archive at
     * <appPath>/<currentVersion>.zip decides between the delta and the full URL, and the same path
     * is given to SmartWebUpgradeHelper.
     */
    private void downloadWebUpgradeFile(Context mContext, AppUpgradeInfo upgradeInfo, AppCenterManager.OnAPPUpgradeListener appUpgradeListener) {
        String appID = upgradeInfo.getApp_id();
        int currentVersionCode = AppcenterUtils.getAPPVsrsionCode(mContext, appID);
        MXLog.log("apps", "[AppcenterLaunchHelper][downloadWebUpgradeFile] currentVersion is {} ", String.valueOf(currentVersionCode));
        String filePath = AppcenterUtils.getAppPath(appID) + File.separator + currentVersionCode + ".zip";

        MXLog.log("apps", "[AppcenterLaunchHelper][downloadWebUpgradeFile] last upgrade file path is {} ", filePath);

        SmartWebUpgradeHelper smartUpgradeHelper = new SmartWebUpgradeHelper(mContext, upgradeInfo, filePath);
        File file = new File(filePath);
        if (upgradeInfo.isSmartUpgrade() && file.exists()) {
            // currentDownloadUrl is written before startDownload is called, so onStart can pass it
            // to the loading screen.
            this.currentDownloadUrl = upgradeInfo.getSmart_url();
            MXLog.log("apps", "[AppcenterLaunchHelper][downloadWebUpgradeFile] smart upgrade and last upgrade file path exist {}", this.currentDownloadUrl);
        } else {
            this.currentDownloadUrl = upgradeInfo.getUpgrade_url();
            MXLog.log("apps", "[AppcenterLaunchHelper][downloadWebUpgradeFile] last upgrade file path not exist {}", this.currentDownloadUrl);
        }
        smartUpgradeHelper.startDownload(false, appUpgradeListener);
    }

    /**
     * Starts a package download, then registers the app with the download manager. onUpdateFail
     * and onDownloadComplete remove it again.
     */
    private void downloadUpgradeFile(Context mContext, AppUpgradeInfo upgradeInfo, AppInfo appInfo, PackageInfo packageInfo, AppCenterManager.OnAPPUpgradeListener appUpgradeListener) {
        SmartUpgradeHelper smartUpgradeHelper = new SmartUpgradeHelper(mContext, upgradeInfo, appInfo);
        smartUpgradeHelper.startDownload(appUpgradeListener);
        AppCenterDownloadManager.getInstance().addDownloadingApps(appInfo.getApp_id());
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect this helper.
     */
    public List<String> getInstallingApps() {
        return installingApps;
    }

    /**
     * Removes a single occurrence. Because the argument is a String, List.remove(Object) is
     * called, not the index overload.
     */
    public void removeLoadingAppID(String loadingAppID) {
        if (loadingAppIds.contains(loadingAppID)) {
            loadingAppIds.remove(loadingAppID);
        }
    }

    public boolean loadingAppContain(String appID) {
        return loadingAppIds.contains(appID);
    }

    /**
     * Null-safe: does nothing until setLoadingView has been called.
     */
    public void setLoadingViewVisibility(int visibility) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(visibility);
        }
    }

    /**
     * Removes the id from installingApps; it does not touch loadingAppIds. Null or empty ids are
     * ignored.
     */
    public void removeFromLoadingApps(String appID) {
        if(TextUtils.isEmpty(appID)){
            return;
        }
        installingApps.remove(appID);
    }
}
