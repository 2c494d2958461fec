/*
 * Replaces app images and colors with those from a skin archive kept in the app's skin directory,
 * building on the skin-support SD-card loader. loadSkinInBackground unpacks the archive named by
 * ZIP_NAME into a folder named SKIN_ID. getConfig then reads that folder's config.json, renames
 * the packaged PNGs to the fixed names the app expects, and stores colors, font and titles through
 * MMKVUtils. At draw time getDrawable and getColorStateList intercept a fixed set of resource
 * names and serve the renamed PNGs or color lists built from the stored values; all other
 * resources go to the parent loader. ZIP_NAME and SKIN_ID must be set before a skin is loaded,
 * since every path is built from them.
 */
package com.gt.library_skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.common.VariableConfig;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONObject;

import skin.support.load.SkinSDCardLoader;

public class ZipSDCardLoader extends SkinSDCardLoader {
    /**
     * Strategy id returned by getType; the skin-support framework uses this loader when a skin is
     * loaded with this value.
     */
    public static final int SKIN_LOADER_STRATEGY_ZIP = Integer.MAX_VALUE - 1;
    /**
     * File name of the skin archive inside the skin directory; when null, loadSkinInBackground
     * skips unpacking and config parsing and only calls the parent.
     */
    public static String ZIP_NAME;
    /**
     * Name of the folder the archive is unpacked into; getSkinPath, both getDrawable methods and
     * every rename resolve paths under it, so it must name the folder the archive was unpacked to.
     */
    public static String SKIN_ID;

    /**
     * The fields below are keys read from config.json; many also serve, lower-cased, as the target
     * PNG names that the renames produce.
     */
    public static String statusBarStyle = "statusBarStyle";//状态栏风格

    public static String navigationBar = "navigationBar";//导航栏
    public static String dynamic = "dynamic";//动态
    public static String dynamic_apps_icon_color = "dynamic_apps_icon_color";
    public static String navBar_icon_bg = "navBar_icon_bg";//通用图标的背景
    public static String navbar_icon_workbench = "navbar_icon_workbench";//应用图标按钮
    public static String navBar_icon_envelope = "navBar_icon_envelope";
    public static String navBar_icon_search = "navBar_icon_search";

    public static String navBar_icon_message = "navBar_icon_message";
    public static String navBar_icon_qrcode = "navBar_icon_qrcode";
    public static String navBar_icon_back = "navBar_icon_back";
    public static String navBar_icon_close = "navBar_icon_close";
    public static String navBar_icon_more = "navBar_icon_more";
    public static String navBar_color_messageBg = "navBar_color_messageBg";
    public static String navBar_color_messageBorder = "navBar_color_messageBorder";
    public static String navBar_color_title = "navBar_color_title";
    public static String navBar_icon_drop_up = "navBar_icon_drop_up";
    public static String navBar_icon_drop_down = "navBar_icon_drop_down";
    public static String navBar_icon_audio_player = "navBar_icon_audio_player";
    public static String navBar_wave_audio_player = "navBar_wave_audio_player";


    /**
     * Keys of the dynamicNavigationBar section; its colors are stored as strings and parsed only
     * in getColorStateList.
     */
    public static String pagerView = "dynamicNavigationBar";//动态
    public static String pager_icon_bg = "dynamicNavigationBar_icon_bg";
    public static String pager_color_select = "dynamicNavigationBar_color_select";
    public static String pager_text_font = "dynamicNavigationBar_text_font";
    public static String pager_color_normal = "dynamicNavigationBar_color_normal";
    /**
     * Keys of the bottomNavigationBar section; getConfig parses its four colors to ints before
     * storing them.
     */
    public static String tabBar = "bottomNavigationBar";//底栏的总体设置
    public static String tabBarIconbg = "bottomNavigationBar_icon_bg";//底栏图标本身的背景
    public static String tabbar_color_normal = "bottomNavigationBar_color_normal";//底栏icon正常颜色
    public static String tabbar_color_select = "bottomNavigationBar_color_select";//底栏icon选择颜色

    public static String workbench_color_select = "navbar_workbench_color_select";
    public static String workbench_color_normal = "navbar_workbench_color_normal";
    public static String items = "items";
    public static String itemsIM = "itemIm";
    public static String itemAI = "itemAI";

    /**
     * Keys read inside each element of the bottom bar's itemAI array.
     */
    public static String tabbar_normal = "bottomNavigationBar_icon_normal";//底栏icon正常图标
    public static String tabbar_select = "bottomNavigationBar_icon_select";//底栏icon选择图标
    public static String Tabbar_title = "title";//底栏图标标题
    /**
     * Top-level key; its value is stored as SKIN_STATUS_NAME when it is non-empty.
     */
    public static String SKINS_TATUS_NAME = "skinStatusName";//皮肤包状态栏设值名称

    /**
     * Target icon names for selected bottom bar tabs. Position i receives the icon of element i of
     * the itemAI array, so the order chat, dynamic, workbench, application, address book, AI
     * assistant must match the array order in config.json.
     */
    public static String[] mIconSelectIds = {"bottombar_chat_select",
            "bottombar_dynamic_select",
            "bottombar_workbench_select",
            "bottombar_application_select",
            "bottombar_addressbook_select",
            "bottombar_ai_assistant_select"};
    /**
     * Unselected counterparts of mIconSelectIds, in the same order.
     */
    public static String[] mIconUnselectIds = {"bottombar_chat_unselect",
            "bottombar_dynamic_unselect",
            "bottombar_workbench_unselect",
            "bottombar_application_unselect",
            "bottombar_addressbook_unselect",
            "bottombar_ai_assistant_unselect"};

    /**
     * Unpacks on first use and parses the config, then always delegates to the parent, which loads
     * the skin from the folder returned by getSkinPath. SKIN_UNZIPFile is a single stored boolean.
     * Once it is true, later calls parse config.json again but never unpack an archive, whatever
     * ZIP_NAME now holds. If unpacking returns false, the flag stays false and config.json is not
     * read, so the next call tries to unpack again.
     */
    @Override
    public String loadSkinInBackground(Context ctx, String skinName) {
        try {
            if (ZIP_NAME != null) {
                String mAbsoluteName = FileUtils.getSkinFileDir(ctx, VariableConfig.SKIN_PATH) + File.separator + ZIP_NAME;
                String mUnZipFile = FileUtils.getSkinFileDir(ctx, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID;
                //判断是否已经解压了资源文件，如果解压了就不进行解压了
                boolean decodeBool = (Boolean) MMKVUtils.decode(VariableConfig.SKIN_UNZIPFile, false);
                //本地皮肤设置皮肤状态
                if (decodeBool) {
                    // Already unpacked, so the config is applied again; a rename whose source PNG
                    // was already renamed finds no file and leaves the folder as it is.
                    getConfig(ctx);
                } else {
                    // Receives the unpack folder and the archive path, in that order.
                    boolean unzipT = ZipHelper.unZipFile(mUnZipFile, mAbsoluteName);
                    if (unzipT) {
                        //本地皮肤设置皮肤状态
                        MMKVUtils.encode(VariableConfig.SKIN_UNZIPFile, true);
                        // The flag is stored before getConfig runs, so a config that fails to
                        // parse does not cause a fresh unpack on the next load.
                        getConfig(ctx);
                    }

                }
            }
        } catch (Exception e) {
            // A failure while unpacking is only printed; the parent still attempts to load the
            // skin.
            e.printStackTrace();
        }
        return super.loadSkinInBackground(ctx, skinName);
    }

    /**
     * 返回外置存储皮肤包根目录路径
     *
     * @param context 上下文
     * @param skinName 皮肤包名称
     * @return 路径（绝对路径）
     * @description :重写父类根据标识符查找皮肤包
     */
    @Override
    protected String getSkinPath(Context context, String skinName) {
        //注意此处返回路径是解压后皮肤文件夹路径
        File skinDir = new File(FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID);
        // skinName is ignored: every skin name resolves to <skin dir>/<SKIN_ID>, the unpacked
        // folder rather than the archive.
        return skinDir.getAbsolutePath();//返回路径
    }


    /**
     * Overrides only color resources with the names tested below and builds two-state lists from
     * stored or default values; any other type or name goes to the parent. Most branches fall back
     * to the app's own color resource when MMKVUtils holds no value.
     */
    @Override
    public ColorStateList getColorStateList(Context ctx, String skinName, int resId) {

        String resIdName = ctx.getResources().getResourceEntryName(resId);
        String resType = ctx.getResources().getResourceTypeName(resId);
        if ("color".equals(resType)) {
            // Title bar colors come from GTSkinUtils, with one color for both selected and
            // unselected states.
            if (resIdName.equals("tv_gtappbar_title_color")) {
                int color = GTSkinUtils.getSkinTitleBarColor(ctx);
                return createColorStateList(color, color);
            } else if (resIdName.equals("tv_gtappbar_right_title_color")) {
                int colorRight = GTSkinUtils.getSKinTitleBarRightColor(ctx);
                return createColorStateList(colorRight, colorRight);
            } else if (resIdName.equals("theme_bottombar_color_unselect")) {
                int noselectcolor = MMKVUtils.getIntData(VariableConfig.SKIN_BOTTOM_COLOR_NORMAL, ContextCompat.getColor(ctx, R.color.theme_bottombar_color_unselect));
                int selectcolor = MMKVUtils.getIntData(VariableConfig.SKIN_BOTTOM_COLOR_SELECT, ContextCompat.getColor(ctx, R.color.theme_bottombar_color_select));
                return createColorStateList(selectcolor, noselectcolor);
            } else if (resIdName.equals("bar_workbench_color_normal")) {
                // The locals are passed crossed. selectcolor holds the NORMAL value and
                // noselectcolor the SELECT value, so createColorStateList(noselectcolor,
                // selectcolor) puts the SELECT value on the selected state and the NORMAL value on
                // other enabled states.
                int selectcolor = MMKVUtils.getIntData(VariableConfig.NAVBAR_WORKBENCH_COLOR_NORMAL, ContextCompat.getColor(ctx, R.color.bar_workbench_color_normal));
                int noselectcolor = MMKVUtils.getIntData(VariableConfig.NAVBAR_WORKBENCH_COLOR_SELECT, ContextCompat.getColor(ctx, R.color.bar_workbench_color_select));
                return createColorStateList(noselectcolor, selectcolor);
            } else if (resIdName.equals("dynamic_tab_item_title_color")) {
                // Applies only while a skin id is stored and both dynamic colors are non-empty.
                // These are the raw strings getConfig copied from config.json, so they must be in
                // a form Color.parseColor accepts, such as "#FF3366".
                if (!TextUtils.isEmpty((String) MMKVUtils.decode(VariableConfig.SKINID, ""))) {
                    String normalColor = (String) MMKVUtils.decode(VariableConfig.SKIN_DYNAMIC_COLOR_NORMAL, "");
                    String selectColor = (String) MMKVUtils.decode(VariableConfig.SKIN_DYNAMIC_COLOR_SELECT, "");
                    if (!TextUtils.isEmpty(normalColor) && !TextUtils.isEmpty(selectColor)) {
                        int selectcolor = Color.parseColor(selectColor);
                        int noselectcolor = Color.parseColor(normalColor);
                        return createColorStateList(selectcolor, noselectcolor);
                    } else {
                        return super.getColorStateList(ctx, skinName, resId);
                    }
                } else {
                    return super.getColorStateList(ctx, skinName, resId);
                }

            } else if (resIdName.equalsIgnoreCase("search_cancel_color")) {
                // Matched case-insensitively, unlike the other names; uses the navigation bar
                // title color that setnavigationBar stores.
                int nacigatarTextColor = MMKVUtils.getIntData(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, ContextCompat.getColor(ctx, R.color.search_cancel_color));
                return createColorStateList(nacigatarTextColor, nacigatarTextColor);
            } else {
                return super.getColorStateList(ctx, skinName, resId);
            }
        } else {
            return super.getColorStateList(ctx, skinName, resId);
        }


    }

    /**
     * ColorStateList picks the first row a view's state matches. A view that is both selected and
     * enabled gets selectcolor, and any other enabled view gets noselectcolor. Example: select
     * 0xFF0000FF and normal 0xFF888888 on an enabled, unselected tab give the grey. A view that is
     * not enabled matches neither row and gets the list's default color.
     */
    private ColorStateList createColorStateList(int selectcolor, int noselectcolor) {
        int[] colors = new int[]{selectcolor, noselectcolor};
        int[] s1, s2;
        s1 = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        s2 = new int[]{android.R.attr.state_enabled};
        int[][] states = new int[][]{s1, s2};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_ZIP;
    }

    /**
     * Serves a listed drawable or mipmap from <skin dir>/<SKIN_ID>/<name>.png when that file
     * exists, and otherwise falls back to the parent. These names match the lower-case targets
     * written by renameToFile. Adding a skinnable icon therefore needs both a name in this list
     * and a rename in getConfig or setnavigationBar, unless the archive already ships the file
     * under that name.
     */
    @Override
    public Drawable getDrawable(Context context, String skinName, int resourceId) {
        String resIdName = context.getResources().getResourceEntryName(resourceId);
        String resType = context.getResources().getResourceTypeName(resourceId);

        if ("drawable".equalsIgnoreCase(resType) || "mipmap".equalsIgnoreCase(resType)) {

            if ("bottombar_addressbook_unselect".equalsIgnoreCase(resIdName) ||//通讯录未选中
                    "bottombar_addressbook_select".equalsIgnoreCase(resIdName) ||//通讯录选中
                    "bottombar_application_unselect".equalsIgnoreCase(resIdName) ||//应用未选中
                    "bottombar_application_select".equalsIgnoreCase(resIdName) ||//应用选中
                    "bottombar_workbench_unselect".equalsIgnoreCase(resIdName) ||//工作台未选中
                    "bottombar_workbench_select".equalsIgnoreCase(resIdName) ||//工作台选中
                    "bottombar_dynamic_select".equalsIgnoreCase(resIdName) ||//动态选中
                    "bottombar_dynamic_unselect".equalsIgnoreCase(resIdName) ||//动态未选中
                    "bottombar_chat_select".equalsIgnoreCase(resIdName) ||//聊天选中
                    "bottombar_chat_unselect".equalsIgnoreCase(resIdName) ||//聊天未选中
                    "bottombar_ai_assistant_select".equalsIgnoreCase(resIdName) ||
                    "bottombar_ai_assistant_unselect".equalsIgnoreCase(resIdName) ||
                    "navbar_icon_search".equalsIgnoreCase(resIdName) ||//nevbar搜索框的按钮
                    "navbar_icon_back".equalsIgnoreCase(resIdName) ||//navbar的返回按钮
                    "navbar_icon_message".equalsIgnoreCase(resIdName) ||//navbar的信件按钮
                    "navbar_icon_qrcode".equalsIgnoreCase(resIdName) ||//navbar的扫一扫按钮
                    "tabbar_icon_bg".equalsIgnoreCase(resIdName) ||//tabbar的本身图片覆盖
                    "navbar_icon_bg".equalsIgnoreCase(resIdName) ||
                    "navbar_icon_workbench".equalsIgnoreCase(resIdName) ||
                    "navbar_icon_close".equalsIgnoreCase(resIdName) ||
                    "bottomnavigationbar_icon_bg".equalsIgnoreCase(resIdName) ||
                    "navbar_icon_more".equalsIgnoreCase(resIdName) ||
                    "gt_icon_select_position_up".equalsIgnoreCase(resIdName) || "gt_icon_select_position".equalsIgnoreCase(resIdName)||
                    "icon_second_company_down".equalsIgnoreCase(resIdName)||"chat_add_function".equalsIgnoreCase(resIdName)||
                    "navbar_icon_audio_player".equalsIgnoreCase(resIdName)||"btn_share".equalsIgnoreCase(resIdName)||
                    "icon_list_switch".equalsIgnoreCase(resIdName)||"icon_conversation_setting".equalsIgnoreCase(resIdName)||
                    "icon_file_titlebar_spinner".equalsIgnoreCase(resIdName)||"gt_banner_bg".equalsIgnoreCase(resIdName)) {
                String mUnZipFile = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID;
                // The file is looked up by the resource's own entry name, not by the case used in
                // the comparisons above.
                File nightSkin = new File(mUnZipFile,resIdName + ".png");
                if (nightSkin.exists()) {
                    Drawable drawable = Drawable.createFromPath(nightSkin.getAbsolutePath());
                    return drawable;
                } else {
                    return super.getDrawable(context, skinName, resourceId);
                }
            } else {
                return super.getDrawable(context, skinName, resourceId);
            }

        } else {
            return super.getDrawable(context, skinName, resourceId);
        }

    }



    /**
     * Either path empty makes this a no-op. The boolean result of renameTo is dropped, so a
     * missing source or a failed rename passes silently.
     */
    public static void renameFile(String oldfile, String newfile) {
        if (TextUtils.isEmpty(oldfile)) {
            return;
        }
        if (TextUtils.isEmpty(newfile)) {
            return;
        }
        File f = new File(oldfile);
        f.renameTo(new File(newfile));
    }

    //读取皮肤配置并修改文件
    public static void getConfig(Context context) {
        // Empty when SKIN_ID is null or config.json is absent. In that case the JSONObject
        // constructor throws, and the catch below ends the method before anything is stored.
        String strSKinConfig = FileDirToString(context);
        try {
            JSONObject obj = new JSONObject(strSKinConfig);
            // True for every value except exactly "default": "light", "dark" or an absent key (""
            // from optString) all give true, and only "default" gives false.
            boolean status = obj.optString(statusBarStyle).equals("light") || !obj.optString(statusBarStyle).equals("default");
            MMKVUtils.encode(VariableConfig.SKIN_STATUS_BAR_STYLE, status);
            String skinStatusName = obj.optString(SKINS_TATUS_NAME);
            if (!TextUtils.isEmpty(skinStatusName)) {
                MMKVUtils.encode(VariableConfig.SKIN_STATUS_NAME, skinStatusName);
            }
            // A missing section yields null here, and its first use throws. The catch then ends
            // the method, keeping the values already stored and skipping every later section, so
            // sections are applied in order: navigationBar, dynamic, dynamicNavigationBar,
            // bottomNavigationBar.
            JSONObject navigation = (JSONObject) obj.opt(navigationBar);
            setnavigationBar(navigation, context);
            JSONObject dynamicConfig = (JSONObject) obj.opt(dynamic);
            MMKVUtils.encode(VariableConfig.DYNAMIC_APPS_ICON_COLOR, dynamicConfig.optString(dynamic_apps_icon_color));
            JSONObject pageConfig = (JSONObject) obj.opt(pagerView);
            MMKVUtils.encode(VariableConfig.SKIN_DYNAMIC_COLOR_SELECT, pageConfig.optString(pager_color_select));
            MMKVUtils.encode(VariableConfig.SKIN_DYNAMIC_COLOR_NORMAL, pageConfig.optString(pager_color_normal));
            // Renames the PNG named by the config value to dynamicnavigationbar_icon_bg.png.
            renameToFile(context, ZipSDCardLoader.pager_icon_bg, pageConfig.optString(ZipSDCardLoader.pager_icon_bg));
            MMKVUtils.encode(VariableConfig.SKIN_DYNAMIC_TEXT_FONT, pageConfig.optString(ZipSDCardLoader.pager_text_font));
            JSONObject tabBarConfig = (JSONObject) obj.opt(tabBar);

            // The target becomes bottomnavigationbar_icon_bg, a name getDrawable accepts;
            // renameToFile lower-cases both names again.
            renameToFile(context, ZipSDCardLoader.tabBarIconbg.toLowerCase(), tabBarConfig.optString(ZipSDCardLoader.tabBarIconbg).toLowerCase());
            // Stored as parsed ints, unlike the dynamic colors; an absent or malformed value
            // throws and ends the method.
            MMKVUtils.encode(VariableConfig.SKIN_BOTTOM_COLOR_NORMAL, Color.parseColor(tabBarConfig.optString(tabbar_color_normal)));
            MMKVUtils.encode(VariableConfig.SKIN_BOTTOM_COLOR_SELECT, Color.parseColor(tabBarConfig.optString(tabbar_color_select)));
            MMKVUtils.encode(VariableConfig.NAVBAR_WORKBENCH_COLOR_NORMAL, Color.parseColor(tabBarConfig.optString(workbench_color_normal)));
            MMKVUtils.encode(VariableConfig.NAVBAR_WORKBENCH_COLOR_SELECT, Color.parseColor(tabBarConfig.optString(workbench_color_select)));
            // Element i renames its icons to position i of the two id arrays, so an array longer
            // than six overruns them and ends the method at that point.
            JSONArray jsonArray = tabBarConfig.optJSONArray(itemAI);
            StringBuilder skinTabBatTitle = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                String staticresouce = jsonObject.optString(tabbar_normal);
                // An empty icon value skips the rename, keeping whatever file already has that
                // name.
                if (!TextUtils.isEmpty(staticresouce)) {
                    renameToFile(context, mIconUnselectIds[i], staticresouce);
                }
                String dynamicResouce = jsonObject.optString(tabbar_select);
                if (!TextUtils.isEmpty(dynamicResouce)) {
                    renameToFile(context, mIconSelectIds[i], dynamicResouce);
                }
                // Titles are joined with commas and no trailing comma. Three items titled Chat,
                // Apps and Me give "Chat,Apps,Me"; an empty title still keeps its slot, as in
                // "Chat,,Me".
                if (i < jsonArray.length() - 1) {
                    skinTabBatTitle.append(jsonObject.optString(Tabbar_title) + ",");
                } else {
                    skinTabBatTitle.append(jsonObject.optString(Tabbar_title));
                }
            }
            MMKVUtils.encode(VariableConfig.SKIN_BOTTOM_TITLE, skinTabBatTitle.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取皮肤包中的图标
     * @param context
     * @param assetImageName
     * @return 图标不存在时返回null
     */
    public static Drawable getDrawable(Context context, String assetImageName) {
        // Same lookup as the instance getDrawable, but for any name and with null instead of a
        // fallback; assetImageName is the file name without ".png", for example an entry of
        // mIconSelectIds.
        String mUnZipFile = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID;
        File nightSkin = new File(mUnZipFile,assetImageName + ".png");
        if (nightSkin.exists()) {
            Drawable drawable = Drawable.createFromPath(nightSkin.getAbsolutePath());
            return drawable;
        } else {
            return null;
        }
    }


    /**
     * 获取配置文件
     *
     * @param context
     * @return
     */
    private static String FileDirToString(Context context) {
        // Starts empty, so each early exit returns "".
        StringBuilder info = new StringBuilder("");
        if (SKIN_ID != null) {
            String mUnZipFile = FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID;
            try {
                File skinDir = new File(FileUtils.getSkinFileDir(context, VariableConfig.SKIN_PATH) + File.separator + SKIN_ID);
                String  mPath = skinDir.getAbsolutePath();
                File config = new File(mUnZipFile + File.separator + "config.json");
                if (config != null && config.exists()) {
                    final BufferedSource source = Okio.buffer(Okio.source(config));
                    String lineStr;
                    // Lines are appended without separators; the JSON parser does not need the
                    // dropped line breaks.
                    while ((lineStr = source.readUtf8Line()) != null) {
                        info.append(lineStr);
                    }
                    source.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info.toString();
    }

    //修改头部配置
    private static void setnavigationBar(JSONObject navigation, Context context) {
        // Each call renames the PNG named by a config value to the fixed lower-case name that
        // getDrawable looks for. For example, navBar_icon_back set to "Nav_Back" turns
        // nav_back.png into navbar_icon_back.png.
        renameToFile(context, ZipSDCardLoader.navBar_icon_bg, navigation.optString(ZipSDCardLoader.navBar_icon_bg));
        renameToFile(context, ZipSDCardLoader.navbar_icon_workbench, navigation.optString(ZipSDCardLoader.navbar_icon_workbench));
        renameToFile(context, ZipSDCardLoader.navBar_icon_envelope, navigation.optString(ZipSDCardLoader.navBar_icon_envelope));
        renameToFile(context, ZipSDCardLoader.navBar_icon_search, navigation.optString(ZipSDCardLoader.navBar_icon_search));
        renameToFile(context, ZipSDCardLoader.navBar_icon_message, navigation.optString(ZipSDCardLoader.navBar_icon_message));
        renameToFile(context, ZipSDCardLoader.navBar_icon_qrcode, navigation.optString(ZipSDCardLoader.navBar_icon_qrcode));
        renameToFile(context, ZipSDCardLoader.navBar_icon_back, navigation.optString(ZipSDCardLoader.navBar_icon_back));
        renameToFile(context, ZipSDCardLoader.navBar_icon_close, navigation.optString(ZipSDCardLoader.navBar_icon_close));
        renameToFile(context, ZipSDCardLoader.navBar_icon_more, navigation.optString(ZipSDCardLoader.navBar_icon_more));
        // The drop-up and drop-down icons get target names that differ from their config keys and
        // match entries in getDrawable's list.
        renameToFile(context, "gt_icon_select_position_up", navigation.optString(ZipSDCardLoader.navBar_icon_drop_up));
        renameToFile(context, "gt_icon_select_position", navigation.optString(ZipSDCardLoader.navBar_icon_drop_down));
        renameToFile(context, ZipSDCardLoader.navBar_icon_audio_player, navigation.optString(ZipSDCardLoader.navBar_icon_audio_player));
        // Stored as a raw string, not parsed as a color.
        MMKVUtils.encode(VariableConfig.navBar_wave_audio_player, navigation.optString(ZipSDCardLoader.navBar_wave_audio_player));
        // An absent color key gives "", which Color.parseColor rejects by throwing. The exception
        // reaches getConfig's catch, and that method's remaining sections are skipped.
        MMKVUtils.encode(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGEBG, Color.parseColor(navigation.optString(ZipSDCardLoader.navBar_color_messageBg)));
        MMKVUtils.encode(VariableConfig.SKIN_NAVBAR_COLOR_MESSAGE_BORDER, Color.parseColor(navigation.optString(ZipSDCardLoader.navBar_color_messageBorder)));
        MMKVUtils.encode(VariableConfig.SKIN_NAVBAR_COLOR_TITLE, Color.parseColor(navigation.optString(ZipSDCardLoader.navBar_color_title)));
    }

    /**
     * Both names are lower-cased and given ".png" inside the unpacked folder, so config values may
     * use any case while targets always match Android's lower-case resource names. An empty config
     * value points the source at a file named just ".png".
     */
    private static void renameToFile(Context context, String toolBarName, String config) {
        renameFile(FileUtils.getSkinFileDir(context,  VariableConfig.SKIN_PATH) + File.separator + SKIN_ID + File.separator + config.toLowerCase() + ".png",
                FileUtils.getSkinFileDir(context,  VariableConfig.SKIN_PATH) + File.separator + SKIN_ID + File.separator + toolBarName.toLowerCase() + ".png");
    }

    private static String getSkinStatuName(Context context) {
        String strSKinConfig = FileDirToString(context);
        try {
            JSONObject obj = new JSONObject(strSKinConfig);
            String skinStatusName = obj.optString(SKINS_TATUS_NAME);
            if (!TextUtils.isEmpty(skinStatusName)) {
                MMKVUtils.encode(VariableConfig.SKIN_STATUS_NAME, skinStatusName);
                return skinStatusName;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
