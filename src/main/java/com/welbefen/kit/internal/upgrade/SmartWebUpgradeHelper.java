/*
 * Downloads a web app's new zip package and installs it, fetching either a patch applied to a
 * caller-supplied base package or the full package. The constructor chooses the URL and the mode.
 * startDownload removes any leftover download file and hands a FilePO to the downloader. Its
 * completed callback moves the work to a new thread, which patches or copies the file, compares
 * its MD5 with the server fingerprint and calls FileUtils.installAppPackage. A patch that fails
 * the check triggers one retry with the full-package URL on the UI thread; other failures go to
 * the listener's onUpdateFail.
 */
package com.welbefen.kit.internal.upgrade;

import android.app.Activity;
import android.content.Context;

import com.welbefen.kit.api.bean.ChatMessage;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.util.FileStatus;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.MD5Util;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;
import com.special.AndroidSmartUpdates.helper.PatchHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SmartWebUpgradeHelper {

	public interface SmartUpgradeListener {

		public void dismissNotification(Context context, int notifyId);

		public void onChatNotify(Context context, ChatMessage message);
	}

	/**
	 * Server upgrade data giving the app id, target version code, smart and full URLs, the
	 * smart-upgrade flag and the expected fingerprint.
	 */
	private AppUpgradeInfo appInfo;

	private AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener;

	private final Context mContext;

	private String downloadURL = null;

	/**
	 * lastUpgradefilePath is the base package a patch is applied to. For app id w7, the temp path
	 * is root+"tmp/w7".
	 */
	private String lastUpgradefilePath, appsRootPath, appDownloadTempPath;

	private boolean isNeedPatchAPK = false;

	private PatchHelper patchHelper;

	/**
	 * Limits the fallback to the full package to a single attempt.
	 */
	private boolean isDownloadRetryed = false;

	/**
     * 记录每个APP是否自动拉起的状态
     */
    public static Map<String, Boolean> appAutoLaunch = new HashMap<String, Boolean>();

	public SmartWebUpgradeHelper(Context context, AppUpgradeInfo appUpgradeInfo,String lastUpgradefilePath) {
		this.lastUpgradefilePath = lastUpgradefilePath;
		mContext = context;
		appInfo = appUpgradeInfo;
		initInstance();
	}

	private void initInstance() {
		appsRootPath = AppcenterUtils.getWebAppInstallRoot();
		// 创建临时目录
		appDownloadTempPath = appsRootPath + "tmp" + File.separator + appInfo.getApp_id();
		MXLog.log("mxdebug","[SmartWebUpgradeHelper][initInstance] appDownloadTempPath url {} ", this.appDownloadTempPath);
		// No installed-version comparison happens here; patch mode needs only the server flag and
		// an existing base file.
		File lastUpgradeFile = new File(lastUpgradefilePath);
		File tmpFile = new File(appDownloadTempPath);
		if (!tmpFile.exists())
			tmpFile.mkdirs();
		// 如果服务端支持智能升级，并且当前应用不是初始版本，则使用智能下载
		if (appInfo.isSmartUpgrade() && lastUpgradeFile.exists()) {
			this.downloadURL = this.appInfo.getSmart_url();
			MXLog.log("mxdebug","[SmartWebUpgradeHelper][initInstance] smart url {} ", this.downloadURL);
			this.isNeedPatchAPK = true;
			patchHelper = new PatchHelper(mContext);
		} else {
			this.downloadURL = this.appInfo.getUpgrade_url();
			MXLog.log("mxdebug","[SmartWebUpgradeHelper][initInstance] upgrade url {} ", this.downloadURL);
			this.isNeedPatchAPK = false;
		}
	}

	/**
	 * Unlike the APK helper, there is no up-to-date check; each call replaces the stored listener
	 * and starts a new download.
	 */
	public void startDownload(boolean is_silent, AppCenterManager.OnAPPUpgradeListener upgradeListener) {
		onAPPUpgradeListener = upgradeListener;
		// Named after the target version, so version 8 downloads to "8_temp.zip" in the temp
		// directory.
		String downloadFileName = appInfo.getVersion_code() + "_temp.zip";
		final FilePO filePO = new FilePO();
		filePO.setDownload_url(this.downloadURL);
		filePO.setName(downloadFileName);
		filePO.setListener(new DownloaderListener() {

			@Override
			public void start() {
				MXLog.log("mxdebug","[SmartWebUpgradeHelper][start] onAPPUpgradeListener onStart");
				onAPPUpgradeListener.onStart(null);
				filePO.setStatus(FileStatus.DOWNLOADING);
			}

			@Override
			public void error(String error) {
				filePO.setStatus(FileStatus.UNDOWNLOAD);
				MXLog.log("mxdebug","[SmartWebUpgradeHelper][progress] onAPPUpgradeListener onUpdateFail appID {} ", appInfo.getApp_id());
				onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
			}

			@Override
			public void progress(long progress, long total) {
				// Every callback is reported with no de-duplication; 1 of 3 bytes gives 33.3,
				// which rounds up to 34.
				filePO.setStatus(FileStatus.DOWNLOADING);
				int percent;
				if (total == 0) {
					percent = 0;
				} else {
					percent = (int) Math.ceil(((double) progress / (double) total) * 100);
				}
				MXLog.log("mxdebug","[SmartWebUpgradeHelper][progress] onAPPUpgradeListener onProgressUpdate percent {} and total {} ",percent,total);
				onAPPUpgradeListener.onProgressUpdate(percent, null);
			}

			@Override
			public void completed() {
				MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] onAPPUpgradeListener onDownloadComplete");
				// Passes the app id, or an empty string when the data or its id is null.
				onAPPUpgradeListener.onDownloadComplete(appInfo != null && appInfo.getApp_id() != null ? appInfo.getApp_id() : "");

				filePO.setStatus(FileStatus.DOWNLOADED);
				// Patching, copying and hashing run on a new thread. The listener's
				// onStartInstall, onInstallComplete and onUpdateFail calls below therefore arrive
				// on that thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							File downloadFile = null;
							String appNewVersionFileName = appInfo.getVersion_code() + ".zip";
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] newUpgradePackageName {} ", appNewVersionFileName);
							String newPackagePath = appDownloadTempPath + File.separator + appNewVersionFileName;
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] newUpgradePackagePath {} ", newPackagePath);
							onAPPUpgradeListener.onStartInstall(appInfo.getApp_id());
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] onAPPUpgradeListener onStartInstall");
							// The download's digest is computed here only for the log, in either
							// mode.
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] download file fingerprint is "
									+ MD5Util.getFileMD5String(new File(appDownloadTempPath + File.separator+ downloadFileName)));
							if (isNeedPatchAPK) {
								// The path returned by the patcher replaces newPackagePath and is
								// the one verified and installed.
								newPackagePath = patchHelper.patch(appDownloadTempPath + File.separator
										+ downloadFileName, newPackagePath, lastUpgradefilePath);
								MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] need patch and newUpgradePackagePath {}",newPackagePath);
							} else {
								downloadFile = new File(appDownloadTempPath + File.separator + downloadFileName);
								MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] do not patch and downloadFile {}",downloadFile);
								// The full package is copied and then deleted, rather than
								// renamed, before verification.
								FileUtils.copyFileOrDir(downloadFile, new File(newPackagePath));
								FileUtils.deleteFileOrDirectory(downloadFile);
							}

							String newFingerprint = MD5Util.getFileMD5String(new File(newPackagePath));
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] new upgrade package md5 {} ",newFingerprint);
							// On a match, the package is installed from newPackagePath using the
							// temp directory, app id and version, and then onInstallComplete is
							// sent.
							if (newFingerprint.equalsIgnoreCase(appInfo.getFingerprint())) {
								MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] md5 is same and start install");
								FileUtils.installAppPackage(newPackagePath, appDownloadTempPath,
										appInfo.getApp_id(), appInfo.getVersion_code());
							} else {
								// A bad patch result returns without reporting failure, because
								// retryDownload either restarts as a full download or reports the
								// failure itself.
								if (isNeedPatchAPK) {
									MXLog.log(
											"mxdebug",
											"[SmartWebUpgradeHelper] Patch Apk error , local file fingerprint is "
													+ newFingerprint + ", server file fingerprint is "
													+ appInfo.getFingerprint() + ", AppId is "
													+ appInfo.getApp_id());
									retryDownload();
									return;
								}
								MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] md5 is different and install skipped");
								onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
								return;
							}
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] onAPPUpgradeListener onInstallComplete");
							onAPPUpgradeListener.onInstallComplete(appInfo.getApp_id());

						} catch (Exception e) {
							MXLog.e("mx_app_warning", e);
							onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
							MXLog.log("mxdebug","[SmartWebUpgradeHelper][completed] onAPPUpgradeListener onUpdateFail with appID {} ", appInfo.getApp_id());
						}
					}

				}).start();

			}
		});
		File tempDir = new File(appDownloadTempPath + File.separator);
		if (!tempDir.isDirectory()) {
			tempDir.mkdirs();
		}
		// A file left by an earlier attempt under the same name is removed before the new download
		// begins.
		File checkHasDownload = new File(appDownloadTempPath + File.separator + filePO.getName());
		if(checkHasDownload.exists()){
			checkHasDownload.delete();
		}
		MXLog.log("mxdebug","[SmartWebUpgradeHelper][startDownload] start download path {} ",appDownloadTempPath);
		DownloaderManager.getInstance(mContext).startDownload(filePO, appDownloadTempPath, true, false, is_silent);
	}

	/**
	 * retryDownload restarts through this overload, so a retry is never silent.
	 */
	public void startDownload(AppCenterManager.OnAPPUpgradeListener upgradeListener) {
		/**
		 *
		 * 静默更新默认false
		 */
		startDownload(false, upgradeListener);
	}

	/**
	 * A second call reports failure. The first switches to the full URL, clears patch mode and
	 * restarts on the UI thread, which requires mContext to be an Activity because of the cast.
	 */
	private void retryDownload() {

		if (isDownloadRetryed) {
			MXLog.log("mxdebug","[SmartWebUpgradeHelper][retryDownload] update failed!");
			onAPPUpgradeListener.onUpdateFail(appInfo.getApp_id(), new MXError());
			return;
		}

		this.downloadURL = appInfo.getUpgrade_url();

		isNeedPatchAPK = false;
		isDownloadRetryed = true;
		((Activity) mContext).runOnUiThread(new Runnable() {
			public void run() {
				MXLog.log("mxdebug","[SmartWebUpgradeHelper][retryDownload] start download again!");
				startDownload(onAPPUpgradeListener);
			}
		});

	}

}
