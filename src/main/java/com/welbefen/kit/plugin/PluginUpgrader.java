/*
 * Installs the web apps bundled in the APK's assets into the app store folder on device storage,
 * then asks a server which required apps have newer packages and installs those one at a time.
 * upgrade can first move an older store folder out of the SD card folder. It then copies each
 * bundled app whose properties show a newer version than the installed one, runs the launcher
 * task, and starts the server check once that task completes. Both server-check methods refill the
 * shared needNoauthUpgradelist and use it as a queue: the head item is downloaded and installed,
 * removed when its install completes, and then the next item is started. Progress and results
 * reach the caller through the plugin upgrade listener.
 */
package com.welbefen.kit.plugin;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.startup.MXAppLauncher;
import com.welbefen.kit.internal.upgrade.SmartWebUpgradeHelper;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PluginUpgrader {
	/**
	 * Set from the context at the start of upgrade and read by copyPreInstallApp and
	 * isAppCopyNeeded, so those two only work after upgrade has assigned it.
	 */
	private AssetManager assetManager;
	public static PluginUpgrader instance = null;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards, so
	 * all callers share one upgrade queue.
	 */
	public static PluginUpgrader getInstance() {
		if (instance == null) {
			instance = new PluginUpgrader();
		}
		return instance;
	}
	/**
	 * Any exception from the migration or copy phase is caught and ignored, so the launcher task
	 * and the server check still run after a failed copy; listener must be non-null because it
	 * receives the later callbacks.
	 */
	public void upgrade(boolean replace,final Context context, final MXKit.MXKitPluginUpgradeListener listener) {

		try {
			assetManager = context.getAssets();
			// When this config flag is true, the migration from the SD card folder below is
			// skipped.
			final boolean S =  ResourceUtil.getConfBoolean(context, "mx_appcenter_storage_external",false);
			String appStorePath = MXKit.getInstance().getKitConfiguration().getAppStoreHome() + "appstore";
			File appStoreDir = new File(appStorePath);
			// The old SD card store is moved only when the new store does not exist yet, so an
			// existing store is never overwritten by the old one.
			if(!replace && !S){//迁移
				String dirPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + "appstore";
				File dir = new File(dirPath);
				if(dir.exists() && !appStoreDir.exists()){
					appStoreDir.mkdir();
					FileUtils.copyFileOrDir(dir,appStoreDir);
					Runtime.getRuntime().exec(new String[]{"rm", "-rf", dirPath});
					FileUtils.deleteFileOrDirectory(dir);
				}
			}
			if (!appStoreDir.exists()) {
				appStoreDir.mkdir();
			}
			// The store was just created above, so this branch is normally reached only when
			// replace is true; it wipes the whole store before copying the bundled apps again.
			if(replace || !appStoreDir.exists()){
				if(appStoreDir.exists()) {
					// waitFor makes the shell removal finish before copying starts; otherwise the
					// removal could still be running while new files are written to the same path.
					Runtime.getRuntime().exec(new String[]{"rm", "-rf", appStorePath}).waitFor();
					FileUtils.deleteFileOrDirectory(appStoreDir);
				}
				copyPreInstallApp(context, listener);
			}else{
				copyPreInstallApp(context, listener);
			}
		} catch (Exception e) {

		}
		try {
			// The no-auth upgrade starts only after the launcher task completes, and a launcher
			// failure is passed straight to the caller's listener.
			MXAppLauncher.getInstance().execute(context, new MXAppLauncher.MXTaskExecuteListener() {
				public void onComplete() {
					upgradeNoauthApps(context, listener);
				}

				@Override
				public void onFail(MXError mxError) {
					listener.onFail(mxError);
				}
			});
		} catch (Exception e) {

		}

	}

	/**
	 * Each subdirectory name under the bundled apps asset folder is taken as an app id, and
	 * onProcessing("") is sent once, only if at least one app will be copied.
	 */
	private void copyPreInstallApp(Context context, MXKit.MXKitPluginUpgradeListener listener) {
		// 获取预制应用的列表
		String appDirPath = "appstore" + File.separator + "plugin" + File.separator + "apps";
		String[] appIds = null;
		try {
			appIds = assetManager.list(appDirPath);
			if (appIds != null) {
				for (String appId : appIds) {
				}
			}
			ArrayList<String> array =  getUpdateApps(context,appIds);
			if(!array.isEmpty()) {
				listener.onProcessing("");
			}
			for (String appId : array) {
				// 先删除旧的目录
				FileUtils.deleteFileOrDirectory(new File(MXKit.getInstance().getKitConfiguration().getAppStoreHome() + "appstore" + File.separator + "plugin"
						+ File.separator + "apps" + File.separator + appId));
				// copyWebAppResource skips any target that already exists, so deleting the old
				// directory first is what lets a newer bundled version replace it.
				copyWebAppResource(context,"appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator + appId);
			}
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * An IOException while reading any app's properties aborts the whole list, and
	 * copyPreInstallApp then logs it and copies nothing.
	 */
	private ArrayList<String> getUpdateApps(Context context,String[] apps) throws IOException {
		ArrayList<String> array = new ArrayList<String>();
		for(String app:apps){
			if(isAppCopyNeeded(context,app)){
				array.add(app);
			}
		}
		return array;
	}

	/**
	 * Semicolons are stripped before parsing, so "12;" reads as 12, and a missing version_code
	 * reads as 0. A copy is needed when the installed code is 0 or lower than the bundled one:
	 * bundled 5 over installed 3 copies, but installed 5 does not. Apps marked assets_app true are
	 * never copied. A non-numeric version throws NumberFormatException, which is caught by
	 * upgrade.
	 */
	private boolean isAppCopyNeeded(Context context,String appId) throws IOException {
		InputStream inputStream = assetManager.open("appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator + appId + "/plugin.properties");
		Properties p = new Properties();
		p.load(inputStream);
		String property = (String) p.get("version_code");
		int version = 0;
		if (!TextUtils.isEmpty(property)) {
			version = Integer.parseInt(property.replace(";", ""));
		}
		int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context, appId);
		//应用是否不存在或需要更新应用
		boolean updateNeed = (vsrsionCode ==0 || version > vsrsionCode)?true:false;
		//assets里应用是否需要拷贝到本地(本地assets下面应用不需要拷贝到存储目录的)
		String property2 = (String) p.get("assets_app");
		boolean assetsApp = false;
		if (!TextUtils.isEmpty(property2)) {
			assetsApp =  Boolean.valueOf(property2.replace(";", ""));
		}
		inputStream.close();
		return updateNeed && !assetsApp;
	}
	
	/**
	 * 拷贝本地web应用, 目标目录已存在时不拷贝
	 */
	public static void copyWebAppResource(Context context, String appId) {
		// The second argument is a relative asset path, not a bare id, so the copy keeps the same
		// relative layout under the store home.
		String toBasePath = MXKit.getInstance().getKitConfiguration().getAppStoreHome();
		File file = new File(toBasePath + "/" + appId);
		if(!file.exists()){
			copyAssets(context, appId, toBasePath);
		}
	}
	
	/**
	 * Flattens the asset folder into a list of file paths and copies each one to dir + "/" + path,
	 * which rebuilds the asset tree under dir.
	 */
	public static void copyAssets( Context context,String assetDir, String dir) {
		List<String> fileNames = new ArrayList<>();
		fileNames.addAll(getAssetList(context, assetDir));
		for (String fileName : fileNames) {
			copyFile(context, fileName, dir);
		}
	}

	
	/**
	 * 获取需要创建文件的相对资源路径
	 */
	private static List<String> getAssetList(Context context,String assetDir) {
		// AssetManager.list returns no children for a file, so an entry without children counts as
		// a file. For example, folder "a" holding "b/x.js" yields ["a/b/x.js"]. An empty asset
		// folder is returned as a path too. On IOException the error is logged and this level
		// returns an empty list.
		AssetManager assetManager = context.getAssets();
		List<String> assetList = new ArrayList<>();
		String[] files;
		try {
			files = assetManager.list(assetDir);
			if (files.length == 0) {
				assetList.add(assetDir);
			} else {
				for (int i = 0; i < files.length; i++) {
					List<String> assets = getAssetList(context,assetDir+"/"+files[i]);
					assetList.addAll(assets);
				}
			}
		} catch (IOException e) {
			MXLog.e("mx_app_warning", e);
		}
		return assetList;
	}
	
	/**
	 * Creates the parent folders, replaces any existing file and streams the asset in 1 KB chunks;
	 * any failure is logged and that file is skipped, and both streams are closed in finally.
	 */
	private static void copyFile(Context context, String fileName, String path) {
		AssetManager assetManager = context.getAssets();
		InputStream in = null;
		OutputStream out = null;
		try {
			String newFileName = path + "/" + fileName;
			in = assetManager.open(fileName);
			File outFile = new File(newFileName);
			if (outFile.getParentFile() != null) {
				outFile.getParentFile().mkdirs();
			}
			if (outFile.exists() && !outFile.delete()) {
				MXLog.e("copyAssets", "[copyFile]Can't delete existing file");
				return;
			}
			if (!outFile.createNewFile()) {
				MXLog.e("copyAssets", "Can't create file: " + outFile.getName());
				return;
			}
			out = new FileOutputStream(outFile);
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			out.flush();
		} catch (Exception e) {
			MXLog.e("copyAssets", e.getMessage());
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e2) {
					MXLog.e("copyAssets", e2.getMessage());
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e3) {
					MXLog.e("copyAssets", e3.getMessage());
				}
			}
		}
	}
	/**
	 *  升级免认证的APP
	 */
    List<AppUpgradeInfo> needNoauthUpgradelist = new ArrayList<>();
	/**
	 * Sends the installed version of each id in mx_necessary_apps as JSON such as
	 * [{"app_id":"x","version_code":0}]. With no ids configured, the method reports onComplete at
	 * once and makes no request.
	 */
	private void upgradeNoauthApps(final Context context,final MXKit.MXKitPluginUpgradeListener listener){
		String[] app_ids = context.getResources().getStringArray(R.array.mx_necessary_apps);
		if (app_ids != null && app_ids.length != 0) {
			JSONArray array = new JSONArray();
			for (String appId : app_ids) {
				int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,appId);
				JSONObject app_version = new JSONObject();
				app_version.put("app_id", appId);
				app_version.put("version_code",vsrsionCode);
				array.add(app_version);
			}
			//拿到服务端返回的对需要更新的APP的回调, 然后判断是否需要更新app
			AppCenterController.getInstance().getNoauthAppUpdateInfos(array.toJSONString(),new WBViewCallBack(context) {
				@Override
				public void success(Object result) {
					super.success(result);
					List<AppUpgradeInfo> appUpgradeInfos = (List<AppUpgradeInfo>) result;
					// The shared queue is refilled from the reply; the installed version is looked
					// up by app id first and then, when that gives 0, by app name.
					needNoauthUpgradelist.clear();
					for(AppUpgradeInfo info:appUpgradeInfos){
						int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,info.getApp_id());
						if(vsrsionCode==0) {
							vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,info.getApp_name());
						}
						//本地version_code < 服务端的version_code
						// 同时有升级地址或smart地址才能进行升级
						if(info.getVersion_code() > vsrsionCode &&
								!(TextUtils.isEmpty(info.getUpgrade_url())&& TextUtils.isEmpty(info.getSmart_url())) ){
							// An app is queued only when the server's code is higher than the
							// local one and an upgrade or smart URL is present. Server 4 over
							// local 3 with only smart_url set is queued; with both URLs empty it
							// is dropped.
							needNoauthUpgradelist.add(info);
						}
					}
					if(needNoauthUpgradelist.isEmpty()){
						listener.onComplete();
					}else{
						listener.onProcessing("");
						// Only the install-complete and update-fail callbacks act; together they
						// move the queue forward or end it.
						AppCenterManager.OnAPPUpgradeListener upradeListener = new AppCenterManager.OnAPPUpgradeListener() {
							@Override
							public void onStart(String appId) {

							}

							@Override
							public void onDownloadComplete(String path) {

							}

							@Override
							public void onProgressUpdate(int current, String message) {

							}

							@Override
							public void onStartInstall(String path) {

							}

							@Override
							public void onInstallComplete(String path) {
								// Index 0 is the app that just installed; the same listener is
								// passed on so the chain keeps going until the queue is empty, and
								// onComplete fires once.
								needNoauthUpgradelist.remove(0);
								if(needNoauthUpgradelist.isEmpty()){
									listener.onComplete();
								}else{
									upgradeSingleApp(context, needNoauthUpgradelist.get(0), this);
								}
							}


							@Override
							public void onUpdateFail(String errorMessage, MXError error) {
								// When the failure message equals the id of a queued app, the
								// error code becomes 1001. The queue is not advanced, so the
								// remaining apps are not attempted.
								for(AppUpgradeInfo upgradeInfo:needNoauthUpgradelist){
									if(errorMessage.equals(upgradeInfo.getApp_id())) {
										error.setErrorCode(1001);
									}
								}
								listener.onFail(error);
							}

							@Override
							public void onGetUpdateInfoSuccess(AppUpgradeInfo appUpgradeInfo) {

							}
						};
						upgradeSingleApp(context, needNoauthUpgradelist.get(0), upradeListener);
					}
				}

				@Override
				public void failure(MXError error) {
					// A failed request for upgrade info is reported to the caller as an upgrade
					// failure.
					super.failure(error);
					//获取更新包信息失败,视为安装失败
					listener.onFail(error);
				}
			});
		} else {
			listener.onComplete();
		}
	}
	/**
	 *  升级指定的免认证APP
	 */
	public void upgradeNoauthApps2(final Context context, final String[] appIds,final MXKit.MXKitPluginUpgradeListener listener){
		// Works like upgradeNoauthApps but takes its ids from the caller. It uses the same shared
		// queue, so a call made while another queue is still running clears and replaces that
		// queue.
		if (appIds != null && appIds.length != 0) {
			JSONArray array = new JSONArray();
			for (String appId : appIds) {
				int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,appId);
				JSONObject app_version = new JSONObject();
				app_version.put("app_id", appId);
				app_version.put("version_code",vsrsionCode);
				array.add(app_version);
			}
			//拿到服务端返回的对需要更新的APP的回调, 然后判断是否需要更新app
			AppCenterController.getInstance().getNoauthAppUpdateInfos(array.toJSONString(),new WBViewCallBack(context) {
				@Override
				public void success(Object result) {
					super.success(result);
					List<AppUpgradeInfo> appUpgradeInfos = (List<AppUpgradeInfo>) result;
					needNoauthUpgradelist.clear();
					for(AppUpgradeInfo info:appUpgradeInfos){
						int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,info.getApp_id());
						if(vsrsionCode==0){
							vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,info.getApp_name());
						}
						//本地version_code < 服务端的version_code
						// 同时有升级地址或smart地址才能进行升级
						if(info.getVersion_code() > vsrsionCode &&
								!(TextUtils.isEmpty(info.getUpgrade_url())&& TextUtils.isEmpty(info.getSmart_url()) )){
							needNoauthUpgradelist.add(info);
						}
					}
					// No app qualifies, so the caller gets onComplete without any download.
					if(needNoauthUpgradelist.isEmpty()){
						listener.onComplete();
					}else{
						listener.onProcessing("");
						AppCenterManager.OnAPPUpgradeListener upradeListener = new AppCenterManager.OnAPPUpgradeListener() {
							@Override
							public void onStart(String appId) {

							}

							@Override
							public void onDownloadComplete(String path) {

							}

							@Override
							public void onProgressUpdate(int current, String message) {

							}

							@Override
							public void onStartInstall(String path) {

							}

							@Override
							public void onInstallComplete(String path) {
								// Removing the finished head before reading index 0 is what moves
								// the chain on to the next app.
								needNoauthUpgradelist.remove(0);
								if(needNoauthUpgradelist.isEmpty()){
									listener.onComplete();
								}else{
									upgradeSingleApp(context, needNoauthUpgradelist.get(0), this);
								}
							}

							@Override
							public void onUpdateFail(String errorMessage, MXError error) {
								for(AppUpgradeInfo upgradeInfo:needNoauthUpgradelist){
									if(errorMessage.equals(upgradeInfo.getApp_id())) {
										error.setErrorCode(1001);
									}
								}
								listener.onFail(error);
							}

							@Override
							public void onGetUpdateInfoSuccess(AppUpgradeInfo appUpgradeInfo) {

							}
						};
						upgradeSingleApp(context, needNoauthUpgradelist.get(0), upradeListener);
					}
				}

				@Override
				public void failure(MXError error) {
					super.failure(error);
					// A failed request for upgrade info ends the run through onFail.
					listener.onFail(error);
				}
			});
		} else {
			listener.onComplete();
		}
	}
	/**
	 * 下载更新smart包,并且集成到本地
	 */
	private void upgradeSingleApp(Context context,AppUpgradeInfo upgradeInfo,AppCenterManager.OnAPPUpgradeListener upradeListener){
		//使用smart安装模块进行安装
		String app_id = upgradeInfo.getApp_id();
		int vsrsionCode = AppcenterUtils.getAPPVsrsionCode(context,app_id);
		// The package path is the app's folder plus the installed version code, so code 3 gives
		// <appPath>/3.zip.
		String path = AppcenterUtils.getAppPath(app_id)+ File.separator + vsrsionCode+".zip";
		SmartWebUpgradeHelper sw = new SmartWebUpgradeHelper(context, upgradeInfo,path);
		// The helper reports to upradeListener, whose onInstallComplete starts the next queued
		// app.
		sw.startDownload(false,upradeListener);
	}
}
