/*
 * Builds an AppConfig for one app from files in its local app directory. The file
 * plugin.properties supplies the PluginInfo and the scheme, and config.json supplies the
 * AppDetailConfig. The plugin type from PluginInfo then decides which AppcenterUtils loader
 * supplies the AppPluginConfig. Lookup by app id first finds the stored AppInfo for the current
 * identity. A missing file makes only that part null, not the whole AppConfig.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppDetailConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.bean.appstore.PluginInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.utils.logutils.MXLog;
import com.mx.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Properties;

public class AppConfigParser {

	/**
	 * Without a current user or identity, the lookup uses identity 0. An app not stored for that
	 * identity returns null.
	 */
	public AppConfig parse(Context context, String appID) {
		UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
		int identityId = 0;
		if (userAccount != null && userAccount.getCurrentIdentity() != null) {
			identityId = userAccount.getCurrentIdentity().getId();
		}
		AppInfo appInfo = DBStoreHelper.getInstance(context).queryAppById(identityId, appID);
		if (appInfo == null) {
			return null;
		}
		return parse(context, appInfo);
	}

	/**
	 * Any non-null appInfo yields a non-null AppConfig, even if every part is null. PluginInfo is
	 * read before the plugin config because that config depends on it.
	 */
	public AppConfig parse(Context context, AppInfo appInfo) {
		if (appInfo == null) {
			return null;
		}
		PluginInfo pluginInfo = getPluginInfo(context, appInfo);
		AppDetailConfig appDetailConfig = getAppDetailConfig(context,appInfo);
		AppPluginConfig appPluginConfig = getAppPluginConfig(context, appInfo, pluginInfo);
		AppConfig appConfig = new AppConfig();
		if (pluginInfo != null) {
			appConfig.setScheme_url(pluginInfo.getScheme_url());
		}
		appConfig.setAppDetailConfig(appDetailConfig);
		appConfig.setAppInfo(appInfo);
		appConfig.setAppPluginConfig(appPluginConfig);
		appConfig.setAppInfo(appInfo);
		appConfig.setPluginInfo(pluginInfo);
		return appConfig;
	}

	/**
	 * 获取本地APP的详细配置信息
	 * 
	 * @return
	 */
	private AppDetailConfig getAppDetailConfig(Context context, AppInfo app) {
		// Types other than 1 and 3 get an empty AppDetailConfig instead of null. For types 1 and
		// 3, a missing config.json returns null. If reading or parsing throws, the error is logged
		// and the empty default is returned.
		AppDetailConfig appDetailConfig = new AppDetailConfig();
		switch (app.getType()) {
		case 1:
		case 3: {
			StringBuffer sb = new StringBuffer();
			sb.append(AppcenterUtils.getAppPath(app.getApp_id())).append(File.separator).append("config.json");
			File pluginFile = new File(sb.toString());
			if (!pluginFile.exists()) {
				return null;
			}
			BufferedReader reader = null;
			try {
				// The reader is closed in the finally block whether parsing succeeds or not, and
				// an error while closing is only logged.
				reader = new BufferedReader(new FileReader(sb.toString()));
				appDetailConfig = new Gson().fromJson(reader, AppDetailConfig.class);
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			} finally {
				if (reader != null) {
					try {
						reader.close();
					} catch (Exception e) {
						MXLog.e("mx_app_warning", e);
					}
				}
			}
			return appDetailConfig;
		}
		default:
			return appDetailConfig;
		}
	}

	/**
	 * Type 2 returns null, and types other than 1 and 3 get an empty PluginInfo. For types 1 and
	 * 3, a missing plugin.properties returns null. Each value has its semicolons removed and is
	 * then trimmed, so "html5;" becomes "html5". Any exception is logged and the partly filled
	 * object is still returned. For example, version_code "1.0" makes parseInt throw, so the
	 * scheme and every later field stay unset.
	 */
	private PluginInfo getPluginInfo(Context context, AppInfo appInfo) {
		PluginInfo pluginInfo = new PluginInfo();
		switch (appInfo.getType()) {
		case 1:
		case 3:
			try {
				StringBuffer sb = new StringBuffer();
				sb.append(AppcenterUtils.getAppPath(appInfo.getApp_id())).append(File.separator).append("plugin.properties");
				File pluginFile = new File(sb.toString());
				if (!pluginFile.exists()) {
					return null;
				}
				Properties properties = AppcenterUtils.loadConfig(context, sb.toString());
				String type = (String) properties.get("type");
				if (!TextUtils.isEmpty(type)) {
					pluginInfo.setType(type.replace(";", "").trim());
				}
				String version_name = (String) properties.get("version_name");
				if (!TextUtils.isEmpty(version_name)) {
					pluginInfo.setVersionName(version_name.replace(";", "").trim());
				}
				String version_code = (String) properties.get("version_code");
				if (!TextUtils.isEmpty(version_code)) {
					version_code = version_code.replace(";", "").trim();
				}
				// The value is checked again after cleanup because a value made only of ";" or
				// spaces becomes empty. The type and version_name checks above run only before
				// cleanup, so those two fields can be set to an empty string.
				if (!TextUtils.isEmpty(version_code)) {
					pluginInfo.setVersionCode(Integer.parseInt(version_code));
				}
				String scheme_url = (String) properties.get("scheme_url");
				if (!TextUtils.isEmpty(scheme_url)) {
					scheme_url = scheme_url.replace(";", "").trim();
				}
				if (!TextUtils.isEmpty(scheme_url)) {
					pluginInfo.setScheme_url(scheme_url);
				}
				String ocu_id = (String) properties.get("ocu_id");
				if (!TextUtils.isEmpty(ocu_id)) {
					ocu_id = ocu_id.replace(";", "").trim();
				}
				if (!TextUtils.isEmpty(ocu_id)) {
					pluginInfo.setOcu_id(ocu_id);
				}
				String news_api = (String) properties.get("news_api");
				if (!TextUtils.isEmpty(news_api)) {
					news_api = news_api.replace(";", "").trim();
				}
				if (!TextUtils.isEmpty(news_api)) {
					pluginInfo.setNews_api(news_api);
				}
				String navBarColor = (String) properties.get("navBarColor");
				if (!TextUtils.isEmpty(navBarColor)) {
					navBarColor = navBarColor.replace(";", "").trim();
				}
				if (!TextUtils.isEmpty(navBarColor)) {
					pluginInfo.setNavBarColor(navBarColor);
				}
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			}
			break;
		case 2:
			return null;
		default:
			break;
		}

		return pluginInfo;
	}

	/**
	 * A null PluginInfo, which includes every type-2 app, returns null. Only type-3 apps get a
	 * config. For them, "html5" and "weex" (case-insensitive) load the web plugin config for that
	 * type, "native" loads the native config, and any other type returns null. All other app types
	 * also return null.
	 */
	private AppPluginConfig getAppPluginConfig(Context context, AppInfo appInfo, PluginInfo pluginInfo) {
		if (pluginInfo == null) {
			return null;
		}
		AppPluginConfig apiPluginConfig = null;
		switch (appInfo.getType()) {
		case 3:// web插件
			if ("html5".equalsIgnoreCase(pluginInfo.getType())) {
				apiPluginConfig = AppcenterUtils.getWebPluginAPPConfig(context, appInfo.getApp_id(), "html5", false);
			} else if ("weex".equalsIgnoreCase(pluginInfo.getType())) {
				apiPluginConfig = AppcenterUtils.getWebPluginAPPConfig(context, appInfo.getApp_id(), "weex", false);
			} else if ("native".equalsIgnoreCase(pluginInfo.getType())) {
				apiPluginConfig = AppcenterUtils.getNativeAPPConfig(context, appInfo.getApp_id());
			} else {
				return null;
			}
			break;
		default:
			break;
		}
		return apiPluginConfig;
	}
}
