package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;

import com.android.tu.loadingdialog.LoadingDailog;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.ui.appcenter.AppCenterManager;

/**
 * Launch strategy for one kind of app. AppCenterController continues a password-checked launch
 * only from onPasswordVerityListener.onHandleVerity. On the first pass it passes a non-null
 * listener, and an implementation that never calls it never launches the app. After verification
 * the listener is null.
 */
public interface AppLauncher {

	/**
	 * 启动app
	 * @param context  上下文
	 * @param appInfo   APP
	 * @param referer  启动来源(用于MC中，类似于小程序 referer)
	 * @param onAPPLaunchListener  启动监听
	 * @param onAPPUpgradeListener 更新监听
	 * @param version 当前版本号
	 * @param onPasswordVerityListener 是否应该验密
	 * @param loadingDailog loading 对话框取消
	 * @param appPluginConfig 插件配置
	 */
	void launch(Context context, AppInfo appInfo, String referer, AppCenterManager.OnAPPLaunchListener onAPPLaunchListener, AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, String version, AppCenterManager.OnPasswordVerityListener onPasswordVerityListener, LoadingDailog loadingDailog, AppPluginConfig appPluginConfig);

	/**
	 * 启动 APP
	 * @param context  上下文
	 * @param appInfo  APP
	 * @param referer 启动来源(用于MC中，类似于小程序 referer)
	 * @param onAPPLaunchListener 启动监听
	 * @param onAPPUpgradeListener 更新监听
	 * @param version  当前版本号
	 * @param loadingDialog loading 对话框取消
	 * @param appPluginConfig 插件配置
	 */
	void launch(Context context, AppInfo appInfo, String referer, AppCenterManager.OnAPPLaunchListener onAPPLaunchListener, AppCenterManager.OnAPPUpgradeListener onAPPUpgradeListener, String version, LoadingDailog loadingDialog, AppPluginConfig appPluginConfig);

	/**
	 * 启动 APP
	 * @param context 上下文
	 * @param appInfo  APP
	 * @param referer 启动来源(用于MC中，类似于小程序 referer)
	 * @param loadingDialog loading 对话框取消
	 * @param appPluginConfig 插件配置
	 */
	void launch(Context context, AppInfo appInfo, String referer, LoadingDailog loadingDialog, AppPluginConfig appPluginConfig);

}
