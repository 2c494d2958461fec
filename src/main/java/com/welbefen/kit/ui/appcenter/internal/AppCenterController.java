/*
 * Coordinates the app center for the current user. It picks a launcher by app type and can run an
 * app-lock password check before the real launch, and it records a launch statistic on each call.
 * It also keeps a per-identity AppConfig cache in MXCacheManager, which AppConfigParser fills from
 * the locally stored app records. Lookups by app id or scheme read that cache first; on a miss
 * they rebuild it from the current identity's local app list and read again. Network switching
 * either hands control to a host listener or refreshes configs locally, fetching the app list from
 * the server when local storage holds none. Methods that need a current user with an identity skip
 * their work when there is none.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.tu.loadingdialog.LoadingDailog;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppDetailConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;
import com.welbefen.kit.internal.screenlock.SystemSettingGesturePasswordActivity;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.NativePluginExcutor;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppCenterController {

	/**
	 * Created in the constructor and used for every local and server app-list call below.
	 */
	private AppCenterService appCenterService;

	/**
	 * The holder class is initialised on first use, so the single instance is built on the first
	 * call, and JVM class initialisation makes sure it is built only once.
	 */
	public static AppCenterController getInstance() {
		return AppCenterControllerProvider.instance;
	}

	/**
	 * Returns the live list rather than a copy, so changes a caller makes here change the
	 * controller's listeners.
	 */
	public List<OnAppInstallListener> getInstallListenerList() {
		return installListenerList;
	}

	/**
	 * Duplicates are kept: a listener added twice stays in the list twice, and a single
	 * removeInstallListener call takes out only its first occurrence.
	 */
	public void addInstallListeners(OnAppInstallListener installRequestListener) {
		this.installListenerList.add(installRequestListener);
	}

	public void removeInstallListener(OnAppInstallListener installRequestListener) {
		this.installListenerList.remove(installRequestListener);
	}

	public void clearInstallListenerList() {
		this.installListenerList.clear();
	}

	private NativeAppLauncher mNativeAppLauncher;

	private RemoteAppLauncher mRemoteAppLauncher;

	private PluginAppLauncher mPluginAppLauncher;

	private AppConfigParser appConfigParser = new AppConfigParser();

	/**
	 * This initializer runs before the constructor body, even though the field is declared after
	 * the methods above.
	 */
	private List<OnAppInstallListener> installListenerList = new ArrayList<AppCenterController.OnAppInstallListener>();

	public static interface OnAppInstallListener {

		/**
		 * 是否用户用于安装
		 * 
		 * @param app
		 */
		public boolean onInstall(AppInfo app);

	}

	/**
	 * appCenterService has no initializer, so the null check always passes and the service is
	 * always created here.
	 */
	public AppCenterController() {
		if (appCenterService == null) {
			appCenterService = new AppCenterService();
		}
	}

	/**
	 * Types 1, 2 and 3 each get their own launcher, created on first request and reused after
	 * that. Any other type gets a new PluginAppLauncher on every call. For example, asking twice
	 * for a type-5 app returns two separate instances.
	 */
	public AppLauncher getAppLauncher(AppInfo appInfo) {
		if (appInfo == null)
			return null;
		AppLauncher appLauncher;
		switch (appInfo.getType()) {
		case 2:// web应用
			if (mRemoteAppLauncher == null) {
				mRemoteAppLauncher = new RemoteAppLauncher();
			}
			appLauncher = mRemoteAppLauncher;
			break;
		case 1:// 本地应用
			if (mNativeAppLauncher == null) {
				mNativeAppLauncher = new NativeAppLauncher();
			}
			appLauncher = mNativeAppLauncher;
			break;
		case 3: // 插件
			if (mPluginAppLauncher == null) {
				mPluginAppLauncher = new PluginAppLauncher();
			}
			appLauncher = mPluginAppLauncher;
			break;
		default:
			appLauncher = new PluginAppLauncher();
			break;
		}
		return appLauncher;
	}

	/**
	 * 启动APP
	 * @param context 上下文环境
	 * @param appInfo APP
	 * @param referer 启动来源
	 * @param onAPPLaunchListener 启动监听
	 * @param onAPPUpgradeListener 升级监听
	 * @param version 版本号
	 * @param loadingDailog loading 对话框取消
	 * @param pluginConfig 插件配置
	 */
	public void launch(final Context context, final AppInfo appInfo, final String referer, final AppCenterManager.OnAPPLaunchListener onAPPLaunchListener, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, final String version, final LoadingDailog loadingDailog, final AppPluginConfig pluginConfig) {
		// Passes passwordVerity as false, so this entry always goes through the verification pass
		// first.
		launch(context, appInfo, referer, onAPPLaunchListener, onAPPUpgradeListener, version, false, loadingDailog, pluginConfig);
	}

	/**
	 * 启动 APP
	 * @param context  上下文
	 * @param appInfo  APP
	 * @param referer 启动来源(用于MC中，类似于小程序 referer)
	 * @param onAPPLaunchListener 启动监听
	 * @param onAPPUpgradeListener 更新监听
	 * @param version 当前版本号
	 * @param passwordVerity 是否应该验密
	 * @param loadingDailog loading 对话框取消
	 * @param pluginConfig 插件配置
	 */
	public void launch(final Context context, final AppInfo appInfo, final String referer, final AppCenterManager.OnAPPLaunchListener onAPPLaunchListener, final AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, final String version,
	                   final boolean passwordVerity, final LoadingDailog loadingDailog, final AppPluginConfig pluginConfig) {

		// This is the same shared instance as this one, so launchers cached by earlier calls are
		// reused.
		AppLauncher appLauncher = AppCenterController.getInstance().getAppLauncher(appInfo);
		// First pass: the launcher receives a verification listener. When the launcher calls
		// onHandleVerity, the checks below run. Once they are satisfied, this method is called
		// again with passwordVerity set to true, and that second pass hands the launcher a null
		// listener so the check is not repeated.
		if (!passwordVerity) {
			appLauncher.launch(context, appInfo, referer, onAPPLaunchListener, onAPPUpgradeListener, version, new AppCenterManager.OnPasswordVerityListener() {

				@Override
				public void onHandleVerity() {
					// The loading view is hidden before any password screen or settings prompt is
					// shown.
					AppcenterLaunchHelper.getInstance().setLoadingViewVisibility(View.GONE);
					UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
					// With no current user or identity, nothing further happens: there is no
					// relaunch and no dialog is dismissed.
					if (userAccount != null && userAccount.getCurrentIdentity() != null) {
						if (appInfo.isAuth_enable()) {
							/**
							 * 需要密码校验 首先判断是否已设置应用锁
							 */
							int pwdEntryType = PasswordEntryHelper.getInstance().getPwdEntryType(context, userAccount.getLogin_name());
							// A value of 0 is treated as "no app lock set", which leads to the
							// settings prompt instead of the password entry.
							if (pwdEntryType != 0) {
								/* 已经设置应用锁 */
								PasswordEntryHelper.getInstance().showAppAuthPasswordEntry(context, userAccount.getLogin_name(), MXConstants.MXScreenlock.PWD_SCREEN_MODE_CANCEL_ONLY, -1, new AppCenterManager.AppAuthRequestListener() {
									@Override
									public void onSuccess() {
										//密码验证成功。
										launch(context, appInfo, referer, onAPPLaunchListener, onAPPUpgradeListener, version, true, loadingDailog, pluginConfig);
									}

									@Override
									public void onFailure() {//密码验证失败
										// 需要关闭对话框
										if (loadingDailog != null) {
											// A failed or cancelled password entry ends the
											// launch, so the caller's loading dialog is closed
											// here.
											loadingDailog.dismiss();
										}
									}
								});
							} else {
								/* 未设置应用锁，展示提示 */
								showEnterPasswordSettingDialog(context, appInfo);
							}
						} else {
							/* 不需要密码控制 */
							launch(context, appInfo, referer, onAPPLaunchListener, onAPPUpgradeListener, version, true, loadingDailog, pluginConfig);
						}
					}
				}
			}, loadingDailog, pluginConfig);
		} else {
			// Second pass: the password check has already passed, or the app did not need one.
			appLauncher.launch(context, appInfo, referer, onAPPLaunchListener, onAPPUpgradeListener, version, null, loadingDailog, pluginConfig);
		}

		//添加数据统计
		HashMap<String, String> paints = new HashMap<String, String>();
		// This runs on every call of this method, so a gated launch records one event on the first
		// pass and another on the relaunch.
		if (appInfo != null)
			paints.put("appID", appInfo.getApp_id());
		MXKit.getInstance().callBackClickNumberEvent(context, "mx_apps_launch", paints);
	}


	/**
	 * 处理特殊APP 点击事件 MC快捷服务
	 * 
	 * @param context
	 * @param appInfo
	 * @param requestCode
	 * @return
	 */
	public boolean handleSettingLauncher(Context context, AppInfo appInfo, int requestCode) {
		// Only type-3 apps whose locally read app type is "native" (case-insensitive) reach the
		// native plugin handler. All other apps return false.
		if (appInfo.getType() == 3 && "native".equalsIgnoreCase(AppcenterUtils.getAPPType(context, appInfo.getApp_id()))) {
			return NativePluginExcutor.getInstance().handleSettingLauncher(context, appInfo, requestCode);
		}
		return false;
	}

	/**
	 * 处理APP初始化 MC快捷服务
	 * 
	 * @param context
	 * @param appInfo
	 */
	public void handleAppInit(Context context, AppInfo appInfo) {
		// Same gate as handleSettingLauncher. Any other app gets no initialisation.
		if (appInfo.getType() == 3 && "native".equalsIgnoreCase(AppcenterUtils.getAPPType(context, appInfo.getApp_id()))) {
			NativePluginExcutor.getInstance().handleAppInit(context, appInfo.getApp_id());
		}
	}

	public List<AppInfo> loadAppList(Context context, int userId) {
		return appCenterService.loadAppList(context, userId);
	}

	/**
	 * Only each app's id is used. The stored record for that id is re-read from the database and
	 * parsed, so the database must already hold the new data. Each config is saved under the
	 * current identity's id.
	 */
	public void updateAppconfigByApps(Context context, List<AppInfo> appInfos) {
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			// parse(context, appId) returns null only when the app is not in the local database
			// for the current identity. That app is skipped, and apps later in the list are still
			// cached.
			for (int i = 0; i < appInfos.size(); i++) {
				AppInfo app = appInfos.get(i);
				AppConfig appconfig = appConfigParser.parse(context, app.getApp_id());
				if (appconfig == null) {
					continue;
				} else {
					MXCacheManager.getInstance().saveAppConfig(appconfig, userAccount.getCurrentIdentity().getId());
				}
			}
		}
	}

	/**
	 * On a cache miss, refreshAppList rebuilds configs for the current user's identity, not for
	 * the identityId argument. If the two differ, the second read can still return null.
	 */
	public AppConfig getAppconfig(Context context, String app_id, int identityId) {
		AppConfig appConfig = MXCacheManager.getInstance().getAppConfig(app_id, identityId);
		if (appConfig == null) {
			refreshAppList(context);
			appConfig = MXCacheManager.getInstance().getAppConfig(app_id, identityId);
		}
		return appConfig;
	}

	public void removeAppconfig(String appId, int identityId) {
		MXCacheManager.getInstance().removeAppConfig(appId, identityId);
	}

	/**
	 * A null scheme returns null without touching the cache. A miss then triggers the same
	 * refresh-and-retry as getAppconfig.
	 */
	public AppConfig getAppConfigByScheme(Context context, String scheme_url, int identityId) {
		if (scheme_url == null)
			return null;
		AppConfig appConfig = MXCacheManager.getInstance().getAppConfigByScheme(scheme_url, identityId);
		if (appConfig == null) {
			refreshAppList(context);
			appConfig = MXCacheManager.getInstance().getAppConfigByScheme(scheme_url, identityId);
		}
		return appConfig;
	}

	public AppConfig getMailAppConfigByScheme(Context context, int identityId) {
		List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(context, identityId);
		if (appInfos == null)
			return null;
		for (int i = 0; i < appInfos.size(); i++) {
			AppInfo app = appInfos.get(i);
			AppConfig appconfig = appConfigParser.parse(context, app);
			if (appconfig != null && "mail://".equals(appconfig.getScheme_url())) {
				return appconfig;
			}
		}
		return null;
	}

	/**
	 * 根据地点获取所有的app列表(用于自定义地点图标)
	 * 
	 * @param context
	 * @param location
	 * @return
	 */
	public List<AppInfo> getAppsByLocation(Context context, String location) {
		// Returns an empty list when there is no current user or identity. Each app whose config
		// is missing from the cache triggers a full refreshAppList. For example, three uncached
		// apps that still parse to null would each trigger their own refresh.
		List<AppInfo> result = new ArrayList<AppInfo>();
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {

			int identityId = 0;
			if (userAccount != null && userAccount.getCurrentIdentity() != null) {
				identityId = userAccount.getCurrentIdentity().getId();
			}
			List<AppInfo> list = appCenterService.loadAppList(context, identityId);
			for (int i = 0; i < list.size(); i++) {
				AppInfo app = list.get(i);
				AppConfig appconfig = getAppconfig(context, app.getApp_id(), identityId);
				if (appconfig == null) {
					continue;
				}
				AppDetailConfig appDetailConfig = appconfig.getAppDetailConfig();
				if (appDetailConfig == null) {
					continue;
				}
				// An app is included only when it has both a config and detail config and the
				// detail config accepts this location.
				if (appDetailConfig.isAppInLocation(location)) {
					result.add(app);
				}
			}
		}
		return result;
	}

	/**
	 * 从服务器加载应用列表
	 * 
	 * @param mxi
	 * @param userId
	 * @param wbViewCallBack
	 */
	public void loadAppsFromServer(MXInterface mxi, int userId, int length, WBViewCallBack wbViewCallBack) {
		// The length is passed through unchanged; requestUserApps passes -1.
		appCenterService.loadApps(mxi, userId, length, wbViewCallBack);
	}

	/**
	 * 获取当前网络下的应用列表
	 */
	public void loadCurrentNetworkApps(Context context, int userId, int length, WBViewCallBack wbViewCallBack) {
		appCenterService.loadCurrentNetworkApps(context, userId, length, wbViewCallBack);
	}

	/**
	 * 更新数据列表
	 * 
	 * @param context
	 * @param appInfos
	 */
	public void updateAppList(Context context, List<AppInfo> appInfos) {
		// The database write must come first, because updateAppconfigByApps re-reads each app by
		// id. Apps not yet stored would be skipped.
		DBStoreHelper.getInstance(context).updateAppList(appInfos);
		updateAppconfigByApps(context, appInfos);
	}

	public void addAppsCommonUse(Context context, List<AppInfo> appInfos, List<AppInfo> commonUsedApps) {
		// Same order as updateAppList: store first, then rebuild the configs from the stored rows.
		DBStoreHelper.getInstance(context).addAppsCommonUse(appInfos, commonUsedApps);
		updateAppconfigByApps(context, appInfos);
	}

	/**
	 * 刷新应用列表(额外获取应用配置文件)
	 * 
	 * @param context
	 */
	public void refreshAppList(Context context) {
		// Returns without doing anything when no user or identity is active. Otherwise it rebuilds
		// configs for the whole local app list of the current identity.
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount == null || userAccount.getCurrentIdentity() == null) {
			return;
		}
		int identityId = userAccount.getCurrentIdentity().getId();
		List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(context, identityId);
		updateAppconfigByApps(context, appInfos);
	}

	/**
	 * 切换网络
	 * @param context
	 * @param userId 用户身份ID
	 */
	public void switchNetwork(Context context, int userId) {
		// When the host has registered a listener, it receives userId and nothing else runs here.
		// The internal path below ignores userId and uses the current identity instead.
		AppCenterManager appCenterManager = MXUIEngine.getInstance().getAppCenterManager();
		if (appCenterManager != null) {
			MXUIEngine.NetworkSwitchListener switchListener = appCenterManager.getNetworkSwitchListener();
			if (switchListener != null) {// 宿主获取切换网络结果并决定是否由工作圈处理后续逻辑
				switchListener.switchNetwork(userId);
				return;
			}
		}
		// 工作圈内部处理切换网络
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		int identityId = 0;
		if (account != null && account.getCurrentIdentity() != null) {
			identityId = account.getCurrentIdentity().getId();
			List<AppInfo> list = getInstance().loadAppList(context, identityId);
			// An empty or missing local list starts an asynchronous server fetch. Its result is
			// stored, and its configs are built, in the success callback.
			if (list == null || list.isEmpty()) {
				requestUserApps(context, identityId);
			} else {
				getInstance().updateAppconfigByApps(context, list);
			}
		}
	}


	/**
	 * 切换网络时获取APP列表
	 * @param context
	 * @param userId 用户身份ID
	 */
	private void requestUserApps(Context context, int userId) {
		// The force-refresh mark is cleared on any success, even when the result is null. A
		// failure does nothing, so the local list stays empty.
		WBViewCallBack appCallback = new WBViewCallBack(context) {
			public void success(Object result) {
				if (MXKit.getInstance().getKitConfiguration() != null && MXKit.getInstance().getKitConfiguration().isAppForceRefresh()) {
					// 清除APP强制刷新标示
					MXContext.getInstance().clearAppForceRefreshMark();
				}
				if (result == null) {
					return;
				}
				// The cast assumes the service delivers a List of AppInfo for this request.
				List<AppInfo> appList = (List<AppInfo>) result;
				AppCenterController.getInstance().updateAppList(mContext, appList);
			}

			@Override
			public void failure(MXError error) {
			}

		};
		// The endpoint depends on which app-center API version is active. A length of -1 is passed
		// through.
		AppCenterController.getInstance().loadAppsFromServer(AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE, userId, -1, appCallback);
	}

	/**
	 * 是否需要执行APP的初始化
	 * 
	 * @param aty
	 */
	public void isNeedInit(Context aty, AppInfo app) {
		// Only type-3 apps qualify, and only when their current version is above 0; for example, a
		// version of 0 skips initialisation. handleAppInit then also requires the native app type.
		if (app.getType() != 3) {
			return;
		}
		long currentVersion = MXUIEngine.getInstance().getAppCenterManager().getCurrentVersion(aty, app);
		boolean isNeed = currentVersion > 0;
		if (isNeed) {
			handleAppInit(aty, app);
		}
	}

	/**
	 * 从本地数据库查询验密状态
	 * 
	 * @param context
	 * @return true 需要验证 ，false 不需要验证
	 */
	public boolean getAppVerityStatus(Context context) {
		// Returns true as soon as any locally stored app for this user has auth enabled. The
		// database is queried with the MXAPI current user's id.
		MXCurrentUser currentUser = MXAPI.getInstance(context).currentUser();
		if (currentUser != null) {
			List<AppInfo> appInfos = DBStoreHelper.getInstance(context).queryAppList(currentUser.getId());
			for (AppInfo info : appInfos) {
				if (info.isAuth_enable()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 当应用需要密码校验并且用户未设置应用锁时,给用户提示框需要跳转到应用锁设置页面
	 * 
	 * @param mContext
	 * @param appInfo
	 */
	private void showEnterPasswordSettingDialog(final Context mContext, final AppInfo appInfo) {
		// The dialog cannot be cancelled, so only its buttons close it. The positive button opens
		// the gesture-password settings screen. The negative button clears this app's loading mark
		// in AppcenterLaunchHelper.
		MXDialog.Builder builder = new MXDialog.Builder(mContext);
		builder.setTitle(mContext.getResources().getString(R.string.mx_system_tip));
		builder.setCancelable(false);
		builder.setMessage(R.string.mx_appcenter_password_setting_dialog_description);
		builder.setPositiveButton(R.string.mx_appcenter_password_setting_dialog_positive, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(mContext, SystemSettingGesturePasswordActivity.class);
				mContext.startActivity(intent);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.mx_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (appInfo != null) {
					AppcenterLaunchHelper.getInstance().removeLoadingAppID(appInfo.getApp_id());
				}
				dialog.dismiss();
			}
		});
		// Any exception while creating or showing the dialog is logged and not rethrown.
		try {
			AlertDialog dialog = builder.create();
			if (!dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * 获取本地APP无安全认证的APP版本信息
	 * 
	 * @param appIds
	 * @param wbViewCallBack
	 */
	public void getNoauthAppUpdateInfos(String appIds, WBViewCallBack wbViewCallBack) {
		appCenterService.getNoauthAppUpdateInfos(appIds, wbViewCallBack);
	}

	/**
	 * 获取当前网络下所有可使用的应用
	 * 
	 * @param wbViewCallBack
	 */
	public void loadAllAppsFromServer(WBViewCallBack wbViewCallBack) {
		appCenterService.loadAllApps(wbViewCallBack);
	}

	/**
	 * The database search runs on a new thread, and success is invoked on that same worker thread,
	 * not on the main thread.
	 */
	public void searchApps(final int currentUserID, final String condition, final int maxCount, final WBViewCallBack callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<AppInfo> appInfoList = DBStoreHelper.getInstance(callBack.getContext()).searchAppList(currentUserID, condition, maxCount);
				callBack.success(appInfoList);
			}
		}).start();

	}

	/**
	 * Holder for the lazily created single instance returned by getInstance.
	 */
	private static class AppCenterControllerProvider {
		private static AppCenterController instance = new AppCenterController();
	}
}
