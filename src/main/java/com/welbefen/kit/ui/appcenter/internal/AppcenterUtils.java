/*
 * Reads the metadata of app-store plugins and turns it into AppPluginConfig objects, version
 * values, types and launch paths. Sources are properties files under the installed-app root, their
 * copies bundled in the APK assets, a separate debug root, and widget config.xml files.
 * getAPPConfig picks a builder by plugin type; the web builder loads config.properties plus an
 * optional initConfig.json, and parseAppPluginConfig turns property strings into flags. Most
 * lookups call getAppPath on every use, so the app folder is found again each time.
 * addCommonUseAppSync writes an app to the common-use database tables, then sends broadcasts and
 * records an event.
 */
package com.welbefen.kit.ui.appcenter.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Xml;

import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.common.MMKVUtils;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppcenterUtils {

	/**
	 * The type is matched case-insensitively, and a null or unknown type returns null. The weex
	 * branch always passes false for isAssetsApp, so weex configs are read only from the installed
	 * folder and never from assets.
	 */
	public static AppPluginConfig getAPPConfig(Context context, String pluginType, String appCode, boolean isAssetsApp) {
		if ("html5".equalsIgnoreCase(pluginType)) {
			return getWebPluginAPPConfig(context, appCode, "html5", isAssetsApp);
		} else if ("weex".equalsIgnoreCase(pluginType)) {
			return getWebPluginAPPConfig(context, appCode, "weex", false);
		} else if ("native".equalsIgnoreCase(pluginType)) {
			return getNativeAPPConfig(context, appCode);
		}
		return null;
	}

	/**
	 * Never returns null. If a file is missing or an exception is thrown, the caller gets the
	 * config filled only as far as it got, and the exception is logged. The folder name is www for
	 * html5, bundlejs for weex, and www for any other appType.
	 */
	public static AppPluginConfig getWebPluginAPPConfig(Context context, String appCode, String appType, boolean isAssetsApp) {
		AppPluginConfig appPluginConfig = new AppPluginConfig();
		Properties pro = null;
		String folderName = "www";
		if (TextUtils.equals(appType, "html5")) {
			folderName = "www";
		} else if (TextUtils.equals(appType, "weex")) {
			folderName = "bundlejs";
		}
		try {
			if (isAssetsApp) {
				// Builds the asset path appstore/plugin/apps/<appCode>/<folder>/config.properties.
				// A missing asset throws IOException, which is caught below, so the config comes
				// back unparsed.
				InputStream is = context.getAssets().open("appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator + appCode + File.separator + folderName + File.separator + "config.properties");
				pro = new Properties();
				pro.load(is);
				is.close();
				//load initConfig.json
				String initConfigFile = "appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator + appCode + File.separator + folderName + File.separator + "initConfig.json";
				// initConfig.json is read from the bundled assets. When it cannot be opened, the
				// result is an empty string and the header config stays unset.
				String initHeaderConfig = readAssetJsonFile(context, initConfigFile);
				if (!TextUtils.isEmpty(initHeaderConfig)) {
					appPluginConfig.setInitHeaderConfig(initHeaderConfig);
				}
			} else {
				String fileName = getAppPath(appCode) + File.separator + folderName + File.separator + "config.properties";
				// Returning here skips parseAppPluginConfig, so parse defaults such as the hidden
				// progress bar are not applied. The object keeps whatever defaults AppPluginConfig
				// itself has.
				if (!new File(fileName).exists()) {
					return appPluginConfig;
				}
				pro = loadConfig(context, fileName);
				//load initConfig.json
				String initConfigFile = getAppPath(appCode) + File.separator + folderName + File.separator + "initConfig.json";
				File file = new File(initConfigFile);
				String initHeaderConfig = null;
				// readJsonFile returns an empty string rather than null when it fails, so the
				// isEmpty check below covers both a missing file and an unreadable one.
				if (file.exists()) {
					initHeaderConfig = readJsonFile(initConfigFile);
				}
				if (!TextUtils.isEmpty(initHeaderConfig)) {
					appPluginConfig.setInitHeaderConfig(initHeaderConfig);
				}
			}
			// Runs only after one branch has loaded pro. If loadConfig or the asset read threw,
			// this is skipped and the init header config may already be set without any flags.
			parseAppPluginConfig(context, appPluginConfig, pro);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return appPluginConfig;
	}

	/**
	 * Decodes the file as UTF-8 and appends one char at a time. Never returns null: a failure to
	 * open gives an empty string, and a failure partway through returns whatever was read up to
	 * that point.
	 */
	public static String readJsonFile(String path) {
		StringBuilder builder = new StringBuilder();
		try {
			File file = new File(path);
			InputStreamReader in = new InputStreamReader(new FileInputStream(file), "UTF-8");
			int ch = 0;
			while ((ch = in.read()) != -1) {
				builder.append((char) ch);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * Same as readJsonFile but reads through the AssetManager. A path that is not in the assets
	 * gives an empty string.
	 */
	private static String readAssetJsonFile(Context context, String path) {
		StringBuilder builder = new StringBuilder();
		try {
			InputStreamReader in = new InputStreamReader(context.getAssets().open(path), "UTF-8");
			int ch = 0;
			while ((ch = in.read()) != -1) {
				builder.append((char) ch);
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * Fills the passed object and returns that same object. For each flag key, every ';' is
	 * removed and the value trimmed, and the flag is true only for a case-insensitive "true". For
	 * example, "True; " becomes "True", which gives true, while "yes" or an absent key gives
	 * false. The exceptions to that rule are hideProgressbar, which defaults to true, and
	 * autoScreenOrientation, which falls back to a per-account setting.
	 */
	private static AppPluginConfig parseAppPluginConfig(Context context, AppPluginConfig appPluginConfig, Properties pro) {
		// Properties loaded from a file hold String values, so the cast from Object holds. A
		// missing key gives null here.
		String isHideWebViewTitle = (String) pro.get("hideWebViewTitle");
		if (isHideWebViewTitle != null) {
			isHideWebViewTitle = isHideWebViewTitle.replace(";", "").trim();
		}
		String isHideOptionMenu = (String) pro.get("hideOptionMenu");
		if (isHideOptionMenu != null) {
			isHideOptionMenu = isHideOptionMenu.replace(";", "").trim();
		}
		String isHideToolbar = (String) pro.get("hideToolbar");
		if (isHideToolbar != null) {
			isHideToolbar = isHideToolbar.replace(";", "").trim();
		}
		String isHideProgressbar = (String) pro.get("hideProgressbar");
		if (isHideProgressbar != null) {
			isHideProgressbar = isHideProgressbar.replace(";", "").trim();
		}
		String mobileIsImmersion = (String) pro.get("mobileIsImmersion");
		if (mobileIsImmersion != null) {
			mobileIsImmersion = mobileIsImmersion.replace(";", "").trim();
		}
		String padIsImmersion = (String) pro.get("padIsImmersion");
		if (padIsImmersion != null) {
			padIsImmersion = padIsImmersion.replace(";", "").trim();
		}
		String isNoTextZoom = (String) pro.get("isNoTextZoom");
		if (isNoTextZoom != null) {
			isNoTextZoom = isNoTextZoom.replace(";", "").trim();
		}
		String keepScreenOn = (String) pro.get("keepScreenOn");
		if (keepScreenOn != null) {
			keepScreenOn = keepScreenOn.replace(";", "").trim();
		}
		String changeScreenOrientation = (String) pro.get("changeScreenOrientation");
		if (changeScreenOrientation != null) {
			changeScreenOrientation = changeScreenOrientation.replace(";", "").trim();
		}
		String onResumeRefresh = (String) pro.get("onResumeRefresh");
		if (onResumeRefresh != null) {
			onResumeRefresh = onResumeRefresh.replace(";", "").trim();
		}
		String openWithGtWeb = (String) pro.get("openWithGtWeb");
		if (openWithGtWeb != null) {
			openWithGtWeb = openWithGtWeb.replace(";", "").trim();
		}
		String screenSensor = (String) pro.get("screenSensor");
		if (screenSensor != null) {
			screenSensor = screenSensor.replace(";", "").trim();
		}
		String mobileScreenLandscape = (String) pro.get("mobileScreenLandscape");
		if (mobileScreenLandscape != null) {
			mobileScreenLandscape = mobileScreenLandscape.replace(";", "").trim();
		}
		String padScreenLandscape = (String) pro.get("padScreenLandscape");
		if (padScreenLandscape != null) {
			padScreenLandscape = padScreenLandscape.replace(";", "").trim();
		}

		// Colour values only have ';' removed and are not trimmed. Null or empty values are passed
		// through to the setters as they are.
		String navBarColor = (String) pro.get("navBarColor");
		if (!TextUtils.isEmpty(navBarColor)) {
			navBarColor = navBarColor.replace(";", "");
		}
		String mobileStatusBarColor = (String) pro.get("mobileStatusBarColor");
		if (!TextUtils.isEmpty(mobileStatusBarColor)) {
			mobileStatusBarColor = mobileStatusBarColor.replace(";", "");
		}
		String padStatusBarColor = (String) pro.get("padStatusBarColor");
		if (!TextUtils.isEmpty(padStatusBarColor)) {
			padStatusBarColor = padStatusBarColor.replace(";", "");
		}
		String popUpMenuBgColor = (String) pro.get("popUpMenuBgColor");
		if (!TextUtils.isEmpty(popUpMenuBgColor)) {
			popUpMenuBgColor = popUpMenuBgColor.replace(";", "");
		}

		// The fallback applies only when the key is absent. A key that is present but empty trims
		// to "" and gives false, not the account setting.
		String isAutoScreenOrientation = (String) pro.get("autoScreenOrientation");
		if (isAutoScreenOrientation != null) {
			isAutoScreenOrientation = isAutoScreenOrientation.replace(";", "").trim();
		} else {
			// 0 is used as the account id when no current user is cached, so the orientation
			// setting is looked up for id 0.
			int account_id = 0;
			UserAccount account = MXCacheManager.getInstance().getCurrentUser();
			if (account != null) {
				account_id = account.getAccount_id();
			}
			boolean isOpenDircetion = MXAPI.getInstance(context).getScreenOrientation(context, account_id);
			isAutoScreenOrientation = String.valueOf(isOpenDircetion);
		}

		// An empty or absent value becomes "false". Absent would give false anyway, because
		// equalsIgnoreCase(null) is false, so this only makes the default explicit.
		String isEnableZoom = (String) pro.get("enableZoom");
		if (TextUtils.isEmpty(isEnableZoom)) {
			isEnableZoom = "false";
		} else {
			isEnableZoom = isEnableZoom.replace(";", "").trim();
		}

		String watermarkStr = (String) pro.get("watermark");
		if(TextUtils.isEmpty(watermarkStr)){
			watermarkStr = "false";
		}else{
			watermarkStr = watermarkStr.replace(";","").trim();
		}

		// The launch URL is set only when non-empty, with ';' removed but no trim. Otherwise any
		// launch URL already on the object is left as it was.
		String launchUrl = (String) pro.get("launchUrl");
		if (!TextUtils.isEmpty(launchUrl)) {
			launchUrl = launchUrl.replace(";", "");
			appPluginConfig.setLaunchUrl(launchUrl);
		}

		boolean isHideOption = "true".equalsIgnoreCase(isHideOptionMenu) ? true : false;
		boolean isHideToolbarBool = "true".equalsIgnoreCase(isHideToolbar) ? true : false;
		boolean isHideWebViewTitleBool = "true".equalsIgnoreCase(isHideWebViewTitle) ? true : false;
		boolean mobileIsImmersionBool = "true".equalsIgnoreCase(mobileIsImmersion) ? true : false;
		boolean padIsImmersionBool = "true".equalsIgnoreCase(padIsImmersion) ? true : false;
		boolean mobileScreenLandscapeBool = "true".equalsIgnoreCase(mobileScreenLandscape) ? true : false;
		boolean padScreenLandscapeBool = "true".equalsIgnoreCase(padScreenLandscape) ? true : false;
		boolean isNoTextZoomBool = "true".equalsIgnoreCase(isNoTextZoom) ? true : false;
		boolean keepScreenOnBool = "true".equalsIgnoreCase(keepScreenOn) ? true : false;
		boolean changeScreenOrientationBool = "true".equalsIgnoreCase(changeScreenOrientation) ? true : false;
		boolean onResumeRefreshBool = "true".equalsIgnoreCase(onResumeRefresh) ? true : false;
		boolean openWithGtWebBool = "true".equalsIgnoreCase(openWithGtWeb) ? true : false;
		boolean screenSensorBool = "true".equalsIgnoreCase(screenSensor) ? true : false;

		boolean isHideProgressbarBool = true;
		// Only a present value can turn the flag off. "false", "no" and an empty value all give
		// false.
		if (isHideProgressbar != null) {
			// defaults to true when the key is absent
			isHideProgressbarBool = "true".equalsIgnoreCase(isHideProgressbar) ? true : false;
		}

		boolean isAutoScreenOrientationBool = "true".equalsIgnoreCase(isAutoScreenOrientation) ? true : false;
		boolean isEnableZoomBool = "true".equalsIgnoreCase(isEnableZoom) ? true : false;

		appPluginConfig.setHideOptionMenu(isHideOption);
		appPluginConfig.setHideToolbar(isHideToolbarBool);
		appPluginConfig.setHideWebViewTitle(isHideWebViewTitleBool);
		appPluginConfig.setHideProgressbar(isHideProgressbarBool);

		appPluginConfig.setNavBarColor(navBarColor);
		appPluginConfig.setMobileStatusBarColor(mobileStatusBarColor);
		appPluginConfig.setPadStatusBarColor(padStatusBarColor);
		appPluginConfig.setPopUpMenuBgColor(popUpMenuBgColor);

		appPluginConfig.setAutoScreenOrientation(isAutoScreenOrientationBool);
		appPluginConfig.setEnableZoom(isEnableZoomBool);
		appPluginConfig.setWaterMarkEnabled("true".equalsIgnoreCase(watermarkStr));
		appPluginConfig.setMobileIsImmersion(mobileIsImmersionBool);
		appPluginConfig.setPadIsImmersion(padIsImmersionBool);
		appPluginConfig.setMobileScreenLandscape(mobileScreenLandscapeBool);
		appPluginConfig.setPadScreenLandscape(padScreenLandscapeBool);

		appPluginConfig.setNoTextZoom(isNoTextZoomBool);

		appPluginConfig.setKeepScreenOn(keepScreenOnBool);
		appPluginConfig.setChangeScreenOrientation(changeScreenOrientationBool);
		appPluginConfig.setOnResumeRefresh(onResumeRefreshBool);
		appPluginConfig.setOnResumeRefresh(onResumeRefreshBool);

		appPluginConfig.setOpenWithGtWeb(openWithGtWebBool);
		appPluginConfig.setScreenSensor(screenSensorBool);
		return appPluginConfig;
	}

	/**
	 * Reads android/config.properties under the app folder, then lets guessOuterCustomAttribute
	 * apply plugin.properties. Because that call comes last, a non-empty launcher_params in
	 * plugin.properties replaces the one from config.properties.
	 */
	public static AppPluginConfig getNativeAPPConfig(Context context, String appCode) {
		AppPluginConfig appPluginConfig = new AppPluginConfig();
		try {
			String fileName = getAppPath(appCode) + File.separator + "android" + File.separator + "config.properties";
			if (!new File(fileName).exists()) {
				return appPluginConfig;
			}

			Properties pro = loadConfig(context, fileName);
			String launcher = (String) pro.get("launcher");
			if (!TextUtils.isEmpty(launcher)) {
				launcher = launcher.replace(";", "");
			}
			// The launcher is set even when it is null or empty, unlike launcher_params, which is
			// set only when non-empty.
			appPluginConfig.setLauncher(launcher);

			String launcher_params = (String) pro.get("launcher_params");
			if (!TextUtils.isEmpty(launcher_params)) {
				launcher_params = launcher_params.replace(";", "");
			}
			if (!TextUtils.isEmpty(launcher_params)) {
				appPluginConfig.setLauncher_params(launcher_params);
			}

			guessOuterCustomAttribute(context, appCode, appPluginConfig);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return appPluginConfig;
	}

	/**
	 * Returns three kinds of result: the app folder itself, the absolute path of a child folder
	 * that holds plugin.properties, or the plain path of the first child. The root already ends
	 * with a separator, so the app code is appended directly. Callers append their own separator
	 * and file name.
	 */
	public static String getAppPath(String app_code) {
		// appstore/plugin/apps/app_code/plugin.properties, else a subfolder holding it, else the first subfolder
		String install_root = getWebAppInstallRoot();
		String path = install_root + app_code;

		String propPath = path + File.separator + "plugin.properties";
		if (new File(propPath).exists()) {
			return path;
		}

		File file = new File(path);
		if (file.exists() && file.isDirectory()) {
			// listFiles returns null when the path is not a readable directory, so the null check
			// prevents a NullPointerException in the loop.
			File[] fs = file.listFiles();
			if (fs != null) {
				for (File f : fs) {
					propPath = f.getAbsolutePath() + File.separator + "plugin.properties";
					if (new File(propPath).exists()) {
						return f.getAbsolutePath();
					}
				}
			}
		}
		file = new File(path);
		if (file.exists() && file.isDirectory()) {
			File[] fs = file.listFiles();
			if (fs != null && fs.length > 0) {
				// This fallback returns a child even when it has no plugin.properties, and
				// listFiles gives no guaranteed order. Callers that then look for
				// plugin.properties take their not-found branch; for example, getAPPVsrsionCode
				// returns 0.
				return fs[0].getPath();
			}
		}
		// null means no folder or an empty folder. Callers that concatenate it get a path
		// beginning with the text "null".
		return null;
	}

	// load plugin config file
	public static Properties loadConfig(Context context, String fileName) throws IOException {
		Properties props = new Properties();
		FileInputStream is = new FileInputStream(fileName);
		props.load(is);
		is.close();
		return props;
	}

	/**
	 * Each of launcher_params and unsupported_type is applied only when it is non-empty after
	 * removing ';' and trimming. An absent key keeps the value getNativeAPPConfig already set.
	 * Errors are logged and swallowed, so the native config is still returned.
	 */
	private static void guessOuterCustomAttribute(Context context, String app_code, AppPluginConfig appPluginConfig) {
		try {
			String fileName = getAppPath(app_code) + File.separator + "plugin.properties";
			if (!new File(fileName).exists()) {
				return;
			}
			Properties pro = loadConfig(context, fileName);
			String launcher_params = null;
			if (pro.containsKey("launcher_params") && !TextUtils.isEmpty((String) pro.get("launcher_params"))) {
				launcher_params = (String) pro.get("launcher_params");
				launcher_params = launcher_params.replace(";", "").trim();
			}
			if (!TextUtils.isEmpty(launcher_params)) {
				appPluginConfig.setLauncher_params(launcher_params);
			}

			String unsupport_type = null;
			if (pro.containsKey("unsupported_type") && !TextUtils.isEmpty((String) pro.get("unsupported_type"))) {
				unsupport_type = (String) pro.get("unsupported_type");
				unsupport_type = unsupport_type.replace(";", "").trim();
			}
			if (!TextUtils.isEmpty(unsupport_type)) {
				appPluginConfig.setUnsupportType(unsupport_type);
			}
		} catch (Exception e) {
			MXLog.log("error", "[AppCenterUtils] [guessOuterCustomAttribute] e {} ", e);
		}
	}

	/**
	 * The configured home is joined without a separator, so it must already end with one. The
	 * result ends with a separator, which getAppPath relies on.
	 */
	public static String getWebAppInstallRoot() {
		String home = MXKit.getInstance().getKitConfiguration().getAppStoreHome();
		return home + "appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator;
	}

	/**
	 * Unlike the install root, a separator is inserted after the configured folder here.
	 */
	public static String getWebAppDebugRoot() {
		String home = MXKit.getInstance().getKitConfiguration().getSdCardFolder();
		return home + File.separator + "appstore" + File.separator + "plugin" + File.separator + "debug_apps" + File.separator;
	}

	/**
	 * A versionCode above 0 means an update, and 0 or less means a fresh install. For example, an
	 * empty description with versionCode 3 gives the default update text with packagesizeNow,
	 * followed by the update-size text with packagesize. packagesizeNow is used only in that case.
	 * Null sizes are joined as the text "null".
	 */
	public static String handleDescription(Context context, int versionCode, String description, String packagesize, String packagesizeNow) {
		String packagesizeInt = "" + packagesize;
		String packagesizeNowInt = "" + packagesizeNow;
		if (TextUtils.isEmpty(description)) {
            if (versionCode > 0) {
				description = context.getString(R.string.mx_contacts_app_update_descript_default, "" + packagesizeNowInt)
						+ context.getString(R.string.mx_contacts_app_update_descript_update_file_size, packagesizeInt) ;

            } else {
				description = context.getString(R.string.mx_app_store_app_install_warning) + context.getString(R.string.mx_contacts_app_update_descript_install_file_size, packagesizeInt);
            }
		} else {
            if (versionCode > 0) {
				description =  description  + context.getString(R.string.mx_contacts_app_update_descript_update_file_size, packagesizeInt) ;
            } else {
				description = description  + context.getString(R.string.mx_contacts_app_update_descript_install_file_size, packagesizeInt);
			}
		}

		return description;
	}

	/**
	 * Returns 0 when the file is missing, the key is absent or blank, or the value is not an
	 * integer; the NumberFormatException is caught and logged. For example, "12;" becomes "12" and
	 * then 12.
	 */
	public static int getAPPVsrsionCode(Context context, String app_code) {
		int version_code = 0;
		try {
			String fileName = getAppPath(app_code) + File.separator + "plugin.properties";
			MXLog.log("app", "---fileName--app---", fileName);
			if (!new File(fileName).exists()) {
				MXLog.log("error", "[AppcenterUtils][getAPPVsrsionCode] app file is not exist {} ", app_code);
				return version_code;
			}

			Properties pro = loadConfig(context, fileName);

			String version_code1 = (String) pro.get("version_code");
			if (!TextUtils.isEmpty(version_code1)) {
				version_code1 = version_code1.replace(";", "").trim();
			}
			if (!TextUtils.isEmpty(version_code1)) {
				version_code = Integer.parseInt(version_code1);
			}
		} catch (Exception e) {
			MXLog.log("error", "[AppcenterUtils][getAPPVsrsionCode] error {} ", e);
		}
		return version_code;
	}

	/**
	 * Returns null when the file is missing, the key is absent or blank, or reading fails.
	 * Otherwise it returns the value with ';' removed and trimmed.
	 */
	public static String getAPPVsrsionName(Context context, String app_code) {
		try {
			String fileName = getAppPath(app_code) + File.separator + "plugin.properties";
			if (!new File(fileName).exists()) {
				return null;
			}
			Properties pro = loadConfig(context, fileName);
			String version_name = (String) pro.get("version_name");
			if (!TextUtils.isEmpty(version_name)) {
				version_name = version_name.replace(";", "").trim();
			}
			if (!TextUtils.isEmpty(version_name)) {
				return version_name;
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return null;
	}

	/**
	 * Returns "" when plugin.properties is missing, but null when the key is absent or reading
	 * fails. Callers that compare with TextUtils.equals treat both as no match.
	 */
	public static String getAPPType(Context context, String app_code) {
		String app_type = null;
		try {
			String fileName = getAppPath(app_code) + File.separator + "plugin.properties";
			if (!new File(fileName).exists()) {
				return "";
			}
			Properties pro = loadConfig(context, fileName);
			app_type = (String) pro.get("type");
			if (!TextUtils.isEmpty(app_type)) {
				app_type = app_type.replace(";", "").trim();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return app_type;
	}

	/**
	 * Even for asset apps the type comes from the installed plugin.properties through getAPPType,
	 * not from the assets. The widget base path has no trailing separator, while the www and
	 * bundlejs paths end with one. The bundlejs folder is chosen only for installed apps.
	 */
	public static String getWebPluginLaunchBasePath(Context act, String app_code, boolean isAssets) {
		String basePath = null;
		if (isAssets) {
			String type = getAPPType(act, app_code);
			if (TextUtils.equals(type, "APICloud")) {
				basePath = "file:///android_asset/appstore/plugin/apps/" + app_code + File.separator + "widget";
			} else {
				basePath = "file:///android_asset/appstore/plugin/apps/" + app_code + File.separator + "www" + File.separator;
			}
		} else {
			String type = getAPPType(act, app_code);
			if (TextUtils.equals(type, "APICloud")) {
				basePath = "file://" + getAppPath(app_code) + File.separator + "widget";
			} else if (TextUtils.equals(type, "weex")) {
				basePath = "file://" + getAppPath(app_code) + File.separator + "bundlejs" + File.separator;
			} else {
				basePath = "file://" + getAppPath(app_code) + File.separator + "www" + File.separator;
			}
		}
		return basePath;
	}

	/**
	 * Returns true only when the bundled plugin.properties has assets_app equal to "true",
	 * ignoring case. ';' is removed but the value is not trimmed, so "true ;" becomes "true ",
	 * which gives false. A missing asset logs at info level and returns false.
	 */
	public static boolean isAssetApp(Context act, String app_code) {
		boolean assetsApp = false;
		AssetManager am = act.getAssets();
		try {
			InputStream is = am.open("appstore" + File.separator + "plugin" + File.separator + "apps" + File.separator + app_code + "/plugin.properties");
			Properties pro = new Properties();
			pro.load(is);
			String assets_app = (String) pro.get("assets_app");
			if (!TextUtils.isEmpty(assets_app)) {
				assets_app = assets_app.replace(";", "");
				assetsApp = Boolean.valueOf(assets_app);
			}
			is.close();
		} catch (IOException e) {
			MXLog.i("PluginUpgrader", "could not open config file from asset!");
		}
		return assetsApp;
	}

	public static String getAndroidAppInstallRoot() {
		// Depends on getAndroidRoot ending with a separator, which it does.
		return getAndroidRoot() + "apps" + File.separator;
	}

	public static String getAndroidRoot() {

		String home = MXKit.getInstance().getKitConfiguration().getSdCardFolder();
		return home + File.separator + "appstore" + File.separator + "android" + File.separator;
	}

	/**
	 * An app counts as installed only when plugin.properties yields a version_code above 0. A
	 * missing, zero or non-numeric value counts as not installed.
	 */
	public static boolean isPluginAppInstalled(Context context, String app_code) {
		int version_code = getAPPVsrsionCode(context, app_code);
		return version_code > 0;
	}

	/**
	 * Unlike getAPPType, a missing file gives null here rather than "".
	 */
	public static String getDebugAppType(Context context, String app_code) {
		String app_type = null;
		try {
			String fileName = getWebAppDebugRoot() + app_code + File.separator + "plugin.properties";
			if (!new File(fileName).exists()) {
				return null;
			}
			Properties pro = loadConfig(context, fileName);
			app_type = (String) pro.get("type");
			if (!TextUtils.isEmpty(app_type)) {
				app_type = app_type.replace(";", "").trim();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return app_type;
	}

	/**
	 * Walks the XML events in document order and returns the src attribute of the first content
	 * start tag. The empty namespace matches an attribute that has no prefix. Returns null when
	 * the file is missing, there is no such tag or attribute, or parsing fails. The finally block
	 * closes the stream even when the return exits from inside the loop.
	 */
	public static String getDebugAPICloudLaunchUrl(String app_code) {
		try {
			String fileName = getWebAppDebugRoot() + app_code + File.separator + "widget" + File.separator + "config.xml";
			File file = new File(fileName);
			if (!file.exists()) {
				return null;
			}

			FileInputStream fis = new FileInputStream(file);
			try {
				XmlPullParser xmlPullParser = Xml.newPullParser();
				xmlPullParser.setInput(fis, "UTF-8");
				int event = xmlPullParser.getEventType();
				while (event != XmlPullParser.END_DOCUMENT) {
					switch (event) {
						case XmlPullParser.START_TAG:
							if (xmlPullParser.getName().equals("content")) {
								return xmlPullParser.getAttributeValue("", "src");
							}

							break;
						default:
							break;
					}
					event = xmlPullParser.next();
				}
			} finally {
				fis.close();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return null;
	}
	/**
	 * Same lookup as getDebugAPICloudLaunchUrl, but the config.xml is found through getAppPath in
	 * the installed root.
	 */
	public static String getApiCloudLaunchUrl(String app_code) {
		try {
			String fileName = AppcenterUtils.getAppPath(app_code) + File.separator + "widget" + File.separator + "config.xml";
			File file = new File(fileName);
			if (!file.exists()) {
				return null;
			}

			FileInputStream fis = new FileInputStream(file);
			try {
				XmlPullParser xmlPullParser = Xml.newPullParser();
				xmlPullParser.setInput(fis, "UTF-8");
				int event = xmlPullParser.getEventType();
				while (event != XmlPullParser.END_DOCUMENT) {
					switch (event) {
						case XmlPullParser.START_TAG:
							if (xmlPullParser.getName().equals("content")) {
								return xmlPullParser.getAttributeValue("", "src");
							}

							break;
						default:
							break;
					}
					event = xmlPullParser.next();
				}
			} finally {
				fis.close();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return null;
	}

	/**
	 * Reads a single wwwconfig.properties directly in the debug app folder, not
	 * www/config.properties. A missing file returns the bare config without parse defaults, and
	 * initConfig.json is not read.
	 */
	public static AppPluginConfig getDebugAppPluginConfig(Context context, String app_code) {
		AppPluginConfig appPluginConfig = new AppPluginConfig();
		Properties pro = null;
		String fileName = getWebAppDebugRoot() + app_code + File.separator + "wwwconfig.properties";
		try {
			if (!new File(fileName).exists()) {
				return appPluginConfig;
			}
			pro = loadConfig(context, fileName);
			parseAppPluginConfig(context, appPluginConfig, pro);
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
		return appPluginConfig;
	}

	/**
	 * Marks the app as common use and saves it with the next order number. It then moves or
	 * appends the app's oid to the end of each of its categories' order lists, sends two
	 * broadcasts and records an event. A null appInfo does nothing.
	 */
	public static void addCommonUseAppSync(Context act, AppInfo appInfo, int account_id) {
		if (appInfo == null) {
			return;
		}

		appInfo.setCommonUse("Y");

		// The new order is one past the current maximum; for example, a maximum of 5 gives
		// app_order 6, so the app sorts last among the common apps.
		int max_order = DBStoreHelper.getInstance(act).getMaxAppOrder(account_id);
		appInfo.setApp_order(++max_order);
		List<AppInfo> tempList = new ArrayList<AppInfo>();
		tempList.add(appInfo);
		DBStoreHelper.getInstance(act).addAppsCommonUse(tempList, null);

		List<String> cateList = appInfo.getCategories();
		if (cateList != null && cateList.size() != 0) {
			for (String category_oid : cateList) {
				AppInfo cateInfo = DBStoreHelper.getInstance(act).queryCateAppByOid(account_id, category_oid);
				if (cateInfo == null) {
					continue;
				}

				List<String> orders = cateInfo.getApps();
				if (orders != null) {
					// Removing and then adding moves the oid to the end. For example,
					// ["3","7","9"] with oid 7 becomes ["3","9","7"]. remove(Object) removes only
					// the first match.
					if (orders.contains(String.valueOf(appInfo.getOid()))) {
						orders.remove(String.valueOf(appInfo.getOid()));
						orders.add(String.valueOf(appInfo.getOid()));
					} else {
						orders.add(String.valueOf(appInfo.getOid()));
					}
					DBStoreHelper.getInstance(act).updateCategoryAppsOrder(cateInfo.getApp_id(), orders, account_id);
				} else {
					// A category with no order list gets a new list holding only this app.
					orders = new ArrayList<String>();
					orders.add(String.valueOf(appInfo.getOid()));
					DBStoreHelper.getInstance(act).updateCategoryAppsOrder(cateInfo.getApp_id(), orders, account_id);
				}
			}
		}

		Intent intent = new Intent();
		// The first broadcast has no permission attached. The second carries the AppInfo and
		// reaches only receivers that hold the app signature permission.
		intent.setAction("com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING");
		act.sendBroadcast(intent);
		Intent in = new Intent(MXConstants.BroadcastAction.MXKIT_ACTION_APP_ADD_COMMON_USE);
		in.putExtra("appInfo", appInfo);
		act.sendBroadcast(in, MXKit.getInstance().getAppSignaturePermission());


		// ConcurrentHashMap rejects null values, so put throws NullPointerException if the app id
		// or name is null. That exception is not caught here.
		ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<String, Object>();
		hashMap.put("appId", appInfo.getApp_id());
		hashMap.put("appName", appInfo.getName());
		hashMap.put("themeCode", "pageop0001");
		hashMap.put("type", "event");
		GTRecordEventManager.instance(act)
				.getBuild()
				.setSource("APP")
				.setOpType("like")
				.sethashMapParam(hashMap)
				.call();


	}

	public static boolean isAppcenterApiV2() {
		// Reads the stored flag and uses false when nothing is stored. The cast unboxes the
		// decoded value to boolean.
		return (boolean) MMKVUtils.decode("isAppcenterApiV2", false);
	}

}
