/*
 * Exposes skin management to web pages as a Cordova plugin. execute picks a branch by action name:
 * it reads the current skin id, applies a downloaded skin, downloads one, reports a skin's status,
 * or restores the default. Every skin package is stored as "<id>.zip" directly under the kit's
 * configured skin folder. Each path built from a caller-supplied id is checked with isInSkinFolder
 * before use. Applying a skin or restoring the default answers the callback and then relaunches
 * the app; downloads report progress through a kept callback and record the theme once complete.
 */
package com.welbefen.kit.plugin.web.theme;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.feng.skin.manager.listener.ILoaderListener;
import cn.feng.skin.manager.loader.SkinManager;

import com.alibaba.fastjson.JSON;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.assist.ThemeSkinHelper;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.SkinMessageBean;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MXTheme
 * 皮肤
 */
public class MXTheme extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        MXLog.log("mxtheme", "[MXTheme] [execute] action:{},args:{}", action, args);

        // An empty or null action is refused like an unknown one. Returning false makes Cordova
        // answer the JavaScript side with an invalid-action error.
        if (TextUtils.isEmpty(action))
            return false;

        if ("getCurrent".equals(action)) {//获取当前皮肤
            String themeId = ThemeSkinHelper.getInstance().getCurrentUseThemeSkin(cordova.getActivity());
            MXLog.log("mxtheme", "[MXTheme] [execute] themeId:{}", themeId);
            callbackContext.success(themeId);

        } else if ("use".equals(action)) {//使用皮肤
            useThemeSkin(args, cordova.getActivity(), callbackContext);

        } else if ("download".equals(action)) {//下载皮肤
            downloadTheme(args, cordova.getActivity(), callbackContext);

        } else if ("checkStatus".equals(action)) {//检查皮肤状态
            checkThemeSkinStatus(args, cordova.getActivity(), callbackContext);

        } else if ("useDefault".equals(action)) {//使用默认皮肤
            try {
                // Restoring the default skin, sending the success result and relaunching the app
                // run together on the UI thread, in that order. The catch only covers posting the
                // runnable, not failures inside run().
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ThemeSkinHelper.getInstance().restoreDefaultTheme(cordova.getActivity());
                        callbackContext.success();
                        MXKit.getInstance().reLaunchApp(cordova.getActivity());
                    }
                });
            } catch (Exception e) {
                MXLog.log("mxtheme", "[MXTheme] [execute] [useDefault] Exception:{}", e);
            }

        } else {
            return false;
        }

        // Every recognized action returns true, even when it later answers with an error through
        // the callback.
        return true;
    }

    /**
     * 使用已下载的皮肤
     */
    private void useThemeSkin(JSONArray args, final Activity activity, final CallbackContext callbackContext) {
        // A missing argument object or missing "id" makes getJSONObject or getString throw
        // JSONException, which ends in the same generic error as the explicit checks.
        try {
            JSONObject paramObj = args.getJSONObject(0);//参数
            if (paramObj == null) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            final String themeId = paramObj.getString("id");
            if (TextUtils.isEmpty(themeId)) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            // The configured folder string is used as a prefix with no separator added, so id
            // "blue" maps to "<folder>blue.zip".
            String path = MXKit.getInstance().getKitConfiguration().getSkinFolder();//皮肤存放路径
            final File skin = new File(path + themeId + ".zip");
            // Refuses an id whose file would resolve outside the skin folder, for example one
            // containing "../", before the file is touched.
            if (!isInSkinFolder(path, skin)) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            MXLog.log("mxtheme", "[MXTheme] [useThemeSkin] path:{},themeId:{},skinExist:{}", path, themeId, skin.exists());

            if (!skin.exists()) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            // The callback is answered from the loader's onSuccess or onFailed, not here. This
            // action never downloads, so only a package already on disk can be applied.
            SkinManager.getInstance().load(skin.getAbsolutePath(),
                    new ILoaderListener() {
                        @Override
                        public void onStart() {
                            MXLog.log("mxtheme", "[MXTheme] [useThemeSkin] onStart!");
                        }

                        @Override
                        public void onSuccess() {
                            MXLog.log("mxtheme", "[MXTheme] [useThemeSkin] succeed!");
                            // The id saved here is what checkThemeSkinStatus reads back through
                            // getStoreThemeSkin to report isUsing. Success is sent before
                            // reLaunchApp is called.
                            MXSharePreferenceUtils.saveStoreThemeSkin(activity, themeId);
                            ThemeSkinHelper.getInstance().setFlavorThemeGroups(activity, skin);
                            callbackContext.success();
                            MXKit.getInstance().reLaunchApp(activity);
                        }

                        @Override
                        public void onFailed() {
                            MXLog.log("mxtheme", "[MXTheme] [useThemeSkin] onFailed!");
                            callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                        }
                    });

        } catch (JSONException e) {
            MXLog.log("mxtheme", "[MXTheme] [checkThemeSkinStatus] exception:{}" + e);
            callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
        }
    }

    /**
     * 下载皮肤
     */
    private void downloadTheme(JSONArray args, Activity activity, CallbackContext callbackContext) {
        try {
            JSONObject paramObj = args.getJSONObject(0);//参数
            // Only the presence of "theme" is checked here. Its value must also be a JSON object,
            // or getJSONObject throws and the generic error is sent.
            if (!paramObj.has("theme")) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            // The nested object is re-serialized and bound to SkinMessageBean with fastjson. A
            // theme without a themes id is refused because that id names the local file.
            final SkinMessageBean theme = JSON.parseObject(paramObj.getJSONObject("theme").toString(), SkinMessageBean.class);
            MXLog.log("mxtheme", "[MXTheme] [downloadTheme] theme:{}", theme);
            if (theme == null || TextUtils.isEmpty(theme.getThemesId())) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            MXLog.log("mxtheme", "[MXTheme] [downloadTheme] themeId:{}", theme.getThemesId());

            String localPath = MXKit.getInstance().getKitConfiguration().getSkinFolder();//皮肤存放路径
            // Example: themes id "42" is stored as "<folder>42.zip", the same name that
            // useThemeSkin and checkThemeSkinStatus look up.
            String fileName = theme.getThemesId() + ".zip";
            File file = new File(localPath + fileName);
            if (!isInSkinFolder(localPath, file)) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            final File destDir = new File(localPath);
            if (!destDir.exists())
                destDir.mkdirs();

            // A previous package with the same id is deleted before the new one is requested.
            if (file.exists())
                file.delete();//已存在则删除

            DownloaderManager downloaderManager = DownloaderManager.getInstance(activity);
            FilePO filePO = new FilePO();
            // checkThemeSkinStatus later reads getSourcePkgAndroid from the stored record and
            // parses that URL's file name as the package timestamp.
            filePO.setDownload_url(theme.getSourcePkgAndroid());
            filePO.setLocal_file_path(localPath);
            filePO.setName(fileName);

            filePO.setListener(new DownloaderListener() {
                @Override
                public void start() {
                    MXLog.log("mxtheme", "[MXTheme] [downloadTheme] start!");
                }

                @Override
                public void completed() {
                    MXLog.log("mxtheme", "[MXTheme] [downloadTheme] completed!");
                    theme.setType(1);
                    // The record is inserted only after completion. checkThemeSkinStatus reports 1
                    // or 2 only when queryThemeSkin finds a record and the zip exists.
                    ThemeSkinHelper.getInstance().insertTheme(activity, theme);
                    try {
                        JSONObject jsObj = new JSONObject();
                        jsObj.put("status", "success");
                        // This final result carries no keep-callback flag, so it closes the
                        // JavaScript callback that the progress results kept open.
                        callbackContext.success(jsObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String msg) {
                    MXLog.log("mxtheme", "[MXTheme] [downloadTheme] error msg:{}", msg);
                    callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                }

                @Override
                public void progress(long downloadedSize, long totalSize) {
                    MXLog.log("mxtheme", "[MXTheme] [downloadTheme] progress downloadedSize:{},totalSize:{}", downloadedSize, totalSize);
                    try {
                        JSONObject jsObj = new JSONObject();
                        jsObj.put("status", "progress");

                        JSONObject infoObj = new JSONObject();
                        infoObj.put("total", totalSize);
                        infoObj.put("downloaded", downloadedSize);
                        jsObj.put("data", infoObj);

                        // Each tick sends {"status":"progress","data":{"total":T,"downloaded":D}}
                        // with keepCallback set, so the same callback can receive further ticks
                        // and the final result. For example, 512 of 2048 bytes gives total 2048
                        // and downloaded 512.
                        PluginResult progressPluginResult = new PluginResult(PluginResult.Status.OK, jsObj);
                        progressPluginResult.setKeepCallback(true);
                        callbackContext.sendPluginResult(progressPluginResult);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            downloaderManager.startDownload(filePO, localPath, false);
        } catch (JSONException e) {
            MXLog.log("mxtheme", "[MXTheme] [downloadTheme] exception:{}" + e);
            callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
        }
    }

    /**
     * 检查皮肤状态
     */
    private void checkThemeSkinStatus(final JSONArray args, final Activity activity, final CallbackContext callbackContext) {
        try {
            // Both "id" and "time" are required: getString and getLong throw JSONException when
            // either is absent, ending in the generic error. "time" is read before the id is
            // validated.
            JSONObject paramObj = args.getJSONObject(0);//参数
            String themeId = paramObj.getString("id");
            MXLog.log("mxtheme", "[MXTheme] [checkThemeSkinStatus] themeId:{}", themeId);

            Long time = paramObj.getLong("time");
            if (TextUtils.isEmpty(themeId)) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            String path = MXKit.getInstance().getKitConfiguration().getSkinFolder();//皮肤存放路径
            File skin = new File(path + themeId + ".zip");
            if (!isInSkinFolder(path, skin)) {
                callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
                return;
            }

            String storeThemeId = MXSharePreferenceUtils.getStoreThemeSkin(activity);
            SkinMessageBean skinPkgInfo = ThemeSkinHelper.getInstance().queryThemeSkin(activity, themeId);
            MXLog.log("mxtheme", "[MXTheme] [checkThemeSkinStatus] skinPkgInfo:{}", skinPkgInfo);
            boolean skinExist = skin.exists();
            // isUsing needs both a matching saved id and an existing zip, so a package that has
            // been deleted is never reported as in use.
            boolean isUsing = TextUtils.equals(storeThemeId, themeId) && skinExist;//是否使用中
            // 0：未下载，1：已下载，2：已下载但有更新
            int isDownloaded = skinExist && skinPkgInfo != null ? 1 : 0;
            // Status 1 needs both the zip and a stored record. It becomes 2 only when the record's
            // package file name parses to a number smaller than the caller's time. Example: a
            // package ".../100.zip" gives 100, so time 150 yields 2 while time 100 keeps 1.
            if (skinPkgInfo != null) {
                String sourcePkgAndroid = skinPkgInfo.getSourcePkgAndroid();

                try {
                    // 皮肤包文件名为时间戳
                    String resultStr = FileUtils.getFileNameWithoutType(sourcePkgAndroid);
                    // A non-numeric file name makes parsing fail; the failure is caught below and
                    // leaves the status unchanged.
                    Long timestamp = Long.parseLong(resultStr);
                    if (isDownloaded == 1 && time > timestamp) {
                        isDownloaded = 2;
                    }
                } catch (Exception e) {
                    // 处理异常情况
                    MXLog.log("mxtheme", "[MXTheme] [checkThemeSkinStatus] Timestamp parse exception: {}", e.getMessage());
                }
            }

            JSONObject infoObj = new JSONObject();
            // The response has the form {"isUsing":0 or 1,"isDownloaded":0, 1 or 2}.
            infoObj.put("isUsing", isUsing ? 1 : 0);
            infoObj.put("isDownloaded", isDownloaded);

            callbackContext.success(infoObj);
        } catch (JSONException e) {
            MXLog.log("mxtheme", "[MXTheme] [checkThemeSkinStatus] exception:{}" + e);
            callbackContext.error(activity.getString(R.string.mx_theme_skin_error));
        }
    }


    /**
     * 皮肤包文件是否位于皮肤存放路径中
     */
    private static boolean isInSkinFolder(String folder, File skinFile) {
        try {
            // Appending ".zip" to the folder builds the path that a skin with an empty id would
            // have, so its canonical parent is the folder exactly as the callers' concatenation
            // sees it. Example: folder "/s/" gives base "/s". Id "a" gives "/s/a.zip" with parent
            // "/s" and passes. Id "../a" resolves to "/a.zip" with parent "/" and fails, and "x/a"
            // has parent "/s/x" and also fails. A canonicalization error counts as outside.
            File base = new File(folder + ".zip").getCanonicalFile().getParentFile();
            File parent = skinFile.getCanonicalFile().getParentFile();
            return base != null && base.equals(parent);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The body is empty, so activity results delivered to this plugin are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //不处理
    }
}
