/*
 * Downloads an app upgrade described by AppUpgradeInfo, checks it against the expected MD5
 * fingerprint and hands the APK to the installer. Construction picks either a smart patch URL or
 * the full upgrade URL. startUpdate or startUpdateNews then resolves a relative URL against a
 * configured host, may set an SSL socket factory on the shared OkHttp client, and downloads to
 * "patcher.patch" under the configured APK root. For a patch, MXKit.smartPatch builds the APK and
 * the patch file is deleted; a full download is renamed instead. startUpdate reports progress
 * through an ongoing notification with id 998877 and errors to an ErrorCallBack, while
 * startUpdateNews sends progress, the request and errors to a DownloadCallBack. An empty download,
 * or an MD5 mismatch after patching, can fall back once to the full URL through retryDownload.
 */
package com.welbefen.kit.internal.person.upgrade;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.library.net.Imp.CustomeSSLSocketClient;
import com.gt.library.net.build.GetBuilder;
import com.gt.library.net.callback.FileCallBack;
import com.gt.library.net.request.RequestCall;
import com.gt.library.net.utils.OkHttpUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.gt.library.net.Imp.Tls12SocketFactory;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GTUpgradeHelper {

    /**
     * Result code that startToDownloadUpdateFile returns when downloader.startDownload finishes
     * without a DownloadException.
     */
    private static final int MESSAGE_DOWNLOAD_COMPLETE = 2;

    /**
     * Result code that startToDownloadUpdateFile returns when a DownloadException is caught.
     */
    private static final int MESSAGE_DOWNLOAD_ERROR = 3;

    private static final int MESSAGE_SDCARD_ERROR = 4;

    /**
     * Activity used for notifications, resources, patching and launching the installer, fixed for
     * the helper's lifetime.
     */
    private final Activity mContext;
    /**
     * Current download URL. initInstance chooses it, retryDownload and showRetryDownloadDialog
     * switch it to the full upgrade URL, and it is prefixed with a configured host when it does
     * not start with "http".
     */
    private String             downloadURL                = null;
    /**
     * True while the download is a patch that must go through MXKit.smartPatch before it is
     * checked; retryDownload clears it so the retry fetches the full APK.
     */
    private boolean isNeedPatchAPK;
    /**
     * Set on the first retryDownload call and never cleared here, so each helper instance retries
     * at most once.
     */
    private boolean isRetryDownload = false;
    private NotificationManager mNotificationManager       = null;
    /**
     * Progress notification currently posted under id 998877, or null when none is shown;
     * cancelNotify and updateNotificationProgress rely on this null check.
     */
    private Notification        notification     = null;

    /**
     * Kept current by the MXKit foreground listener; switchAskInstallNotification only acts while
     * this is true.
     */
    private boolean             isBackground     = false;

    private AppUpgradeInfo      info;

    private DownloadCallBack downloadCallBack;

    public interface ErrorCallBack {
        void onErrorCallBack(Exception e);
    }

    private ErrorCallBack errorCallBack;

    /**
     * Last whole-percent rate reported. Progress callbacks only act when the rounded rate changes,
     * e.g. fractions 0.421 and 0.424 both round to 42 and give a single update.
     */
    int oldRate = 0;

    /**
     * Set on each progress callback and cleared on error or response; both start methods return
     * false while it is true.
     */
    private boolean isDownloading;

    /**
     * Receiver used by startUpdateNews: callRequest gets the RequestCall before it runs,
     * onDownloadSuccess gets each changed progress rate, cancel is called just before a verified
     * APK is installed, and onErrorCallBack gets failures.
     */
    public interface DownloadCallBack {

        void cancel();

        void callRequest(RequestCall requestCall);

        void onDownloadSuccess(long total, float progress, int rate);

        void onErrorCallBack(Exception e);
    }

    /**
     * Builder for the progress notification, recreated by createNotifycation; setNotificationView
     * does nothing while it is null.
     */
    NotificationCompat.Builder builder;

    private SmartUpgradeDownloader downloader;

    /**
     * Registers a foreground/background listener with MXKit that keeps isBackground current, then
     * selects the download URL and mode through initInstance.
     */
    public GTUpgradeHelper(Activity context, AppUpgradeInfo info) {
        this.mContext = context;
        this.info = info;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        MXKit.getInstance().addBackgroundListener(new MXKit.MXForegroundListener() {
            @Override
            public void onBecameForeground(Context context) {
                isBackground = false;
            }

            @Override
            public void onBecameBackground(Context context) {
                isBackground = true;
            }
        });
        initInstance();
    }

    /**
     * Smart upgrade uses smart_url with patching turned on; otherwise upgrade_url is fetched as a
     * full APK.
     */
    private void initInstance() {
        if (info.isSmartUpgrade()) {
            this.downloadURL = info.getSmart_url();
            MXLog.log("mxdebug", "smart upgrade download url: " + downloadURL);
            this.isNeedPatchAPK = true;
        } else {
            this.downloadURL = info.getUpgrade_url();
            MXLog.log("mxdebug", "normal download url: " + downloadURL);
            this.isNeedPatchAPK = false;
        }
        MXLog.log("mxdebug", "smartupgrade url>>>: " + info.getSmart_url());
        MXLog.log("mxdebug", "normalupgrade url>>>: " + info.getUpgrade_url());
    }

    /**
     * Starts the notification-driven download. Returns false without downloading when external
     * storage is not mounted, the URL is empty or a download is running, and true once the request
     * is handed to the client; results arrive later in the FileCallBack below.
     */
    public boolean startUpdate(Activity activity, ErrorCallBack errorCallBack) {
        this.errorCallBack = errorCallBack;
        boolean isSdcardExit = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!isSdcardExit) {
            ToastUtils.showControlToast(UiUtil.getString(R.string.download_error_no_sdcard), ToastUtils.ToastType.WARNING);
            return false;
        }

        if (TextUtils.isEmpty(downloadURL)) {
            ToastUtils.showControlToast(UiUtil.getString(R.string.net_error), ToastUtils.ToastType.WARNING);
            return false;
        }
        if (isDownloading) return false;
        // Timeout worked out as 2 × 60 × 1000 = 120000 ms, that is two minutes.
        OkHttpUtils.getInstance().timeout(2 * 60 * 1000);
        GetBuilder getBuilder = OkHttpUtils.get();
        // A relative URL is prefixed with the client_conf_http_host config value, so
        // makeUpDownloadUrl later finds it absolute and leaves it unchanged.
        if (!TextUtils.isEmpty(downloadURL) && !downloadURL.startsWith("http")) {
            downloadURL = ResourceUtil.getConfString(activity, "client_conf_http_host") + downloadURL;
        }
        // For https the shared client gets a socket factory built from the trust store
        // KeyStoreUtils returns; if building it throws, the download proceeds with the client's
        // current settings.
        if (downloadURL.startsWith("https")) {
            try {
                KeyStore keyStore= KeyStoreUtils.getTrustStore(APP.INSTANCE);
                SSLSocketFactory sslSocketFactory  = CustomeSSLSocketClient.getSSLSocketFactory(keyStore);
                OkHttpUtils.getInstance().sslSocketFactory(sslSocketFactory);
            } catch (Exception e) {

            }

        }


        // The MXKit user agent is the only header sent.
        HashMap headerMap = new HashMap();
        addMXUseAgent(headerMap);
        // The body is always saved as patcher.patch in the download root, in both modes; the
        // full-APK branch renames it afterwards.
        getBuilder.url(makeUpDownloadUrl()).headers ( headerMap). build().execute(new FileCallBack(MXKit.getInstance().getKitConfiguration().getDownloadApkRoot(), "patcher.patch") {
            @Override
            public void inProgress(float progress, long total, int id) {
                isDownloading = true;
                // progress is a fraction from 0 to 1, e.g. 0.375 gives Math.round(37.5) = 38.
                int rate = Math.round(progress * 100);
                if (oldRate != rate) {
                    updateNotificationProgress(rate);
                    oldRate = rate;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                isDownloading = false;
                if (errorCallBack != null) {
                    errorCallBack.onErrorCallBack(e);
                }

                cancelNotify();
            }

            @Override
            public void onResponse(File response, int id) {
                isDownloading = false;
                // A null file is reported as an error with no retry.
                if (response == null) {
                    MXLog.log("mxdebug", "[GTUpgradeHelper] [response exception]  ", "no response");
                    if (errorCallBack != null) {
                        errorCallBack.onErrorCallBack(new Exception("下载的文件异常"));
                    }

                    return;
                }
                String filename = response.getAbsolutePath();
                File patch = new File(filename);
                // An empty file triggers the single full-URL retry through startUpdate, but only
                // when an ErrorCallBack is set.
                if (patch.length() <= 0) {
                    MXLog.log("mxdebug", "[GTUpgradeHelper] [downLoad exception] fileName {} ", patch);
                    if (errorCallBack != null) {
                        retryDownload(true);
                    }
                    return;

                }
                updateNotificationProgress(100);
                // Target APK name, e.g. app name "Demo" and version code 12 give
                // "Demo_version_12.apk" in the download root.
                String name = info.getApp_name() + "_version_" + info.getVersion_code() + ".apk";
                MXLog.log("mxdebug", "[GTUpgradeHelper] [UpgradeThread] fileName {} ", name);
                try {
                    if (isNeedPatchAPK) {
                        MXLog.log("mxdebug", "DO Patch!!");
                        MXLog.log("mxdebug", "Before Patch: {} and apk md5 is {}", filename, MD5Util.getFileMD5String(response));
                        // smartPatch receives the patch path and the target APK path; the path it
                        // returns is what gets hashed and installed.
                        String smartPatch = MXKit.getInstance().smartPatch(mContext, filename, MXKit.getInstance().getKitConfiguration().getDownloadApkRoot() + name);

                        // The patch file is removed before the check, so a retry starts from a
                        // fresh download.
                        deleteFile(filename);
                        String md5 = MD5Util.getFileMD5String(new File(smartPatch));
                        MXLog.log("mxdebug", "After Patch: {} and apk md5 is {}", smartPatch, md5);
                        MXLog.log("mxdebug", "server MD5 is {} ", info.getFingerprint());
                        // The comparison ignores case, so hex digits in either case match the
                        // server fingerprint.
                        if (md5.equalsIgnoreCase(info.getFingerprint())) {
                            MXLog.log("mxdebug", "Install APK!");
                            installNewApk(smartPatch);
                        } else {
                            MXLog.log("mxdebug", "MD5 NOT MATCH , retryDownload!!");
                            // A mismatch after patching falls back once to the full APK URL
                            // through retryDownload(true), reusing the same ErrorCallBack.
                            retryDownload(true);
                        }
                    } else {
                        MXLog.log("mxdebug", "DO FULL!!");
                        File newFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadApkRoot() + name);
                        // Moves the download to its versioned APK name; the MD5 is then taken of
                        // that target path.
                        patch.renameTo(newFile);
                        String md5 = MD5Util.getFileMD5String(newFile);
                        if (md5.equalsIgnoreCase(info.getFingerprint())) {
                            installNewApk(newFile.getAbsolutePath());
                        } else {
                            // In full mode a mismatch is final: the notification is removed and
                            // the error reported, with no retry.
                            cancelNotify();
                            if (errorCallBack != null) {
                                errorCallBack.onErrorCallBack(new Exception("MD5 not match"));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable from patching, hashing or installing ends the attempt,
                    // removing the notification and passing the wrapped cause to the
                    // ErrorCallBack.
                    MXLog.log("mxdebug", "[GTUpgradeHelper][onDownloadComplete] Exception {}", e.getMessage());
                    cancelNotify();
                    if (errorCallBack != null) {
                        errorCallBack.onErrorCallBack(new Exception(e));
                    }
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The progress notification is posted just before the request is sent and starts
                // at 0%.
                createNotifycation(activity);
                setNotificationView(0);
            }
        });
        return true;
    }


    /**
     * Same download and check flow as startUpdate, with the same false returns, but without a
     * progress notification: progress, errors and the request go to the DownloadCallBack. A
     * verified APK launches the installer and, while the app is in the background, also posts a
     * tap-to-install notification.
     */
    public boolean startUpdateNews(Context context, DownloadCallBack downloadCallBack) {
        this.downloadCallBack = downloadCallBack;
        boolean isSdcardExit = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!isSdcardExit) {
            ToastUtils.showControlToast(UiUtil.getString(R.string.download_error_no_sdcard), ToastUtils.ToastType.WARNING);
            return false;
        }

        if (TextUtils.isEmpty(downloadURL)) {
            ToastUtils.showControlToast(UiUtil.getString(R.string.net_error), ToastUtils.ToastType.WARNING);
            return false;
        }
        if (isDownloading) return false;
        GetBuilder getBuilder = OkHttpUtils.get();
        if (!TextUtils.isEmpty(downloadURL) && !downloadURL.startsWith("http")) {
            downloadURL = ResourceUtil.getConfString(APP.INSTANCE, "client_conf_http_host") + downloadURL;
        }
        if (downloadURL.startsWith("https")) {
            try {
                // For https an SSLContext is built around DefaultX509TrustManager, which delegates
                // to the platform's default trust managers, and is wrapped in Tls12SocketFactory
                // before being set on the shared client.
                TrustManager[] trustManagers = {new DefaultX509TrustManager()};
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                Tls12SocketFactory factory = new Tls12SocketFactory(sslContext.getSocketFactory());
                OkHttpUtils.getInstance().sslSocketFactory(factory);
            } catch (Exception e) {

            }

        }


        HashMap headerMap = new HashMap();
        addMXUseAgent(headerMap);
        RequestCall call = getBuilder.url(makeUpDownloadUrl()).headers(headerMap).build();
        // The caller receives the RequestCall before it is executed.
        if (downloadCallBack != null) {
            downloadCallBack.callRequest(call); 
        }
        call.execute (new FileCallBack(MXKit.getInstance().getKitConfiguration().getDownloadApkRoot(), "patcher.patch") {
            @Override
            public void inProgress(float progress, long total, int id) {
                isDownloading = true;
                int rate = Math.round(progress * 100);
                KLog.d("progress=" + progress+">>>>>total====" + total + ">>>rate===" + rate );
                if (oldRate != rate) {
                    // onDownloadSuccess receives each changed whole-percent rate together with the
                    // raw fraction and the total.
                    if (downloadCallBack != null) {
                        downloadCallBack.onDownloadSuccess(total, progress, rate);
                    }

                    oldRate = rate;

                }


            }

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                isDownloading = false;
                if (downloadCallBack != null) {
                    downloadCallBack.onErrorCallBack(e);
                }
            }

            @Override
            public void onResponse(File response, int id) {
                isDownloading = false;
                if (response == null) {
                    MXLog.log("mxdebug", "[GTUpgradeHelper] [response exception]  ", "no response");
                    if (downloadCallBack != null) {
                        downloadCallBack.onErrorCallBack(new Exception("下载的文件异常"));
                    }

                    return;
                }
                String filename = response.getAbsolutePath();
                File patch = new File(filename);
                // An empty file retries once with the full URL through startUpdateNews, and only
                // when a DownloadCallBack is set.
                if (patch.length() <= 0) {
                    MXLog.log("mxdebug", "[GTUpgradeHelper] [downLoad exception] fileName {} ", patch);
                    if (downloadCallBack != null) {
                        retryDownload(false);
                    }
                    return;

                }
                String name = info.getApp_name() + "_version_" + info.getVersion_code() + ".apk";
                MXLog.log("mxdebug", "[GTUpgradeHelper] [UpgradeThread] fileName {} ", name);
                try {
                    if (isNeedPatchAPK) {
                        MXLog.log("mxdebug", "DO Patch!!");
                        MXLog.log("mxdebug", "Before Patch: {} and apk md5 is {}", filename, MD5Util.getFileMD5String(response));
                        String smartPatch = MXKit.getInstance().smartPatch(mContext, filename, MXKit.getInstance().getKitConfiguration().getDownloadApkRoot() + name);

                        deleteFile(filename);
                        String md5 = MD5Util.getFileMD5String(new File(smartPatch));
                        MXLog.log("mxdebug", "After Patch: {} and apk md5 is {}", smartPatch, md5);
                        MXLog.log("mxdebug", "server MD5 is {} ", info.getFingerprint());
                        if (md5.equalsIgnoreCase(info.getFingerprint())) {
                            MXLog.log("mxdebug", "Install APK!");
                            // cancel is signalled before the installer opens.
                            // switchAskInstallNotification then acts only while the app is
                            // backgrounded: it starts the install intent again and posts a
                            // notification that reopens it.
                            if (downloadCallBack != null) {
                                downloadCallBack.cancel();
                            }

                            installNewApk(smartPatch);
                            switchAskInstallNotification(smartPatch);

                        } else {
                            MXLog.log("mxdebug", "MD5 NOT MATCH , retryDownload!!");
                            if (downloadCallBack != null) {
                                retryDownload(false);
                            }

                        }
                    } else {
                        MXLog.log("mxdebug", "DO FULL!!");
                        File newFile = new File(MXKit.getInstance().getKitConfiguration().getDownloadApkRoot() + name);
                        patch.renameTo(newFile);
                        String md5 = MD5Util.getFileMD5String(newFile);
                        if (md5.equalsIgnoreCase(info.getFingerprint())) {

                            if (downloadCallBack != null) {
                                downloadCallBack.cancel();
                            }
                            installNewApk(newFile.getAbsolutePath());
                            switchAskInstallNotification(newFile.getAbsolutePath());

                        } else if (downloadCallBack != null) {
                            downloadCallBack.onErrorCallBack(new Exception("MD5 not match"));
                        }
                    }
                } catch (Throwable e) {
                    MXLog.log("mxdebug", "[GTUpgradeHelper][onDownloadComplete] Exception {}", e.getMessage());
                    if (downloadCallBack != null) {
                        downloadCallBack.onErrorCallBack(new Exception(e));
                    }
                }

            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
            }
        });
        return true;
    }

    /**
     * Puts MXKit's user agent under the User-Agent key of the request headers.
     */
    private void addMXUseAgent(HashMap<String, String> headerMap) {
        String userAgent = MXKit.getInstance().getUseragent();
        headerMap.put("User-Agent", userAgent);
    }


    /** 新建通知
     * @param context
     * */
    public void createNotifycation(Context context) {
        // Any earlier progress notification is removed first, so only one is posted under id
        // 998877.
        cancelNotify();
        // From Android O on, NotificationCompat.Builder takes a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, "mx_own_notification_channel_id_other");
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.ic_igt_round);
        builder.setContentText(UiUtil.getString(R.string.notification_downloading_upgrade));
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_LIGHTS;
        // Assigning FLAG_ONGOING_EVENT replaces the builder's flags and keeps the notification
        // from being swiped away during the download.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotificationManager.notify(998877, notification);
    }

    /**
     * Cancels id 998877 only when this helper holds a progress notification, then clears the
     * reference so updateNotificationProgress recreates it when needed.
     */
    public void cancelNotify() {
        if (notification != null) {
            mNotificationManager.cancel(998877);
            notification = null;
        }

    }

    /**
     * Installs an APK already on disk if its MD5 matches the fingerprint in the info. Otherwise it
     * retries once with the full URL, through startUpdate when isUpdate is true and through
     * startUpdateNews otherwise. Hashing IOExceptions are only logged.
     */
    public void startInstall(String filePath, boolean isUpdate) {
        File apk;
        try {
            MXLog.log("mxdebug", "DO startInstall!!");
            apk = new File( filePath );

            String md5 = MD5Util.getFileMD5String(apk);
            if (md5.equalsIgnoreCase(this.info.getFingerprint())) {
                installNewApk(apk.getAbsolutePath());
            } else {
                MXLog.log("mxdebug", "DO FULL, MD5 NOT MATCH , retryDownload!!");
                retryDownload(isUpdate);
            }


        } catch (IOException e) {
            MXLog.log("mxdebug", "GTUpgradeHelper , startInstall exception: " + e);
        }
    }

    /**
     * Shows a short toast of the given string resource and removes any notification under id
     * 998877.
     */
    private void showError(int message) {
        Utils.toast(mContext, mContext.getString(message), Toast.LENGTH_SHORT);

        if (mNotificationManager != null) {
            mNotificationManager.cancel(998877);
        }
    }

    /**
     * Rebuilds the custom layout for the given percentage and attaches it to the current
     * notification; posting it is left to the caller. The bar is set only for rates above 0, so
     * rate 0 shows just the text ending in "0%".
     */
    private void setNotificationView(int rate) {
        if (notification == null || builder == null) {
            return;
        }
        String progress = rate + "%";

        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.upgrade_notification);
        String notification_progress = UiUtil.getString(R.string.notification_downloading_upgrade_progress);
        notification_progress = notification_progress + progress;
        contentView.setTextViewText(R.id.tv_process, notification_progress);
        if (rate > 0) {
            contentView.setProgressBar(R.id.pb_download, 100, rate, false);
        }
        notification.contentView = contentView;

    }

    /**
     * Does nothing in the foreground. In the background it swaps the progress notification for a
     * high-priority one on the "upgrade" channel and starts the install intent from
     * Utils.getInstallAppIntent. The same intent is attached so tapping the notification reopens
     * the installer; exceptions are logged.
     */
    private void switchAskInstallNotification(String filePath) {
        if (!isBackground) {
            return;
        }
        try {
            cancelNotify();
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(mContext, "upgrade");


                createNotificationChannel("upgrade", "更新", NotificationManager.IMPORTANCE_MAX);
            } else {
                builder = new NotificationCompat.Builder(mContext);
            }
            builder.setContentTitle(mContext.getString(R.string.app_name))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentText(mContext.getString(R.string.notification_downloading_upgrade_complete)).setSmallIcon(R.mipmap.ic_igt_round);
            File file = new File(filePath);
            final Intent intent = Utils.getInstallAppIntent(mContext, file);
            if (intent != null) {
                mContext.startActivity(intent);
                Context context = mContext;
                // FLAG_IMMUTABLE is passed from API 23 on; older versions get no flags.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
                builder.setContentIntent(pendingIntent);
                builder.setAutoCancel(true);
                Notification notification = builder.build();

                mNotificationManager.notify(998877, notification);
            }
        } catch (Exception e) {
            MXLog.log("mxdebug", "[Utils][installApk]Exceptionis {}", e);
            e.printStackTrace();
        }


    }

    /**
     * Registers the channel on Android O and later and returns its id; before O it returns null,
     * since channels do not exist there.
     */
    private String createNotificationChannel(String channelId, String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            mNotificationManager.createNotificationChannel(channel);
            return channelId;
        } else {
            return null;
        }
    }

    /**
     * Switches to the full upgrade URL with patching off, then restarts through the entry point
     * matching the failed flow; the isRetryDownload guard limits this to one retry per helper.
     */
    private void retryDownload(boolean isUpdate) {
        if (isRetryDownload) {
            return;
        }
        isRetryDownload = true;
        isNeedPatchAPK = false;
        downloadURL = info.getUpgrade_url();
        if (isUpdate) {
            startUpdate(mContext, errorCallBack);
        } else {
            startUpdateNews(mContext, downloadCallBack);
        }

    }

    /**
     * Instead of downloading in the app, it removes the progress notification and opens the full
     * upgrade URL with an ACTION_VIEW intent carrying the extra direct=true; a launch failure is
     * only logged.
     */
    private void showRetryDownloadDialog() {
        downloadURL = this.info.getUpgrade_url();
        isNeedPatchAPK = false;
        cancelNotify();
        Uri uri = null;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            uri = Uri.parse(makeUpDownloadUrl());
            intent.setData(uri);
            intent.putExtra("direct", true);
            mContext.startActivity(intent);
        } catch (Exception e) {
            MXLog.log("mxdebug", "[showRetryDownloadDialog] full upgrade failed by url {} ", uri);
        }

    }

    /**
     * Runs the SmartUpgradeDownloader on the full URL and maps the outcome to
     * MESSAGE_DOWNLOAD_COMPLETE or MESSAGE_DOWNLOAD_ERROR.
     */
    private int startToDownloadUpdateFile() {
        int result;

        try {
            downloader.startDownload(mContext, makeUpDownloadUrl(), null);
            result = MESSAGE_DOWNLOAD_COMPLETE;
        } catch (DownloadException e) {
            result = MESSAGE_DOWNLOAD_ERROR;
        }

        return result;
    }

    /**
     * Creates the progress notification if needed, refreshes its view and reposts it under id
     * 998877 so the new percentage shows; failures are only logged.
     */
    private void updateNotificationProgress(int progress) {

        try {
            if (notification == null) {
                createNotifycation(mContext);
            }
            setNotificationView(progress);
            mNotificationManager.notify(998877, notification);
        } catch (Exception e) {
            MXLog.log("mxdebug", "[updateNotificationProgress error] ", e.getMessage());
        }

    }

    /**
     * Prefixes a relative URL with the upgrade_download_url_server_host config value and stores
     * the result back in downloadURL, so later calls return it unchanged, e.g. "/pkg/a.apk"
     * becomes that host followed by "/pkg/a.apk". A null URL is returned as null.
     */
    private String makeUpDownloadUrl() {
        if (downloadURL != null && !downloadURL.startsWith("http")) {
            downloadURL = ResourceUtil.getConfString(mContext, "upgrade_download_url_server_host") + downloadURL;
        }
        MXLog.log("mxdebug", "[makeUpDownloadUrl] make up download url {} ", downloadURL);
        return downloadURL;
    }

    private void deleteFile(String filePath) {

        File file = new File(filePath);
        file.delete();

    }

    /**
     * Removes the progress notification before handing the file path to Utils.installApk.
     */
    private void installNewApk(String filePath) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(998877);
        }

        Utils.installApk(mContext, filePath);
    }

    /**
     * Like installNewApk, but goes through Utils.installApp with the file's absolute path.
     */
    private void instalFileApk(File filePath) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(998877);
        }

        Utils.installApp(mContext, filePath.getAbsolutePath());
    }


    /**
     * Delegates client and server checks to the first X509TrustManager from the platform's default
     * TrustManagerFactory, and throws CertificateException for every check when none was found.
     * getAcceptedIssuers returns an empty array.
     */
    class DefaultX509TrustManager implements X509TrustManager {

        X509TrustManager myJSSEX509TrustManager;

        public DefaultX509TrustManager() throws Exception {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            // use the platform's default trust store
            tmf.init((KeyStore) null);
            TrustManager[] tms = tmf.getTrustManagers();

            // iterate over the returned trust managers, looking
            // for an instance of X509TrustManager.
            // If found, use that as defaultX509TrustManager.
            if (tms != null) {
                // The first match wins; the constructor returns as soon as one is found.
                for (int i = 0; i < tms.length; i++) {
                    if (tms[i] instanceof X509TrustManager) {
                        myJSSEX509TrustManager = (X509TrustManager) tms[i];
                        return;
                    }
                }
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
            // 执行正常的检查
            if (myJSSEX509TrustManager == null) {
                throw new CertificateException("No default X509TrustManager");
            }
            myJSSEX509TrustManager.checkClientTrusted(arg0, arg1);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (myJSSEX509TrustManager == null) {
                throw new CertificateException("No default X509TrustManager");
            }
            myJSSEX509TrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


}
