/*
 * Holds the kit's shared constants in nested holder classes so that separate screens, receivers
 * and stores can agree on the same strings and numbers. These include key names, broadcast action
 * names, app and plugin type codes, chat types, licence module names, preference keys and mode
 * codes. No method here does any work, and each nested class only serves as a namespace. Final
 * String and int fields set from literals are compile-time constants, so Java copies their values
 * into every class that reads them; changing one means recompiling all its users. Most
 * BroadcastAction fields are different, because they are computed when that class is loaded.
 */
package com.welbefen.kit;

/**
 * The outer class has no fields of its own, so every constant is reached through a nested class,
 * as in MXConstants.IntentKey.MX_CONVERSATION_ID.
 */
public class MXConstants {

    /**
     * Key strings grouped by the screens they serve. Within this class every value differs from
     * all the others, so no two of these keys overwrite each other when they are put into the same
     * key-value bundle.
     */
    public static class IntentKey {

        public static final String SELECT_USER_TITLE = "select_user_title";//选人标题

        public static final String MXKIT_CONTACT_DEPART_ID = "mxkit_contact_depart_id";
        public static final String MXKIT_CONTACT_MODEL = "mxkit_contact_model";//选人uri
        public static final String MXKIT_CONTACT_DEPART_SELECTABLE = "mxkit_contact_depart_selectable";//部门可选
        public static final String MXKIT_CONTACT_CUSTOM_DEPART_ID = "mxkit_contact_custom_depart_id";//自定义id
        /**
         * The field name and its value are spelled differently. Code that reads the entry matches
         * on the value "mxkit_contact_custom_depart", whichever field it uses.
         */
        public static final String MXKIT_CONTACT_CUSTOM_DEPAET = "mxkit_contact_custom_depart";//自定义部门

        //判断权限参数key
        public static final String MXKIT_CONTACT_PARAMS = "mxkit_contact_params";
        public static final String MXKIT_CONTACT_JUDGE_PERMISSION = "mxkit_contact_judge_permission";//判断是有权限
        public static final String MXKIT_CONTACT_ISALLDEPT = "mxkit_contact_isAllDept";//是否为全部部门
        /**
         * The stored value is spelled "cotain", not "contain". A reader that builds the key by
         * hand instead of using this field must copy that exact spelling, or the lookup finds
         * nothing.
         */
        public static final String MXKIT_CONTACT_CUSTOM_CONTAIN_COMMON = "mxkit_contact_custom_cotain_common";//选人自定义包含我常用的人
        public static final String MXKIT_CONTACT_NEED_SEARCH = "mxkit_contact_need_search";//选人自定义时，默认自定义选人时，为不可搜索
        public static final String MXKIT_CONTACT_HAD_SELECTED = "mxkit_contact_had_selected";//人员已经选过了的(唯一标记参数)
        public static final String MXKIT_CONTACT_PERSON_INFO = "mxkit_contact_person_info";//选择人员信息

        public static final String MXKIT_CURRENT_USER = "intent_current_user";//当前用户

        public static final String MXKIT_JS_RECOARD_QUALIY = "js_record_quality";// 文件录制质量
        public static final String MXKIT_JS_RECOARD_USE_SAME_NAME = "js_record_quality_user_same_name";//用同样的名字

        /**
         * This field is not final, unlike its neighbours, so it is not inlined into callers. Every
         * read sees whatever value was last assigned to it at run time.
         */
        public static String MXKIT_WEB_HAS_EXTRA_OPERATE = "has_extra_operate";
        public static final String MXKIT_LAUNCH_REMOTE_WEB_APP = "launch_remote_web_app";
        public static final String MXKIT_WEB_URL = "MXKIT_WEB_URL";//intent传递j的url KEY
        public static final String MXKIT_WEB_VIEW_CUSTOM_TITLE_FLAG = "MXKIT_WEB_LAUNCH_CUSTOM_TITLE_FLAG";
        public static final String MXKIT_WEB_SCREEN_ORIENTATION = "MXKIT_WEB_SCREEN_ORIENTATION";
        public static final String MXKIT_WEB__TITLE_URL = "MXKIT_WEB__TITLE_URL"; // 首页URL（菜单、title）
        public static final String MXKIT_WEB_LAUNCH_HEADER_BG_COLOR = "mx_web_launch_header_bg_color"; // 应用背景色
        /**
         * The value has no link to the field name. Only the value "isShareGtExternalCon" matters
         * to whoever reads the entry.
         */
        public static final String MXKIT_WEB_IS_EXTERNAL_CONNECT = "isShareGtExternalCon"; // 是否跳转新的H5
        public static final String MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS = "MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS";

        public static final String MXKIT_WEB_LAUNCH_PLUGIN_CONFIG = "MXKIT_WEB_LAUNCH_PLUGIN_CONFIG";

        //小程序启动相关参数
        public static final String MXKIT_WEB_APP_LAUNCH_NAME = "MXKIT_WEB_APP_LAUNCH_NAME";
        public static final String MXKIT_WEB_APP_LAUNCH_HOME_PATH = "MXKIT_WEB_APP_LAUNCH_HOME_PATH";

        public static final String MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE = "MXKIT_WEB_LAUNCH_APP_DEAFULT_TITLE";
        public static final String MXKIT_WEB_LAUNCH_APP_APPID = "MXKIT_WEB_LAUNCH_APP_APPID";
        public static final String MXKIT_WEB_LAUNCH_APP_APPNAME = "MXKIT_WEB_LAUNCH_APP_APPNAME";
        public static final String MXKIT_WEB_LAUNCH_APP_URL = "MXKIT_WEB_LAUNCH_APP_URL";
        public static final String MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION = "MXKIT_WEB_LAUNCH_APP_SCREEN_ORIENTATION";
        public static final String MXKIT_WEB_LAUNCH_URL = "MXKIT_WEB_LAUNCH_URL";
        public static final String MXKIT_WEB_LAUNCH_TITLE = "MXKIT_WEB_LAUNCH_TITLE";
        public static final String MXKIT_WEB_LAUNCH_OWA_FLAG = "/mx_owa_url";
        public static final String MXKIT_WEB_LAUNCH_EXT_PARAMS = "MXKIT_WEB_LAUNCH_EXT_PARAMS";

        public static final String MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR = "MXKIT_WEB_IS_SHOW_CACHE_IF_NET_ERROR";
        public static final String MXKIT_WEB_IS_POPUP = "MXKIT_WEB_IS_POPUP";

        public static final String MXKIT_PC_LOGIN_STATUS = "mxkit_pc_login_status";// pc登录状态

        public static final String MXKIT_FROM_SECRET_CHAT = "mxkit_from_secret_chat";

        //分享相关参数
        public static final String MXKIT_SHARE_FORCE_SHOW = "MXKIT_SHARE_FORCE_SHOW";
        /**
         * The value carries a WEB_ part that the field name leaves out, so "MXKIT_SHARE_GRAPH" as
         * text does not match this key.
         */
        public static final String MXKIT_SHARE_GRAPH = "MXKIT_WEB_SHARE_GRAPH";
        public static final String MXKIT_SHARE_LINK_FOR_EMP = "SHARE_LINK_FOR_EMP";
        public static final String MXKIT_OUTSIDE_PUSH_MESSAGE_KEY = "outside_push_message_key";
        public static final String MXKIT_OUTSIDE_PUSH_MESSAGE_BODY_KEY = "outside_push_message_body_key";

        public static final String EXTRA_NEW_MESSAGE_ADDRESS_FROM = "extra_new_message_from";
        public static final String MX_PAN_CONVERSATION_FILE_ID = "pan_file_id";
        public static final String EXTRA_SEND_MESSAGE_FROM_CONVERSATION = "extra_send_mail_from_conversation";
        public static final String MX_COMMON_TIP_CONTENT_KEY = "tip_content";
        public static final String MX_COMMON_TIP_TITLE_KEY = "tip_title";
        public static final String MX_CONVERSATION_ID_START_PAN = "conversation_id_to_start_pan";
        public static final String MX_CONVERSATION_ID = "conversation_id";
        public static final String MX_CONVERSAION_SHOW_LEFT_UNREAD_COUNT = "conversation_show_left_unread_count";
        public static final String MX_CONVERSATION_FROM_DOCVIEW = "from_docview";
        public static final String MX_CONVERSATION_USE_EMOJI = "conversation_use_emoji";
        public static final String MX_JS_START_LOCATION = "start_location_from_js";
        public static final String MX_ACTIVITY_START_ANIM = "activity_start_anim";
        /**
         * The value is the short generic "group_id", not the field name. Any other code that puts
         * "group_id" into the same bundle replaces this entry.
         */
        public static final String SHOW_CURRENT_GROUP_WORK_CIRCLE = "group_id";
        /**
         * Same situation as the key above: the generic value "chat_id" is shared with any other
         * writer that uses that literal.
         */
        public static final String SHOW_CURRENT_CHAT_ID = "chat_id";
        public static final String INTENT_TAB_MENU_INFO = "INTENT_TAB_MENU_INFO";
        public static final String MXKIT_PLUGIN_MESSAGE = "MXKIT_PLUGIN_MESSAGE";
        public static final String MX_CONVERSATION_MESSAGE_ADD_BODYTEXT = "conversation_message_add_body_text";
        public static final String MX_MESSAGE_ADD_ATTACHMENT = "message_add_attachment";

        public static final String MX_CONVERSAION_SHOW_DETAIL_MSG = "mx_conversation_show_detail_msg";
        public static final String MX_JS_OPEN_PAN = "js_open_pan";

        public static final String MX_INTENT_ACTION_SAVE_TO_PAN = "save_to_pan";

        public static final String CONVERSATION_DETAIL_QUOTE = "converstation_detail_quote";
    }

    /**
     * Loading this class calls MXApplication.getAppContext().getPackageName() once for each
     * prefixed field, so the class must not be touched before that context exists. If the call
     * throws, class initialization fails, and every later access to this class fails too.
     */
    public static final class BroadcastAction {
        /**
         * The action is the host package name plus a fixed suffix, so each app built on this kit
         * gets its own action strings. For a host package "com.example.app" this gives
         * "com.example.app.com.welbefen.kit.dispatch.unread".
         */
        public static final String MXKIT_REVOKE_DISPATCH_UNSEEN = MXApplication.getAppContext().getPackageName() + ".com.welbefen.kit.dispatch.unread";
        public static final String MXKIT_OUTSIDE_PUSH_MESSAGE = MXApplication.getAppContext().getPackageName() + ".com.welbefen.kit.outside.push.message";
        public static final String MXKIT_APPSTORE_REFRESH = MXApplication.getAppContext().getPackageName() + ".com.welbefen.appstore.refresh";
        /**
         * This one has no package prefix, so it is the same string in every host app. It is also
         * not tied to startup.
         */
        public static final String MXKIT_APPSTORE_REFRESH_ISNEED_RELOAD = "com.welbefen.appstore.refresh.isNeedReoload";
        public static final String MXKIT_ACTION_FINISH_AUTH_ACTIVITY = MXApplication.getAppContext().getPackageName() + ".com.welbefen.action.FINISH_AUTH_ACTIVITY";
        public static final String MXKIT_MOVE_TASK_FORGROUND = MXApplication.getAppContext().getPackageName() + ".com.welbefen.task.forground";
        public static final String MXKIT_MOVE_TASK_CLEAR = MXApplication.getAppContext().getPackageName() + ".com.welbefen.task.clear";

        /**
         * It is unprefixed like the one above and stays a compile-time constant, unlike the
         * prefixed actions around it.
         */
        public static final String UPDATE_APP_CENTER_APP_COUNT = "update_app_center_app_count";
        public static final String MXKIT_UPDATE_NEW_APP_CENTER_DATA = MXApplication.getAppContext().getPackageName() + ".com.welbefen.action.UPDATE_NEW_APP_CENTER_DATA";

        /**
         * This is the prefixed member of a pair. The next field shares the same base name but has
         * no package prefix, so the two strings never compare equal.
         */
        public static final String MXKIT_ACTION_APP_ADD_COMMON_USE = MXApplication.getAppContext().getPackageName() + ".mxkit_action_app_add_common_use";// 添加应用到常用成功，通知应用中心刷新UI
        public static final String MXKIT_ACTION_APP_ADD_COMMON_USE_REFRESH = "mxkit_action_app_add_common_use_refresh";// 添加应用到常用成功，通知应用中心刷新UI
        /**
         * This field and those below it have no package prefix. Every host app built on the kit
         * uses identical text for these actions.
         */
        public static final String MXKIT_ACTION_EMOJI_SYNC = "com.welbefen.action.emoji.sync";// emoji同步
        public static final String MXKIT_CIRCLE_PART_REFRESH = "com.welbefen.action.CIRCLE_PART_REFRESH";// 工作圈刷新
        public static final String MXKIT_AUTO_ENTER_CHAT = "com.welbefen.conversation.autoenter"; // 自动进入对话页面
        public static final String MXKIT_COMMON_APPS_FINISHED_EDITING = "com.welbefen.action.APPCENTER_COMMON_APPS_FINISH_EDITING";
        public static final String MXKIT_COMMON_APPS_START_EDITING = "com.welbefen.action.APPCENTER_COMMON_APPS_START_EDITING";
    }

    /**
     * Numeric app kinds with the values 1, 2 and 3. Because they are distinct, a switch on an
     * app's type can give each kind its own branch.
     */
    public static final class APPType {
        public static final int MXKIT_APP_TYPE_ANDROID = 1;
        public static final int MXKIT_APP_TYPE_REMOTE_WEB = 2;
        public static final int MXKIT_APP_TYPE_PLUGIN = 3;

    }

    public static final class APP {
        public static final String MXKIT_APP_ID_INTEGRAL = "points_Store";
        public static final String MXKIT_LAUNCH_APP_HEADER = "launchApp://";
        /**
         * These three are folder names, not paths. Callers join them with their own base
         * directory, for example the "tmp" folder beside "plugin" inside "appstore".
         */
        public static final String MXKIT_APPCENTER_FOLDER_NAME = "appstore";
        public static final String MXKIT_APPCENTER_PLUGIN_FOLDER_NAME = "plugin";
        public static final String MXKIT_APPCENTER_DOWNLOAD_TEMP_FOLDER_NAME = "tmp";
    }

    /**
     * Plugin kind names. Comparing them with equals is case-sensitive, so "apicloud" does not
     * match "APICloud".
     */
    public static final class PluginType {
        public static final String MXKIT_APPSTORE_PLUGIN_TYPE_NATIVE = "native";
        public static final String MXKIT_APPSTORE_PLUGIN_TYPE_LOCAL_WEB = "html5";
        public static final String MXKIT_APPSTORE_PLUGIN_TYPE_APICLOUD = "APICloud";
        public static final String MXKIT_APPSTORE_PLUGIN_TYPE_WEEX = "weex";
    }

    /**
     * The four folder names line up by name with the four kinds in PluginType: NATIVE, LOCAL_WEB,
     * APICLOUD and WEEX.
     */
    public static final class PluginFolder {
        public static final String MXKIT_APPSTORE_PLUGIN_FOLDER_NATIVE = "android";
        public static final String MXKIT_APPSTORE_PLUGIN_FOLDER_LOCAL_WEB = "www";
        public static final String MXKIT_APPSTORE_PLUGIN_FOLDER_APICLOUD = "widget";
        public static final String MXKIT_APPSTORE_PLUGIN_FOLDER_WEEX = "bundlejs";
    }

    /**
     * Conversation kinds as lower-case words. The field spelled MUTI holds the value "multi", and
     * that value is what gets compared.
     */
    public static final class ChatType {
        public static final String MXKIT_CHAT_TYPE_APP = "app";
        public static final String MXKIT_CHAT_TYPE_SINGLE = "single";
        public static final String MXKIT_CHAT_TYPE_CUSTOM = "custom";
        public static final String MXKIT_CHAT_TYPE_MUTI = "multi";
        public static final String MXKIT_CHAT_TYPE_NOTIFICATION = "notification";
        public static final String MXKIT_CHAT_TYPE_EMAIL = "email";
        public static final String MXKIT_CHAT_TYPE_OCU = "ocu";
    }

    /**
     * Names for where a file came from. "email" also appears in ChatType as the same string, so
     * the two cannot be told apart by value alone.
     */
    public static final class FileOrigin {
        public static final String MXKIT_FILE_ORIGIN_CONVERSATION = "conversation";
        public static final String MXKIT_FILE_ORIGIN_CIRCLE = "circle";
        public static final String MXKIT_FILE_ORIGIN_EMAIL = "email";
    }

    /**
     * Action names and the data keys that go with them. All of them share the
     * "com.welbefen.intent" namespace and have no host package prefix, so they are the same in
     * every host app.
     */
    public static final class Share {
        public static final String MXKIT_INTENT_ACTION_SHARE = "com.welbefen.intent.action.SHARE";
        public static final String MXKIT_INTENT_ACTION_DATA_SHARE_URL = "com.welbefen.intent.action.data.share.URL";
        public static final String MXKIT_INTENT_ACTION_DATA_SHARE_THUMBNAIL_URL = "com.welbefen.intent.action.data.share.THUMBNAIL_URL";
        public static final String MXKIT_INTENT_ACTION_DATA_SHARE_DESCRIPTION = "com.welbefen.intent.action.data.share.DESCRIPTION";
        public static final String MXKIT_INTENT_ACTION_DATA_SHARE_TITLE = "com.welbefen.intent.action.data.share.TITLE";

        public static final String MXKIT_INTENT_ACTION_SHARE_CIRCLE = "com.welbefen.intent.action.share.CIRCLE";
        public static final String MXKIT_INTENT_ACTION_SHARE_CHAT = "com.welbefen.intent.action.share.CHAT";

        /**
         * The keys from here down name single values within a share, such as a conversation, an
         * app or a file id.
         */
        public static final String MXKIT_INTENT_SHARE_CONVERSATION_ID = "com.welbefen.intent.share.CONVERSATION_ID";
        public static final String MXKIT_INTENT_SHARE_APP_ID = "com.welbefen.intent.share.APP_ID";
        public static final String MXKIT_INTENT_SHARE_APP_NAME = "com.welbefen.intent.share.APP_NAME";
        public static final String MXKIT_INTENT_SHARE_FILE_ID = "com.welbefen.intent.share.FILE_ID";

    }

    /**
     * Three strings used together: the name of the preference file, a key inside it, and a default
     * value for that key when it is read.
     */
    public static final class MXSharePreferenceKey {
        public static final String MXKIT_SHARE_PREFERENCE_NAME = "MX_SHARE_PREFERENCE_COMMON";
        public static final String MXKIT_SHARE_PREFERENCE_UNIQUE_IDENTIFIER_KEY = "UNIQUE_IDENTIFIER";
        public static final String MXKIT_SHARE_PREFERENCE_UNIQUE_IDENTIFIER_DEFAULT = "NO_UNIQUE_IDENTIFIER";
        /**
         * This key lives in the same group but has no default value here.
         */
        public static final String MXKIT_SYNC_SERVER_TIME = "SYNC_SERVER_TIME";
    }

    /**
     * Identifiers for chat plugins. Each value is distinct, so any one of them can serve as a map
     * key or a switch label without colliding.
     */
    public static final class MXChatPluginKey {
        public static final String MXKIT_CHAT_PLUGIN_KEY_RED_PACKET = "red_packet";
        public static final String MXKIT_CHAT_PLUGIN_KEY_TRANSFER = "mx_finance_transfer";
        public static final String MXKIT_CHAT_PLUGIN_KEY_LOCATION = "mx_location";
        public static final String MXKIT_CHAT_PLUGIN_KEY_SHARE_CUSTOM_MESSAGE = "share_custom_message";
        public static final String MXKIT_CHAT_PLUGIN_KEY_SHARE_DOCS = "mx_doc_view";
        public static final String MXKIT_CHAT_PLUGIN_KEY_HEALTH_WALK = "walking";
        public static final String MXKIT_CHAT_PLUGIN_KEY_CONTACT_CARD = "contact_card";
        public static final String MXKIT_CHAT_PLUGIN_KEY_APP_SHAKE = "app_shake";
        public static final String MXKIT_CHAT_PLUGIN_KEY_CREATE_A_TOPIC = "create_a_topic";
        public static final String MXKIT_CHAT_PLUGIN_KEY_VIDEO_STATUS = "chat_video_status";
        public static final String MXKIT_CHAT_PLUGIN_KEY_OCU_CARD = "ocu_card";
        public static final String MXKIT_CHAT_SECRET = "mx_chat_secret";
    }

    /**
     * Licence module names. They are compared by value, so the spelling must match exactly what
     * the licence data carries.
     */
    public static final class MXLicensedModules {
        public static final String MX_LICENSED_MODULES_TUNNEL = "tunnel";
        public static final String MX_LICENSED_MODULES_MDM = "mdm";
        public static final String MX_LICENSED_MODULES_CAFE = "cafe";
        public static final String MX_LICENSED_MODULES_MXPP = "mxpp";
        public static final String MX_LICENSED_MODULES_MAIL = "mail";
        public static final String MX_LICENSED_MODULES_FENCE = "fence";
        public static final String MX_LICENSED_MODULES_IM = "im";
        public static final String MX_LICENSED_MODULES_VIDEO_CHAT = "video_chat";
        public static final String MX_LICENSED_MODULES_CLOUD_DRIVE = "cloud_drive";
        public static final String MX_LICENSED_MODULES_WORK_CIRCLE = "work_circle";
        public static final String MX_LICENSED_MODULES_APPSTORE = "appstore";
        public static final String MX_LICENSED_MODULES_GTASKS = "gtasks";
        public static final String MX_LICENSED_MODULES_FEEDBACK = "feedback";
        public static final String MX_LICENSED_MODULES_RED_ENVELOPE = "red_envelope";
        public static final String MX_LICENSED_MODULES_STICKER = "sticker";
        public static final String MX_LICENSED_MODULES_STRONGBOX = "strongbox";
        /**
         * This field and the next one both hold "file_preview". Equality checks cannot tell which
         * of the two fields a value came from.
         */
        public static final String MX_LICENSED_MODULES_FILE_PREVIEW = "file_preview";
        public static final String MX_LICENSED_FILE_PREVIEW = "file_preview";
        public static final String MX_LICENSED_MODULES_RUNNING_MAN = "running_man";
        public static final String MX_LICENSED_MODULES_SKIN = "skincolor";
        public static final String MX_LICENSED_MODULES_FILE_SHARE = "file_share";
        public static final String MX_LICENSED_MODULES_ATTENDANCE = "attendance";
        public static final String MX_LICENSED_TODO_LIST = "todolist";

    }

    /**
     * Licence metadata names in camelCase, unlike the snake_case module names above them.
     */
    public static final class MXLicensedMeta {
        public static final String MX_LICENSED_META_THRESHOLD = "countAlertThreshold";
        public static final String MX_LICENSED_META_MESSAGE = "countAlertMessage";
        public static final String MX_LICENSED_META_PREFIX = "countAlertRoomPrefix";
    }
    public static final class ShareAction {
        public static final String SYSTEM_SHARE_ACTION_MAIL = "share_action_mail";
    }

    public static final class AES {
        public static final String COMMON_ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";
        public static final String COMMON_ENCRYPT_IV = "YOUR_AES_IV_HERE";
        public static final String COMMON_ENCRYPT_JS_KEY = "YOUR_JS_KEY_HERE";

    }

    public static final class FileType {
        /**
         * The value includes the leading dot. For example, "skin.zip".endsWith(SKIN_SOURCE_TYPE)
         * is true, while "skinzip".endsWith(SKIN_SOURCE_TYPE) is false.
         */
        public static final String SKIN_SOURCE_TYPE = ".zip";
    }

    // app2app
    public static final class MXAPP2APP {
        /**
         * Two key names kept apart from IntentKey. Both differ from every IntentKey value, so they
         * can share a bundle with those keys.
         */
        public static final String SYSTEM_APP2APP_TYPE = "app2app_data_type";
        public static final String SYSTEM_START_TYPE_APP2APP = "start_type_app2app";
    }

    /**
     * Marker strings. The switch-account marker holds "CUSTOM_STACK_FLAG", which does not match
     * its field name, and the value is what counts in comparisons.
     */
    public static final class MXActivityStackFlag {
        public static final String SWITCH_ACCOUNT_STACK_FLAG = "CUSTOM_STACK_FLAG";//切换用户
        public static final String FORGET_PASSWORD_STACK_FLAG = "FORGET_PASSWORD_STACK_FLAG";//忘记密码
        public static final String RESET_PASSWORD_STACK_FLAG = "RESET_PASSWORD_STACK_FLAG";//重置密码
    }

    /**
     * Animation codes 100 to 103. They are static but not final, so they are read at run time and
     * can be reassigned. The range keeps them apart from the 0 to 3 codes in MXScreenlock.
     */
    public static final class MXActivityStartAnim {
        public static int ACTIVITY_START_DEFAULT = 100;
        public static int ACTIVITY_START_BOTTOM_TO_TOP = 101;
        public static int ACTIVITY_START_ALPHA = 102;
        /**
         * The 103 code stands for no animation, as the existing comment says, and the other three
         * codes each name an animation.
         */
        public static int ACTIVITY_START_NONE = 103; //没有动画

    }

    /**
     * The gesture-lock settings are static but not final, so every one of them can be changed at
     * run time and is not copied into callers.
     */
    public static final class MXScreenlock {
        public static String PWD_SCREEN_MODE_KEY = "PWD_SCREEN_MODE_KEY";//获取配置手势使用模式
        /**
         * The mode codes run from 0 to 3 and are read under PWD_SCREEN_MODE_KEY. For example, a
         * stored 2 selects the background mode.
         */
        public static int PWD_SCREEN_MODE_FREE = 0;//自由模式即不设置任何手势
        public static int PWD_SCREEN_MODE_FORCE = 1;//强制模式即不可取消手势
        public static int PWD_SCREEN_MODE_BACKGROUND = 2;//后台模式即用户进入后台时强制手势
        public static int PWD_SCREEN_MODE_CANCEL_ONLY = 3;//可取消模式即开启手势但是可取消
        /**
         * The string values from here down are names for pieces of data carried around the lock
         * screen, and they are separate from the numeric mode codes above.
         */
        public static String SHOW_CHAT_LIST_FLAG = "show_chat_list";
        public static String PUSH_JSON = "pushJson";//推送数据
        /**
         * The value "auto_chat_id" is independent of BroadcastAction.MXKIT_AUTO_ENTER_CHAT. The
         * two strings are not equal.
         */
        public static String AUTO_ENTER_CHAT_ID = "auto_chat_id";
        public static String AUTO_OPEN_APP_URL = "auto_open_app_url";
    }
}
