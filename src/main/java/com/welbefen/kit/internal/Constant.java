/*
 * Collects app-wide constants: intent, broadcast and preference keys, numeric request and type
 * codes, push payload strings, web view control keys and shared Glide request options. Most
 * members are compile-time constants, which Java inlines at each use without initializing this
 * class. Several are plain mutable statics: the three image engine settings, the nested font size
 * and MQTT status ints, the activity counter, the background flag and every RequestOptions field.
 * Any assignment to one of these is seen by every later reader. Initialization builds all
 * RequestOptions and calls the application context and the conversation cache helper, so both must
 * be ready before the first read of a non-constant member.
 */
package com.welbefen.kit.internal;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.MXApplication;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.core.imageloader.ImageLoader;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;

/**
 * Every member is static and there is no instance state; the class is not final and keeps the
 * implicit public constructor.
 */
public class Constant {
    public static final String CONVERSATION = "conversation";
    public static final String CONVERSATION_ID = "conversation_id";
    public static final String CONVERSATION_UPPER_LIMIT_CONTENT = "conversation_upper_limit_content";
    public static final String CONVERSATION_UPPER_LIMIT_STATE = "conversation_upper_limit_state";

    public final static String COMMON_ENCRYPT_IV = "a6s2qm4rfq9o5uh7";
    /**
     * VIDEO_PLAY and AUDIO_PLAY are 12 and 13. Each static final int here is copied into its
     * callers at compile time, so a changed value only takes effect in classes that are
     * recompiled.
     */
    public static final int VIDEO_PLAY = 12;
    public static final int AUDIO_PLAY = 13;
    /**
     * 0x9999 is 39321 in decimal, which still fits in 16 bits, the range FragmentActivity accepts
     * for request codes.
     */
    public static final int REQUEST_CODE_COMBINE_FORWARD = 0x9999;
    public static final int NEW_MESSAGE_REQUEST = 0;
    /**
     * 应用间调起的标识
     */
    public static final String SYSTEM_START_TYPE_APP2APP = "is_start_type_app2app";
    public static final String SYSTEM_APP2APP_TYPE = "app2app_data_type";
    public static final String SYSTEM_APP2APP_CONFIRM_AFTER_SHARE = "app2app_confirm_after_share";
    public static final String SYSTEM_APP2APP_TYPE_BACK_MODEL = "app2app_data_type_back_model";
    /**
     * The SYSTEM_APP2APP_TYPE_* codes use 3 through 11 here, 0, 1 and 2 below, and 17 for
     * SYSTEM_APP2APP_TYPE_TEXT. All thirteen values are distinct, so a switch over one of them
     * reaches a single case.
     */
    public static final int SYSTEM_APP2APP_TYPE_MAILTO = 3;
    public static final int SYSTEM_APP2APP_TYPE_SHARE_GRAPH = 4;
    public static final int SYSTEM_APP2APP_TYPE_MESSAGE_FORWARD = 5;
    public static final int SYSTEM_APP2APP_TYPE_PLUGIN_MESSAGE = 6;
    public static final int SYSTEM_APP2APP_TYPE_SHARE_FILE = 7;
    public static final int SYSTEM_APP2APP_TYPE_SHARE_MULTI_FILE = 8;
    public static final int SYSTEM_APP2APP_TYPE_SHARE_OCU_CARD = 9;
    public static final int SYSTEM_APP2APP_TYPE_MESSAGE_COMBINE_FORWARD = 10;
    public static final int SYSTEM_APP2APP_TYPE_USE_EMOJI = 11;
    /**
     * 应用间分享，分享文字
     */
    public static final int SYSTEM_APP2APP_TYPE_SHARE_TEXT = 0;
    /**
     * 应用间分享，分享单选图片
     */
    public static final int SYSTEM_APP2APP_TYPE_SHARE_SINGLE_IMAGE = 1;
    /**
     * 应用间分享，分享多选图片
     */
    public static final int SYSTEM_APP2APP_TYPE_SHARE_MULTI_IMAGE = 2;
    /**
     * 应用间分享，分享文本
     */
    public static final int SYSTEM_APP2APP_TYPE_TEXT = 17;
    /**
     * 端内调用share插件，别这样分享给朋友
     */
    public static final int GT_TYPE_SHARE_APPLETS_STYLE = 14;
    /**
     * 苹果推送（直达聊天）type
     */
    public static final int GT_TYPE_SHARE_EMP_LINK = 13;
    /**
     * 苹果推送（文件预览分享）type
     */
    public static final int GT_TYPE_SHARE_FILE_PREVIEW = 12;
    /**
     * 安卓推荐未读数消息
     */
    public static final int GT_TYPE_GT_XTMESSAGE_TYPE = 15;
    /**
     * 安卓个推附带onlineUrl消息
     */
    public static final int GT_TYPE_GT_FORWARD_MESSAGE = 16;


    public static final String SAFE_DEPOSIT_BOX_RANDOM_CODE = "randomcode";
    public static final String VERIFY_REAL_CHK_KEY = "chk_key";
    public static final String IS_MULTI_SELECT_VIDEO = "is_multi_select";
    public static final String SELECT_VIDEO_ITEM_ID = "select_video_item_id";

    /**
     * 图片压缩质量
     */
    public static int IMAGE_ENGINE_COMPRESS_QUALITY = 100;
    /**
     * 图片加载线程最大值
     */
    public static int IMAGE_ENGINE_CORETHREAD = 5;
    /**
     * 定义单位时间内加入任务的执行量
     */
    public static int IMAGE_ENGINE_FREQ_LIMITED_MEMECACHE = 2 * 1024 * 1024;

    public static final String kTrackingId = "UA-00000000-0";

    public static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";

    /**
     * Each ACTION_* string is distinct and starts with com.welbefen. An IntentFilter matches
     * actions by exact string, so a receiver listening for ACTION_UPDATE_CONVERSATION does not
     * receive ACTION_UPDATE_CONVERSATION_REFRESH.
     */
    public static final String ACTION_REFRESH_MESSAGE = "com.welbefen.action.message.refresh";
    public static final String ACTION_UPDATE_MESSAGE = "com.welbefen.action.message.update";
    public static final String ACTION_UPDATE_CONVERSATION = "com.welbefen.action.conversation.update";
    public static final String ACTION_UPDATE_CONVERSATION_REFRESH = "com.welbefen.action.conversation.refresh";
    public static final String ACTION_FINISH_CONVERSATION = "com.welbefen.action.conversation.finish";
    public static final String ACTION_REFRESH_CONTACTS = "com.welbefen.refresh.contact";
    public static final String ACTION_REFRESH_APPINFOS = "com.welbefen.refresh.appinfos";
    public static final String ACTION_REFRESH_OCUINFOS = "com.welbefen.refresh.ocuinfos";
    public static final String ACTION_REFRESH_NETWORK_STATUS = "com.welbefen.action.network.status";
    public static final String ACTION_REFRESH_MESSAGE_RECEIPT = "com.welbefen.action.message.receipt";
    public static final String ACTION_REFRESH_MAIL_THREAD = "com.welbefen.action.mailthread.refresh";
    public static final String ACTION_REFRESH_MAIL_THREAD_LIST = "com.welbefen.action.mailthread.list.refresh";

    /**
     * MQTT推送
     */
    public static final String MQTT_PUSH_DATA_ACTION = "action";
    /**
     * Field names here do not repeat their values: MQTT_PUSH_DATA_SYSTEMSYNC holds sync and
     * MQTT_PUSH_DATA_CONVERSATION_MESSAGE holds private_message, so payload text must be matched
     * against the literals shown, not the names.
     */
    public static final String MQTT_PUSH_DATA_NOTIFICATION = "notification";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC = "sync";
    public static final String MQTT_PUSH_DATA_RESET_TOKEN = "reset_token";
    public static final String MQTT_PUSH_DATA_MASTER_CLEAR = "master_clear";

    /**
     * 客户端接受非Mqtt消息
     */
    public static final String MQTT_PUSH_DATA_OUTSIDE = "push";
    public static final String MQTT_PUSH_DATA_RESPONSE = "response";
    public static final String MQTT_PUSH_DATA_CONVERSATION_MESSAGE = "private_message";
    public static final String MQTT_PUSH_DATA_ONLINE_FEEDBACK = "online";
    public static final String MQTT_PUSH_DATA_OFFLINE_FEEDBACK = "offline";
    public static final String MQTT_PUSH_DATA_CONVERSATION_MESSAGE_FEEDBACK = "receipt";
    public static final String MQTT_PUSH_DATA_REVOKE_MESSAGE = "revoke_message";

    public static final String MQTT_PUSH_DATA_APPSTORE = "app_store";
    public static final String MQTT_PUSH_DATA_SYSTEMCLEAR_TARGET_DEVICE = "device";
    /**
     * All MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_* values are distinct, so one string switch can branch
     * on every target. The conversation target uses the same literal, conversation, as
     * CONVERSATION at the top of the class.
     */
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_MESSAGE = "message";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_USER = "user";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_GROUPS = "group";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_CURRENTUSER = "current_user";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_APPINFOS = "app_sync_signal";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_OCUINFOS = "ocu_sync_signal";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_TUNNEL_WHITE_LIST = "tunnel_white_list_sync_signal";
    //added to sync network signal
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_NETWORK_SIGNAL = "network_sync_signal";

    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_CONVERSATION = "conversation";

    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_ONLINE_STATUS = "online_status";

    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_STICKY = "sticky_conversation";
    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_ADD_FRIEND_SIGNAL = "add_friend_signal";

    public static final String MQTT_PUSH_DATA_SYSTEMSYNC_TARGET_MC_MESSAGE = "mc_message";

    /**
     * Unlike the alarm action below, this string is fixed, so it is identical in every app that
     * embeds the kit.
     */
    public static final String MXKIT_PUSH_LAUNCH = "com.welbefen.kit.push.c.service.launch";
    /**
     * Built at class initialization by prefixing the running app's package name, so two apps
     * embedding the kit get different strings. For package a.b the value is
     * a.b.com.welbefen.kit.push.service.launch.alarm. Because it is not a compile-time constant,
     * reading it initializes Constant.
     */
    public static final String MXKIT_PUSH_LAUNCH_ALARM = MXApplication.getAppContext().getPackageName() + ".com.welbefen.kit.push.service.launch.alarm";
    public static final String MX_WEAKUP_ALARM = "com.welbefen.kit.weakup.alarm";
    public static final String MX_EDIT_IMAGE = "image_edit";
    public static final String MX_EDIT_IMAGE_IMAGEID = "image_edit_id";
    public static final String MX_RECENT_IMAGE = "recent_image";
    public static final String MX_PHOTO_TEMP_EDITPATH = "photoedit_path";
    public static final String MX_PHOTO_ADDTEXT_ITEM = "photo_addtext_item";
    /**
     * Evaluated once, when Constant is initialized, from the conversation cache helper. The path
     * then stays fixed for the process, so a later change in that helper's result is not picked up
     * here.
     */
    public static final String MX_PHOTO_EDIT_PATH = ConversationCacheUtil.getConversationPictureTemp();
    public static final String MX_PHOTO_EDIT_IMAGENAME = "edittemp";
    public static final String CALL_RING_OFF = "call_ring_off";
    public static final String MX_ISORIGIN = "isorigin";
    /**
     * Starts with a slash, so it is a path to join onto a base address rather than a complete URL.
     */
    public static final String APP_HELP_URL = "/html/help.html";
    /**
     * Already in key=value form, so it can be appended to a URL query string as it stands.
     */
    public static final String DIRECTLYCLOSEPAGE = "directlyclosepage=1";//对应的对象TRUE  directlyClosePage
    public static final String CAMERA_FILE_JS_ENCRYPT_PATH = "CameraCache";

    public static final String IS_FIRST_OPEN_CIRCLE = "is_first_open_circle";

    /**
     * 分享 App 信息分类
     */
    public static enum ShareAppInfo_Type {
        /**
         * Declaration order fixes each constant's ordinal() and the order values() returns, so
         * inserting a constant shifts the ordinal of every constant after it.
         */
        SHARETO_FRIENDS,
        SHARETO_CIRCLE,
        SHARETO_WX,
        SHARETO_WXCIRCLE,
        SHARETO_WB,
        SHARETO_QQ,
        SHARETO_QQZONE,
        COPY_LINK,
        COLLECTION_LINK,
        OPEN_IN_BROWSER,
        ADJUST_FONTSIZE,

        /**
         * CUSTOM_TYPE is the last constant, with ordinal 11; the trailing comma after it is legal
         * Java.
         */
        CUSTOM_TYPE,
    }

    /**
     * A static nested class with only compile-time constants, so reading its members initializes
     * neither it nor the outer Constant.
     */
    public static final class WebViewControll {
        public static final String WEB_VIEW_CONTROLLER_KEY = "mxControl";
        /**
         * 记得密码出去的 key
         */
        public static final int WEB_VIEW_SAVE_PASSWORD = 1;

        /**
         * 控制状态栏属性
         */
        public static final String ISSTATUSBAR = "isStatusBar";
        /**
         * 设置状态栏颜色
         */
        public static final String WEB_VIEW_NAV_COLOR = "navBarColor";

        /**
         * Unlike the other keys, RIGHT_CLOSE holds a getter-style name, getRightclose.
         */
        public static final String RIGHT_CLOSE = "getRightclose";

        /**
         * WebView 设置缩放
         */
        public static final String WEB_VIEW_ZOOM = "enableZoom";
        /**
         * WebView 设置转屏方向
         */
        public static final String WEB_VIEW_AUTO_ORIENTATION = "autoScreenOrientation";
        /**
         * SCREENORIENTATION and SCREEN_SENSOR hold screenOrientation and sOrientation, which
         * together with autoScreenOrientation above make three distinct orientation keys.
         */
        public static final String SCREENORIENTATION = "screenOrientation";
        public static final String SCREEN_SENSOR = "sOrientation";
        /**
         * WebView 设置水印
         */
        public static final String WEB_VIEW_WATERMARK = "watermark";

        /**
         * 隐藏头尾
         */
        public static final String WEB_VIEW_HIDEN_TITLEBAR_KEY = "WEB_VIEW_HIDEN_TITLEBAR_KEY";
        /**
         * 下一个隐藏
         */
        public static final String WEB_VIEW_NEXTPAGESHOWEXIT_KEY = "WEB_VIEW_NEXTPAGESHOWEXIT_KEY";


        /**
         * WEB_VIEW_HEADER, WEB_VIEW_FOOTER and WEB_VIEW_HEADER_TOOLBAR are the single bits 1, 2
         * and 4. They combine with |, so header plus footer gives 3, and each is tested with &
         * against a combined value.
         */
        public static final int WEB_VIEW_HEADER = 1;
        public static final int WEB_VIEW_FOOTER = 1 << 1;

        public static final double COLORDARKPERCENT = 0.8;
        public static final double COLORWHITEPERCENT = 0.4;

        /**
         * 如果此标签为1，表示页面是从离线文件夹获取的，同第三方打开，如果为2，表示页面是从离线断获取的，但是是assets里面的
         */
        public static final String WEB_VIEW_INJECTED_KEY = "mxInjected";
        public static final String WEB_VIEW_INJECTED_FOLDER = "injected";
        /**
         * WebView 强制随屏变化
         */
        public static final String WEB_VIEW_LAYOUT_KEY = "mxLayout";
        /**
         * 1 << 2 is 4, the next free bit after the header and footer flags declared above.
         */
        public static final int WEB_VIEW_HEADER_TOOLBAR = 1 << 2;

        /**
         * 是否沉浸式
         */
        public static final String WEB_VIEW_IMMERSION_KEY = "isImmersion";
        public static final String WEB_VIEW_BACK_CLOSE = "mxBackClose";

        public static final String WEB_VIEW_POPU_COLOR = "popUpMenuBgColor";

    }

    /**
     * These sizes are non-final, so any assignment changes them for every reader. By value they
     * run 38, 48, 52, 57, 62, 67, that is textSizeSmall, textSizeBase, textSizeLarger,
     * textSizeLargest, textSizeBig, textSizeBigX, so the names do not follow numeric order.
     */
    public static final class FontSize {
        public static int textSizeBase = 48;
        public static int textSizeSmall = 38;
        public static int textSizeBig = 62;
        public static int textSizeLarger = 52;
        public static int textSizeLargest = 57;
        public static int textSizeBigX = 67;
    }

    /**
     * The codes use 1, 2 and 5 through 10, leaving 3 and 4 unassigned. Because they are not final
     * they are not constant expressions, so they cannot label switch cases and must be compared
     * with if tests.
     */
    public static final class LastMqttStatus {
        public static int BLANK = 7;
        public static int CONNECTED = 1;
        public static int LOST = 2;
        public static int SUBSCRIBEED = 6;
        public static int SUBSCRIBE_FAIL = 5;
        public static int CLOSE_FAIL = 8;
        public static int CONNECT_FAIL = 9;
        public static int CONNECT_ING = 10;

    }

    /**
     * Non-final like FontSize. With textSizeBase at 100, each other value reads directly as a
     * multiple of it; for example 130 is 1.3 times base.
     */
    public static final class MailFontSize {
        public static int textSizeBase = 100;
        public static int textSizeSmall = 80;
        public static int textSizeBig = 130;
        public static int textSizeBigX = 150;
    }

    /**
     * A group id and an item id are separate arguments when adding a menu item, so
     * CIRCLE_GROUP_ID_CONTENT and CIRCLE_ITEM_COPY can both be 0.
     */
    public static final class Menu {
        public static final int CIRCLE_GROUP_ID_CONTENT = 0;
        public static final int CIRCLE_ITEM_COPY = 0;
        public static final int CIRCLE_ITEM_DELETE = 1;
    }

    /**
     * MESSAGE_IF_UPDATE, MESSAGE_REPLY_UPDATE and MESSAGE_SHARE take 1, 2 and 3 and are distinct
     * among themselves.
     */
    public static final int MESSAGE_IF_UPDATE = 1;


    public static final int MESSAGE_REPLY_UPDATE = 2;
    public static final int MESSAGE_SHARE = 3;


    /**
     * The hex literals mix digit widths, but 0x015 and 0x0016 through 0x001A are simply 21 through
     * 26 in decimal, consecutive with no gaps.
     */
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_NORMAL = 0x015;
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_ONE = 0x0016;
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_TWO = 0x017;
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_ONE = 0x0018;
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_TWO = 0x0019;
    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_VIDEO_MEETING = 0x001A;

    /**
     * GT_TYPE_GT_APPMESSAGE_TYPE
     * group_id 用作appid, call_content 用作群的id
     */
    public static final int GT_TYPE_GT_APP_MESSAGE = 17;

    /**
     * 设置免打扰状态：全局设置（设置免打扰的开，关）
     */
    public static final int SYSTEM_SETTING_DISTURB_NONE = 0;
    public static final int SYSTEM_SETTING_DISTURB_NIGHT = 1;
    public static final int SYSTEM_SETTING_DISTURB_ALLDAY = 2;

    /**
     * Download origins run 1 through 6 with no zero, so an int field left at its default of 0
     * matches none of them.
     */
    public static final int DOWNFILE_ORIGIN_CONVERSATION_MULTI = 1;
    public static final int DOWNFILE_ORIGIN_CONVERSATION_PRIVATE = 2;
    public static final int DOWNFILE_ORIGIN_CONVERSATION_OCU = 3;
    public static final int DOWNFILE_ORIGIN_CIRCLE = 4;
    public static final int DOWNFILE_ORIGIN_LINK = 5;
    public static final int DOWNFILE_ORIGIN_MAIL = 6;


    public static final String DOWN_LOAD_FILE_TYPE = "mail";//通知文件下载类型
    public static final int FAKE_MAIL_CONVERSATION_ID = -9991;//假的（mail）conversation id, 用与保存本地下载附件 filePath 和 conversationId 的对应关系

    public static final int DOWNLOAD_FILE_NOTIFICATION_ID = 998876;

    public static final String IS_FIRST_OPEN_VIP_CONTACT = "is_first_open_vip_contact_";

    public static final String LOCATION_TITLE = "amap_location_title";
    public static final String LOCATION_SMALL_TITLE = "amap_location_small_title";
    public static final String LOCATION_IMAGE = "amap_location_image";
    public static final String LOCATION_LONGITUDE = "amap_location_longitude";
    public static final String LOCATION_LATITUDE = "amap_location_latitude";
    public static final String CONTACT_DATA_KEY = "contact_peoples";

    /**
     * Intent参数，关闭转发或编辑状态
     */
    public static final String INTENT_KEY_CLOSE_FORWARD_EDIT_STATUS = "INTENT_KEY_CLOSE_FORWARD_EDIT_STATUS";
    public final static int SECRET_CONVERSATION_MESSAGE_DESTROY_TIME_DEFAULT = 30000;  //阅后即焚时间

    /**
     * 视频通话网络状态
     */
    public static final int CHAT_VIDEO_STATUS_TO_NETWORK_ENABLED = 100;
    /**
     * The video network statuses pair up: 100 and 101 for TO, 200 and 201 for FROM. ENABLED is the
     * round hundred and TIME_OUT is one above it.
     */
    public static final int CHAT_VIDEO_STATUS_TO_NETWORK_TIME_OUT = 101;
    public static final int CHAT_VIDEO_STATUS_FROM_NETWORK_ENABLED = 200;
    public static final int CHAT_VIDEO_STATUS_FROM_NETWORK_TIME_OUT = 201;

    /**
     * Keeps results in Glide's memory cache and writes the decoded resource to disk. The same
     * default avatar drawable shows while loading and after a failure.
     */
    public static RequestOptions AVATAR_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.mx_default_icon_avatar)
            .placeholder(R.drawable.mx_default_icon_avatar);
    /**
     * Same cache settings as AVATAR_OPTIONS, but with the link avatar drawable as both placeholder
     * and error image.
     */
    public static RequestOptions AVATAR_SHARE_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .error(R.drawable.mx_bg_link_avatar)
            .placeholder(R.drawable.mx_bg_link_avatar);
    /**
     * PIC_MESSAGE_OPTIONS and DEFAULT_IMAGE_OPTIONS are configured identically but are separate
     * objects, so one field can be reassigned without touching the other. Neither sets a
     * placeholder or error image.
     */
    public static RequestOptions PIC_MESSAGE_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    public static RequestOptions DEFAULT_IMAGE_OPTIONS = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * ARTICLE_BIG_OPTIONS and ARTICLE_SMALL_OPTIONS skip the memory cache, so each load comes from
     * the disk cache or the source rather than a bitmap already held in memory.
     */
    public static RequestOptions ARTICLE_BIG_OPTIONS = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    public static RequestOptions ARTICLE_SMALL_OPTIONS = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Caches the original source data on disk rather than the decoded resource, and prefers
     * RGB_565 decoding at 2 bytes per pixel instead of 4 for ARGB_8888. A 1000 x 1000 image then
     * takes about 2,000,000 bytes rather than 4,000,000.
     */
    public static RequestOptions GALLERY_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.mx_image_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .format(DecodeFormat.PREFER_RGB_565);
    /**
     * Same settings as GALLERY_OPTIONS, held in a separate instance.
     */
    public static RequestOptions GALLERY_GROUP_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.mx_image_placeholder)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .format(DecodeFormat.PREFER_RGB_565);
    /**
     * Combines resource disk caching with RGB_565 decoding and also sets an error image, which the
     * gallery options lack.
     */
    public static RequestOptions GRAPH_IMAGE_OPTION = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(false)
            .error(R.drawable.mx_image_placeholder)
            .placeholder(R.drawable.mx_image_placeholder);
    /**
     * Like GRAPH_IMAGE_OPTION but without RGB_565, so images decode in Glide's default format.
     */
    public static RequestOptions CONVERSATION_IMAGE_OPTION = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(false)
            .error(R.drawable.mx_image_placeholder)
            .placeholder(R.drawable.mx_image_placeholder);
    /**
     * Caches source data and prefers RGB_565, showing the attachment icon while loading and on
     * failure.
     */
    public static RequestOptions THUMBNAIL_FILE = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(false)
            .error(R.drawable.mx_default_icon_attach)
            .placeholder(R.drawable.mx_default_icon_attach);
    /**
     * Copies the reference held in ImageLoader.CACHE_NONE at class initialization; reassigning
     * either field later does not update the other.
     */
    public static RequestOptions NO_CACHE_OPTIONS = ImageLoader.CACHE_NONE;

    public static final int MX_DOMAIN = 1;

    /**
     * activeActivityCount starts at 0 and isAppBackground at false, Java's defaults. Both are
     * plain mutable statics that any code can change.
     */
    public static int activeActivityCount = 0;
    public static boolean isAppBackground;
    /**
     * 图片选择或拍照请求码
     */
    public static final int IMAGE_CAPTURE = 2;
    public static final int IMAGE_PIC = 3;
    public static final int IMAGE_PIC_GALLERY = 11;
    public static final int VIDEO_CAPTURE = 4;
    public static final int VIDEO_PIC = 5;
    public static final int AUDIO_PIC = 7;
    public static final int AUDIO_CAPTURE = 6;
    public static final int ATTACH_PIC = 8;
    public static final int REQUEST_CODE_CONTACT = 10;
    public static final int ADD_AT = 9;
    public static final int ADD_TOPIC = 14;
    public static final int ADD_PERSON = 20;
    public static final int SAVE_TEXT = 20;

    /**
     * The permission values 1, 2 and 4 are separate bits, so a combined mask such as 5 means dial
     * and mail, and each is tested with &.
     */
    public static final int PERSON_OPERATION_PERMISSION_DIAL = 1;
    public static final int PERSON_OPERATION_PERMISSION_IM = 2;
    public static final int PERSON_OPERATION_PERMISSION_MAIL = 4;

    public static final String IS_MULTIPLE_CHOICE = "is_multiple_choice";
    public static final int CHOOSE_FILE_FROM_CLOUD_DRIVE = 20;
    /**
     * 选取文件请求码
     */
    public static final int File_PICKER = 15;
    /**
     * 文档查看
     */
    public static final int File_PICKER_FOR_DOCVIEW = 19;

    /**
     * With File_PICKER and File_PICKER_FOR_DOCVIEW above, the file picker codes are 15, 16, 17 and
     * 19, and IMG_SCREEN_SHOT takes 18 between them.
     */
    public static final int File_PICKER_CAMERA = 17;

    public static final int File_PICKER_MEDIA_LIBRARY = 16;

    public static final int IMG_SCREEN_SHOT = 18;

    /*
     * 会话的附件图片，最多选择9张
     */
    public static final int ATTACHMENTS_MAX_SIZE = 9;

    /**
     * 4096 is 1 << 12, well within the 16-bit request code range.
     */
    public final static int CREATE_SCHEDULE_REQUEST_CODE = 4096;

    /**
     * 可选部门 - 完全 - 单选
     */
    public final static int REQUEST_SELECT_ONLY_DEPARTMENT_SINGLE = 18885;
    /**
     * 可选部门 - 完全 - 多选
     */
    public final static int REQUEST_SELECT_ONLY_DEPARTMENT_MULTI = 18886;

    /**
     * 选用户 - 完全非 native 单选
     */
    public final static int REQUEST_SELECT_USER_FOR_THIRDPART_SINGLE = 18881;
    /**
     * 选用户 - 完全非 native 多选
     */
    public final static int REQUEST_SELECT_USER_FOR_THIRDPART_MULTI = 18882;
    /**
     * 选用户 - native 部门成员 - 单选
     */
    public final static int REQUEST_SELECT_USER_FOR_NATIVE = 18883;
    /**
     * 选用户 - native 本地缓存 - 多选
     */
    public final static int REQUEST_SELECT_LOCAL_USER = 18884;



}
