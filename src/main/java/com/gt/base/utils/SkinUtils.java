/*
 * Manages downloadable app skins that are valid only between a start and end time, kept as a zip
 * plus an unpacked folder under the skin directory and tracked in MMKV keys. initSkin drives the
 * flow: it drops an expired cached skin, asks the server for the current theme list, caches it,
 * and picks the last entry. From there it deletes, downloads or loads that theme by comparing its
 * id, time window and version with what is stored. Every load path first sets
 * ZipSDCardLoader.SKIN_ID and ZIP_NAME and then calls setSkin, so those static fields must be set
 * before setSkin runs. The title-bar color getters read the colors a skin stored, or fall back to
 * app resources when no skin id is stored.
 */
package com.gt.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.R;
import com.gt.base.skin.SkinModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library_skin.FileUtils;
import com.gt.library_skin.SkinEntity;
import com.gt.library_skin.SkinStatusHelper;
import com.gt.library_skin.ZipSDCardLoader;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;
import com.gt.xutil.data.DateUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatUserThemeManager;

public class SkinUtils {

    /**
     * Suffix added to the theme id to name the downloaded file, so theme id "42" is saved as
     * "42theme.zip" next to its unpacked folder "42".
     */
    private static final String THEME_ZIP_NAME = "theme.zip";
    //皮肤在有效时间内下载，下载完成后加载
    private static int DOWN_SKIN_STATU_INTIME = 0;
    //皮肤不在有效时间内下载，下载完成后不加载
    private static int DOWN_SKIN_STATU_NOINTIME = 1;

    /**
     * Shared static flag written by setBoolean; the methods here take their own isBecameBackground
     * parameter instead of reading this field.
     */
    public static boolean isBecameBackground = false;

    /**
     * Clears every skin record in MMKV, then deletes the unpacked folder and optionally the zip
     * for skinId. The color cache of the skin library is cleared last, so views no longer use the
     * old colors.
     */
    public static void deleteDownSkinFile(Context context, String skinId, boolean isZIPAndFile) {
        deleteMMKV();

        //解压后的皮肤文件夹和下载的zip文件的路径
        String skinFildDir = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH);
        // Both paths start at the skin root; with an empty skinId they stay there, so the whole
        // root folder is deleted, and the zip check below finds a directory, not a file, and does
        // nothing.
        String zipPath = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH);

        if (!TextUtils.isEmpty(skinId)) {
            skinFildDir = skinFildDir + File.separator + skinId;
            zipPath = zipPath + File.separator + skinId + THEME_ZIP_NAME;
        }

        // deleteDirWithFile returns at once if the folder is missing, so this is harmless when
        // nothing was unpacked.
        deleteDirWithFile(new File(skinFildDir));

        //再删除zip
        if (isZIPAndFile) {
            File file = new File(zipPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }

        //清除缓存数据
        SkinCompatUserThemeManager.get().clearColors();

    }

    /**
     * SKINID is not among the removed keys, so the last theme id survives, and later title-color
     * reads take the skinned branch but find their color key removed and fall back to the resource
     * default.
     */
    private static void deleteMMKV() {
        MMKVUtils.removekey(VariableConfig.SKIN_VERSION);
        MMKVUtils.removekey(VariableConfig.SKIN_START_TIME);
        MMKVUtils.removekey(VariableConfig.SKIN_END_TIME);
        MMKVUtils.removekey(VariableConfig.SKIN_UNZIPFile);
        MMKVUtils.removekey(VariableConfig.SKIN_Theme);
        MMKVUtils.removekey(VariableConfig.SKIN_STATUS_NAME);
        MMKVUtils.removekey(VariableConfig.SKIN_BOTTOM_COLOR_NORMAL);
        MMKVUtils.removekey(VariableConfig.SKIN_BOTTOM_COLOR_SELECT);
        MMKVUtils.removekey(VariableConfig.NAVBAR_WORKBENCH_COLOR_SELECT);
        MMKVUtils.removekey(VariableConfig.NAVBAR_WORKBENCH_COLOR_NORMAL);
        MMKVUtils.removekey(VariableConfig.SKIN_DYNAMIC_COLOR_NORMAL);
        MMKVUtils.removekey(VariableConfig.SKIN_DYNAMIC_COLOR_SELECT);
        MMKVUtils.removekey(VariableConfig.DYNAMIC_APPS_ICON_COLOR);
        //未读消息数的背景颜色
        MMKVUtils.removekey(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGEBG);
        //未读消息数的线框颜色
        MMKVUtils.removekey(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGE_BORDER);
        //标题的字体颜色
        MMKVUtils.removekey(VariableConfig.SKIN_NAVBAR_COLOR_TITLE);
        //切换皮肤的title
        MMKVUtils.removekey(VariableConfig.SKIN_BOTTOM_TITLE);
        //切换皮肤状态的状态栏
        MMKVUtils.removekey(VariableConfig.SKIN_STATUS_BAR_STYLE);
        KLog.e("skin receive deletetext>>>>>");
        //置底状态跳动的文字颜色
        MMKVUtils.removekey(VariableConfig.SKIN_DYNAMIC_TEXT_FONT);
        //播放器的样式
        MMKVUtils.removekey(VariableConfig.navBar_wave_audio_player);

    }


    //删除文件夹和文件夹里面的文件
    private static void deleteDirWithFile(File dir) {
        // A missing path or a plain file is skipped, so callers can pass any path without checking
        // it first.
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Depth-first: files are deleted and subfolders are emptied recursively before dir.delete,
        // because File.delete cannot remove a folder that still holds entries.
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete(); // 删除所有文件
            else if (file.isDirectory())
                deleteDirWithFile(file); // 递规的方式删除文件夹
        }
        dir.delete();// 删除目录本身
    }


    /**
     * Records an already available theme as the active one (version, time window, id, name),
     * points the SD-card loader at its zip and starts loading it.
     */
    public static void setSkinZipStatus(SkinEntity data, boolean isBecameBackground) {
        MMKVUtils.encode(VariableConfig.SKIN_VERSION, data.getVersion());
        MMKVUtils.encode(VariableConfig.SKIN_START_TIME, data.getStartTime());
        MMKVUtils.encode(VariableConfig.SKIN_END_TIME, data.getEndTime());
        MMKVUtils.encode(VariableConfig.SKINID, data.getThemeId());
        MMKVUtils.encode(VariableConfig.SKIN_Theme, data.getThemeName());
        ZipSDCardLoader.SKIN_ID = data.getThemeId();
        ZipSDCardLoader.ZIP_NAME = data.getThemeId() + THEME_ZIP_NAME;
        setSkin(isBecameBackground);
    }

    /**
     * Downloads the theme zip into the skin root as "<themeId>theme.zip". Only with status
     * DOWN_SKIN_STATU_INTIME is the theme recorded and loaded on success; with
     * DOWN_SKIN_STATU_NOINTIME the file is just saved.
     */
    public static void downloadFileSkin(Context context, SkinEntity data, int status, boolean isBecameBackground) {

        String url = data.getThemeUrl();
        String name = data.getThemeId() + THEME_ZIP_NAME;

        String path = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator;
        // The FileCallback is built with the target folder and file name, so OkGo writes the
        // response straight to that zip path.
        DownLoadFileUtils.downloadFile(url, new FileCallback(path, name) {
            @Override
            public void onSuccess(Response<File> response) {
                //在皮肤文件在有效时间内再去设置值
                if (status == DOWN_SKIN_STATU_INTIME) {

                    MMKVUtils.encode(VariableConfig.SKIN_VERSION, data.getVersion());
                    MMKVUtils.encode(VariableConfig.SKIN_START_TIME, data.getStartTime());
                    MMKVUtils.encode(VariableConfig.SKIN_END_TIME, data.getEndTime());
                    MMKVUtils.encode(VariableConfig.SKINID, data.getThemeId());
                    MMKVUtils.encode(VariableConfig.SKIN_Theme, data.getThemeName());
                    ZipSDCardLoader.SKIN_ID = data.getThemeId();
                    ZipSDCardLoader.ZIP_NAME = data.getThemeId() + THEME_ZIP_NAME;

                    // Resets the helper's already-loaded flag before setSkin, so the freshly
                    // downloaded skin is treated as not yet loaded.
                    SkinStatusHelper.getInstance().setAlreadyLoadSkin(false);

                    setSkin(isBecameBackground);
                }
            }

            // Nothing is recorded on failure, so the stored version stays unchanged and the next
            // initSkin decides again whether to download.
            @Override
            public void onError(Response<File> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Stores the flag in the shared static field and returns the same value, so it can be used
     * inside an expression.
     */
    public static boolean setBoolean(boolean isBecame) {
        isBecameBackground = isBecame;
        return isBecame;
    }


    //使用自定义加载策略加载SD卡中的皮肤
    public static void setSkin(boolean isBecameBackground) {
        // The skin name passed is empty; which skin loads depends on the ZipSDCardLoader fields
        // that callers set just before calling this method.
        String skinName = "";
        SkinCompatManager.getInstance().loadSkin(skinName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
                Log.d("==onStart=", "====");
            }

            @Override
            public void onSuccess() {
                Log.d("==onSuccess=", "====");
            }

            @Override
            public void onFailed(String errMsg) {
                Log.d("==onFailed=", "====" + errMsg);
            }

        }, 2147483646);
    }

    /**
     * 初始化换肤
     */
    public static void initSkin(final boolean isBecameBackground) {

        //包含了开始时间和结束时间
        if (!TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKIN_START_TIME, ""))
                && !TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKIN_END_TIME, ""))) {
            //不在时间范围内
            if (!DateUtils.isInTime((String) MMKVUtils.decode(VariableConfig.SKIN_START_TIME, ""),
                    (String) MMKVUtils.decode(VariableConfig.SKIN_END_TIME, ""))) {
                //删除文件夹和文件夹下以及hash记录清空
                String themeName = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
                // The stored SKINID is used as the folder name, so an expired skin loses its
                // unpacked folder, its zip and its MMKV records before the server is asked again.
                deleteDownSkinFile(APP.INSTANCE, themeName, true);
            }
        }

        // Sent as a request parameter so the server answers for this device type.
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceType", "mobile-android");
        new SkinModel().setApiRequest2("API_CODE_GET_THEME_BY_NOW", params, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String successMsg, final Result<String> result) {
                try {
                    // Data is handled only when the response code is "00000" and the inner result
                    // code is 0; any other answer leaves local skin state unchanged.
                    if (result.getRespCode().equals("00000")) {
                        if (result.getResult().getCode() == 0) {
                            if (result == null || result.getData() == null) {
                                return;
                            }
                            // The data is a JSON array of SkinEntity; an exception from parsing is
                            // caught below and only printed.
                            List<SkinEntity> dataList = JSONObject.parseArray(result.getData(), SkinEntity.class);
                            if (dataList != null && dataList.size() > 0) {
                                // The parsed list is serialized again and cached, so setSkinData
                                // can rebuild it when a later request fails.
                                String skinText = JSON.toJSONString(dataList);
                                //缓存网络请求回来的数据
                                MMKVUtils.encode(VariableConfig.SKIN_HTTP_DATA, skinText);
                                //同步皮肤数据
                                SkinStatusHelper.getInstance().setSkinData(skinText);

                                // Only the last entry of the list is considered; for a list [A,
                                // B], B is the theme checked and possibly loaded.
                                SkinEntity data = dataList.get(dataList.size() - 1);

                                String skinId = (String) MMKVUtils.decode(VariableConfig.SKINID, "");

                                // When the stored id is for another theme, the old theme's files
                                // and records are removed before the new one is handled. An empty
                                // stored id (first run) skips this.
                                if (!TextUtils.isEmpty(skinId) && !skinId.equals(data.getThemeId())) {
                                    //删除解压的文件夹和文件夹下所有的内容
                                    MMKVUtils.removekey(VariableConfig.SKIN_UNZIPFile);
                                    String skinIdOld = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
                                    deleteDownSkinFile(APP.INSTANCE, skinIdOld, true);
                                }

                                // Inside the window, the stored version decides: different version
                                // means download again, same version means check local files, and
                                // no stored version means a fresh download.
                                if (DateUtils.isInTime(data.getStartTime(), data.getEndTime())) {
                                    //时间符合
                                    String version = (String) MMKVUtils.decode(VariableConfig.SKIN_VERSION, "");
                                    if (!TextUtils.isEmpty(version)) {
                                        if (!version.equals(data.getVersion())) {
                                            //清除解压记录
                                            MMKVUtils.removekey(VariableConfig.SKIN_UNZIPFile);
                                            //版本不同，重新下载
                                            downloadFileSkin(APP.INSTANCE, data, DOWN_SKIN_STATU_INTIME, isBecameBackground);
                                        } else {
                                            //版本相同，检查本地皮肤文件
                                            versionComparison(data, isBecameBackground);
                                        }
                                    } else {
                                        //清除解压记录
                                        MMKVUtils.removekey(VariableConfig.SKIN_UNZIPFile);
                                        // Any stale zip with the same name is deleted before
                                        // downloading; both branches then download the same way.
                                        String zipPath = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH) + File.separator
                                                + data.getThemeId() + THEME_ZIP_NAME;
                                        if (new File(zipPath).exists()) {
                                            new File(zipPath).delete();
                                            downloadFileSkin(APP.INSTANCE, data, DOWN_SKIN_STATU_INTIME, isBecameBackground);
                                        } else {
                                            downloadFileSkin(APP.INSTANCE, data, DOWN_SKIN_STATU_INTIME, isBecameBackground);
                                        }
                                    }
                                } else {
                                    //时间不符合,
                                    String zipPath = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH) + File.separator
                                            + data.getThemeId() + THEME_ZIP_NAME;
                                    // Outside the window, when isAfterTime(endTime) is true and no
                                    // zip exists, the zip is fetched with the no-load status so
                                    // only the file is kept. An existing zip is removed with its
                                    // folder instead.
                                    if (DateUtils.isAfterTime(data.getEndTime())) {
                                        //zip文件不存在则下载
                                        if (!new File(zipPath).exists()) {
                                            downloadFileSkin(APP.INSTANCE, data, DOWN_SKIN_STATU_NOINTIME, isBecameBackground);
                                        } else {
                                            //zip文件已存在，删除，不显示
                                            String skinFildDir = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH) + File.separator
                                                    + data.getThemeId();
                                            deleteDirWithFile(new File(skinFildDir));
                                            deleteDownSkinFile(APP.INSTANCE, data.getThemeId(), true);
                                        }
                                    } else {
                                        //删除皮肤文件，不显示
                                        SkinStatusHelper.getInstance().setSkinData("");
                                        // Here the helper's skin data is emptied as well before
                                        // files and records are removed, so nothing reports an
                                        // active skin.
                                        deleteDownSkinFile(APP.INSTANCE, data.getThemeId(), true);
                                    }

                                }
                            } else {
                                //网络请求回来的数据是空的
                                MMKVUtils.encode(VariableConfig.SKIN_HTTP_DATA, "");
                                // An empty skinId makes deleteDownSkinFile clear the whole skin
                                // root, so every theme on disk is removed when the server returns
                                // no themes.
                                deleteDownSkinFile(APP.INSTANCE, "", true);
                                SkinStatusHelper.getInstance().setSkinData("");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On request failure the themes cached from the last successful response are used
            // instead, without touching files.
            @Override
            public void onFail(String msg, Result<String> errorData) {
                //请求失败时使用缓存的皮肤数据
                setSkinData(isBecameBackground);
            }
        });
    }

    //从缓存的数据中找到有效时间内的皮肤并加载
    public static void setSkinData(boolean isBecameBackground) {
        // An empty cache means no request has succeeded yet, or the last one returned no themes,
        // so nothing is loaded.
        String skinData = (String) MMKVUtils.decode(VariableConfig.SKIN_HTTP_DATA, "");
        if (!TextUtils.isEmpty(skinData)) {
            List<SkinEntity> skinEntityList = JSONArray.parseArray(skinData, SkinEntity.class);
            for (int i = 0; i < skinEntityList.size(); i++) {
                // Every entry whose time window contains the current time sets the loader fields
                // and calls setSkin, so with several matches a load starts for each one in list
                // order.
                if (DateUtils.isInTime(skinEntityList.get(i).getStartTime(), skinEntityList.get(i).getEndTime())) {
                    ZipSDCardLoader.SKIN_ID = skinEntityList.get(i).getThemeId();
                    ZipSDCardLoader.ZIP_NAME = skinEntityList.get(i).getThemeId() + THEME_ZIP_NAME;
                    setSkin(isBecameBackground);
                }
            }
        }
    }

    //检查本地皮肤文件是否存在，存在则加载，否则重新下载
    private static void versionComparison(SkinEntity data, boolean isBecameBackground) {
        // The folder checked is the unpacked theme folder "<skin root>/<themeId>"; with an empty
        // theme id it is the skin root itself.
        String skinFildDir = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH);

        if (!TextUtils.isEmpty(data.getThemeId())) {
            skinFildDir = skinFildDir + File.separator + data.getThemeId();
        }
        File file = new File(skinFildDir);
        //包含皮肤文件
        if (file.exists()) {
            ZipSDCardLoader.SKIN_ID = data.getThemeId();
            ZipSDCardLoader.ZIP_NAME = data.getThemeId() + THEME_ZIP_NAME;
            KLog.d("is has skin file and begin load= " + skinFildDir);
            //如果文件存在就加载文件
            setSkin(isBecameBackground);
        } else {
            //不存在文件，先清除对应文件夹的数据以及解压记录，然后重新下载
            KLog.d("is has no skin file and begin download= " + DOWN_SKIN_STATU_INTIME);
            // Before downloading again, any leftover folder and zip for this theme are removed and
            // the unzip record is cleared, so the new zip is unpacked rather than skipped.
            deleteDirWithZip(data);
            MMKVUtils.removekey(VariableConfig.SKIN_UNZIPFile);
            downloadFileSkin(APP.INSTANCE, data, DOWN_SKIN_STATU_INTIME, isBecameBackground);
        }

    }

    /**
     * Deletes the unpacked folder and zip of one theme only; with an empty theme id it does
     * nothing, unlike deleteDownSkinFile, which would clear the whole root.
     */
    private static void deleteDirWithZip(SkinEntity data) {

        //zip文件的路径
        String skinFildDir = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH);
        String zipPath = FileUtils.getSkinFileDir(APP.INSTANCE, VariableConfig.SKIN_PATH);
        if (!TextUtils.isEmpty(data.getThemeId())) {
            //删除文件夹
            skinFildDir = skinFildDir + File.separator + data.getThemeId();
            if (new File(skinFildDir).exists()) {
                deleteDirWithFile(new File(skinFildDir));
            }

            //删除zip
            zipPath = zipPath + File.separator + data.getThemeId() + THEME_ZIP_NAME;
            KLog.d("skin receive net data skinFildDir= " + skinFildDir);
            KLog.d("skin receive net data zipPath= " + zipPath);
            File file = new File(zipPath);
            // isFile guards against a folder with the zip's name, so only a real file is deleted.
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    }


    /**
     * Returns the title color as an ARGB int. A null context falls back to the application
     * instance, and the resource color is used both when no skin id is stored and when the skin
     * stored no title color.
     */
    public static int getSkinTitleBarColor(Context context) {
        int color = 0;
        if (context == null) {
            context = APP.INSTANCE;
        }
        String skinId = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
        if (TextUtils.isEmpty(skinId)) {
            //未设置皮肤的情况下显示默认颜色
            color = ContextCompat.getColor(context, R.color.tv_gtappbar_title_color);
        } else {
            int default_color = ContextCompat.getColor(context, R.color.tv_gtappbar_title_color);
            color = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, default_color);
        }
        return color;
    }

    /**
     * Same fallback as getSkinTitleBarColor but with the right-title resource color as the
     * default. When a skin id is stored, the value comes from the SKIN_NAVBAR_COLOR_TITLE key.
     */
    public static int getSKinTitleBarRightColor(Context context) {
        int color = 0;
        if (context == null) {
            context = APP.INSTANCE;
        }
        String skinId = (String) MMKVUtils.decode(VariableConfig.SKINID, "");
        if (TextUtils.isEmpty(skinId)) {
            //未设置皮肤的情况下显示默认颜色
            color = ContextCompat.getColor(context, R.color.tv_gtappbar_right_title_color);
        } else {
            int default_color = ContextCompat.getColor(context, R.color.tv_gtappbar_right_title_color);
            color = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, default_color);
        }
        return color;
    }

}
