/*
 * Starts, uninstalls, sets up and initializes native app plugins. Each entry point reads the app's
 * "native" plugin config through AppcenterUtils.getAPPConfig. It then loads the configured
 * launcher class by name with reflection and calls the matching MXPlugin method, in most cases
 * passing an MXAppInfo built from the AppInfo. When no plugin can be loaded, launch shows an error
 * toast, while the other entry points log the error and return. launch also fills in cached plugin
 * values and logs the launch through AppCenterService before starting the plugin.
 */
package com.welbefen.kit.ui.appcenter;

import android.content.Context;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.exception.MXException;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.plugin.android.MXPlugin;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.utils.logutils.MXLog;

public class NativePluginExcutor {

	/**
	 * Created on the first getInstance call. The class keeps no other state, so all work depends
	 * only on the arguments passed in.
	 */
	private static NativePluginExcutor instance;

	public static NativePluginExcutor getInstance() {

		if (instance == null)
			instance = new NativePluginExcutor();
		return instance;

	}

	public void launch(final Context context, AppInfo appInfo, AppCenterManager.OnAPPLaunchListener l, String launcherParam) {

		AppPluginConfig appConfig = AppcenterUtils.getAPPConfig(context, "native", appInfo.getApp_id(), false);

		String pluginClassName = appConfig.getLauncher();
		// The config's launcher_params and the caller's launcherParam are passed to start
		// separately, as the third and fourth arguments.
		String launchParameter = appConfig.getLauncher_params();
		String unsupportType = appConfig.getUnsupportType();

		MXPlugin pluginClass;
		try {
			pluginClass = instantiatePlugin(pluginClassName);
		} catch (MXException e) {
			ToastUtils.toast(context.getResources().getString(R.string.mx_app_store_app_launch_fail), ToastUtils.ToastType.ERROR);
			return;
		}

		MXAppInfo mxAppInfo = new MXAppInfo();
		mxAppInfo.setId(appInfo.getId());
		mxAppInfo.setAppID(appInfo.getApp_id());
		mxAppInfo.setName(appInfo.getName());
		mxAppInfo.setAvatarUrl(appInfo.getAvatarUrlForCopy());
		mxAppInfo.setUnsupportType(unsupportType);

		//插件中加入ocu_id缓存
		String mOcuId = MXUIEngine.getInstance().getAppCenterManager().appPluginOcuId(context, appInfo);
		if (!TextUtils.isEmpty(mOcuId))
			mxAppInfo.setOcu_id(mOcuId.replaceAll("\\\"", ""));

		//插件中加入news_api缓存
		String mNewApi = MXUIEngine.getInstance().getAppCenterManager().appPluginNewsApi(context, appInfo);
		if (!TextUtils.isEmpty(mNewApi))
			mxAppInfo.setNews_api(mNewApi.replaceAll("\\\"", ""));

		//插件中加入navBarColor缓存
		String mNavBarColor = MXUIEngine.getInstance().getAppCenterManager().appPluginNavBarColor(context, appInfo);
		if (!TextUtils.isEmpty(mNavBarColor))
			mxAppInfo.setNavBarColor(mNavBarColor.replaceAll("\\\"", ""));

		if (pluginClass == null)
			return;
		else {
			AppCenterService appCenterService = new AppCenterService();
			// The launch is logged with the app's oid before the plugin starts.
			appCenterService.logAppLaunch(context, appInfo.getOid());
			pluginClass.start(context, mxAppInfo, launchParameter, launcherParam);
		}

	}

	public void uninstallNativeApp(Context context, AppInfo appInfo) {

		AppPluginConfig appConfig = AppcenterUtils.getAPPConfig(context, "native", appInfo.getApp_id(), false);
		String pluginClassName = appConfig.getLauncher();

		MXPlugin pluginClass;
		try {
			pluginClass = instantiatePlugin(pluginClassName);
		} catch (MXException e) {
			MXLog.e("mx_app_warning", e);
			return;
		}
		MXAppInfo mxAppInfo = new MXAppInfo();
		mxAppInfo.setId(appInfo.getId());
		mxAppInfo.setAppID(appInfo.getApp_id());
		mxAppInfo.setName(appInfo.getName());
		mxAppInfo.setAvatarUrl(appInfo.getAvatarUrlForCopy());

		pluginClass.uninstall(context, mxAppInfo);
	}

	/**
	 * Returns false when no plugin can be loaded; otherwise it returns whatever the plugin's
	 * handleSettingLauncher reports for this requestCode.
	 */
	public boolean handleSettingLauncher(Context context, AppInfo appInfo, int requestCode) {

		boolean result = false;

		AppPluginConfig appConfig = AppcenterUtils.getAPPConfig(context, "native", appInfo.getApp_id(), false);
		String pluginClassName = appConfig.getLauncher();

		MXPlugin pluginClass;
		try {
			pluginClass = instantiatePlugin(pluginClassName);
		} catch (MXException e) {
			MXLog.e("mx_app_warning", e);
			return result;
		}

		MXAppInfo mxAppInfo = new MXAppInfo();
		mxAppInfo.setId(appInfo.getId());
		mxAppInfo.setAppID(appInfo.getApp_id());
		mxAppInfo.setName(appInfo.getName());
		mxAppInfo.setAvatarUrl(appInfo.getAvatarUrlForCopy());

		result = pluginClass.handleSettingLauncher(context, mxAppInfo, requestCode);

		return result;
	}

	/**
	 * Takes only an app id, so init receives the context and no MXAppInfo.
	 */
	public void handleAppInit(Context context, String appId) {

		AppPluginConfig appConfig = AppcenterUtils.getAPPConfig(context, "native", appId, false);
		String pluginClassName = appConfig.getLauncher();

		MXPlugin pluginClass;
		try {
			pluginClass = instantiatePlugin(pluginClassName);
		} catch (MXException e) {
			MXLog.e("mx_app_warning", e);
			return;
		}

		pluginClass.init(context);

	}

	/**
	 * Returns a new instance only if the name is non-empty, the class loads, and it is an
	 * MXPlugin. Creating it needs an accessible no-argument constructor. Reflection errors are
	 * logged and then treated like a missing class, so callers see one MXException for every
	 * failure.
	 */
	private MXPlugin instantiatePlugin(String plugin) throws MXException {
		MXPlugin ret = null;
		try {
			Class<?> c = null;
			if ((plugin != null) && !("".equals(plugin))) {
				c = Class.forName(plugin);
			}
			if (c != null && MXPlugin.class.isAssignableFrom(c)) {
				MXPlugin p = (MXPlugin) c.newInstance();
				ret = p;
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
			MXLog.d("NativePluginExcutor", "Error adding plugin " + plugin + ".");
		}

		if (ret == null) {
			throw new MXException("Plugin not found");
		}

		return ret;
	}

}
