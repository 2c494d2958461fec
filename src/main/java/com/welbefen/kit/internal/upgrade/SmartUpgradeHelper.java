/*
 * Downloads and installs a newer APK for an app-center app, fetching either the full package or a
 * patch applied to the stored APK of the installed version. The constructor chooses the URL and
 * the mode. startDownload installs a verified APK straight away if one is already on disk;
 * otherwise it hands a FilePO with a listener to the downloader. The listener's completed callback
 * patches or renames the download, checks its MD5 against the server fingerprint, moves it into
 * the app's directory and starts installation. A failed patch falls back once to the full-package
 * URL through retryDownload, and every callback reports to the listener stored by startDownload.
 */
package com.welbefen.kit.internal.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;
import com.special.AndroidSmartUpdates.helper.PatchHelper;

import java.io.File;
import java.io.IOException;

public class SmartUpgradeHelper {

	public interface SmartUpgradeListener {

		public void dismissNotification(Context context, int notifyId);

		public void onChatNotify(Context context, ChatMessage message);
	}

	/**
	 * Server upgrade data supplying the app id, target version code, smart and full URLs, the
	 * smart-upgrade flag and the expected fingerprint.
	 */
	private AppUpgradeInfo info;

	/**
	 * Stored only on the download path of startDownload; all download callbacks and retryDownload
	 * report through it.
	 */
	private AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener;

	/**
	 * App record whose package name is used to read the installed version code and whose version
	 * code is the target compared against it.
	 */
	private AppInfo appInfo;

	private final Context mContext;

	/**
	 * Last percent sent to the listener, so progress is reported only when the rounded value
	 * changes; reset to 0 before each download.
	 */
	private int lastPercent;

	private String downloadURL = null;

	/**
	 * With app id a1, installed version 12 and target 15, currentAppPath is root+"a1",
	 * upgradeApkPath is root+"a1/15.apk", lastPatchFilePath is root+"a1/12.apk" and the temp dir
	 * is root+"/tmp".
	 */
	private String appsRootPath, currentAppPath, lastPatchFilePath, appDownloadTempPath, upgradeApkPath;

	/**
	 * True when the download is a patch that must be applied to lastPatchFilePath rather than a
	 * complete APK.
	 */
	private boolean isNeedPatchAPK = false;

	private PatchHelper patchHelper;

	/**
	 * Limits the fallback to the full package to a single attempt.
	 */
	private boolean isRetryDownload = false;

	public SmartUpgradeHelper(Context context, AppUpgradeInfo appUpgradeInfo, AppInfo appInfo) {
		// Stays 0 when the package is not installed, so any positive target version counts as
		// newer.
		int currentAPPVerCode = 0;
		PackageInfo pi = WBSysUtils.getPackageInfo(context, appInfo.getPackage_name());
		if (null != pi)
			currentAPPVerCode = pi.versionCode;

		mContext = context;
		info = appUpgradeInfo;
		this.appInfo = appInfo;
		initInstance(context, appInfo, currentAPPVerCode);
	}

	private void initInstance(Context context, AppInfo info, int currentVerCode) {
		// Returning here leaves every path null; startDownload makes the same version check before
		// it uses them.
		if (currentVerCode >= info.getVersion_code()) {
			return;
		}
		appsRootPath = AppcenterUtils.getAndroidAppInstallRoot();
		currentAppPath = appsRootPath + this.info.getApp_id();
		upgradeApkPath = currentAppPath + File.separator + this.info.getVersion_code() + ".apk";

		File currentAppDirFile = new File(currentAppPath);
		if (!currentAppDirFile.exists()) {
			currentAppDirFile.mkdir();
		}
		// 创建临时目录
		appDownloadTempPath = appsRootPath + File.separator + "tmp";
		// The stored APK of the installed version, which serves as the base for a patch; the smart
		// path is chosen only when this file exists.
		lastPatchFilePath = currentAppPath + File.separator + currentVerCode + ".apk";
		File lastUpgradeFile = new File(lastPatchFilePath);
		File tmpFile = new File(appDownloadTempPath);
		if (!tmpFile.exists())
			tmpFile.mkdirs();
		// 如果服务端支持智能升级，并且当前应用不是初始版本，则使用智能下载
		if (this.info.isSmartUpgrade() && lastUpgradeFile.exists() && (currentVerCode < this.info.getVersion_code())) {
			this.downloadURL = this.info.getSmart_url();
			this.isNeedPatchAPK = true;
			patchHelper = new PatchHelper(mContext);
		} else {
			this.downloadURL = this.info.getUpgrade_url();
			this.isNeedPatchAPK = false;
		}
	}

	private void showError(int resId) {
		ToastUtils.toast(mContext.getString(resId), ToastUtils.ToastType.ERROR);
	}

	/**
	 * When already up to date, this returns without calling any listener method.
	 */
	public void startDownload(boolean is_silent, AppCenterManager.OnAPPUpgradeListener upgradeListener) {
		int currentAPPVerCode = 0;
		PackageInfo pi = WBSysUtils.getPackageInfo(mContext, appInfo.getPackage_name());
		if (null != pi)
			currentAPPVerCode = pi.versionCode;
		if (currentAPPVerCode >= appInfo.getVersion_code())
			return;

		lastPercent = 0;
		File upgradeApkFile = new File(upgradeApkPath);
		// A file already at the target path is reused only if its MD5 matches, which avoids
		// downloading again.
		if (upgradeApkFile.exists() && matchesFingerprint(upgradeApkFile)) {
			WBSysUtils.installApk(mContext, upgradeApkPath);
			// Reported later, as a finished download is, so the caller's downloading mark and
			// loading state are cleared.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					upgradeListener.onDownloadComplete(null);
					upgradeListener.onInstallComplete(null);
				}
			});
			return;
		}
		onAPPUpgradeListener = upgradeListener;
		// The same name is used for a patch and for a full package; completed() rebuilds this path
		// inside the temp directory.
		String downloadFileName = info.getApp_id() + "_temp.patch";
		final FilePO filePO = new FilePO();
		filePO.setDownload_url(this.downloadURL);
		filePO.setName(downloadFileName);
		filePO.setListener(new DownloaderListener() {

			@Override
			public void start() {
				filePO.setStatus(FileStatus.DOWNLOADING);
				onAPPUpgradeListener.onStart(null);
			}

			@Override
			public void error(String error) {
				filePO.setStatus(FileStatus.UNDOWNLOAD);
				MXError mxError = new MXError();
				mxError.setMessage(error);
				onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), mxError);

			}

			@Override
			public void progress(long progress, long total) {
				filePO.setStatus(FileStatus.DOWNLOADING);
				int percent = 0;
				if (total == 0) {
					percent = 0;
				} else {
					// For example, 512 of 1000 bytes gives 51.2, which rounds up to 52.
					percent = (int) Math.ceil((((double) progress / (double) total)) * 100);
				}
				if (percent != lastPercent) { // 每上升一个百分点才刷新一次
					onAPPUpgradeListener.onProgressUpdate(percent, null);
					lastPercent = percent;
				}
			}

			@Override
			public void completed() {

				int currentAPPVerCode = 0;
				PackageInfo pi = WBSysUtils.getPackageInfo(mContext, appInfo.getPackage_name());
				if (null != pi)
					currentAPPVerCode = pi.versionCode;
				// If the target version got installed meanwhile, only the download is reported and
				// the file is left untouched.
				if (currentAPPVerCode >= info.getVersion_code()) {
					onAPPUpgradeListener.onDownloadComplete(null);
					return;
				}

				// Reported before patching and verification, so the listener sees the download as
				// complete even when the steps below fail.
				onAPPUpgradeListener.onDownloadComplete(null);
				File downloadFile = null;
				String appNewVersionFileName = info.getVersion_code() + ".apk";
				String newPackagePath = appDownloadTempPath + File.separator + appNewVersionFileName;
				try {
					// A patch writes the rebuilt APK to newPackagePath from the download plus the
					// stored base APK; a full download is simply renamed there.
					if (isNeedPatchAPK) {
						patchHelper.patch(appDownloadTempPath + File.separator + downloadFileName, newPackagePath,
								lastPatchFilePath);
					} else {
						downloadFile = new File(appDownloadTempPath + File.separator + downloadFileName);
						downloadFile.renameTo(new File(newPackagePath));
					}

					String newFingerprint = MD5Util.getFileMD5String(new File(newPackagePath));
					// Compared case-insensitively because hex digests may differ in letter case.
					if (newFingerprint.equalsIgnoreCase(info.getFingerprint())) {
						// 当前应用目录创建
						File currentAppDirFile = new File(currentAppPath);
						if (!currentAppDirFile.exists())
							currentAppDirFile.mkdirs();
						File newPackageFile = new File(newPackagePath);
						// The verified APK becomes the new stored APK for the next patch, and the
						// old base is deleted. onInstallComplete fires right after installation is
						// started.
						boolean rename = newPackageFile.renameTo(new File(upgradeApkPath));
						MXLog.d("SmartUpgradeHelper", "move result: " + rename);
						FileUtils.deleteFileOrDirectory(new File(lastPatchFilePath));
						new File(appDownloadTempPath).delete();
						WBSysUtils.installApk(mContext, upgradeApkPath);
						onAPPUpgradeListener.onInstallComplete(null);
					} else {
						// A bad patch result is retried as a full download; a bad full download
						// fails at once.
						if (isNeedPatchAPK) {
							retryDownload();
						} else {
							showError(R.string.mx_toast_download_error);
							onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
						}
					}

				} catch (IOException e) {
					showError(R.string.mx_toast_download_error);
					onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
				} catch (Throwable throwable) {
					retryDownload();
				}
			}
		});
		File tempDir = new File(appDownloadTempPath + File.separator);
		if (!tempDir.isDirectory()) {
			tempDir.mkdirs();
		}

		DownloaderManager.getInstance(mContext).startDownload(filePO, appDownloadTempPath, true, false, is_silent);
	}

	/**
	 * Silent by default; retryDownload also restarts through this overload, so a retry is always
	 * silent.
	 */
	public void startDownload(AppCenterManager.OnAPPUpgradeListener upgradeListener) {
		startDownload(true, upgradeListener);
	}

	/**
	 * Returns false when the digest is null or hashing throws, so the caller falls through to a
	 * fresh download.
	 */
	private boolean matchesFingerprint(File file) {
		try {
			String fingerprint = MD5Util.getFileMD5String(file);
			return fingerprint != null && fingerprint.equalsIgnoreCase(info.getFingerprint());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * A second call reports failure. The first switches to the full URL, clears patch mode and
	 * restarts on the UI thread, which requires mContext to be an Activity because of the cast.
	 */
	private void retryDownload() {

		if (isRetryDownload) {
			onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
			return;
		}

		isRetryDownload = true;
		this.downloadURL = this.info.getUpgrade_url();
		this.isNeedPatchAPK = false;

		((Activity) mContext).runOnUiThread(new Runnable() {
			public void run() {
				startDownload(onAPPUpgradeListener);
			}
		});

	}
}
