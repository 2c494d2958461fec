/*
 * Decides which skin theme the app shows and keeps the local skin package in step with the theme
 * an administrator set on the server. A theme picked from the store, saved in preferences with its
 * zip on disk, wins over the administrator theme. initCheckUsedTheme registers a background check
 * that asks the server for the administrator theme, saves its id, and downloads a newer or missing
 * zip; a finished download records the theme in the cache engine. useCurrentTheme and
 * restoreDefaultTheme apply a theme through useTheme. That method either writes the app's own
 * group colors and resets the skin library, or reads colors from the zip and loads it as the skin.
 */
package com.welbefen.kit.internal.common.assist;

import android.content.Context;
import android.text.TextUtils;

import cn.feng.skin.manager.listener.ILoaderListener;
import cn.feng.skin.manager.loader.SkinManager;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.SkinMessageBean;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.sp.MXSharePreferenceUtils;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.core.downloader.DownloaderListener;
import com.welbefen.kit.internal.core.downloader.DownloaderManager;
import com.welbefen.kit.internal.core.service.WBUserService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主题皮肤管理：检查管理员配置的主题、下载主题皮肤包并应用皮肤及分组颜色
 */
public class ThemeSkinHelper {

    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static ThemeSkinHelper uniqueInstance;

    /**
     * Theme id meaning the app keeps its built-in group colors and default skin; an administrator
     * theme with this id is never downloaded.
     */
    public static final String DEFAULT_THEME_ID = "defaultThemes";

    /**
     * Name of the JSON entry inside a skin zip that holds the color groups read by
     * setFlavorThemeGroups(Context, File).
     */
    private final String COLOR_GROUPS_FILE_NAME = "mx_config.json";

    /**
     * Preference key holding the time in milliseconds of the last background check that went on to
     * query the server.
     */
    private String SKIN_THEMES_CACHE_TIME = "skin_themes_cache_time";

    /**
     * Sixty seconds in milliseconds: the least gap between two server checks started by the
     * background listener.
     */
    public final int CHECK_STORE_TIME_INTERVAL = 60 * 1000;

    private ThemeSkinHelper() {
    }

    /**
     * The second null check, made under the class lock, stops two threads that both passed the
     * first check from each creating an instance.
     */
    public static ThemeSkinHelper getInstance() {
        if (uniqueInstance == null) {
            synchronized (ThemeSkinHelper.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new ThemeSkinHelper();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Records the theme against the current identity id, and does nothing when there is no user or
     * identity, since getUserId then returns -1.
     */
    public void insertTheme(Context context, SkinMessageBean themeBean) {
        int userId = getUserId();
        if (userId < 0) {
            return;
        }
        MXCacheEngine.getInstance(context).insertThemsSkin(themeBean, userId);
    }

    /**
     * The user id only gates the call; the cache lookup itself uses the skin id alone, and the
     * result is null when no identity is set.
     */
    public SkinMessageBean queryThemeSkin(Context context, String skinID) {
        int userID = getUserId();
        if (userID < 0) {
            return null;
        }
        return MXCacheEngine.getInstance(context).getCacheUsedThemes(skinID);
    }

    /**
     * The store theme, when non-empty, takes precedence; otherwise whatever the administrator
     * theme preference holds is returned unchecked.
     */
    public String getCurrentUseThemeSkin(Context context) {
        String storeThemeSkin = MXSharePreferenceUtils.getStoreThemeSkin(context);
        MXLog.log("mxtheme", "[ThemeSkinHelper] [getCurrentUseThemeSkin] storeThemeSkin is {} ", storeThemeSkin);
        if (!TextUtils.isEmpty(storeThemeSkin)) {
            return storeThemeSkin;
        }

        String managerThemeSkin = MXSharePreferenceUtils.getManagerThemeSkin(context);
        MXLog.log("mxtheme", "[ThemeSkinHelper] [getCurrentUseThemeSkin] ManagerThemeSkin is {} ", managerThemeSkin);
        return managerThemeSkin;
    }

    /**
     * True only when a store theme id is saved and its zip exists: for id "abc" the file checked
     * is the skin folder plus "abc.zip". The folder is joined by plain concatenation, so it must
     * end with a separator for the path to fall inside it.
     */
    public boolean isUseStoreTheme(Context context) {
        String storeThemeSkin = MXSharePreferenceUtils.getStoreThemeSkin(context);
        if (TextUtils.isEmpty(storeThemeSkin)) {
            return false;
        }

        String skinFolder = MXKit.getInstance().getKitConfiguration().getSkinFolder();
        File file = new File(skinFolder + storeThemeSkin + ".zip");
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when there is no current user or no current identity; callers treat any negative
     * value as no user.
     */
    private static int getUserId() {
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        if (currentUser != null) {
            if (currentUser.getCurrentIdentity() != null) {
                return currentUser.getCurrentIdentity().getId();
            }
        }
        return -1;
    }

    /**
     * An empty or unreadable config entry makes parseColorJson return an empty array, and the
     * array overload then leaves the saved colors as they are.
     */
    public void setFlavorThemeGroups(Context mContext, File zipFile) {
        if (zipFile == null)
            return;
        String colorGroups = FileUtils.readZipFile(zipFile, COLOR_GROUPS_FILE_NAME);
        MXLog.log("mxtheme", "[ThemeSkinHelper] [setFlavorThemeGroups] colorGroups:{}" + colorGroups);
        String[] colorArray = this.parseColorJson(colorGroups);
        setFlavorThemeGroups(mContext, colorArray);
    }

    /**
     * Expects an object like {"colorgroups":[{"color":...},...]} and returns one string per entry,
     * in order. A missing key or malformed JSON is logged and yields an empty array.
     */
    private String[] parseColorJson(String colorGroups) {
        if (!TextUtils.isEmpty(colorGroups)) {
            try {
                JSONObject jsonObject = new JSONObject(colorGroups);

                JSONArray themeColorGroups = jsonObject.getJSONArray("colorgroups");
                String[] colors = new String[themeColorGroups.length()];
                for (int i = 0; i < themeColorGroups.length(); i++) {
                    JSONObject color = (JSONObject) themeColorGroups.get(i);
                    colors[i] = color.getString("color");
                }

                return colors;

            } catch (JSONException e) {
                MXLog.log("mxtheme", "[ThemeSkinHelper] [parseColorJson] JSONException:{}", e);
            }
        }
        return new String[0];
    }

    /**
     * Entry i is saved under the key "group-(i+1)". The first six entries are read without a
     * length check, so an array with one to five entries ends in the catch below after saving the
     * groups it has. Entries seven and eight are optional.
     */
    public void setFlavorThemeGroups(Context mContext, String[] colorGroups) {
        MXLog.log("mxtheme", "[ThemeSkinHelper] [setFlavorThemeGroups]");
        // A null or empty array changes nothing, not even the remote flag.
        if (colorGroups == null || colorGroups.length <= 0) {
            return;
        }

        try {

            //将远程主题标志设置为true,因为使用远程获取到的配置文件中的颜色
            MXThemeSkinPreferenceUtil.saveRemoteIsUseChangeSkin(mContext, true);

            // An empty entry is skipped, so that group keeps the color saved for it earlier.
            if (!TextUtils.isEmpty(colorGroups[0])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-1", colorGroups[0]);
            }

            if (!TextUtils.isEmpty(colorGroups[1])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-2", colorGroups[1]);
            }

            if (!TextUtils.isEmpty(colorGroups[2])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-3", colorGroups[2]);
            }

            if (!TextUtils.isEmpty(colorGroups[3])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-4", colorGroups[3]);
            }

            if (!TextUtils.isEmpty(colorGroups[4])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-5", colorGroups[4]);
            }

            if (!TextUtils.isEmpty(colorGroups[5])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-6", colorGroups[5]);
            }

            // Seventh and eighth groups are read only when the array is long enough; any entries
            // beyond eight are ignored.
            if (colorGroups.length > 6 && !TextUtils.isEmpty(colorGroups[6])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-7", colorGroups[6]);
            }

            if (colorGroups.length > 7 && !TextUtils.isEmpty(colorGroups[7])) {
                MXThemeSkinPreferenceUtil.saveThemeGroupColor(mContext, "group-8", colorGroups[7]);
            }

        } catch (Exception e) {
            // Any exception, such as an index past the end of a short array, is only logged.
            // Groups saved before it stay saved.
            MXLog.log("mxtheme", "[ThemeSkinHelper] [setFlavorThemeGroups] JSONException:{}", e);
        }
    }

    /**
     * True only for an exact match with DEFAULT_THEME_ID; an empty or unset administrator theme
     * gives false.
     */
    public boolean isUseRemoteDefaultTheme(Context context) {
        String managerThemeSkin = MXSharePreferenceUtils.getManagerThemeSkin(context);
        if (DEFAULT_THEME_ID.equals(managerThemeSkin)) {
            return true;
        }
        return false;
    }

    /**
     * 未使用本地主题包时，注册后台检测监听：定期向服务器查询管理员配置的主题，
     * 保存主题id，并在需要时下载新的主题皮肤包
     */
    public void initCheckUsedTheme(final Context context) {

        MXLog.log("mxtheme", "[ThemeSkinHepler] [initCheckUsedTheme] ThemeSkinHelper.getInstance().isUseStoreTheme(context):{}", ThemeSkinHelper.getInstance().isUseStoreTheme(context));
        // When a store theme with its zip on disk is in use, no listener is registered, so
        // administrator themes are not fetched or downloaded.
        if (ThemeSkinHelper.getInstance().isUseStoreTheme(context)) {
            return;
        }

        // The listener captures this context and runs whenever BackgroundDetector invokes
        // checkUsedThemes.
        BackgroundDetector.getInstance().setCheckUsedThemesListener(new BackgroundDetector.CheckUsedThemesListener() {
            @Override
            public void checkUsedThemes() {

                MXSharePreferenceUtils mxSharePreferenceUtils = new MXSharePreferenceUtils(context);
                // Example: last check at 1,000,000 ms and now 1,030,000 ms gives a gap of 30,000,
                // below 60,000, so this run returns early.
                long cacheLongTime = mxSharePreferenceUtils.getLong(SKIN_THEMES_CACHE_TIME);
                //获取当前的系统时间
                long currentTime = System.currentTimeMillis();
                //取出当前时间之间的时间差
                long timeDis = currentTime - cacheLongTime;
                if (timeDis < CHECK_STORE_TIME_INTERVAL) {
                    MXLog.log("mxtheme", "[ThemeSkinHelper] [BackgroundDetector.checkUsedThemes] currentTime:{},cacheLongTime:{}", currentTime, cacheLongTime);
                    return;
                }

                MXAPI mxapi = MXAPI.getInstance(context);
                // Returning before the time is saved lets the next trigger try again at once, once
                // a user exists.
                if (mxapi.currentUser() == null) {
                    MXLog.log("mxtheme", "[ThemeSkinHelper] [BackgroundDetector.checkUsedThemes] mxCurrentUser is NULL!");
                    return;
                }
                // The time is saved before the request, so a failed or slow request still holds
                // off further requests for a minute.
                mxSharePreferenceUtils.saveLong(SKIN_THEMES_CACHE_TIME, currentTime);


                final WBUserService service = new WBUserService();
                WBViewCallBack callback = new WBViewCallBack(context) {
                    @Override
                    public void success(Object obj) {
                        MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] [WBUserService.getUsedThemes] success obj:{}", obj);
                        super.success(obj);
                        // Responses that are not a fastjson object are ignored.
                        if (obj instanceof com.alibaba.fastjson.JSONObject) {
                            MXCacheEngine mxCacheEngine = MXCacheEngine.getInstance(context);
                            com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) obj;
                            SkinMessageBean messageBean = jsonObject.getObject("message", SkinMessageBean.class);
                            if (messageBean == null) {
                                MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] [WBUserService.getUsedThemes] SkinMessage is NULL!");
                                return;
                            }
                            final String themeId = messageBean.getThemesId();
                            // The id is saved before any download finishes, so useTheme may later
                            // find no zip for it and then do nothing.
                            MXSharePreferenceUtils.saveManagerThemeSkin(context, themeId);
                            MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] success themeId:{}", themeId);
                            // For the default theme nothing is downloaded or inserted.
                            if (TextUtils.equals(themeId, DEFAULT_THEME_ID)) {
                                //如果管理员配置的主题是defaultThemes,则APP使用当前应用的色值，不需要插入操作
                                return;
                            }

                            // The Android package URL; its file name without extension is parsed
                            // below as a number that orders versions of the same theme.
                            String throwawayTimeNew = messageBean.getSourcePkgAndroid();

                            SkinMessageBean cacheUsedThemes = mxCacheEngine.getCacheUsedThemes(themeId);

                            MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] [WBUserService.getUsedThemes] messageIsUsed:{},cacheUsedThemes:{}", messageBean.isUsed(), cacheUsedThemes);
                            // A theme not marked used is not downloaded, though its id was already
                            // saved above.
                            if (messageBean.isUsed()) {
                                if (cacheUsedThemes != null) {
                                    // The cache is looked up by this same id. A cached entry with
                                    // a different id still leads to a download.
                                    if (!TextUtils.equals(themeId, cacheUsedThemes.getThemesId())) {
                                        ThemeSkinHelper.this.downloadSkinThemes(context, mxCacheEngine, messageBean);
                                        return;
                                    }
                                    String throwawayTime = cacheUsedThemes.getSourcePkgAndroid();

                                    String currentTimeZipName = FileUtils.getFileNameWithoutType(throwawayTimeNew);
                                    String cacheTimeZipName = FileUtils.getFileNameWithoutType(throwawayTime);

                                    // Both package file names must be plain digits for these
                                    // parses. Example: new ".../20.zip" against cached
                                    // ".../15.zip" gives 20 > 15, so the old zip is deleted and
                                    // fetched again.
                                    long currentTime = Long.parseLong(currentTimeZipName);
                                    long cacheTime = Long.parseLong(cacheTimeZipName);

                                    MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] currentTime:{} and cacheTime:{}", currentTime, cacheTime);

                                    // The old zip is deleted first because the download writes to
                                    // the same name, themeId.zip.
                                    if (currentTime > cacheTime) {
                                        //如果当前的version大，先删除现有的主题皮肤压缩包，在下载主题皮肤
                                        String throwawayFileFloder = MXKit.getInstance().getKitConfiguration().getSkinFolder() + cacheUsedThemes.getThemesId() + ".zip";
                                        File throwawayFile = new File(throwawayFileFloder);
                                        if (throwawayFile.exists()) {
                                            throwawayFile.delete();
                                        }

                                        ThemeSkinHelper.this.downloadSkinThemes(context, mxCacheEngine, messageBean);
                                    } else if (currentTime == cacheTime) {//冷启动的APP，如果用户不删除自定义主题包，APP不会主动去更新皮肤，这就导致用户如果删除了主题包，则不能还原皮肤，所以需要重新下载皮肤
                                        String throwawayFileFloder = MXKit.getInstance().getKitConfiguration().getSkinFolder() + cacheUsedThemes.getThemesId() + ".zip";
                                        File throwawayFile = new File(throwawayFileFloder);
                                        MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] filePath:{} and exists:{}", throwawayFile, throwawayFile.exists());
                                        if (!throwawayFile.exists()) {
                                            MXLog.log("mxtheme", ">>>>>>>--ThemeSkinHelper App is in Background 自定义主题包被删除了，重新下载主题包--<<<<<<<");
                                            ThemeSkinHelper.this.downloadSkinThemes(context, mxCacheEngine, messageBean);
                                        }
                                    }
                                } else {
                                    // A theme never cached before is always downloaded.
                                    ThemeSkinHelper.this.downloadSkinThemes(context, mxCacheEngine, messageBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(MXError mxError) {
                        // Failures are only logged. The check time is already saved, so no new
                        // request is made within the minute.
                        if (mxError != null) {
                            MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] errorMsg:{} and errorCode:{}", mxError.getMessage(), mxError.getErrorCode());
                        } else {
                            MXLog.log("mxtheme", "[ThemeSkinHelper] [initCheckUsedTheme] failed!");
                        }
                    }
                };
                service.getUsedThemes(callback);
            }
        });
    }

    /**
     * Creates the skin folder if needed and downloads the package URL into it as themeId.zip. Only
     * completion records the theme. After an error the cache is unchanged, so a later check again
     * finds the theme missing, older or deleted and retries.
     */
    private void downloadSkinThemes(Context context, MXCacheEngine mxCacheEngine, final SkinMessageBean skinMessageBean) {
        String skinFolder = MXKit.getInstance().getKitConfiguration().getSkinFolder();
        File file = new File(skinFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        MXLog.log("mxtheme", "[ThemeSkinHelper] [downloadSkinThemes] path:{} and downloadUrl:{}", skinFolder, skinMessageBean.getSourcePkgAndroid());
        final DownloaderManager instance = DownloaderManager.getInstance(context);
        FilePO filePO = new FilePO();
        filePO.setDownload_url(skinMessageBean.getSourcePkgAndroid());
        filePO.setLocal_file_path(skinFolder);
        filePO.setName(skinMessageBean.getThemesId() + ".zip");
        filePO.setListener(new DownloaderListener() {
            @Override
            public void start() {
                MXLog.log("mxtheme", "[ThemeSkinHelper] [downloadSkinThemes] DownloaderManager.start()");
            }

            @Override
            public void completed() {
                // The only place a downloaded theme is recorded. It uses the user identity current
                // when the download completes.
                ThemeSkinHelper.getInstance().insertTheme(context, skinMessageBean);
                MXLog.log("mxtheme", "[ThemeSkinHelper] [downloadSkinThemes] DownloaderManager.completed()");
            }

            @Override
            public void error(String msg) {
                MXLog.log("mxtheme", "[ThemeSkinHelper] [downloadSkinThemes] DownloaderManager.error()");
            }

            @Override
            public void progress(long total, long size) {
                MXLog.log("mxtheme", "[ThemeSkinHelper] [downloadSkinThemes] DownloaderManager.progress total:{} and size:{}", total, size);
            }
        });
        instance.startDownload(filePO, skinFolder, false);
    }


    /**
     * 重新使用之前的主题
     */
    public void useCurrentTheme(Context context) {
        //获取之前使用的主题的缓存Id
        String themeSkin = ThemeSkinHelper.getInstance().getCurrentUseThemeSkin(context);
        MXLog.log("mxtheme", "[ThemeSkinHelper] [useCurrentTheme] themeSkin:{}", themeSkin);
        // The store theme is used if set, otherwise the administrator theme.
        useTheme(context, themeSkin);
    }

    public void restoreDefaultTheme(Context context) {
        MXLog.log("mxtheme", "[ThemeSkinHelper] [restoreDefaultTheme]");
        // Clearing the store theme makes getCurrentUseThemeSkin fall back to the administrator
        // theme and makes isUseStoreTheme return false.
        MXSharePreferenceUtils.saveStoreThemeSkin(context, "");

        //获取管理员配置的主题名称
        String themesId = MXSharePreferenceUtils.getManagerThemeSkin(context);
        MXLog.log("mxtheme", "[ThemeSkinHelper] [restoreDefaultTheme] themesId:{}", themesId);
        // An empty or default manager theme uses the app's own group colors and the skin library
        // is reset to its default skin.
        if (TextUtils.isEmpty(themesId) || DEFAULT_THEME_ID.equals(themesId)) {
            //获取本地默认的色值
            String[] colorGroups = context.getResources().getStringArray(R.array.mx_theme_groups);
            //局部更新应用的主题颜色，都为更新后的颜色值
            ThemeSkinHelper.getInstance().setFlavorThemeGroups(context, colorGroups);
            // Resets the skin library after the local group colors have been written.
            SkinManager.getInstance().restoreDefaultTheme();
        } else {
            // A non-empty, non-default administrator theme goes through useTheme, which applies it
            // only if its zip is already on disk.
            if (!TextUtils.isEmpty(themesId)) {
                //使用了远程主题
                useTheme(context, themesId);
            } else {
                //恢复默认皮肤
                SkinManager.getInstance().restoreDefaultTheme();
            }
        }
    }

    /**
     * An empty id does nothing. The default id, or a cleared remote flag, applies the local colors
     * and default skin. Otherwise the zip must exist: its colors are written first, then it is
     * loaded as the skin. The local branch also sets the remote flag true through
     * setFlavorThemeGroups when the resource array is non-empty, so a later call with a real theme
     * id takes the zip branch.
     */
    private void useTheme(Context context, String themeSkin) {
        if (TextUtils.isEmpty(themeSkin)) {
            return;
        }
        if (TextUtils.equals(themeSkin, DEFAULT_THEME_ID) || !MXThemeSkinPreferenceUtil.getRemoteIsUseChangeSkin(context)) {
            String[] colorGroups = context.getResources().getStringArray(R.array.mx_theme_groups);
            //局部更新应用的主题颜色，都为更新后的颜色值
            ThemeSkinHelper.getInstance().setFlavorThemeGroups(context, colorGroups);
            SkinManager.getInstance().restoreDefaultTheme();
        } else {
            String skinFolder = MXKit.getInstance().getKitConfiguration().getSkinFolder();
            final File skin = new File(skinFolder + themeSkin + ".zip");
            MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] skinFolder:{}", MXKit.getInstance().getKitConfiguration().getSkinFolder());
            MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] skin:{} and exist:{}", skin, skin.exists());
            // A missing zip leaves the current colors and skin unchanged.
            if (!skin.exists()) {//如果皮肤主题包不存在，则放弃操作
                return;
            }
            // Group colors are written before the skin load, and they stay written even if the
            // load later fails.
            ThemeSkinHelper.getInstance().setFlavorThemeGroups(context, skin);
            // Start and success are only logged; only failure acts.
            SkinManager.getInstance().load(skin.getAbsolutePath(), new ILoaderListener() {
                @Override
                public void onStart() {
                    MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] SkinManager load onStart()");
                }

                @Override
                public void onSuccess() {
                    MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] SkinManager load onSuccess()");
                }

                @Override
                public void onFailed() {
                    MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] SkinManager load onFailed()");
                    try {
                        // Deleting the zip after a failed load makes isUseStoreTheme false for it.
                        // It also lets the background check's equal-version branch download it
                        // again.
                        skin.delete();
                    } catch (Exception e) {
                        MXLog.log("mxtheme", "[ThemeSkinHelper] [useTheme] skin delete exception:{}", e);
                    }
                }
            });
        }
    }

}
