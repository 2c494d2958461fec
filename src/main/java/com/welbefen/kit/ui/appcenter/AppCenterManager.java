/*
 * Keeps the listeners, header and extension views, host activity and app-center view references
 * that the app-center screens share, and routes app operations to the controller, database,
 * preference and cache helpers. Nearly every operation first reads the current user from
 * MXCacheManager and keys its work on the current identity id; with no user or identity it does
 * nothing, returns null or 0, or falls back to id 0. Launch overloads copy MXAppInfo into AppInfo
 * where needed and end in AppCenterController.launch, MXInternalService or UrlAppLaunchHelper.
 * Server queries come back through WBViewCallBack subclasses that turn AppInfo results into
 * MXAppInfo lists for MXAppCenterCallBack. Mini-program launch parses a JSON string, builds a
 * query string, checks the app detail and either launches at once or first exchanges a code.
 */
package com.welbefen.kit.ui.appcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.tu.loadingdialog.LoadingDailog;
import com.gt.base.utils.KLog;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.AppLaunchCallback;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.internal.common.bean.AppUpgradeInfo;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppDetail;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.ResourceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class AppCenterManager {

	/**
	 * Prefix of the stored mode key; getCurrentMode appends the login name, so each login keeps
	 * its own mode, and isListMode compares the stored value with the list constant below.
	 */
	public static final String APP_CENTER_MODE_KEY = "app_center_mode";
	public static final String APP_CENTER_MODE_LIST = "list";
	public static final String APP_CENTER_MODE_NINE_GRID = "nine_grid";

	private HomeScreenBackListener backListener;

	private OnAppClickListener appListener;

	private OnEditModeListener editModeListener;

	private OnAppLoadingListener onAppLoadingListener;

	private OnRefreshExtensionListener mRefreshExtensionListener;

	private OnAppAddListener onAppAddListener;
	/**
	 * Set only by the one-argument constructor, and read by the subscribedApp callbacks when they
	 * write to DBStoreHelper, so subscribedApp needs an instance built with a Context.
	 */
	private Context mContext;
	private MXUIEngine.NetworkSwitchListener networkSwitchListener;

	public OnRefreshExtensionListener getRefreshExtensionListener() {
		return mRefreshExtensionListener;
	}

	public void setRefreshExtensionListener(OnRefreshExtensionListener listener) {
		this.mRefreshExtensionListener = listener;
	}

	public HomeScreenBackListener getBackListener() {
		return backListener;
	}

	public void setBackListener(HomeScreenBackListener backListener) {
		this.backListener = backListener;
	}

	public OnAppClickListener getAppListener() {
		return appListener;
	}

	public void setAppListener(OnAppClickListener appListener) {
		this.appListener = appListener;
	}

	public void setNetworkSwitchListener(MXUIEngine.NetworkSwitchListener networkSwitchListener) {
		this.networkSwitchListener = networkSwitchListener;
	}

	public MXUIEngine.NetworkSwitchListener getNetworkSwitchListener() {
		return networkSwitchListener;
	}

	public OnEditModeListener getEditModeListener() {
		return editModeListener;
	}

	public void setEditModeListener(OnEditModeListener editModeListener) {
		this.editModeListener = editModeListener;
	}

	private View headerView;
	private View mExtensionView;

	public OnAppAddListener getOnAppAddListener() {
		return onAppAddListener;
	}

	public void setOnAppAddListener(OnAppAddListener onAppAddListener) {
		this.onAppAddListener = onAppAddListener;
	}

	public void setHeaderView(View headerView) {
		this.headerView = headerView;
	}

	public View getHeaderView() {
		return headerView;
	}

	public void setExtensionView(View extensionView) {
		this.mExtensionView = extensionView;
	}

	public View getExtensionView() {
		return mExtensionView;
	}

	public void addApp(Context context) {
		MXAddCommonUseAppActviity.start(context);
	}

	/**
	 * Opens AllAppsActivity with the given category id in the intent extra "assign_category_id";
	 * the id is passed through as given, including null.
	 */
	public void addApp(Context context, String category_id) {
		Intent categoryIntent = new Intent(context, AllAppsActivity.class);
		categoryIntent.putExtra("assign_category_id", category_id);
		context.startActivity(categoryIntent);
	}

	/**
	 * Delegates straight to the controller singleton, so any network-switch state lives there, not
	 * in this manager.
	 */
	public void switchNetwork(Context context, int oid) {
		AppCenterController.getInstance().switchNetwork(context, oid);
	}

	/**
	 * Reference to the hosting activity, set and read by other components; this class stores it
	 * but calls nothing on it.
	 */
	private Activity appCenterActivity;

	public Activity getAppCenterActivity() {
		return appCenterActivity;
	}

	public void setAppCenterActivity(Activity appCenterActivity) {
		this.appCenterActivity = appCenterActivity;
	}

	public void setOnAppLoadingListener(OnAppLoadingListener onAppLoadingListener) {
		this.onAppLoadingListener = onAppLoadingListener;
	}

	public OnAppLoadingListener getOnAppLoadingListener() {
		return onAppLoadingListener;
	}

	/**
	 * The Context kept here is used only by subscribedApp's callbacks; the other methods take
	 * their own Context parameter.
	 */
	public AppCenterManager(Context context) {
		this.mContext = context;
	}

	public AppCenterManager() {
		super();
	}

	/**
	 * 设置当前用户一个应用的角标数，只能设置大于等于0的整数号角标，小于0则无效， 如果为0，则隐藏角标。
	 *
	 * @param context
	 *            Activity上下文
	 * @param appId
	 *            应用id
	 * @param number
	 *            角标数
	 */
	public void setAppUnreadCount(Context context, String appId, int number) {
		// The count is saved only if the app exists in the local database for the current
		// identity, but the refresh broadcast is sent whenever an identity exists, even for an
		// unknown app id. The number is passed on as is; this method does no range check of its
		// own.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(account.getCurrentIdentity().getId(), appId);
			if (appInfo != null) {
				MXPreferenceEngine.getInstance(context).saveAppUnreadCount(appId, account.getCurrentIdentity().getId(), number);
			}
			// The broadcast carries the signature permission from MXKit, so only receivers holding
			// that permission get the app-store refresh.
			context.sendBroadcast(new Intent(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH), MXKit.getInstance().getAppSignaturePermission());
		}
	}

	/**
	 * 设置当前用户一个应用未读消息数
	 *
	 * @param context
	 *            Activity上下文
	 * @param appId
	 *            应用id
	 * @param number
	 *            角标数
	 */
	public void setAPPMessageUnreadCount(Context context, String appId, int number) {
		// Walks a chain from app id to OCU info (cache), to OCU owner (database, by OCU id), to
		// the conversation (database, by the owner's public_person_id as a string); if any link is
		// missing it returns silently without touching the chat list.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().getOCUInfoByAppId(appId, account.getCurrentIdentity().getId());
			if (ocuInfo == null) {
				return;
			}
			ConversationOCUOwner ocuOwner = DBStoreHelper.getInstance(context).queryConversationOCUOwnerByOCUId(ocuInfo.getId(), account.getCurrentIdentity().getId());
			if (ocuOwner == null) {
				return;
			}
			Conversation conversation = DBStoreHelper.getInstance(context)
					.queryConversationByOcuId(String.valueOf(ocuOwner.getPublic_person_id()), account.getCurrentIdentity().getId());
			if (conversation == null) {
				return;
			}
			DBStoreHelper.getInstance(context).updateConversationUnread(conversation, number);
			// Refreshes the chat list after the database write so the new unread count shows on
			// screen.
			ChatController.getInstance().refreshChatList(context);
		}
	}

	/**
	 * 隐藏当前用户若干个应用
	 *
	 * @param context
	 *            Activity上下文
	 * @param appIds
	 *            应用id数组
	 */
	public void hideApps(Context context, String[] appIds) {
		// A null or empty array does nothing and sends no broadcast; inside the loop null or empty
		// ids are skipped, and one broadcast goes out after all ids are saved. displayApps below
		// is the exact mirror, calling resetAppHide instead.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null && appIds != null && appIds.length > 0) {
			for (int i = 0; i < appIds.length; i++) {
				if (appIds[i] != null && !"".equals(appIds[i])) {
					MXPreferenceEngine.getInstance(context).saveAppHide(account.getCurrentIdentity().getId(), appIds[i]);
				}
			}
			context.sendBroadcast(new Intent(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH), MXKit.getInstance().getAppSignaturePermission());
		}
	}

	/**
	 * 显示当前用户若干个应用
	 *
	 * @param context
	 *            Activity上下文
	 * @param appIds
	 *            应用id数组
	 */
	public void displayApps(Context context, String[] appIds) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null && appIds != null && appIds.length > 0) {
			for (int i = 0; i < appIds.length; i++) {
				if (appIds[i] != null && !"".equals(appIds[i])) {
					MXPreferenceEngine.getInstance(context).resetAppHide(account.getCurrentIdentity().getId(), appIds[i]);
				}
			}
			context.sendBroadcast(new Intent(MXConstants.BroadcastAction.MXKIT_APPSTORE_REFRESH), MXKit.getInstance().getAppSignaturePermission());
		}
	}

	/**
	 * Four view slots filled by the setAppView overloads; overload choice follows the argument's
	 * static type, so several slots can be filled at once and endEdit reaches each one that is
	 * set.
	 */
	private MXAppCenterView appView;

	private MXAppCategoryView categoryView;

	private MXAppCenterListView appListView;

	private MXAppCategoryListView categoryListView;

	public void setAppView(MXAppCenterView appView) {
		this.appView = appView;
	}

	public void setAppView(MXAppCategoryView categoryView) {
		this.categoryView = categoryView;
	}

	public void setAppView(MXAppCenterListView appListView) {
		this.appListView = appListView;
	}

	public void setAppView(MXAppCategoryListView categoryListView) {
		this.categoryListView = categoryListView;
	}

	/**
	 * Drops every view reference so the manager no longer points at views of a closed screen; call
	 * it when those views go away.
	 */
	public void clearAppView() {
		this.appView = null;
		this.categoryView = null;
		this.appListView = null;
		this.categoryListView = null;
		this.categoryListView = null;
	}

	@Deprecated
	public void endEdit() {
		// Only views still set receive endEdit, so calling this after clearAppView does nothing.
		if (appView != null) {
			appView.endEdit();
		}
		if (categoryView != null) {
			categoryView.endEdit();
		}
		if (appListView != null) {
			appListView.endEdit();
		}
		if (categoryListView != null) {
			categoryListView.endEdit();
		}
	}

	@Deprecated
	public void startEdit() {
		// Only the category list view can start drag mode; the other three view types are not
		// touched here.
		if (categoryListView != null) {
			categoryListView.startDrag();
		}
	}

	/**
	 * Returns the locally present version of an app, or 0. For type 3 it needs an identity,
	 * prefers the versionCode in the cached plugin config and falls back to AppcenterUtils when
	 * there is no config or plugin info. For type 1 it reads the installed package's versionCode,
	 * 0 if the package is missing. Any other type gives 0. Example: a type 1 app whose package is
	 * not installed yields 0, which isNeedUpdate then treats as different from the server version.
	 */
	public int getCurrentVersion(Context context, AppInfo webapp) {
		int currentVersion = 0;
		if (webapp.getType() == 3) {
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account == null || account.getCurrentIdentity() == null) {
				return 0;
			}
			String app_id = webapp.getApp_id();
			AppConfig config = AppCenterController.getInstance().getAppconfig(context, webapp.getApp_id(), account.getCurrentIdentity().getId());
			if (config != null && config.getPluginInfo() != null) {
				currentVersion = config.getPluginInfo().getVersionCode();
			} else {
				currentVersion = AppcenterUtils.getAPPVsrsionCode(context, app_id);
			}
		} else if (webapp.getType() == 1) {
			PackageInfo packageInfo = WBSysUtils.getPackageInfo(context, webapp.getPackage_name());
			if (packageInfo != null) {
				currentVersion = packageInfo.versionCode;
			}
		}
		return currentVersion;
	}

	public int getCurrentGroupAppVersion(Context context, GroupApp app) {
		int version = 0;
		// Same lookup as getCurrentVersion, but type 3 always goes through AppcenterUtils and no
		// user identity is needed.
		if (app.getType() == 3) {
			String appID = app.getApp_id();
			version = AppcenterUtils.getAPPVsrsionCode(context, appID);
		} else if (app.getType() == 1) {
			PackageInfo packageInfo = WBSysUtils.getPackageInfo(context, app.getPackage_name());
			if (packageInfo != null) {
				version = packageInfo.versionCode;
			}
		}
		return version;
	}

	public void launchAppInfo(Context context, MXAppInfo appInfo, AppLaunchCallback appLaunchCallback, AppPluginConfig pluginConfig) {
		// Overloads fill in defaults step by step: extra null, then no upgrade check and no
		// loading dialog; the last one hands everything to MXInternalService.
		launchAppInfo(context, appInfo, null, appLaunchCallback, pluginConfig);
	}

	public void launchAppInfo(Context context, MXAppInfo appInfo, String extra, AppLaunchCallback appLaunchCallback, AppPluginConfig pluginConfig) {
		launchAppInfo(context, appInfo, extra, false, appLaunchCallback, null, pluginConfig);
	}

	public void launchAppInfo(Context context, MXAppInfo appInfo, String extra, boolean checkAppUpgradeStatus, AppLaunchCallback appLaunchCallback, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		MXInternalService.getInstance(context).launchAppInfo(appInfo, extra, checkAppUpgradeStatus, appLaunchCallback, loadingDialog, pluginConfig);
	}

	public void launchPluginApp(Context context, MXAppInfo appInfo, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, boolean checkAppUpgradeStatus, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Copies the thirteen launch-related fields of MXAppInfo into a new AppInfo; fields
		// outside that set, such as description and categories, stay unset on the copy.
		AppInfo info = new AppInfo();
		info.setId(appInfo.getId());
		info.setApp_id(appInfo.getAppID());
		info.setName(appInfo.getName());
		info.setAvatar_url(appInfo.getAvatarUrl());
		info.setApp_order(appInfo.getChatDisplayOrder());
		info.setType(appInfo.getType());
		info.setVersion_code(appInfo.getVersion_code());
		info.setUpgrade_info_url(appInfo.getUpgrade_info_url());
		info.setOid(appInfo.getOid());
		info.setPackage_name(appInfo.getPackage_name());
		info.setAndroid_launcher(appInfo.getAndroid_launcher());
		info.setUrl(appInfo.getUrl());
		info.setAuth_enable(appInfo.isAuth_enable());

		// Extra is passed as null here, so an app launched through this overload gets no
		// additional url parameters.
		launchPluginApp(context, info, upgradeListener, launchListener, checkAppUpgradeStatus, null, loadingDialog, pluginConfig);
	}

	/**
	 * 启动本地应用。
	 *
	 * @param context           应用启动所在Activity。
	 * @param appInfo           应用AppInfo对象。
	 * @param extra             应用启动携带的额外参数，应用最终拼接而成的url适用，
	 * @param upgradeListener   升级回调。
	 * @param launchListener    启动回调。
	 * @param loadingDialog     启动弹出框控制类
	 * @param pluginConfig      插件配置
	 */
	public void launchPluginApp(Context context, AppInfo appInfo, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, boolean checkAppStatus, String extra, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Passes null for the private overload's tempGroupApp argument; every public
		// launchPluginApp path ends in that private method.
		launchPluginApp(context, appInfo, upgradeListener, launchListener, null, checkAppStatus, extra, loadingDialog, pluginConfig);
	}

	/**
	 * 启动本地应用。
	 *
	 * @param context
	 *            应用启动所在Activity。
	 * @param appInfo
	 *            应用实体类。
	 * @param launchListener
	 *            启动回调。
	 * @param upgradeListener
	 *            升级回调。
	 * @param loadingDialog
	 *            启动弹出框控制类
	 * @param pluginConfig
	 *            插件配置
	 */
	public void launchPluginApp(Context context, AppInfo appInfo, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, boolean checkAppStatus, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		launchPluginApp(context, appInfo, upgradeListener, launchListener, checkAppStatus, null, loadingDialog, pluginConfig);
	}

	public AppInfo getAppInfoByAppId(Context context, String appId) {
		// With no identity the query uses user id 0; the result is whatever the database returns
		// for that pair and may be null.
		int currentUserId = 0;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserId = account.getCurrentIdentity().getId();
		}
		AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(currentUserId, appId);
		KLog.d(">>>>>>>>>>>>>>>>>>>>>>" + appInfo);
		return appInfo;
	}

	public void launchAppById(Context context, String appId, String extra, boolean checkAppStatus, boolean validateScopeIn, OnAPPLaunchListener launchListener, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Resolves the app from the local database for the current identity (or id 0) and returns
		// silently if it is not found or its type is 0; no listener is called in those cases.
		int currentUserId = 0;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserId = account.getCurrentIdentity().getId();
		}
		AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(currentUserId, appId);
		if (null == appInfo) {
			return;
		}
		if (appInfo.getType() == 0) {
			return;
		}
		launchAppByAppInfo(context, appInfo, extra, checkAppStatus, validateScopeIn, launchListener, loadingDialog, pluginConfig);
	}

	public void launchAppByUrl(Context context, String url, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// The url is parsed into a NativeOperation by construct, and the helper receives null for
		// its third argument.
		NativeOperation operation = new NativeOperation();
		operation.construct(url);
		UrlAppLaunchHelper.getInstance().launch(context, operation, null, loadingDialog, pluginConfig);
	}

	/**
	 * 启动应用。
	 *
	 * @param context
	 *            应用启动所在Activity。
	 * @param info
	 *            应用AppInfo对象。
	 * @param extra
	 *            应用启动携带的额外参数，应用最终拼接而成的url适用，
	 * @param launchListener
	 *            启动回调。
	 * @param loadingDialog
	 *            启动弹出框控制类
	 * @param pluginConfig
	 *            插件配置
	 */
	public void launchAppByAppInfo(Context context, AppInfo info, String extra, boolean checkAppStatus, boolean validateScopeIn, OnAPPLaunchListener launchListener, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// A null AppInfo is ignored silently; otherwise the controller gets an empty string, no
		// upgrade listener and the extra as its url parameters.
		if (null == info) {
			return;
		}
		AppCenterController.getInstance().launch(context, info, "", launchListener, null, extra, loadingDialog, pluginConfig);
	}

	private void launchPluginApp(Context context, AppInfo info, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, String tempGroupApp, boolean checkAppStatus, String extra, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Common end point of the launchPluginApp overloads; it forwards the upgrade listener and
		// extra to the controller with an empty string as the third argument.
		AppCenterController.getInstance().launch(context, info, "", launchListener, upgradeListener, extra, loadingDialog, pluginConfig);
	}

	public void launchRemoteWebApp(Context context, MXAppInfo info, OnAPPLaunchListener launchListener, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Same thirteen-field copy as launchPluginApp before launching; the remote web app launch
		// then depends on the url field copied here.
		AppInfo appInfo = new AppInfo();
		appInfo.setId(info.getId());
		appInfo.setApp_id(info.getAppID());
		appInfo.setName(info.getName());
		appInfo.setAvatar_url(info.getAvatarUrl());
		appInfo.setApp_order(info.getChatDisplayOrder());
		appInfo.setType(info.getType());
		appInfo.setVersion_code(info.getVersion_code());
		appInfo.setUpgrade_info_url(info.getUpgrade_info_url());
		appInfo.setOid(info.getOid());
		appInfo.setPackage_name(info.getPackage_name());
		appInfo.setAndroid_launcher(info.getAndroid_launcher());
		appInfo.setUrl(info.getUrl());
		appInfo.setAuth_enable(info.isAuth_enable());
		launchRemoteWebApp(context, appInfo, launchListener, loadingDialog, pluginConfig);
	}

	/**
	 * 启动远程Web应用，url为空时不启动。
	 *
	 * @param context
	 *            启动应用的activity(应用离开此Activity）
	 * @param appInfo
	 *            应用实体类，需要AppInfo
	 * @param launchListener
	 *            启动回调。
	 * @param loadingDialog
	 *            启动弹出框控制类
	 * @param pluginConfig
	 *            插件配置
	 */
	public void launchRemoteWebApp(Context context, AppInfo appInfo, OnAPPLaunchListener launchListener, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// A null or empty url stops here without calling the launch listener, so callers get no
		// start or failure callback in that case.
		if (TextUtils.isEmpty(appInfo.getUrl())) {
			return;
		}
		AppCenterController.getInstance().launch(context, appInfo, "", launchListener, null, null, loadingDialog, pluginConfig);
	}

	/**
	 * Builds the name as package name, underscore, version; for example "com.demo.app" and 12 give
	 * "com.demo.app_12".
	 */
	public String getUpgradeFileName(String packageName, int newVersion) {
		String fileName;
		fileName = packageName + "_" + newVersion;
		return fileName;
	}

	@Deprecated
	public void launchAndroidApp(Context context, MXAppInfo info, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, boolean checkAppStatus, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Deprecated entry point that converts MXAppInfo with the same field copy and forwards to
		// the AppInfo overload.
		AppInfo appInfo = new AppInfo();
		appInfo.setId(info.getId());
		appInfo.setApp_id(info.getAppID());
		appInfo.setName(info.getName());
		appInfo.setAvatar_url(info.getAvatarUrl());
		appInfo.setApp_order(info.getChatDisplayOrder());
		appInfo.setType(info.getType());
		appInfo.setVersion_code(info.getVersion_code());
		appInfo.setUpgrade_info_url(info.getUpgrade_info_url());
		appInfo.setOid(info.getOid());
		appInfo.setPackage_name(info.getPackage_name());
		appInfo.setAndroid_launcher(info.getAndroid_launcher());
		appInfo.setUrl(info.getUrl());
		appInfo.setAuth_enable(info.isAuth_enable());
		launchAndroidApp(context, appInfo, upgradeListener, launchListener, checkAppStatus, loadingDialog, pluginConfig);
	}

	/**
	 * 启动本地应用
	 *
	 * @param context
	 * @param appInfo
	 * @param upgradeListener
	 * @param launchListener
	 * @param checkAppStatus
	 * @param loadingDialog
	 * @param pluginConfig
	 *            插件配置
	 */
	public void launchAndroidApp(Context context, AppInfo appInfo, OnAPPUpgradeListener upgradeListener, OnAPPLaunchListener launchListener, boolean checkAppStatus, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// Forwards to the controller with a null extra, so Android app launches through here carry
		// no additional parameters.
		AppCenterController.getInstance().launch(context, appInfo, "", launchListener, upgradeListener, null, loadingDialog, pluginConfig);
	}

	public void refreshAppConfigList(Context context) {

		// Loads the identity's app list through the controller, then parses and caches a config
		// for each app in it.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			int userId = account.getCurrentIdentity().getId();
			List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(context, userId);

			updateAppconfigByApps(context, appInfos);
		}

	}

	public void refreshAppByID(Context context, String appID) {

		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			int userId = account.getCurrentIdentity().getId();
			// The returned list is not used here; the call runs before parsing so the controller
			// has refreshed the app list before this app's config is read.
			AppCenterController.getInstance().loadAppList(context, userId);

			initAppconfigByAppID(context, appID);
		}

	}

	/**
	 * The list must be non-null, as the loop iterates it directly. Apps whose config does not
	 * parse (null) are skipped, and each parsed config is cached under the current identity id.
	 */
	public void updateAppconfigByApps(Context context, List<AppInfo> apps) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			for (AppInfo app : apps) {
				AppConfig config = appConfigParser.parse(context, app.getApp_id());
				if (config == null) {
					continue;
				}
				MXCacheManager.getInstance().saveAppConfig(config, account.getCurrentIdentity().getId());
			}
		}
	}

	public void initAppconfigByAppID(Context context, String appID) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			// A null parse result returns without touching the cache, so an earlier cached config
			// for the app remains.
			AppConfig config = appConfigParser.parse(context, appID);

			if (config == null) {
				return;
			}
			MXCacheManager.getInstance().saveAppConfig(config, account.getCurrentIdentity().getId());
		}

	}

	public static String getAppIdByScheme(Context context) {
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount == null || userAccount.getCurrentIdentity() == null) {
			return null;
		}
		AppConfig config = AppCenterController.getInstance().getAppConfigByScheme(context, "video://", userAccount.getCurrentIdentity().getId());
		if (config == null) {
			return null;
		}
		return config.getAppID();
	}

	public static String getAppLauncherParams(Context context) {
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount == null || userAccount.getCurrentIdentity() == null) {
			return null;
		}
		AppConfig config = AppCenterController.getInstance().getAppConfigByScheme(context, "video://", userAccount.getCurrentIdentity().getId());
		if (config == null) {
			return null;
		}

		AppPluginConfig appPluginConfig = config.getAppPluginConfig();
		if (appPluginConfig == null) {
			return null;
		}

		return appPluginConfig.getLauncher_params();
	}

	public static String getAppLauncherParamsById(Context context, String appId) {
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		if (userAccount == null || userAccount.getCurrentIdentity() == null) {
			return null;
		}
		// Same as getAppLauncherParams but finds the config by app id instead of by scheme.
		AppConfig config = AppCenterController.getInstance().getAppconfig(context, appId, userAccount.getCurrentIdentity().getId());

		if (config == null) {
			return null;
		}

		AppPluginConfig appPluginConfig = config.getAppPluginConfig();
		if (appPluginConfig == null) {
			return null;
		}

		return appPluginConfig.getLauncher_params();
	}

	public static String getAPPCoreRoot() {
		// Joins the strings with no check; for example a home of "/data/kit/" gives
		// "/data/kit/appstore/plugin/core/", so the configured home must end with a separator or
		// the parts run together.
		String core_dir = MXKit.getInstance().getKitConfiguration().getAppStoreHome() + "appstore" + File.separator + "plugin" + File.separator + "core" + File.separator;
		return core_dir;
	}

	/**
	 * 卸载应用
	 *
	 * @param context
	 * @param appInfo
	 */
	public void unInstallApp(Context context, AppInfo appInfo) {
		// For type 3, an app that AppcenterUtils reports as "native" (any letter case) is first
		// uninstalled by the native plugin executor, and then the folder named by the app id under
		// the web-app install root is deleted for every type 3 app. Type 1 only deletes the file
		// or folder at the Android install root plus app id. Other types are left untouched.
		if (appInfo.getType() == 3) {
			String appTye = AppcenterUtils.getAPPType(context, appInfo.getApp_id());
			if ("native".equalsIgnoreCase(appTye)) {
				// 删除原生应用
				NativePluginExcutor.getInstance().uninstallNativeApp(context, appInfo);
			}

			File appFloder = new File(AppcenterUtils.getWebAppInstallRoot() + appInfo.getApp_id());
			FileUtils.deleteFileOrDirectory(appFloder);
		} else if (appInfo.getType() == 1) {
			String appFilePath = AppcenterUtils.getAndroidAppInstallRoot() + appInfo.getApp_id();
			File appFile = new File(appFilePath);
			FileUtils.deleteFileOrDirectory(appFile);
		}
	}

	/**
	 * 判断应用是否存在且可用。
	 *
	 * @param context
	 *            当前Activity。
	 * @param appInfo
	 *            应用AppInfo对象。
	 * @return a boolean.
	 */
	public static boolean isAppAvaliableAppExist(Context context, AppInfo appInfo) {
		// Type 3 is available when the installed version is at least the app's version_code:
		// installed 3 with required 3 gives true, installed 2 with required 3 gives false. Type 1
		// needs both a package name and a launcher class before the installed check is made. Type
		// 2 is always true; every other type is false.
		boolean isAvaliableExist = false;
		if (appInfo.getType() == 3) {
			String id = appInfo.getApp_id();
			int minVersion = appInfo.getVersion_code();
			int appVersionCode = AppcenterUtils.getAPPVsrsionCode(context, id);
			isAvaliableExist = appVersionCode >= minVersion;
		} else if (appInfo.getType() == 1) {
			String packageName = appInfo.getPackage_name();
			String launherClass = appInfo.getAndroid_launcher();
			if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(launherClass)) {
				isAvaliableExist = WBSysUtils.isAppAvilible(context, packageName);
			}
		} else if (appInfo.getType() == 2) {
			isAvaliableExist = true;
		}
		return isAvaliableExist;
	}

	/**
	 * Outward callback used by the getters below; it delivers MXAppInfo lists, never the internal
	 * AppInfo type.
	 */
	public interface MXAppCenterCallBack {

		void onSuccess(List<MXAppInfo> infos);

		void onFail(MXError error);

	}

	public void getUninstallAppOut(Context context, final int currentUserId, int networkId, final MXAppCenterCallBack mxApiCallBack) {
		// Runs the base WBViewCallBack handling first, then reports to the caller. Null data
		// becomes an empty list; otherwise data is cast to an ArrayList of AppInfo and each entry
		// is copied into a new MXAppInfo in the same order.
		getUninstallApp(currentUserId, networkId, new WBViewCallBack(context) {
			@Override
			public void success(Object data) {
				super.success(data);
				if (data == null) {
					mxApiCallBack.onSuccess(new ArrayList<MXAppInfo>());
					return;
				}
				List<MXAppInfo> list = new ArrayList<MXAppInfo>();
				ArrayList<AppInfo> appInfos = (ArrayList<AppInfo>) data;

				list.clear();
				for (AppInfo appInfo : appInfos) {
					MXAppInfo mxAppInfo = new MXAppInfo();
					mxAppInfo.setAppID(appInfo.getApp_id());
					mxAppInfo.setAvatarUrl(appInfo.getAvatar_url());
					mxAppInfo.setChatDisplayOrder(appInfo.getApp_order());
					mxAppInfo.setName(appInfo.getName());
					mxAppInfo.setId(appInfo.getId());
					mxAppInfo.setType(appInfo.getType());
					mxAppInfo.setVersion_code(appInfo.getVersion_code());
					mxAppInfo.setUpgrade_info_url(appInfo.getUpgrade_info_url());
					mxAppInfo.setOid(appInfo.getOid());
					mxAppInfo.setPackage_name(appInfo.getPackage_name());
					mxAppInfo.setAndroid_launcher(appInfo.getAndroid_launcher());
					mxAppInfo.setUrl(appInfo.getUrl());
					list.add(mxAppInfo);
				}

				mxApiCallBack.onSuccess(list);
			}

			@Override
			public void failure(MXError mxError) {
				super.failure(mxError);
				mxApiCallBack.onFail(mxError);
			}
		});

	}

	void getUninstallApp(int currentUserId, int networkId, WBViewCallBack back) {
		final MXInterface url;
		// Picks the V2 endpoint when AppcenterUtils reports the V2 app-center API, and asks the
		// controller to load from it with -1 as the third argument.
		url = AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_NOT_INSTALLED2 : MXInterface.APPSTORE_APPS_NOT_INSTALLED;
		AppCenterController.getInstance().loadAppsFromServer(url, currentUserId, -1, back);
	}

	public void getInstallAppOut(Context context, final int currentUserId, final MXAppCenterCallBack mxApiCallBack) {
		// Same conversion as getUninstallAppOut, but is_default_install is also copied, because
		// these are the apps already installed for the user.
		getInstallApp(context, currentUserId, new WBViewCallBack(context) {
			@Override
			public void success(Object data) {
				super.success(data);
				if (data == null) {
					mxApiCallBack.onSuccess(new ArrayList<MXAppInfo>());
					return;
				}
				List<MXAppInfo> list = new ArrayList<MXAppInfo>();
				ArrayList<AppInfo> appInfos = (ArrayList<AppInfo>) data;
				list.clear();
				for (AppInfo appInfo : appInfos) {
					MXAppInfo mxAppInfo = new MXAppInfo();
					mxAppInfo.setAppID(appInfo.getApp_id());
					mxAppInfo.setAvatarUrl(appInfo.getAvatar_url());
					mxAppInfo.setChatDisplayOrder(appInfo.getApp_order());
					mxAppInfo.setName(appInfo.getName());
					mxAppInfo.setId(appInfo.getId());
					mxAppInfo.setType(appInfo.getType());
					mxAppInfo.setVersion_code(appInfo.getVersion_code());
					mxAppInfo.setUpgrade_info_url(appInfo.getUpgrade_info_url());
					mxAppInfo.setOid(appInfo.getOid());
					mxAppInfo.setPackage_name(appInfo.getPackage_name());
					mxAppInfo.setAndroid_launcher(appInfo.getAndroid_launcher());
					mxAppInfo.setUrl(appInfo.getUrl());
					mxAppInfo.setIs_default_install(appInfo.isIs_default_install());
					list.add(mxAppInfo);
				}
				mxApiCallBack.onSuccess(list);
			}

			@Override
			public void failure(MXError mxError) {
				super.failure(mxError);
				mxApiCallBack.onFail(mxError);
			}
		});
	}

	/**
	 * Synchronous and local: it reads the controller's stored app list and converts each entry,
	 * without a server call.
	 */
	public List<MXAppInfo> getLocalAddedAppList(Context context, final int currentUserId) {
		List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(context, currentUserId);

		List<MXAppInfo> mxAppList = new ArrayList<MXAppInfo>();
		for (AppInfo appInfo : appInfos) {
			MXAppInfo mxAppInfo = new MXAppInfo();
			mxAppInfo.setAppID(appInfo.getApp_id());
			mxAppInfo.setAvatarUrl(appInfo.getAvatar_url());
			mxAppInfo.setChatDisplayOrder(appInfo.getApp_order());
			mxAppInfo.setName(appInfo.getName());
			mxAppInfo.setId(appInfo.getId());
			mxAppInfo.setType(appInfo.getType());
			mxAppInfo.setVersion_code(appInfo.getVersion_code());
			mxAppInfo.setUpgrade_info_url(appInfo.getUpgrade_info_url());
			mxAppInfo.setOid(appInfo.getOid());
			mxAppInfo.setPackage_name(appInfo.getPackage_name());
			mxAppInfo.setAndroid_launcher(appInfo.getAndroid_launcher());
			mxAppInfo.setUrl(appInfo.getUrl());
			mxAppInfo.setIs_default_install(appInfo.isIs_default_install());
			mxAppList.add(mxAppInfo);
		}
		return mxAppList;
	}

	void getInstallApp(Context context, int networkId, WBViewCallBack back) {
		final MXInterface url;
		// Chooses the installed-apps endpoint by API version, like getUninstallApp, and passes the
		// int parameter on as the second argument of loadAppsFromServer.
		url = AppcenterUtils.isAppcenterApiV2() ? MXInterface.APPSTORE_APPS_MINE2 : MXInterface.APPSTORE_APPS_MINE;
		AppCenterController.getInstance().loadAppsFromServer(url, networkId, -1, back);
	}

	public void getUpdateApps(final Context context, final int currentUserId, final MXAppCenterCallBack mxApiCallBack) {
		// Loads the installed list from the server and keeps only entries that isNeedUpdate flags;
		// the kept entries are converted like the others, without is_default_install.
		getInstallApp(context, currentUserId, new WBViewCallBack(context) {
			@Override
			public void success(Object data) {
				super.success(data);
				if (data == null) {
					mxApiCallBack.onSuccess(new ArrayList<MXAppInfo>());
					return;
				}
				List<MXAppInfo> list = new ArrayList<MXAppInfo>();
				ArrayList<AppInfo> appInfos = (ArrayList<AppInfo>) data;
				list.clear();
				for (AppInfo appInfo : appInfos) {
					if (isNeedUpdate(context, appInfo)) {
						MXAppInfo mxAppInfo = new MXAppInfo();
						mxAppInfo.setAppID(appInfo.getApp_id());
						mxAppInfo.setAvatarUrl(appInfo.getAvatar_url());
						mxAppInfo.setChatDisplayOrder(appInfo.getApp_order());
						mxAppInfo.setName(appInfo.getName());
						mxAppInfo.setId(appInfo.getId());
						mxAppInfo.setType(appInfo.getType());
						mxAppInfo.setVersion_code(appInfo.getVersion_code());
						mxAppInfo.setUpgrade_info_url(appInfo.getUpgrade_info_url());
						mxAppInfo.setOid(appInfo.getOid());
						mxAppInfo.setPackage_name(appInfo.getPackage_name());
						mxAppInfo.setAndroid_launcher(appInfo.getAndroid_launcher());
						mxAppInfo.setUrl(appInfo.getUrl());
						list.add(mxAppInfo);
					}
				}

				mxApiCallBack.onSuccess(list);
			}

			@Override
			public void failure(MXError mxError) {
				super.failure(mxError);
				mxApiCallBack.onFail(mxError);
			}
		});
	}

	/**
	 * Flags any difference, not just a newer server version: server 4 with local 5 is flagged, and
	 * so is a local 0 from a missing app or missing identity.
	 */
	private boolean isNeedUpdate(Context context, AppInfo appInfo) {
		boolean isNeedUpdate = false;

		int myVersion = getCurrentVersion(context, appInfo);
		if (appInfo.getVersion_code() != myVersion) {
			isNeedUpdate = true;
		}
		return isNeedUpdate;
	}

	public void getAppSSOToken(final Context context, int userId, String appid, final MXCommonCallBack callBack) {

		// A non-empty cached token is returned at once on the calling thread; otherwise a server
		// request is made and the result arrives later in the callback.
		String appSSOToken = MXCacheManager.getInstance().getCachedAppSSOToken(userId, appid);

		if (!TextUtils.isEmpty(appSSOToken)) {
			callBack.onSuccess(appSSOToken);
		} else {
			AppCenterService appCenterService = new AppCenterService();
			appCenterService.getAppSSOToken(appid, new WBViewCallBack(context) {
				@Override
				public void success(Object data) {
					String str = (String) data;
					// A null or empty token from the server is reported through mxError with the
					// localized get-failure message, not through onSuccess.
					if (!TextUtils.isEmpty(str)) {
						callBack.onSuccess(str);
					} else {
						callBack.mxError(getContext().getString(R.string.mx_error_js_api_get_fail));
					}
				}

				@Override
				public void failure(MXError mxError) {
					super.failure(mxError);
					callBack.mxError(mxError);
				}
			});
		}
	}

	public interface OnAppClickListener {

		boolean onClick(Context context, String appId);

		boolean onAuthRequest(Context context, String appId, OnAPPLaunchListener appLaunchListener, OnAPPUpgradeListener appUpgradeListener, String identityInfo);
	}

	public interface AppAuthRequestListener {
		public void onSuccess();

		public void onFailure();
	}

	public interface HomeScreenBackListener {
		/**
		 * @return true: 拦截返回事件，应用详情界面不再进行回退
		 * @return false: 不做任何处理，由应用详情界面进行回退操作
		 */
		public boolean onBack(Context context);
	}

	/**
	 * No setter exists in this class, so isFillGridView returns true unless a subclass or
	 * reflection changes it.
	 */
	private boolean fillGridView = true;

	public boolean isFillGridView() {
		return fillGridView;
	}

	/**
	 * One parser instance shared by refreshAppConfigList, refreshAppByID, updateAppconfigByApps
	 * and initAppconfigByAppID.
	 */
	private AppConfigParser appConfigParser = new AppConfigParser();

	/**
	 * @param context
	 * @param appId
	 *            应用id
	 * @param onAppLaunchListener
	 *            加载回调
	 * @param upgradeListener
	 *            安装回调
	 * @param identityInfo
	 *            启动参数
	 * @param loadingDialog
	 *            启动弹出框控制类
	 * @param pluginConfig
	 *            插件配置
	 */
	public void launtchApp(Context context, String appId, OnAPPLaunchListener onAppLaunchListener, OnAPPUpgradeListener upgradeListener, String identityInfo, LoadingDailog loadingDialog, AppPluginConfig pluginConfig) {
		// The AppInfo comes from the local database and may be null; identityInfo is passed in the
		// extra position, and this controller overload also receives false as an extra flag.
		AppInfo appInfo = getAppInfoByAppId(context, appId);
		AppCenterController.getInstance().launch(context, appInfo, "", onAppLaunchListener, upgradeListener, identityInfo, false, loadingDialog, pluginConfig);
	}

	public boolean appIsAdded(Context context, String appId, int currentUserId) {
		// Reads only the local subscription table; it does not ask the server.
		return DBStoreHelper.getInstance(context).checkAppSubscribed(appId, currentUserId);
	}

	/**
	 * Plain flag with getter and setter; it starts false and nothing in this class reads it.
	 */
	private boolean needFilterByNet = false;

	public interface OnPasswordVerityListener {
		void onHandleVerity();
	}

	public interface OnAPPInstallListener {
		void noNeedUpgrade(String appId);

		void onInstallComplete(String appId);

		void onInstallFail(String appId);
	}

	public interface OnAPPUpgradeListener {
		/**
		 * Being an interface field, this is an implicitly public static final constant that is
		 * always null; the appId parameters of the methods below shadow it.
		 */
		String appId = null;

		void onDownloadComplete(String appId);

		void onGetUpdateInfoSuccess(AppUpgradeInfo upgradeInfo);

		void onInstallComplete(String appId);

		void onProgressUpdate(int progress, String appId);

		void onStart(String appId);

		void onStartInstall(String appId);

		void onUpdateFail(String appId, MXError error);
	}

	/**
	 * 应用启动参数提供接口
	 */
	public interface OnAPPLaunchListener {
		/**
		 * Launch progress callbacks passed down to the controller through the launch methods
		 * above.
		 */
		void onStart();

		void onStartFail();

		/**
		 * @return false会继续下一步操作直到交给外部接口进行外部接口处理
		 */
		boolean handleInstall();

		/**
		 * @return false会继续下一步操作直到交给外部接口进行外部接口处理
		 */
		boolean handleUpgrade();

		/**
		 * 用于处理业务传递下来的intent
		 */
		void handleIntent(Intent intent);
	}

	public interface MXAppAuthRequestListener {
		public boolean onAdd(AppInfo info);
	}

	public interface OnAppAddListener {
		public boolean onAdd(AppInfo info);
	}

	public interface OnEditModeListener {
		public void onStartEditMode();

		public void onEndEditMode();
	}

	public interface OnAppLoadingListener {
		public void onFinish();
	}

	/**
	 * 刷新拓展区域
	 */
	public interface OnRefreshExtensionListener {
		public void onExtensionRefresh();
	}

	public void subscribedApp(final Context context, final int currentUseId, final String appId, final MXCommonCallBack callBack) {

		// Toggles the subscription: an app not yet in the local table is added on the server, one
		// already present is deleted there. The local database changes only after the server
		// reports success, so a failed request leaves local state as it was.
		boolean isAdd = DBStoreHelper.getInstance(context).checkAppSubscribed(appId, currentUseId);

		AppCenterService appCenterService = new AppCenterService();
		if (!isAdd) {
			appCenterService.AddApp(appId, currentUseId, new WBViewCallBack(context) {
				@Override
				public void success(Object data) {
					super.success(data);

					AppInfo globalAppinfo = new AppInfo();
					// The response data must be a JSONObject holding an "app" object; the server's
					// "id" is stored as oid and "display_order" as app_order.
					JSONObject json_app = ((JSONObject) data).getJSONObject("app");
					globalAppinfo.setType(json_app.getIntValue("type"));
					globalAppinfo.setApp_id(json_app.getString("app_id"));
					globalAppinfo.setOid(json_app.getIntValue("id"));
					globalAppinfo.setName(json_app.getString("name"));
					globalAppinfo.setDescription(json_app.getString("description"));
					globalAppinfo.setNetwork_id(json_app.getIntValue("network_id"));
					globalAppinfo.setAvatar_url(json_app.getString("avatar_url"));
					globalAppinfo.setApp_order(json_app.getIntValue("display_order"));
					globalAppinfo.setCurrent_user_id(currentUseId);
					// getBoolean yields null when the key is missing, so a missing auth_enable
					// becomes false instead of failing on unboxing.
					globalAppinfo.setAuth_enable(json_app.getBoolean("auth_enable") != null ? json_app.getBoolean("auth_enable").booleanValue() : false);
					globalAppinfo.setAndroid_launcher(json_app.getString("android_launcher"));
					globalAppinfo.setIs_default_install(json_app.getBooleanValue("is_default_install"));
					globalAppinfo.setPackage_name(json_app.getString("package_name"));
					globalAppinfo.setUpgrade_info_url(json_app.getString("upgrade_info_url"));
					globalAppinfo.setUrl(json_app.getString("url"));
					globalAppinfo.setExtend(json_app.getString("extend"));
					globalAppinfo.setVersion(json_app.getString("version"));
					globalAppinfo.setVersion_code(json_app.getIntValue("version_code"));
					globalAppinfo.setShow_in_flipper(json_app.getIntValue("show_in_flipper"));
					globalAppinfo.setFlipper_avatar_url(json_app.getString("flipper_avatar_url"));
					List<String> list = new ArrayList<String>();
					JSONArray categoryArray = json_app.getJSONArray("categories");
					// Categories are set only when the array exists; a missing array leaves the
					// AppInfo's categories untouched, not empty.
					if (categoryArray != null) {
						for (int i = 0; i < categoryArray.size(); i++) {
							list.add(categoryArray.getString(i));
						}
						globalAppinfo.setCategories(list);
					}
					globalAppinfo.setMax_version_fingerprint(json_app.getString("max_version_fingerprint"));
					// The size comes as text; "1048576" becomes 1048576L, while text that is not a
					// number is caught and logged, leaving the size unset without stopping the
					// subscription.
					String maxVersionSize = json_app.getString("max_version_size");
					if (!TextUtils.isEmpty(maxVersionSize)) {
						try {
							globalAppinfo.setMax_version_size(Long.parseLong(maxVersionSize));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					List<AppInfo> appInfos = new ArrayList<AppInfo>();
					appInfos.add(globalAppinfo);
					// Wrapped in a one-element list because the database helper takes a list; it
					// writes through mContext, not the callback's context.
					DBStoreHelper.getInstance(mContext).updateAppList(appInfos);

					callBack.onSuccess(data);
				}

				@Override
				public void failure(MXError mxError) {
					super.failure(mxError);

					callBack.mxError(mxError);
				}
			});
		} else {
			appCenterService.deleteApp(appId, new WBViewCallBack(context) {
				@Override
				public void success(Object data) {
					super.success(data);
					// Removal is keyed on both app id and user id, so the same app stays
					// subscribed for other identities.
					DBStoreHelper.getInstance(mContext).removeAppById(appId, currentUseId);
					callBack.onSuccess(data);
				}

				@Override
				public void failure(MXError mxError) {
					super.failure(mxError);

					callBack.mxError(mxError);
				}
			});
		}
	}

	/**
	 * 用于get和add应用的增量更新，但是调用该接口后需要自行处理中继appcenter刷新
	 * 
	 * @param context
	 * @param apps
	 *            需要添加或者更新的app列表
	 */
	public void updateApps(Context context, List<MXAppInfo> apps) {
		// Without an identity every converted app is stamped with user id 0. A null list returns
		// before any write, while an empty list still reaches the controller as an empty list.
		// Callers must refresh the app center themselves afterwards.
		int currentUserId = 0;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserId = account.getCurrentIdentity().getId();
		}
		List<AppInfo> appList = new ArrayList<AppInfo>();
		if (apps == null) {
			return;
		}
		for (MXAppInfo app : apps) {
			AppInfo appInfo = new AppInfo();
			appInfo.setId(app.getId());
			appInfo.setApp_id(app.getAppID());
			appInfo.setName(app.getName());
			appInfo.setAvatar_url(app.getAvatarUrl());
			appInfo.setApp_order(app.getChatDisplayOrder());
			appInfo.setType(app.getType());
			appInfo.setVersion_code(app.getVersion_code());
			appInfo.setUpgrade_info_url(app.getUpgrade_info_url());
			appInfo.setOid(app.getOid());
			appInfo.setPackage_name(app.getPackage_name());
			appInfo.setAndroid_launcher(app.getAndroid_launcher());
			appInfo.setUrl(app.getUrl());
			appInfo.setAuth_enable(app.isAuth_enable());
			appInfo.setCurrent_user_id(currentUserId);
			appInfo.setIs_default_install(app.is_default_install());
			appList.add(appInfo);
		}
		AppCenterController.getInstance().updateAppList(context, appList);
	}

	/**
	 * 用于delete应用的增量删除，但是调用该接口后需要自行处理中继appcenter刷新
	 *
	 * @param context
	 * @param apps
	 *            需要删除的app列表
	 */
	public void removeApps(Context context, List<MXAppInfo> apps) {
		// Same conversion as updateApps, but the list goes straight to DBStoreHelper.removeAppList
		// instead of through the controller.
		int currentUserId = 0;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account != null && account.getCurrentIdentity() != null) {
			currentUserId = account.getCurrentIdentity().getId();
		}
		List<AppInfo> appList = new ArrayList<AppInfo>();
		if (apps == null) {
			return;
		}
		for (MXAppInfo app : apps) {
			AppInfo appInfo = new AppInfo();
			appInfo.setId(app.getId());
			appInfo.setApp_id(app.getAppID());
			appInfo.setName(app.getName());
			appInfo.setAvatar_url(app.getAvatarUrl());
			appInfo.setApp_order(app.getChatDisplayOrder());
			appInfo.setType(app.getType());
			appInfo.setVersion_code(app.getVersion_code());
			appInfo.setUpgrade_info_url(app.getUpgrade_info_url());
			appInfo.setOid(app.getOid());
			appInfo.setPackage_name(app.getPackage_name());
			appInfo.setAndroid_launcher(app.getAndroid_launcher());
			appInfo.setUrl(app.getUrl());
			appInfo.setAuth_enable(app.isAuth_enable());
			appInfo.setCurrent_user_id(currentUserId);
			appInfo.setIs_default_install(app.is_default_install());
			appList.add(appInfo);
		}
		DBStoreHelper.getInstance(context).removeAppList(appList);
	}

	/**
	 * 清空本地应用，但是调用该接口后需要自行处理中继appcenter刷新
	 *
	 * @param context
	 */
	public void clearApps(Context context) {
		// Any exception is printed and swallowed, so callers get no sign that clearing failed.
		try {
			DBStoreHelper.getInstance(context).clearApps();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setNeedFilterByNet(boolean needFilter) {
		this.needFilterByNet = needFilter;
	}

	public boolean isNeedFilterByNet() {
		return needFilterByNet;
	}

	/**
	 * 获取当前用户的应用中心显示模式，默认为九宫格
	 */
	public String getCurrentMode(Context context) {
		// The key is the prefix plus the login name with no separator, for example
		// "app_center_mode" and "user01" give "app_center_modeuser01". No user, or an empty stored
		// value, gives nine_grid; any other stored string is returned as is.
		MXCurrentUser user = MXAPI.getInstance(context).currentUser();
		if (user == null) {
			return AppCenterManager.APP_CENTER_MODE_NINE_GRID;
		}
		String tmp = MXAPI.getInstance(context).getValue(context, APP_CENTER_MODE_KEY + user.getLoginName());
		String temp = !TextUtils.isEmpty(tmp) ? tmp : APP_CENTER_MODE_NINE_GRID;
		return temp;
	}

	/**
	 * 判断当前的模式是否是列表式的
	 * 
	 * @return
	 */
	public boolean isListMode(Context context) {
		// Only the exact value "list" counts, so any other stored string is treated as not list
		// mode.
		return APP_CENTER_MODE_LIST.equals(getCurrentMode(context));
	}

	public static final double SCREEN_SIZE_DIVIDER = 4.92;

	/**
	 * Plain flag with getter and setter, false until a caller sets it.
	 */
	private boolean needConfigurationChanged = false;

	public void setNeedConfigurationChanged(boolean needConfigurationChanged) {
		this.needConfigurationChanged = needConfigurationChanged;
	}

	public boolean isNeedConfigurationChanged() {
		return needConfigurationChanged;
	}

	/**
	 * 获得某个插件应用的OCUid
	 * 
	 * @return
	 */
	public String appPluginOcuId(Context context, AppInfo info) {
		// Returns null when the AppInfo is null, there is no identity, no cached config, or the
		// config has no plugin info; the two methods below follow the same rule for other plugin
		// fields.
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (info != null && account != null && account.getCurrentIdentity() != null) {
			AppConfig appConfig = AppCenterController.getInstance().getAppconfig(context, info.getApp_id(), account.getCurrentIdentity().getId());
			if (appConfig != null && appConfig.getPluginInfo() != null) {
				return appConfig.getPluginInfo().getOcu_id();
			}
		}
		return null;
	}

	/**
	 * 获得某个插件应用的新闻的api
	 * 
	 * @return
	 */
	public String appPluginNewsApi(Context context, AppInfo info) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (info != null && account != null && account.getCurrentIdentity() != null) {
			AppConfig appConfig = AppCenterController.getInstance().getAppconfig(context, info.getApp_id(), account.getCurrentIdentity().getId());
			if (appConfig != null && appConfig.getPluginInfo() != null) {
				return appConfig.getPluginInfo().getNews_api();
			}
		}
		return null;
	}

	/**
	 * 获得导航栏颜色
	 * 
	 * @return
	 */
	public String appPluginNavBarColor(Context context, AppInfo info) {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (info != null && account != null && account.getCurrentIdentity() != null) {
			AppConfig appConfig = AppCenterController.getInstance().getAppconfig(context, info.getApp_id(), account.getCurrentIdentity().getId());
			if (appConfig != null && appConfig.getPluginInfo() != null) {
				return appConfig.getPluginInfo().getNavBarColor();
			}
		}
		return null;
	}

	public void launchAppById(Context context, String appId) {
		// The string is passed as the url argument of the overload below, which parses it as JSON,
		// so it must be JSON text holding the id under "appId", not a bare id.
		launchAppById(context, appId, null);
	}

	/**
	 * 启动小程序
	 * 
	 */
	public void launchAppById(final Context context, String url, final LoadingDailog loadingDailog) {

		// Expects JSON such as {"appId":"a1","params":"{\"k\":\"v 1\"}"}, where params is itself
		// JSON text. That example builds "k=v+1&app_id=a1", because URLEncoder turns a space into
		// "+". Keys follow HashMap order, not input order, and a null value becomes the text
		// "null".
		try {
			// An empty input returns without dismissing the dialog, as does a missing or empty
			// appId below, so the caller must close the dialog in those cases.
			if (TextUtils.isEmpty(url)) {
				return;
			}

			JSONObject json = JSON.parseObject(url);
			String appid = null;
			HashMap map = null;

			if (json.containsKey("appId")) {
				appid = json.getString("appId");
			}

			// When a params key exists but its text is empty or parses to null, an empty map is
			// used; without a params key the map stays null and only app_id is appended.
			if (json.containsKey("params")) {
				String param = json.getString("params");
				if (!TextUtils.isEmpty(param)) {
					map = JSON.parseObject(param, HashMap.class);
				}
				if (map == null) {
					map = new HashMap<String, String>();
				}
			}

			if (!TextUtils.isEmpty(appid)) {
				AppInfo appInfo = new AppInfo();
				appInfo.setApp_id(appid);
				StringBuffer _str = new StringBuffer();
				if (map != null) {
					for (String key : (Set<String>) map.keySet()) {
						_str.append(key + "=");
						_str.append(TextUtils.isEmpty(String.valueOf(map.get(key))) ? "" : URLEncoder.encode(String.valueOf(map.get(key))));
						_str.append("&");
					}
				}
				// app_id is always the last pair, after the trailing "&" left by the loop.
				_str.append("app_id" + "=" + appid);
				appInfo.setAdditionalParam(_str.toString());

				final AppCenterService service = new AppCenterService();
				// Asynchronous: the app detail decides the launch path inside the callback, after
				// this method has returned.
				service.queryAppDetail(new WBViewCallBack(context) {
					@Override
					public void success(Object data) {
						// Null detail data stops the launch and closes the dialog without a toast.
						if (data == null) {
							if (loadingDailog != null) {
								loadingDailog.dismiss();
							}
							return;
						}
						AppDetail appDetail = (AppDetail) data;
						// Gateway apps launch at once with the built parameters; the others go
						// through launch, which first exchanges a code and appends it to the
						// parameters.
						if (appDetail.isUse_gateway()) {
							// 网关小程序
							UtilsKt.launchApp(context, appInfo.getApp_id(), appInfo.getAdditionalParam(), loadingDailog);
						} else {
							// 非网关小程序，先换取code再启动
							AppCenterManager.this.launch(context, appInfo.getApp_id(), appInfo.getAdditionalParam(), loadingDailog);
						}
					}

					@Override
					public void failure(MXError mxError) {
						// On failure the user sees a toast naming the app id, the dialog is closed
						// and the error is logged.
						ToastUtils.showControlToast("未查询到应用" + appInfo.getApp_id(), ToastUtils.ToastType.ERROR);
						if (loadingDailog != null) {
							loadingDailog.dismiss();
						}

						MXLog.log("error", "MXNewAppCenterActivity queryRecentlyUsedApps failure " + (mxError == null ? "" : mxError.toString()));
					}
				}, appid);

				// These logs run right after the request is sent, before any callback result.
				KLog.d("launchAppById.跳转小程序appid>>" + appInfo.getApp_id());
				KLog.d("launchAppById.跳转小程序param>>" + appInfo.getAdditionalParam());

			}
		} catch (Exception e) {
			// Any exception while parsing or building the request is printed and the dialog is
			// closed; nothing is rethrown.
			e.printStackTrace();
			if (loadingDailog != null) {
				loadingDailog.dismiss();
			}
		}

	}

	public void launch(Context context, final String appId, final String params, final LoadingDailog loadingDailog) {
		final AppCenterService service = new AppCenterService();
		// The caller's own app id comes from the config resource "mx_welbefen_appid"; without a
		// stored user token it returns early and leaves the dialog open.
		String mineAppId = ResourceUtil.getConfString(context, "mx_welbefen_appid");
		UserToken userToken = MXPreferenceEngine.getInstance(context).getUserToken();
		if (userToken == null) {
			return;
		}

		// The code request sends the caller's app id, the token's third-party return params and
		// the target app id; only a String result launches the app.
		service.queryAppCode(new WBViewCallBack(context) {
			@Override
			public void success(Object data) {
				if (data instanceof String) {

					String value = (String) data;
					String combineParams;
					// With empty params the result is "code=XYZ"; otherwise the code is appended,
					// e.g. "k=v&app_id=a1" becomes "k=v&app_id=a1&code=XYZ".
					if (TextUtils.isEmpty(params)) {
						combineParams = "code=" + value;
					} else {
						combineParams = params + "&code=" + value;
					}

					UtilsKt.launchApp(getContext(), appId, combineParams, loadingDailog);
				}

			}

			@Override
			public void failure(MXError mxError) {
				// A failed exchange shows an error toast, closes the dialog and logs the error; a
				// non-String success result does neither and leaves the dialog open.
				ToastUtils.showControlToast("应用code换取失败，请联系用户中心", 3500, ToastUtils.ToastType.ERROR);
				if (loadingDailog != null) {
					loadingDailog.dismiss();
				}

				MXLog.log("error", "MXAppDetailActivity launch failure " + (mxError == null ? "" : mxError.toString()));
			}
		}, mineAppId, userToken.getThird_return_params(), appId);
	}
}
